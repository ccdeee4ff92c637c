/*
 * Static helpers over the current Shiro subject: its ShiroUser principal, the data scope stored on
 * it, and two database checks (admin role by role tips, and the company's submit state). Every
 * helper except getSubject and getUser dereferences getUser() directly, so it needs a logged-in
 * user.
 */
package com.allevex.mariframe.core.shiro;

import com.allevex.mariframe.common.persistence.dao.RoleMapper;
import com.allevex.mariframe.common.persistence.model.Company;
import com.allevex.mariframe.common.persistence.model.Role;
import com.allevex.mariframe.core.util.SpringContextHolder;
import com.allevex.mariframe.modular.show.dao.AuditDao;

import java.util.List;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.subject.Subject;

/**
 * shiro 工具类：当前用户及其数据范围
 */
public class ShiroKit {

    /**
     * 管理员角色的标识（role.tips）
     */
    public static final String ADMIN_TIPS = "administrator";

    public static Subject getSubject() {
        return SecurityUtils.getSubject();
    }

    /**
     * 当前登录的用户，未登录时为 null
     */
    public static ShiroUser getUser() {
        return (ShiroUser) getSubject().getPrincipal();
    }

    public static Integer getLevel() {
        return getUser().getLevel();
    }

    /**
     * 持有标识为 administrator 的角色
     */
    public static boolean isAdmin() {
        // Runs one select per role id and stops at the first role whose tips equals administrator.
        // Role ids with no row are skipped.
        RoleMapper roleMapper = SpringContextHolder.getBean(RoleMapper.class);
        for (Integer roleId : getUser().getRoleList()) {
            Role role = roleMapper.selectById(roleId);
            if (role != null && ADMIN_TIPS.equals(role.getTips())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 全路网用户可见所有数据
     */
    public static boolean isAllVision() {
        // Comparing with Integer.valueOf(1).equals avoids unboxing, so a null level gives false
        // instead of failing.
        return Integer.valueOf(1).equals(getLevel());
    }

    public static List<Integer> getRoadDataScope() {
        return getUser().getRoadNoes();
    }

    public static Integer getCompanyDataScope() {
        return getUser().getCompanyNo();
    }

    /**
     * 用户所在公司的数据未处于"已提交"状态
     */
    public static boolean unSubmitted() {
        // The company is matched by the user's dept name, which ShiroFactory fills from
        // Dept.fullname. A missing row, or any state other than 已提交, counts as unsubmitted.
        Company company = SpringContextHolder.getBean(AuditDao.class)
                .selectSubmitStateByCompanyName(getUser().getDeptName());
        return company == null || !"已提交".equals(company.getSubmitState());
    }
}
