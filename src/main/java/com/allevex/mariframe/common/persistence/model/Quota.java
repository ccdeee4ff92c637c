/*
 * Maintenance quota item with a number, a name, a unit, a level and a price. Unlike the Double
 * amounts in Bsrepairs and Specialproject, the price is a BigDecimal, so a value such as 0.1 keeps
 * its exact decimal value and scale. The class extends the ActiveRecord Model and uses id as its
 * key.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 定额信息
 * </p>
 *
 */
public class Quota extends Model<Quota> {

    private static final long serialVersionUID = 1L;

    /**
     * iD
     */
    private Integer id;
    /**
     * 定额编号
     */
    private Integer quotaNo;
    /**
     * 定额名称
     */
    private String quotaName;
    /**
     * 单位
     */
    private String quotaUnit;
    /**
     * 维护等级 1-5
     */
    private Integer quotaLevel;
    /**
     * 定额单价
     */
    private BigDecimal quotaPrice;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getQuotaNo() {
        return quotaNo;
    }

    public void setQuotaNo(Integer quotaNo) {
        this.quotaNo = quotaNo;
    }

    public String getQuotaName() {
        return quotaName;
    }

    public void setQuotaName(String quotaName) {
        this.quotaName = quotaName;
    }

    public String getQuotaUnit() {
        return quotaUnit;
    }

    public void setQuotaUnit(String quotaUnit) {
        this.quotaUnit = quotaUnit;
    }

    /**
     * The field comment gives a range of 1 to 5, but the setter accepts any Integer, including
     * null.
     */
    public Integer getQuotaLevel() {
        return quotaLevel;
    }

    public void setQuotaLevel(Integer quotaLevel) {
        this.quotaLevel = quotaLevel;
    }

    /**
     * BigDecimal keeps scale, so 1.0 and 1.00 are not equal under equals(); compare them with
     * compareTo.
     */
    public BigDecimal getQuotaPrice() {
        return quotaPrice;
    }

    public void setQuotaPrice(BigDecimal quotaPrice) {
        this.quotaPrice = quotaPrice;
    }

    /**
     * Returns id as the ActiveRecord key.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "Quota{" +
        "id=" + id +
        ", quotaNo=" + quotaNo +
        ", quotaName=" + quotaName +
        ", quotaUnit=" + quotaUnit +
        ", quotaLevel=" + quotaLevel +
        ", quotaPrice=" + quotaPrice +
        "}";
    }
}
