/*
 * Reads rows of v_all, each pairing a company and road, with their names, with nomalCost,
 * repairsCost and projectCost figures and a summedAll total. The class does not compute summedAll:
 * the value comes straight from the summed_all column and is not checked against the three costs
 * here. As a MyBatis-Plus active-record entity it is addressed by id through pkVal.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

@TableName("v_all")
public class VAll extends Model<VAll> {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer companyNo;
    /**
     * companyName and roadName are text carried beside the numbers, so a single row is enough to
     * show a labelled total.
     */
    private String companyName;
    private Integer roadNo;
    private String roadName;
    /**
     * Mapped by default naming from the field name as written, so renaming the field would change
     * the column it reads.
     */
    private Double nomalCost;
    private Double repairsCost;
    private Double projectCost;
    /**
     * Pins the column to summed_all, so the mapping holds whatever the global camel-to-underscore
     * setting is.
     */
    @TableField("summed_all")
    private Double summedAll;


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

    public Double getNomalCost() {
        return nomalCost;
    }

    public void setNomalCost(Double nomalCost) {
        this.nomalCost = nomalCost;
    }

    public Double getRepairsCost() {
        return repairsCost;
    }

    public void setRepairsCost(Double repairsCost) {
        this.repairsCost = repairsCost;
    }

    public Double getProjectCost() {
        return projectCost;
    }

    public void setProjectCost(Double projectCost) {
        this.projectCost = projectCost;
    }

    public Double getSummedAll() {
        return summedAll;
    }

    public void setSummedAll(Double summedAll) {
        this.summedAll = summedAll;
    }

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "VAll{" +
        "id=" + id +
        ", companyNo=" + companyNo +
        ", companyName=" + companyName +
        ", roadNo=" + roadNo +
        ", roadName=" + roadName +
        ", nomalCost=" + nomalCost +
        ", repairsCost=" + repairsCost +
        ", projectCost=" + projectCost +
        ", summedAll=" + summedAll +
        "}";
    }
}
