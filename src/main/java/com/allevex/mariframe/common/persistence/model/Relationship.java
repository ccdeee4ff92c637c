/*
 * Holds one row linking a device, identified by its class, subclass and number codes plus a name,
 * to a Double value named system and a quota type code, as a MyBatis-Plus active-record entity.
 * Without @TableName the table name comes from the library's default naming of the class. pkVal
 * hands id to the inherited id-based calls such as selectById, updateById and deleteById.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

public class Relationship extends Model<Relationship> {

    /**
     * A fixed serial version stops Java serialization of the inherited Serializable Model from
     * deriving one from the class shape, which would change whenever a field is added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the primary key, and it must be set before the inherited id-based calls are used,
     * since pkVal returns it as is, null included.
     */
    private Integer id;
    /**
     * 设备大类编码
     */
    private Integer deviceClassNo;
    /**
     * 设备小类编码
     */
    private Integer deviceSubClassNo;
    private Integer deviceNo;
    private String deviceName;
    /**
     * 所需设备营养量营养量
     */
    private Double system;
    /**
     * 营养量类型
     */
    private Integer quotaNo;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Double getSystem() {
        return system;
    }

    public void setSystem(Double system) {
        this.system = system;
    }

    public Integer getQuotaNo() {
        return quotaNo;
    }

    public void setQuotaNo(Integer quotaNo) {
        this.quotaNo = quotaNo;
    }

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "Relationship{" +
        "id=" + id +
        ", deviceClassNo=" + deviceClassNo +
        ", deviceSubClassNo=" + deviceSubClassNo +
        ", deviceNo=" + deviceNo +
        ", deviceName=" + deviceName +
        ", system=" + system +
        ", quotaNo=" + quotaNo +
        "}";
    }
}
