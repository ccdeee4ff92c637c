/*
 * Special-project row tied to a company and a road by number, with a single cost. Like Bsrepairs,
 * it extends the ActiveRecord Model with id as key, and its number pair can be turned into names
 * with ConstantFactory.getCompanyRoadMap.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

/**
 * <p>
 * 专款工程
 * </p>
 *
 */
public class Specialproject extends Model<Specialproject> {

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
     * 工程名称
     */
    private String projectName;
    /**
     * 工程费用
     */
    private Double projectCost;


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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Boxed Double, so the cost may be null and is held in binary floating point.
     */
    public Double getProjectCost() {
        return projectCost;
    }

    public void setProjectCost(Double projectCost) {
        this.projectCost = projectCost;
    }

    /**
     * Returns id as the ActiveRecord key.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Concatenates the fields without quotes, and nulls appear as null.
     */
    @Override
    public String toString() {
        return "Specialproject{" +
        "id=" + id +
        ", companyNo=" + companyNo +
        ", roadNo=" + roadNo +
        ", projectName=" + projectName +
        ", projectCost=" + projectCost +
        "}";
    }
}
