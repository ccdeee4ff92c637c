/*
 * User account holding a salted password hash, a department, roles, a data scope and roads. roleid
 * and roadNo each pack several ids into one comma-separated string; for example, a roleid of "2,5"
 * means roles 2 and 5, so readers must split the string. level selects the data scope, and the
 * errors ROAD_CAN_SUBMIT and WHOLE_CAN_SUBMIT name the road-level and whole-network users.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

/**
 * <p>
 * 用户
 * </p>
 *
 */
public class User extends Model<User> {

    private static final long serialVersionUID = 1L;

    /**
     * iD
     */
    private Integer id;
    /**
     * 账号
     */
    private String account;
    /**
     * 密码（md5 加盐散列）
     */
    private String password;
    /**
     * 盐
     */
    private String salt;
    /**
     * 名字
     */
    private String name;
    /**
     * 部门 id
     */
    private Integer deptid;
    /**
     * 角色 id，逗号分隔
     */
    private String roleid;
    /**
     * 数据范围：1 全路网，2 公司，3 路段
     */
    private Integer level;
    /**
     * 路段用户的路段编号，逗号分隔
     */
    private String roadNo;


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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A department id that ConstantFactory.getDeptName turns into a short name, or into an empty
     * string if no such department exists.
     */
    public Integer getDeptid() {
        return deptid;
    }

    public void setDeptid(Integer deptid) {
        this.deptid = deptid;
    }

    /**
     * A string and not a number: a single role is "3", and several roles look like "3,7".
     */
    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    /**
     * The field comment gives 1 for the whole network, 2 for a company and 3 for a road; the
     * setter does not check the range.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getRoadNo() {
        return roadNo;
    }

    public void setRoadNo(String roadNo) {
        this.roadNo = roadNo;
    }

    /**
     * Returns id as the ActiveRecord key.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "User{" +
        "id=" + id +
        ", account=" + account +
        ", password=" + password +
        ", salt=" + salt +
        ", name=" + name +
        ", deptid=" + deptid +
        ", roleid=" + roleid +
        ", level=" + level +
        ", roadNo=" + roadNo +
        "}";
    }
}
