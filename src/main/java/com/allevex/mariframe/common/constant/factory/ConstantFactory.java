/*
 * Turns numeric codes into display names by querying the database on each call, with no caching
 * between calls. The single instance from me() is created with new and is not a Spring bean, so
 * each method fetches its DAO or mapper from SpringContextHolder when it runs. Those calls
 * therefore only work once the application context is running.
 */
package com.allevex.mariframe.common.constant.factory;

import com.allevex.mariframe.common.persistence.dao.DeptMapper;
import com.allevex.mariframe.common.persistence.model.Dept;
import com.allevex.mariframe.core.util.SpringContextHolder;
import com.allevex.mariframe.modular.warpper.dao.CommonDao;
import com.allevex.mariframe.modular.warpper.entity.ClassSubClass;
import com.allevex.mariframe.modular.warpper.entity.CompanyRoad;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常量的生产工厂：编号到名称的对照
 */
public class ConstantFactory {

    private static final ConstantFactory ME = new ConstantFactory();

    public static ConstantFactory me() {
        return ME;
    }

    /**
     * [deviceClassNo, deviceSubClassNo] 对 [系统名称, 子系统名称]
     */
    public Map<List<Integer>, List<String>> getClassSubClassMap() {
        // Keys are two-element lists because List equality and hashCode compare element by
        // element, so a caller can look up a name with Arrays.asList(classNo, subClassNo). If the
        // query returns the same pair twice, the later row overwrites the earlier one.
        Map<List<Integer>, List<String>> map = new HashMap<>();
        for (ClassSubClass item : SpringContextHolder.getBean(CommonDao.class).getDeviceClassSubClass()) {
            map.put(Arrays.asList(item.getDeviceClassNo(), item.getDeviceSubClassNo()),
                    Arrays.asList(item.getDeviceClass(), item.getDeviceSubClass()));
        }
        return map;
    }

    /**
     * [companyNo, roadNo] 对 [公司名称, 路段名称]
     */
    public Map<List<Integer>, List<String>> getCompanyRoadMap() {
        Map<List<Integer>, List<String>> map = new HashMap<>();
        for (CompanyRoad item : SpringContextHolder.getBean(CommonDao.class).getCompanyRoad()) {
            map.put(Arrays.asList(item.getCompanyNo(), item.getRoadNo()),
                    Arrays.asList(item.getCompanyName(), item.getRoadName()));
        }
        return map;
    }

    /**
     * 部门的简称，没有该部门时为空串
     */
    public String getDeptName(Integer deptId) {
        // A missing department row gives the empty string instead of null, so callers can
        // concatenate the result without a null check.
        Dept dept = SpringContextHolder.getBean(DeptMapper.class).selectById(deptId);
        return dept == null ? "" : dept.getSimplename();
    }
}
