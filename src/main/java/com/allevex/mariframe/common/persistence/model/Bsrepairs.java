/*
 * Spare-part row tied to a company and a road by their numbers, with a name, a unit, a quantity
 * and a unit price. It extends the MyBatis-Plus ActiveRecord Model, so an instance can load or
 * save itself, using the id returned by pkVal as its key. ConstantFactory.getCompanyRoadMap can
 * turn the companyNo and roadNo pair into names.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

/**
 * <p>
 * 备品备件
 * </p>
 *
 */
public class Bsrepairs extends Model<Bsrepairs> {

    private static final long serialVersionUID = 1L;

    /**
     * iD
     */
    private Integer id;
    /**
     * 公司编号
     */
    private Integer companyNo;
    /**
     * 路段编号
     */
    private Integer roadNo;
    /**
     * 备件名称
     */
    private String repairsName;
    /**
     * 单位
     */
    private String repairsUnit;
    /**
     * 数量
     */
    private Double repairsQuantity;
    /**
     * 单价
     */
    private Double unitPrice;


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

    public String getRepairsName() {
        return repairsName;
    }

    public void setRepairsName(String repairsName) {
        this.repairsName = repairsName;
    }

    public String getRepairsUnit() {
        return repairsUnit;
    }

    public void setRepairsUnit(String repairsUnit) {
        this.repairsUnit = repairsUnit;
    }

    /**
     * Quantity and unit price are boxed Doubles, so either may be null and their values are binary
     * floating point rather than exact decimals.
     */
    public Double getRepairsQuantity() {
        return repairsQuantity;
    }

    public void setRepairsQuantity(Double repairsQuantity) {
        this.repairsQuantity = repairsQuantity;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Gives the ActiveRecord base class the id to use for operations by key; it stays null until
     * an id is set or read back.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Field values are appended without quotes, so a null prints as null and an empty string
     * prints as nothing.
     */
    @Override
    public String toString() {
        return "Bsrepairs{" +
        "id=" + id +
        ", companyNo=" + companyNo +
        ", roadNo=" + roadNo +
        ", repairsName=" + repairsName +
        ", repairsUnit=" + repairsUnit +
        ", repairsQuantity=" + repairsQuantity +
        ", unitPrice=" + unitPrice +
        "}";
    }
}
