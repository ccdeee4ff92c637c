/*
 * Holds one Work row as a MyBatis-Plus active-record entity. The row has a device's class,
 * subclass, number and name, plus five String work entries, one per level. The level fields map to
 * columns through explicit @TableField names, and the rest map by field name. Active-record calls
 * that work by key get that key from pkVal, which returns id.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;

import java.io.Serializable;

public class Work extends Model<Work> {

  private static final long serialVersionUID = 1L;

  private Integer id;
  private Integer deviceClassNo;
  private Integer deviceSubClassNo;
  private Integer deviceNo;
  private String deviceName;
  /**
   * Each level field names its column exactly, such as "level_1_Work", because level1Work would
   * not convert to an underscore before the digit.
   */
  @TableField("level_1_Work")
  private String level1Work;
  @TableField("level_2_Work")
  private String level2Work;
  @TableField("level_3_Work")
  private String level3Work;
  @TableField("level_4_Work")
  private String level4Work;
  /**
   * All five level entries are plain Strings with no length or content check, so any value, null
   * included, is stored as given.
   */
  @TableField("level_5_Work")
  private String level5Work;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Integer getDeviceClassNo() {
    return deviceClassNo;
  }

  public void setDeviceClassNo(Integer deviceClassNo) {
    this.deviceClassNo = deviceClassNo;
  }

  public Integer getDeviceSubClassNo() {
    return deviceSubClassNo;
  }

  public void setDeviceSubClassNo(Integer deviceSubClassNo) {
    this.deviceSubClassNo = deviceSubClassNo;
  }

  public Integer getDeviceNo() {
    return deviceNo;
  }

  public void setDeviceNo(Integer deviceNo) {
    this.deviceNo = deviceNo;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public String getLevel1Work() {
    return level1Work;
  }

  public void setLevel1Work(String level1Work) {
    this.level1Work = level1Work;
  }

  public String getLevel2Work() {
    return level2Work;
  }

  public void setLevel2Work(String level2Work) {
    this.level2Work = level2Work;
  }

  public String getLevel3Work() {
    return level3Work;
  }

  public void setLevel3Work(String level3Work) {
    this.level3Work = level3Work;
  }

  public String getLevel4Work() {
    return level4Work;
  }

  public void setLevel4Work(String level4Work) {
    this.level4Work = level4Work;
  }

  public String getLevel5Work() {
    return level5Work;
  }

  public void setLevel5Work(String level5Work) {
    this.level5Work = level5Work;
  }

  /**
   * Returns id as stored, so an unsaved or unkeyed instance gives null.
   */
  @Override
  protected Serializable pkVal() {
    return this.id;
  }

  @Override
  public String toString() {
    // Concatenation prints unset fields as "null". Fields appear in declaration order, which makes
    // the five level entries easy to compare side by side.
    return "Work{" +
      "id=" + id +
      ", deviceClassNo=" + deviceClassNo +
      ", deviceSubClassNo=" + deviceSubClassNo +
      ", deviceNo=" + deviceNo +
      ", deviceName=" + deviceName +
      ", level1Work=" + level1Work +
      ", level2Work=" + level2Work +
      ", level3Work=" + level3Work +
      ", level4Work=" + level4Work +
      ", level5Work=" + level5Work +
      "}";
  }
}
