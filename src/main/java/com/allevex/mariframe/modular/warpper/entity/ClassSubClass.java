/*
 * Mutable bean for one device class and subclass pairing, holding each number together with its
 * name. CommonDao.getDeviceClassSubClass returns lists of it. The numbers are Integer objects, so
 * each starts as null until it is set. No setter checks or changes its argument.
 */
package com.allevex.mariframe.modular.warpper.entity;

public class ClassSubClass {
    private Integer deviceClassNo;
    private String deviceClass;
    private Integer deviceSubClassNo;
    private String deviceSubClass;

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
}
