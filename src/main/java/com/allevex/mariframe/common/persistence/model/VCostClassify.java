/*
 * Reads rows of v_cost_classify, which give each company and road, with their names, eight cost
 * sums in sum100 to sum800 and a sumall figure. Each sum field maps by default naming to the
 * column of the same name. The eight buckets and the total are read as the view supplies them.
 * Nothing here adds them up or checks that sumall equals their total. It is a MyBatis-Plus
 * active-record entity addressed by id via pkVal.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

@TableName("v_cost_classify")
public class VCostClassify extends Model<VCostClassify> {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer companyNo;
    private String companyName;
    private Integer roadNo;
    private String roadName;
    /**
     * All nine sums are nullable Double, so a bucket with no data reads as null. Summing them in
     * Java needs a null check, or unboxing throws a NullPointerException, for example on null plus
     * 3.0.
     */
    private Double sum100;
    private Double sum200;
    private Double sum300;
    private Double sum400;
    private Double sum500;
    private Double sum600;
    private Double sum700;
    private Double sum800;
    /**
     * sumall is lower-case throughout, so default mapping reads the column sumall, not sum_all.
     */
    private Double sumall;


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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getRoadNo() {
        return roadNo;
    }

    public void setRoadNo(Integer roadNo) {
        this.roadNo = roadNo;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public Double getSum100() {
        return sum100;
    }

    public void setSum100(Double sum100) {
        this.sum100 = sum100;
    }

    public Double getSum200() {
        return sum200;
    }

    public void setSum200(Double sum200) {
        this.sum200 = sum200;
    }

    public Double getSum300() {
        return sum300;
    }

    public void setSum300(Double sum300) {
        this.sum300 = sum300;
    }

    public Double getSum400() {
        return sum400;
    }

    public void setSum400(Double sum400) {
        this.sum400 = sum400;
    }

    public Double getSum500() {
        return sum500;
    }

    public void setSum500(Double sum500) {
        this.sum500 = sum500;
    }

    public Double getSum600() {
        return sum600;
    }

    public void setSum600(Double sum600) {
        this.sum600 = sum600;
    }

    public Double getSum700() {
        return sum700;
    }

    public void setSum700(Double sum700) {
        this.sum700 = sum700;
    }

    public Double getSum800() {
        return sum800;
    }

    public void setSum800(Double sum800) {
        this.sum800 = sum800;
    }

    public Double getSumall() {
        return sumall;
    }

    public void setSumall(Double sumall) {
        this.sumall = sumall;
    }

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Lists the fields in declaration order, sum100 through sum800 then sumall, so log lines line
     * up column by column.
     */
    @Override
    public String toString() {
        return "VCostClassify{" +
        "id=" + id +
        ", companyNo=" + companyNo +
        ", companyName=" + companyName +
        ", roadNo=" + roadNo +
        ", roadName=" + roadName +
        ", sum100=" + sum100 +
        ", sum200=" + sum200 +
        ", sum300=" + sum300 +
        ", sum400=" + sum400 +
        ", sum500=" + sum500 +
        ", sum600=" + sum600 +
        ", sum700=" + sum700 +
        ", sum800=" + sum800 +
        ", sumall=" + sumall +
        "}";
    }
}
