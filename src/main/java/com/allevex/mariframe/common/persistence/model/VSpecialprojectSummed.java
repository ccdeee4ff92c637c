/*
 * Holds one row of the "v_specialproject_summed" view, keyed by id through pkVal. The row pairs a
 * company and road number with a single Double summed value, which the class stores and returns
 * but never computes.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

@TableName("v_specialproject_summed")
public class VSpecialprojectSummed extends Model<VSpecialprojectSummed> {

  private static final long serialVersionUID = 1L;

  private Integer id;
  private Integer companyNo;
  private Integer roadNo;
  /**
   * A Double wrapper, so a NULL sum reaches callers as null rather than 0.0.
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
   * Returns id unchanged, so a row built without an id has a null key.
   */
  @Override
  protected Serializable pkVal() {
    return this.id;
  }

  @Override
  public String toString() {
    return "VSpecialprojectSummed{" +
      "id=" + id +
      ", companyNo=" + companyNo +
      ", roadNo=" + roadNo +
      ", summed=" + summed +
      "}";
  }
}
