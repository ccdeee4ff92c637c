/*
 * Reads rows of v_preparedevice_summed, one summed figure per company and road together with the
 * road's name. The class carries no id field, so nothing beyond companyNo and roadNo can tell its
 * rows apart.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

@TableName("v_preparedevice_summed")
public class VPreparedeviceSummed extends Model<VPreparedeviceSummed> {

    private static final long serialVersionUID = 1L;

    private Integer companyNo;
    private Integer roadNo;
    private String roadName;
    /**
     * A nullable Double, so a road with no summed value reads as null, not 0.
     */
    private Double summed;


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

    public Double getSummed() {
        return summed;
    }

    public void setSummed(Double summed) {
        this.summed = summed;
    }

    // The view has no primary key column; a fixed placeholder value is returned.
    @Override
    protected Serializable pkVal() {
        // Independent of companyNo and roadNo, so every row of this view reports the same key to
        // the inherited by-id calls.
        return 1024;
    }

    @Override
    public String toString() {
        return "VPreparedeviceSummed{" +
        "companyNo=" + companyNo +
        ", roadNo=" + roadNo +
        ", roadName=" + roadName +
        ", summed=" + summed +
        "}";
    }
}
