/*
 * Flat data holder for one company-road row: a road's number and name next to the number and name
 * of its company. It has no logic; results are filled through the setters and read through the
 * getters.
 */
package com.allevex.mariframe.modular.warpper.entity;

/**
 * One row returned by CommonDao.getCompanyRoad(): a road with its company.
 */
public class CompanyRoad {
    private Integer companyNo;
    private String companyName;
    private Integer roadNo;
    private String roadName;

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
}
