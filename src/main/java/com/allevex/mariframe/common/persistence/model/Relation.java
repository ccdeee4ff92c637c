/*
 * Join row that links one role to one menu, so a role granted n menus needs n rows, each with its
 * own id. The class extends the ActiveRecord Model.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

/**
 * <p>
 * 角色与菜单的关系
 * </p>
 *
 */
public class Relation extends Model<Relation> {

    private static final long serialVersionUID = 1L;

    /**
     * iD
     */
    private Integer id;
    /**
     * 菜单 id
     */
    private Integer menuid;
    /**
     * 角色 id
     */
    private Integer roleid;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMenuid() {
        return menuid;
    }

    public void setMenuid(Integer menuid) {
        this.menuid = menuid;
    }

    public Integer getRoleid() {
        return roleid;
    }

    public void setRoleid(Integer roleid) {
        this.roleid = roleid;
    }

    /**
     * Returns the row's own id as the key, not the role and menu pair.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "Relation{" +
        "id=" + id +
        ", menuid=" + menuid +
        ", roleid=" + roleid +
        "}";
    }
}
