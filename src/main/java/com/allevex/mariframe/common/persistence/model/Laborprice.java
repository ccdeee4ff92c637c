/*
 * Holds one labor price row, made up of a work number, work type name, day unit, level and unit
 * price, as a MyBatis-Plus ActiveRecord entity. The inherited persistence methods reach the row
 * through pkVal.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 该表是人工的价格信息
 * </p>
 *
 */
public class Laborprice extends Model<Laborprice> {

    private static final long serialVersionUID = 1L;

    /**
     * iD
     */
    private Integer id;
    /**
     * 人工编号
     */
    private Integer laborNo;
    /**
     * 人工工种名称
     */
    private String laborName;
    /**
     * 工日单位
     */
    private String laborUnit;
    /**
     * 人工等级
     */
    private Integer laborLever;
    /**
     * 人工单价
     */
    private BigDecimal laborPrice;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLaborNo() {
        return laborNo;
    }

    public void setLaborNo(Integer laborNo) {
        this.laborNo = laborNo;
    }

    public String getLaborName() {
        return laborName;
    }

    public void setLaborName(String laborName) {
        this.laborName = laborName;
    }

    public String getLaborUnit() {
        return laborUnit;
    }

    public void setLaborUnit(String laborUnit) {
        this.laborUnit = laborUnit;
    }

    public Integer getLaborLever() {
        return laborLever;
    }

    public void setLaborLever(Integer laborLever) {
        this.laborLever = laborLever;
    }

    /**
     * laborPrice is a BigDecimal, so sums and products of prices stay exact in decimal instead of
     * picking up the binary rounding a double would add.
     */
    public BigDecimal getLaborPrice() {
        return laborPrice;
    }

    public void setLaborPrice(BigDecimal laborPrice) {
        this.laborPrice = laborPrice;
    }

    /**
     * Returns id so that inherited calls such as updateById and deleteById can address this row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        // Concatenates each field in declaration order, so unset fields appear as "null".
        return "Laborprice{" +
        "id=" + id +
        ", laborNo=" + laborNo +
        ", laborName=" + laborName +
        ", laborUnit=" + laborUnit +
        ", laborLever=" + laborLever +
        ", laborPrice=" + laborPrice +
        "}";
    }
}
