/*
 * Holds one row of the "v_roaddevice_p_p_sum_cost" view as a MyBatis-Plus active-record entity.
 * The columns cover road identification, a "pre" device's class, number and name, quantities,
 * rates, a unit price and a cost. The class has no id field, and pkVal reports the same constant
 * for every row. Nothing here calculates cost from the quantities, rates or unit price; each value
 * is only stored and returned.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

/**
 * Binds the entity to "v_roaddevice_p_p_sum_cost" for every query MyBatis-Plus builds from it.
 */
@TableName("v_roaddevice_p_p_sum_cost")
public class VRoaddevicePPSumCost extends Model<VRoaddevicePPSumCost> {

  private static final long serialVersionUID = 1L;

  /**
   * There is no id field, so no column of the row takes part in pkVal.
   */
  private Integer companyNo;
  private Integer roadNo;
  private String roadName;
  private Integer preDeviceClassNo;
  private Integer preDeviceNo;
  private String preDeviceName;
  /**
   * deviceQuan and preDeviceQuan are separate columns, and neither is derived from the other here.
   */
  private Double deviceQuan;
  /**
   * rate, refRate, unitPrice and cost are all Double wrappers, so a NULL column is null and
   * unboxing it throws.
   */
  private Double rate;
  private Double refRate;
  private Double unitPrice;
  private String 备注;
  private Double preDeviceQuan;
  private Double cost;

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

  public Integer getPreDeviceClassNo() {
    return preDeviceClassNo;
  }

  public void setPreDeviceClassNo(Integer preDeviceClassNo) {
    this.preDeviceClassNo = preDeviceClassNo;
  }

  public Integer getPreDeviceNo() {
    return preDeviceNo;
  }

  public void setPreDeviceNo(Integer preDeviceNo) {
    this.preDeviceNo = preDeviceNo;
  }

  public String getPreDeviceName() {
    return preDeviceName;
  }

  public void setPreDeviceName(String preDeviceName) {
    this.preDeviceName = preDeviceName;
  }

  public Double getDeviceQuan() {
    return deviceQuan;
  }

  public void setDeviceQuan(Double deviceQuan) {
    this.deviceQuan = deviceQuan;
  }

  public Double getRate() {
    return rate;
  }

  public void setRate(Double rate) {
    this.rate = rate;
  }

  public Double getRefRate() {
    return refRate;
  }

  public void setRefRate(Double refRate) {
    this.refRate = refRate;
  }

  public Double getUnitPrice() {
    return unitPrice;
  }

  public void setUnitPrice(Double unitPrice) {
    this.unitPrice = unitPrice;
  }

  public String get备注() {
    return 备注;
  }

  public void set备注(String 备注) {
    this.备注 = 备注;
  }

  public Double getPreDeviceQuan() {
    return preDeviceQuan;
  }

  public void setPreDeviceQuan(Double preDeviceQuan) {
    this.preDeviceQuan = preDeviceQuan;
  }

  public Double getCost() {
    return cost;
  }

  public void setCost(Double cost) {
    this.cost = cost;
  }

  // the view has no key column, so a constant value is returned
  @Override
  protected Serializable pkVal() {
    // The value is the Integer 1024 whatever the fields hold, so every instance reports the same
    // key.
    return 1024;
  }

  @Override
  public String toString() {
    // Prints every column in declaration order, with unset fields shown as "null".
    return "VRoaddevicePPSumCost{" +
      "companyNo=" + companyNo +
      ", roadNo=" + roadNo +
      ", roadName=" + roadName +
      ", preDeviceClassNo=" + preDeviceClassNo +
      ", preDeviceNo=" + preDeviceNo +
      ", preDeviceName=" + preDeviceName +
      ", deviceQuan=" + deviceQuan +
      ", rate=" + rate +
      ", refRate=" + refRate +
      ", unitPrice=" + unitPrice +
      ", 备注=" + 备注 +
      ", preDeviceQuan=" + preDeviceQuan +
      ", cost=" + cost +
      "}";
  }
}
