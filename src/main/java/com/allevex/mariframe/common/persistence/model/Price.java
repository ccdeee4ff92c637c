/*
 * Holds one base price entry, with a class number, a cost name, a rate, a pricing base and a spare
 * text column, as a MyBatis-Plus ActiveRecord entity. Inherited persistence methods locate the row
 * through pkVal.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 基本单价<br>包含1企业管理费，2利润；3人工系数,4材料系数,5机械系数
 * </p>
 *
 */
public class Price extends Model<Price> {

    private static final long serialVersionUID = 1L;

    /**
     * iD
     */
    @TableId(value="id", type= IdType.AUTO)
    private Integer id;
    /**
     * 类别编号
     */
    private Integer priceTypeNo;
    /**
     * 费用名称
     */
    private String priceName;
    /**
     * 费率
     */
    private BigDecimal priceRate;
    /**
     * 计价基数
     */
    private BigDecimal refPrice;
    /**
     * 备用
     */
    private String backUp1;


    /**
     * id is generated by the database on insert (IdType.AUTO), so new instances should leave it
     * null.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPriceTypeNo() {
        return priceTypeNo;
    }

    public void setPriceTypeNo(Integer priceTypeNo) {
        this.priceTypeNo = priceTypeNo;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    /**
     * priceRate and refPrice are BigDecimal, so applying a rate to a base stays exact; for
     * example, 0.15 multiplied by 1000.00 gives 150.0000, since BigDecimal.multiply adds the
     * scales 2 and 2.
     */
    public BigDecimal getPriceRate() {
        return priceRate;
    }

    public void setPriceRate(BigDecimal priceRate) {
        this.priceRate = priceRate;
    }

    public BigDecimal getRefPrice() {
        return refPrice;
    }

    public void setRefPrice(BigDecimal refPrice) {
        this.refPrice = refPrice;
    }

    public String getBackUp1() {
        return backUp1;
    }

    public void setBackUp1(String backUp1) {
        this.backUp1 = backUp1;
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
        // Concatenates each field in declaration order; null fields print as "null", and
        // BigDecimal values print with their full scale, such as 0.150.
        return "Price{" +
        "id=" + id +
        ", priceTypeNo=" + priceTypeNo +
        ", priceName=" + priceName +
        ", priceRate=" + priceRate +
        ", refPrice=" + refPrice +
        ", backUp1=" + backUp1 +
        "}";
    }
}
