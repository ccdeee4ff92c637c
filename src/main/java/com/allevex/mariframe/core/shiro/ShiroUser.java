/*
 * Principal built once at login by ShiroFactory.shiroUser and kept in the Shiro subject. It
 * carries identity, role ids and a precomputed data scope (level, company number, visible road
 * numbers), so later checks read these values without querying the database again.
 */
package com.allevex.mariframe.core.shiro;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户，放在 shiro 的 principal 里
 */
public class ShiroUser implements Serializable {

    /**
     * Fixed serialization id for the Serializable principal.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 用户 id
     */
    private Integer id;
    /**
     * 账号
     */
    private String account;
    /**
     * 姓名
     */
    private String name;
    /**
     * 部门 id
     */
    private Integer deptId;
    /**
     * 部门名称，即公司名称
     */
    private String deptName;
    /**
     * 角色 id 集
     */
    private List<Integer> roleList;
    /**
     * 数据范围：1 全路网，2 公司，3 路段
     */
    private Integer level;
    /**
     * 所属公司的编号
     */
    private Integer companyNo;
    /**
     * 可见路段的编号
     */
    private List<Integer> roadNoes;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Never null after ShiroFactory builds the user, only empty when the user row has no role ids.
     * ShiroDbRealm and ShiroKit iterate it directly.
     */
    public List<Integer> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<Integer> roleList) {
        this.roleList = roleList;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Null when the user's dept is missing or no company row carries the dept's full name.
     */
    public Integer getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    /**
     * For level 3 this is the user's own list. For level 1 it is every road in the road table, and
     * for any other level it is the roads whose companyNo matches this user's.
     */
    public List<Integer> getRoadNoes() {
        return roadNoes;
    }

    public void setRoadNoes(List<Integer> roadNoes) {
        this.roadNoes = roadNoes;
    }
}
