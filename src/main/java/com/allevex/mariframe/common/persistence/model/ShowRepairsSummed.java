/*
 * Maps one row of show_repairs_summed, a single summed value per company and road, as a
 * MyBatis-Plus active-record entity keyed by id.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

/**
 * Names the table explicitly, so the mapping does not depend on the global naming setting.
 */
@TableName("show_repairs_summed")
public class ShowRepairsSummed extends Model<ShowRepairsSummed> {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer companyNo;
    private Integer roadNo;
    /**
     * A nullable Double, so a row with no summed value reads back as null, not 0.
     */
    private Double summed;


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

    public Double getSummed() {
        return summed;
    }

    public void setSummed(Double summed) {
        this.summed = summed;
    }

    /**
     * Returns id, so the by-id calls address exactly this row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "ShowRepairsSummed{" +
        "id=" + id +
        ", companyNo=" + companyNo +
        ", roadNo=" + roadNo +
        ", summed=" + summed +
        "}";
    }
}
