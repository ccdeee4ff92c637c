/*
 * Department row that forms a tree: pid holds the id of the parent department.
 * ConstantFactory.getDeptName reads simplename by id, and fullname holds the company name.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

/**
 * <p>
 * 部门
 * </p>
 *
 */
public class Dept extends Model<Dept> {

    private static final long serialVersionUID = 1L;

    /**
     * iD
     */
    private Integer id;
    /**
     * 上级部门 id
     */
    private Integer pid;
    /**
     * 简称
     */
    private String simplename;
    /**
     * 全称，即公司名称
     */
    private String fullname;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public String getSimplename() {
        return simplename;
    }

    public void setSimplename(String simplename) {
        this.simplename = simplename;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Returns id as the key for ActiveRecord operations by key; it is null until set.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "Dept{" +
        "id=" + id +
        ", pid=" + pid +
        ", simplename=" + simplename +
        ", fullname=" + fullname +
        "}";
    }
}
