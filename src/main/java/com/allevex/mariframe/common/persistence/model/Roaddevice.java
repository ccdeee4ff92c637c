/*
 * Records how much of one device a given company's road holds, with a quantity and its unit. Each
 * row carries company and road numbers plus the device's class, subclass and number codes and its
 * name. It is a MyBatis-Plus active-record entity whose id, returned by pkVal, is what the
 * inherited by-id calls use.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

public class Roaddevice extends Model<Roaddevice> {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer companyNo;
    private Integer roadNo;
    /**
     * 设备大类编码
     */
    private Integer deviceClassNo;
    /**
     * 设备小类编码
     */
    private Integer deviceSubClassNo;
    private Integer deviceNo;
    /**
     * The name is stored as its own column beside deviceNo on each row, so it is read and written
     * independently of any other table holding the same device.
     */
    private String deviceName;
    /**
     * A Double rather than an Integer, so fractional quantities such as 2.5 can be stored.
     * deviceUnit holds the unit text alongside it, and nothing here checks that the two agree.
     */
    private Double deviceQuantity;
    private String deviceUnit;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    public Integer getRoadNo() {
        return roadNo;
    }

    public void setRoadNo(Integer roadNo) {
        this.roadNo = roadNo;
    }

    public Integer getDeviceClassNo() {
        return deviceClassNo;
    }

    public void setDeviceClassNo(Integer deviceClassNo) {
        this.deviceClassNo = deviceClassNo;
    }

    public Integer getDeviceSubClassNo() {
        return deviceSubClassNo;
    }

    public void setDeviceSubClassNo(Integer deviceSubClassNo) {
        this.deviceSubClassNo = deviceSubClassNo;
    }

    public Integer getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(Integer deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Double getDeviceQuantity() {
        return deviceQuantity;
    }

    public void setDeviceQuantity(Double deviceQuantity) {
        this.deviceQuantity = deviceQuantity;
    }

    public String getDeviceUnit() {
        return deviceUnit;
    }

    public void setDeviceUnit(String deviceUnit) {
        this.deviceUnit = deviceUnit;
    }

    /**
     * Only id identifies the row for the inherited by-id calls. Two rows with the same company,
     * road and device codes are not merged or rejected by this class.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "Roaddevice{" +
        "id=" + id +
        ", companyNo=" + companyNo +
        ", roadNo=" + roadNo +
        ", deviceClassNo=" + deviceClassNo +
        ", deviceSubClassNo=" + deviceSubClassNo +
        ", deviceNo=" + deviceNo +
        ", deviceName=" + deviceName +
        ", deviceQuantity=" + deviceQuantity +
        ", deviceUnit=" + deviceUnit +
        "}";
    }
}
