/*
 * Carries figures for one company's road as a MyBatis-Plus active-record entity: fees for
 * management units and toll stations, lane, kilometer and tunnel quantities, and date, flow and
 * their rate fields. Every measure from manageNumber to flowrate is a nullable Double, except
 * date, which is a String. A column left empty therefore reads back as null rather than zero, and
 * callers doing arithmetic must check for it. The row is addressed by id through pkVal, while
 * companyNo and roadNo are plain columns with no key role in this class.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

public class Road extends Model<Road> {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer companyNo;
    private Integer roadNo;
    private String roadName;
    /**
     * 管理单元车道满覆盖设施维护费
     */
    private Double manageNumber;
    /**
     * 收费站满覆盖设施维护费
     */
    private Double tollNumber;
    private Double laneNumber;
    /**
     * 公路养护里程计费所需覆盖公路长度
     */
    private Double kilometer;
    /**
     * 大中隧道维护费（4类）
     */
    private Double tunnelLength;
    /**
     * Kept as a String, so no date parsing or validation happens here, and whatever text the
     * column holds is passed through.
     */
    private String date;
    private Double daterate;
    private Double flow;
    private Double flowrate;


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

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public Double getManageNumber() {
        return manageNumber;
    }

    public void setManageNumber(Double manageNumber) {
        this.manageNumber = manageNumber;
    }

    public Double getTollNumber() {
        return tollNumber;
    }

    public void setTollNumber(Double tollNumber) {
        this.tollNumber = tollNumber;
    }

    public Double getLaneNumber() {
        return laneNumber;
    }

    public void setLaneNumber(Double laneNumber) {
        this.laneNumber = laneNumber;
    }

    public Double getKilometer() {
        return kilometer;
    }

    public void setKilometer(Double kilometer) {
        this.kilometer = kilometer;
    }

    public Double getTunnelLength() {
        return tunnelLength;
    }

    public void setTunnelLength(Double tunnelLength) {
        this.tunnelLength = tunnelLength;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getDaterate() {
        return daterate;
    }

    public void setDaterate(Double daterate) {
        this.daterate = daterate;
    }

    public Double getFlow() {
        return flow;
    }

    public void setFlow(Double flow) {
        this.flow = flow;
    }

    public Double getFlowrate() {
        return flowrate;
    }

    public void setFlowrate(Double flowrate) {
        this.flowrate = flowrate;
    }

    /**
     * Returns id so the inherited selectById, updateById and deleteById act on this road row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * String concatenation prints null fields as the text null, so an unset rate shows as
     * daterate=null rather than 0.
     */
    @Override
    public String toString() {
        return "Road{" +
        "id=" + id +
        ", companyNo=" + companyNo +
        ", roadNo=" + roadNo +
        ", roadName=" + roadName +
        ", manageNumber=" + manageNumber +
        ", tollNumber=" + tollNumber +
        ", laneNumber=" + laneNumber +
        ", kilometer=" + kilometer +
        ", tunnelLength=" + tunnelLength +
        ", date=" + date +
        ", daterate=" + daterate +
        ", flow=" + flow +
        ", flowrate=" + flowrate +
        "}";
    }
}
