/*
 * Maps one row of device rated work hours to a MyBatis-Plus ActiveRecord entity: each column is a
 * private field with a getter and setter, and the inherited Model methods use pkVal to find the
 * row when updating, reading or deleting it. The five per-level hour columns and sig are Double,
 * so each can be null when its column is empty, and callers adding them up must check for null
 * first.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * <p>
 * 该表为设备定额工时
 * </p>
 *
 */
public class Devicetime extends Model<Devicetime> {

    /**
     * Model is Serializable, and a fixed version id keeps serialized instances readable after
     * fields are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * iD
     */
    @TableId(value="id", type= IdType.AUTO)
    private Integer id;
    /**
     * 单位
     */
    private Integer companyNo;
    /**
     * 路局
     */
    private Integer roadNo;
    /**
     * 设备类别
     */
    private Integer deviceClassNo;
    /**
     * 设备分项编号
     */
    private Integer deviceSubClassNo;
    /**
     * 设备编号
     */
    private Integer deviceNo;
    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * 一级工
     */
    @TableField("level_1_Time")
    private Double level1Time;
    /**
     * 二级工
     */
    @TableField("level_2_Time")
    private Double level2Time;
    /**
     * 三级工
     */
    @TableField("level_3_Time")
    private Double level3Time;
    /**
     * 四级工
     */
    @TableField("level_4_Time")
    private Double level4Time;
    /**
     * 五级工
     */
    @TableField("level_5_Time")
    private Double level5Time;
    /**
     * 信号工
     */
    private Double sig;
    /**
     * 备注
     */
    private String 备注;


    /**
     * id is generated by the database on insert (IdType.AUTO), so a new instance should leave it
     * null and let the insert supply it.
     */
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

    /**
     * level1Time through level5Time name their columns in TableField because the default
     * camel-case to underscore conversion only inserts an underscore before capitals, turning
     * level1Time into level1_time rather than level_1_Time.
     */
    public Double getLevel1Time() {
        return level1Time;
    }

    public void setLevel1Time(Double level1Time) {
        this.level1Time = level1Time;
    }

    public Double getLevel2Time() {
        return level2Time;
    }

    public void setLevel2Time(Double level2Time) {
        this.level2Time = level2Time;
    }

    public Double getLevel3Time() {
        return level3Time;
    }

    public void setLevel3Time(Double level3Time) {
        this.level3Time = level3Time;
    }

    public Double getLevel4Time() {
        return level4Time;
    }

    public void setLevel4Time(Double level4Time) {
        this.level4Time = level4Time;
    }

    public Double getLevel5Time() {
        return level5Time;
    }

    public void setLevel5Time(Double level5Time) {
        this.level5Time = level5Time;
    }

    public Double getSig() {
        return sig;
    }

    public void setSig(Double sig) {
        this.sig = sig;
    }

    /**
     * These accessors keep the non-ASCII name 备注 as written, so that is also the property name
     * that MyBatis-Plus and any reflection-based tool will see.
     */
    public String get备注() {
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    /**
     * Returns id as the primary key that inherited calls such as updateById and deleteById use to
     * address the row, so id must be set before those calls.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        // Joins every field in declaration order by plain string concatenation, so a null field
        // prints as "null"; for example, an instance with only id 3 set gives "Devicetime{id=3,
        // companyNo=null, ...}".
        return "Devicetime{" +
        "id=" + id +
        ", companyNo=" + companyNo +
        ", roadNo=" + roadNo +
        ", deviceClassNo=" + deviceClassNo +
        ", deviceSubClassNo=" + deviceSubClassNo +
        ", deviceNo=" + deviceNo +
        ", deviceName=" + deviceName +
        ", level1Time=" + level1Time +
        ", level2Time=" + level2Time +
        ", level3Time=" + level3Time +
        ", level4Time=" + level4Time +
        ", level5Time=" + level5Time +
        ", sig=" + sig +
        ", 备注=" + 备注 +
        "}";
    }
}
