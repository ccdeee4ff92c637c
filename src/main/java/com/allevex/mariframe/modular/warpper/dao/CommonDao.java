package com.allevex.mariframe.modular.warpper.dao;

import com.allevex.mariframe.modular.warpper.entity.ClassSubClass;
import com.allevex.mariframe.modular.warpper.entity.CompanyRoad;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 公共-Dao
 *
 */
@Component
public interface CommonDao {

    /**
     * 获取所有设备分类与子类
     */
    List<ClassSubClass> getDeviceClassSubClass();

    /**
     * 获取所有公司与道路
     */
    List<CompanyRoad> getCompanyRoad();

}
