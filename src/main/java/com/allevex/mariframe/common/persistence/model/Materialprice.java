/*
 * Holds one material price row, made up of number, name, unit, size, original price and unit
 * price, as a MyBatis-Plus ActiveRecord entity whose inherited persistence methods locate the row
 * through pkVal.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

/**
 * <p>
 * 该表是材料的价格信息
 * </p>
 *
 */
public class Materialprice extends Model<Materialprice> {

    private static final long serialVersionUID = 1L;

    /**
     * iD
     */
    private Integer id;
    /**
     * 材料编号
     */
    private Integer materialNo;
    /**
     * 材料名称
     */
    private String materialName;
    /**
     * 材料单位
     */
    private String materialUnit;
    /**
     * 材料规格尺寸
     */
    private String materialSize;
    /**
     * 原价(元)
     */
    private String materialPrice;
    /**
     * 单价
     */
    private Float unitPrice;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMaterialNo() {
        return materialNo;
    }

    public void setMaterialNo(Integer materialNo) {
        this.materialNo = materialNo;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialUnit() {
        return materialUnit;
    }

    public void setMaterialUnit(String materialUnit) {
        this.materialUnit = materialUnit;
    }

    public String getMaterialSize() {
        return materialSize;
    }

    public void setMaterialSize(String materialSize) {
        this.materialSize = materialSize;
    }

    /**
     * materialPrice is kept as a String while unitPrice is a Float, so the original price must be
     * parsed before any arithmetic and cannot be compared with unitPrice directly.
     */
    public String getMaterialPrice() {
        return materialPrice;
    }

    public void setMaterialPrice(String materialPrice) {
        this.materialPrice = materialPrice;
    }

    /**
     * Float keeps only about seven significant digits, so a large or finely divided unit price can
     * come back slightly rounded from this field.
     */
    public Float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Float unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Returns id as the primary key that inherited calls such as updateById and deleteById use.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        // Concatenates each field in declaration order; null fields print as "null", and the
        // string-typed materialPrice prints exactly as it was stored.
        return "Materialprice{" +
        "id=" + id +
        ", materialNo=" + materialNo +
        ", materialName=" + materialName +
        ", materialUnit=" + materialUnit +
        ", materialSize=" + materialSize +
        ", materialPrice=" + materialPrice +
        ", unitPrice=" + unitPrice +
        "}";
    }
}
