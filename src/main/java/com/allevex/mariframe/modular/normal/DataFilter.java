/*
 * Adds equality filters, sort orders and a per-user data scope to a MyBatis-Plus EntityWrapper
 * that the caller owns and later passes to a mapper query. Every method changes that same wrapper,
 * so conditions pile up in call order and are joined with AND. Callers such as the repairs-summed
 * list apply a company/road filter first and then getScopeWrapper. Nothing is reset between calls,
 * so calling a setter twice adds a second condition.
 */
package com.allevex.mariframe.modular.normal;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.core.shiro.ShiroKit;
import com.allevex.mariframe.core.util.ToolUtil;

/**
 * 数据过滤Warpper
 *
 */
public class DataFilter {

    /**
     * 业务对象的封装
     */
    private EntityWrapper entityWrapper;

    public DataFilter(EntityWrapper entityWrapper) {
        this.entityWrapper = entityWrapper;
    }

    /**
     * With no class given, it only sorts by class and then subclass. With class 0, the subclass
     * value is matched against deviceClassNo. Otherwise both columns must match. The empty check
     * runs first, so the 0 == comparison, which unboxes the Integer, only sees values that
     * ToolUtil did not treat as empty.
     */
    public void setClassSubClassForEntityWrapper(Integer classNoSearch, Integer subClassNoSearch) {
        if (ToolUtil.isEmpty(classNoSearch)) {
            entityWrapper.orderBy("deviceClassNo");
            entityWrapper.orderBy("deviceSubClassNo");
        } else if (0 == classNoSearch) {
            entityWrapper.eq("deviceClassNo", subClassNoSearch).orderBy("deviceSubClassNo");
        } else {
            // 为分类搜索
            entityWrapper.eq("deviceClassNo", classNoSearch).orderBy("deviceClassNo");
            entityWrapper.eq("deviceSubClassNo", subClassNoSearch).orderBy("deviceSubClassNo");
        }
    }

    /**
     * Uses the same three cases for company and road. With companyNoSearch 0, roadNoSearch is
     * compared to companyNo, so a call with (0, 5) yields companyNo = 5.
     */
    public void setCompanyRoadForEntityWrapper(Integer companyNoSearch, Integer roadNoSearch) {
        if (ToolUtil.isEmpty(companyNoSearch)) {
            entityWrapper.orderBy("companyNo");
            entityWrapper.orderBy("roadNo");
        } else if (0 == companyNoSearch) {
            entityWrapper.eq("companyNo", roadNoSearch).orderBy("companyNo");
        } else {
            entityWrapper.eq("companyNo", companyNoSearch).orderBy("companyNo");
            entityWrapper.eq("roadNo", roadNoSearch).orderBy("roadNo");
        }
    }
    /**
     * A blank search string adds nothing here or in the three setters below, leaving that column
     * unfiltered and unsorted.
     */
    public void setClassNoForEntityWrapper(String classNoSearch) {
        if (ToolUtil.isNotEmpty(classNoSearch)) {
            // 为分类搜索
            entityWrapper.eq("deviceClassNo", classNoSearch).orderBy("deviceClassNo");
        }
    }
    public void setSubClassNoForEntityWrapper(String subClassNoSearch) {
        if (ToolUtil.isNotEmpty(subClassNoSearch)) {
            // 为分类搜索
            entityWrapper.eq("deviceSubClassNo", subClassNoSearch).orderBy("deviceSubClassNo");
        }
    }
    public void setCompanyNoForEntityWrapper(String companyNoSearch) {
        if (ToolUtil.isNotEmpty(companyNoSearch)) {
            entityWrapper.eq("companyNo", companyNoSearch).orderBy("companyNo");
        }
    }
    public void setRoadNoForEntityWrapper(String roadNoSearch) {
        if (ToolUtil.isNotEmpty(roadNoSearch)) {
            entityWrapper.eq("roadNo", roadNoSearch).orderBy("roadNo");
        }
    }

    /**
     * Unless the user has all-vision or admin rights, rows are restricted to the user's company
     * and to the roads in the user's road scope.
     */
    public void getScopeWrapper() {
        if (!ShiroKit.isAllVision() && !ShiroKit.isAdmin()) {
            entityWrapper
                    .in("roadNo", ShiroKit.getRoadDataScope().toArray())
                    .eq("companyNo", ShiroKit.getCompanyDataScope());
        }
    }

}
