/*
 * Holds one row of the "v_roaddevice_costfinal" view as a MyBatis-Plus active-record entity. Each
 * field is filled from its column, either by name or through the explicit @TableField name. The
 * row carries company, road and device identification, five groups of level Cost/Time/YearCost
 * values, and two yearly totals. The class only stores and returns these values; it computes,
 * checks and relates none of them. Active-record calls that work by key get that key from pkVal,
 * which returns id.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Binds the entity to "v_roaddevice_costfinal", so MyBatis-Plus builds its SQL against that name
 * rather than one derived from the class name.
 */
@TableName("v_roaddevice_costfinal")
public class VRoaddeviceCostfinal extends Model<VRoaddeviceCostfinal> {

  /**
   * Model is Serializable, so a fixed value is declared here and the JVM does not compute one from
   * the class's shape.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The only value pkVal returns, so id-based active-record calls depend on this field being set.
   */
  private Integer id;
  /**
   * Each Integer *No field sits beside a String naming the same thing, such as companyNo and
   * companyname. The setters accept any pair, so nothing here keeps a code and its text
   * consistent.
   */
  private Integer companyNo;
  private String companyname;
  private Integer roadNo;
  private String roadName;
  private Integer deviceClassNo;
  private String deviceClass;
  private Integer deviceSubClassNo;
  private String deviceSubClass;
    /**
     * Declared apart from the other fields together with its accessors, but it maps like any other
     * field; toString prints it between deviceSubClass and deviceName.
     */
    private Integer deviceNo;

    public Integer getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(Integer deviceNo) {
        this.deviceNo = deviceNo;
    }

    private String deviceName;
  /**
   * A wrapper type, so a NULL column arrives as null rather than 0.0, and unboxing it in
   * arithmetic throws NullPointerException.
   */
  private Double deviceQuantity;
  private String deviceUnit;
  /**
   * The explicit name "b_DeviceName" is needed because the field name alone would not produce that
   * column name.
   */
  @TableField("b_DeviceName")
  private String bDeviceName;
  private String 备注;
  /**
   * Each of the five level groups maps to a column like "level_1_Cost" by explicit name, since
   * level1Cost would not convert to an underscore before the digit. Cost is BigDecimal while Time
   * and YearCost are Double, so arithmetic across them needs a conversion.
   */
  @TableField("level_1_Cost")
  private BigDecimal level1Cost;
  @TableField("level_1_Time")
  private Double level1Time;
  @TableField("level_1_YearCost")
  private Double level1YearCost;
  @TableField("level_2_Cost")
  private BigDecimal level2Cost;
  @TableField("level_2_Time")
  private Double level2Time;
  @TableField("level_2_YearCost")
  private Double level2YearCost;
  @TableField("level_3_Cost")
  private BigDecimal level3Cost;
  @TableField("level_3_Time")
  private Double level3Time;
  @TableField("level_3_YearCost")
  private Double level3YearCost;
  @TableField("level_4_Cost")
  private BigDecimal level4Cost;
  @TableField("level_4_Time")
  private Double level4Time;
  @TableField("level_4_YearCost")
  private Double level4YearCost;
  @TableField("level_5_Cost")
  private BigDecimal level5Cost;
  @TableField("level_5_Time")
  private Double level5Time;
  @TableField("level_5_YearCost")
  private Double level5YearCost;
  /**
   * Mapped to "yearCost_UnitPrice", whose mixed case and underscore the field name cannot
   * reproduce.
   */
  @TableField("yearCost_UnitPrice")
  private Double yearCostUnitPrice;
  /**
   * Nothing in this class derives yearCost from the level values or the unit price; it holds only
   * what the row or a setter supplies.
   */
  private Double yearCost;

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

  public String getCompanyname() {
    return companyname;
  }

  public void setCompanyname(String companyname) {
    this.companyname = companyname;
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

  public Integer getDeviceClassNo() {
    return deviceClassNo;
  }

  public void setDeviceClassNo(Integer deviceClassNo) {
    this.deviceClassNo = deviceClassNo;
  }

  public String getDeviceClass() {
    return deviceClass;
  }

  public void setDeviceClass(String deviceClass) {
    this.deviceClass = deviceClass;
  }

  public Integer getDeviceSubClassNo() {
    return deviceSubClassNo;
  }

  public void setDeviceSubClassNo(Integer deviceSubClassNo) {
    this.deviceSubClassNo = deviceSubClassNo;
  }

  public String getDeviceSubClass() {
    return deviceSubClass;
  }

  public void setDeviceSubClass(String deviceSubClass) {
    this.deviceSubClass = deviceSubClass;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public Double getDeviceQuantity() {
    return deviceQuantity;
  }

  public void setDeviceQuantity(Double deviceQuantity) {
    this.deviceQuantity = deviceQuantity;
  }

  public String getDeviceUnit() {
    return deviceUnit;
  }

  public void setDeviceUnit(String deviceUnit) {
    this.deviceUnit = deviceUnit;
  }

  /**
   * The lowercase b after "get" and "set" makes JavaBeans introspection derive the property name
   * "bDeviceName", matching the field. "getBDeviceName" would instead yield "BDeviceName", because
   * a name whose first two letters are uppercase is left as is.
   */
  public String getbDeviceName() {
    return bDeviceName;
  }

  public void setbDeviceName(String bDeviceName) {
    this.bDeviceName = bDeviceName;
  }

  public String get备注() {
    return 备注;
  }

  public void set备注(String 备注) {
    this.备注 = 备注;
  }

  /**
   * BigDecimal is immutable, so handing out the stored reference does not let callers alter this
   * entity's value.
   */
  public BigDecimal getLevel1Cost() {
    return level1Cost;
  }

  public void setLevel1Cost(BigDecimal level1Cost) {
    this.level1Cost = level1Cost;
  }

  public Double getLevel1Time() {
    return level1Time;
  }

  public void setLevel1Time(Double level1Time) {
    this.level1Time = level1Time;
  }

  public Double getLevel1YearCost() {
    return level1YearCost;
  }

  public void setLevel1YearCost(Double level1YearCost) {
    this.level1YearCost = level1YearCost;
  }

  public BigDecimal getLevel2Cost() {
    return level2Cost;
  }

  public void setLevel2Cost(BigDecimal level2Cost) {
    this.level2Cost = level2Cost;
  }

  public Double getLevel2Time() {
    return level2Time;
  }

  public void setLevel2Time(Double level2Time) {
    this.level2Time = level2Time;
  }

  public Double getLevel2YearCost() {
    return level2YearCost;
  }

  public void setLevel2YearCost(Double level2YearCost) {
    this.level2YearCost = level2YearCost;
  }

  public BigDecimal getLevel3Cost() {
    return level3Cost;
  }

  public void setLevel3Cost(BigDecimal level3Cost) {
    this.level3Cost = level3Cost;
  }

  public Double getLevel3Time() {
    return level3Time;
  }

  public void setLevel3Time(Double level3Time) {
    this.level3Time = level3Time;
  }

  public Double getLevel3YearCost() {
    return level3YearCost;
  }

  public void setLevel3YearCost(Double level3YearCost) {
    this.level3YearCost = level3YearCost;
  }

  public BigDecimal getLevel4Cost() {
    return level4Cost;
  }

  public void setLevel4Cost(BigDecimal level4Cost) {
    this.level4Cost = level4Cost;
  }

  public Double getLevel4Time() {
    return level4Time;
  }

  public void setLevel4Time(Double level4Time) {
    this.level4Time = level4Time;
  }

  public Double getLevel4YearCost() {
    return level4YearCost;
  }

  public void setLevel4YearCost(Double level4YearCost) {
    this.level4YearCost = level4YearCost;
  }

  public BigDecimal getLevel5Cost() {
    return level5Cost;
  }

  public void setLevel5Cost(BigDecimal level5Cost) {
    this.level5Cost = level5Cost;
  }

  public Double getLevel5Time() {
    return level5Time;
  }

  public void setLevel5Time(Double level5Time) {
    this.level5Time = level5Time;
  }

  public Double getLevel5YearCost() {
    return level5YearCost;
  }

  public void setLevel5YearCost(Double level5YearCost) {
    this.level5YearCost = level5YearCost;
  }

  public Double getYearCostUnitPrice() {
    return yearCostUnitPrice;
  }

  public void setYearCostUnitPrice(Double yearCostUnitPrice) {
    this.yearCostUnitPrice = yearCostUnitPrice;
  }

  public Double getYearCost() {
    return yearCost;
  }

  public void setYearCost(Double yearCost) {
    this.yearCost = yearCost;
  }

  /**
   * Returns the wrapper as stored, so a row built without an id gives null and id-based
   * active-record calls have no key to use.
   */
  @Override
  protected Serializable pkVal() {
    return this.id;
  }

  /**
   * String concatenation prints unset fields as "null". The output follows declaration order, with
   * deviceNo listed after deviceSubClass.
   */
  @Override
  public String toString() {
    return "VRoaddeviceCostfinal{" +
      "id=" + id +
      ", companyNo=" + companyNo +
      ", companyname=" + companyname +
      ", roadNo=" + roadNo +
      ", roadName=" + roadName +
      ", deviceClassNo=" + deviceClassNo +
      ", deviceClass=" + deviceClass +
      ", deviceSubClassNo=" + deviceSubClassNo +
      ", deviceSubClass=" + deviceSubClass +
      ", deviceNo=" + deviceNo +
      ", deviceName=" + deviceName +
      ", deviceQuantity=" + deviceQuantity +
      ", deviceUnit=" + deviceUnit +
      ", bDeviceName=" + bDeviceName +
      ", 备注=" + 备注 +
      ", level1Cost=" + level1Cost +
      ", level1Time=" + level1Time +
      ", level1YearCost=" + level1YearCost +
      ", level2Cost=" + level2Cost +
      ", level2Time=" + level2Time +
      ", level2YearCost=" + level2YearCost +
      ", level3Cost=" + level3Cost +
      ", level3Time=" + level3Time +
      ", level3YearCost=" + level3YearCost +
      ", level4Cost=" + level4Cost +
      ", level4Time=" + level4Time +
      ", level4YearCost=" + level4YearCost +
      ", level5Cost=" + level5Cost +
      ", level5Time=" + level5Time +
      ", level5YearCost=" + level5YearCost +
      ", yearCostUnitPrice=" + yearCostUnitPrice +
      ", yearCost=" + yearCost +
      "}";
  }
}
