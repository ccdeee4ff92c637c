/*
 * Adds a parent-department display name to each department row map. warpTheMap reads the Integer
 * pid and stores under pName either the name that ConstantFactory returns for that id, or "--"
 * when pid is empty or 0.
 */
package com.allevex.mariframe.modular.system.warpper;

import com.allevex.mariframe.common.constant.factory.ConstantFactory;
import com.allevex.mariframe.core.base.warpper.BaseControllerWarpper;
import com.allevex.mariframe.core.util.ToolUtil;

import java.util.Map;

/**
 * 部门列表的包装
 */
public class DeptWarpper extends BaseControllerWarpper {

    public DeptWarpper(Object list) {
        super(list);
    }


    @Override
    public void warpTheMap(Map<String, Object> map) {
        // 获取父级部门id
        Integer pid = (Integer) map.get("pid");
        // 1.如果父级部门id不为空并且不等于0 ，即不是最顶层父级部门，才获取相应部门名称
        if (!ToolUtil.isEmpty(pid) && !pid.equals(0)) {
            // Only a non-empty, non-zero pid reaches this lookup. For example, pid 0 goes to the
            // else branch and gives pName "--" with no lookup.
            map.put("pName", ConstantFactory.me().getDeptName(pid));
        } else {
            // 2.如果是最顶层父级部门，只显示 "--"
            map.put("pName", "--");
        }
    }
}
