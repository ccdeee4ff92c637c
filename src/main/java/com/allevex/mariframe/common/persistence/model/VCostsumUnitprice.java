/*
 * Reads rows of v_costsum_unitprice, one per device identified by class, subclass and number codes
 * with its name, carrying five cost figures labelled level 1 to 5. The costs are BigDecimal,
 * unlike the Double fields of the other entities, so values are held without binary floating-point
 * rounding; for example, 0.1 stays exactly 0.1. The class has no id field, so only the device
 * codes distinguish one row from another.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;
import java.math.BigDecimal;

@TableName("v_costsum_unitprice")
public class VCostsumUnitprice extends Model<VCostsumUnitprice> {

    private static final long serialVersionUID = 1L;

    private Integer deviceClassNo;
    private Integer deviceSubClassNo;
    private Integer deviceNo;
    private String deviceName;
    /**
     * The explicit column name is needed because default camel-to-underscore naming of level1Cost
     * would give level1_cost, with no underscore before the digit and a lower-case c.
     */
    @TableField("level_1_Cost")
    private BigDecimal level1Cost;
    @TableField("level_2_Cost")
    private BigDecimal level2Cost;
    @TableField("level_3_Cost")
    private BigDecimal level3Cost;
    @TableField("level_4_Cost")
    private BigDecimal level4Cost;
    @TableField("level_5_Cost")
    private BigDecimal level5Cost;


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

    public BigDecimal getLevel1Cost() {
        return level1Cost;
    }

    public void setLevel1Cost(BigDecimal level1Cost) {
        this.level1Cost = level1Cost;
    }

    public BigDecimal getLevel2Cost() {
        return level2Cost;
    }

    public void setLevel2Cost(BigDecimal level2Cost) {
        this.level2Cost = level2Cost;
    }

    public BigDecimal getLevel3Cost() {
        return level3Cost;
    }

    public void setLevel3Cost(BigDecimal level3Cost) {
        this.level3Cost = level3Cost;
    }

    public BigDecimal getLevel4Cost() {
        return level4Cost;
    }

    public void setLevel4Cost(BigDecimal level4Cost) {
        this.level4Cost = level4Cost;
    }

    public BigDecimal getLevel5Cost() {
        return level5Cost;
    }

    public void setLevel5Cost(BigDecimal level5Cost) {
        this.level5Cost = level5Cost;
    }

    // The view has no primary key column; a fixed placeholder value is returned.
    @Override
    protected Serializable pkVal() {
        // The value does not depend on any field, so every instance reports the same key to the
        // inherited by-id calls.
        return 1024;
    }

    @Override
    public String toString() {
        return "VCostsumUnitprice{" +
        "deviceClassNo=" + deviceClassNo +
        ", deviceSubClassNo=" + deviceSubClassNo +
        ", deviceNo=" + deviceNo +
        ", deviceName=" + deviceName +
        ", level1Cost=" + level1Cost +
        ", level2Cost=" + level2Cost +
        ", level3Cost=" + level3Cost +
        ", level4Cost=" + level4Cost +
        ", level5Cost=" + level5Cost +
        "}";
    }
}
