/*
 * Holds one reserve-cost quota row, made up of a device class number, device number and name, two
 * Double rate values, a unit price and a remark, as a MyBatis-Plus ActiveRecord entity. Inherited
 * persistence methods find the row through pkVal.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

/**
 * <p>
 * 该表为预备费定额值，其中 设备类别编号，应该为字典表内编号 ； 参考表页 为编写后期功能单设
 * </p>
 *
 */
public class Preparedevice extends Model<Preparedevice> {

    private static final long serialVersionUID = 1L;

    /**
     * iD
     */
    private Integer id;
    /**
     * 设备类别编号
     */
    private Integer preDeviceClassNo;
    /**
     * 设备编号
     */
    private Integer preDeviceNo;
    /**
     * 设备名称
     */
    private String preDeviceName;
    /**
     * 设备数量
     */
    private Double rate;
    /**
     * 参考表页
     */
    private Double refRate;
    /**
     * 单价/元
     */
    private Double unitPrice;
    /**
     * 备注
     */
    private String 备注;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPreDeviceClassNo() {
        return preDeviceClassNo;
    }

    public void setPreDeviceClassNo(Integer preDeviceClassNo) {
        this.preDeviceClassNo = preDeviceClassNo;
    }

    public Integer getPreDeviceNo() {
        return preDeviceNo;
    }

    public void setPreDeviceNo(Integer preDeviceNo) {
        this.preDeviceNo = preDeviceNo;
    }

    public String getPreDeviceName() {
        return preDeviceName;
    }

    public void setPreDeviceName(String preDeviceName) {
        this.preDeviceName = preDeviceName;
    }

    /**
     * rate is a Double, so it accepts fractional values and is null when the column is empty, even
     * though its javadoc describes a count.
     */
    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    /**
     * refRate is also a Double, so a reference page number is stored as a floating value such as
     * 12.0.
     */
    public Double getRefRate() {
        return refRate;
    }

    public void setRefRate(Double refRate) {
        this.refRate = refRate;
    }

    /**
     * unitPrice is a Double rather than BigDecimal, so products with rate carry binary rounding
     * and may need rounding before display.
     */
    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    /**
     * Returns id as the key that inherited calls such as updateById and deleteById use, so id must
     * be set before calling them.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, so unset values, including the 备注 remark,
        // appear as "null".
        return "Preparedevice{" +
        "id=" + id +
        ", preDeviceClassNo=" + preDeviceClassNo +
        ", preDeviceNo=" + preDeviceNo +
        ", preDeviceName=" + preDeviceName +
        ", rate=" + rate +
        ", refRate=" + refRate +
        ", unitPrice=" + unitPrice +
        ", 备注=" + 备注 +
        "}";
    }
}
