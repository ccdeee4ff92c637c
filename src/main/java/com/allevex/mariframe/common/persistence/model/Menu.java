/*
 * Menu entry or button that is linked to its parent through the string code in pcode, not through
 * the numeric id. Siblings are ordered by num. Relation rows grant a menu to a role by the menu's
 * numeric id, so code and id are two separate identifiers.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

/**
 * <p>
 * 菜单与按钮
 * </p>
 *
 */
public class Menu extends Model<Menu> {

    private static final long serialVersionUID = 1L;

    /**
     * iD
     */
    private Integer id;
    /**
     * 编号
     */
    private String code;
    /**
     * 上级编号
     */
    private String pcode;
    /**
     * 名称
     */
    private String name;
    /**
     * 地址
     */
    private String url;
    /**
     * 排序
     */
    private Integer num;
    /**
     * 是否菜单：1 是，0 按钮
     */
    private Integer ismenu;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Holds the code of the parent entry, so renaming a code means updating pcode in every child.
     */
    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * Integer flag, 1 for a menu and 0 for a button; it may be null when not set, so comparisons
     * must handle a null value.
     */
    public Integer getIsmenu() {
        return ismenu;
    }

    public void setIsmenu(Integer ismenu) {
        this.ismenu = ismenu;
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
        return "Menu{" +
        "id=" + id +
        ", code=" + code +
        ", pcode=" + pcode +
        ", name=" + name +
        ", url=" + url +
        ", num=" + num +
        ", ismenu=" + ismenu +
        "}";
    }
}
