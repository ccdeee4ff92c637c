/*
 * Tree node bean whose ids are strings, so a child id can combine its parent's number with its
 * own. The getter and setter names keep the property name pId under JavaBeans naming.
 */
package com.allevex.mariframe.modular.normal.Enitiy;

/**
 * 树的节点，编号为字符串：公司或系统的节点是其编号，路段或子系统的节点是"上级编号_本级编号"
 */
public class ZTreeNodeString {

    private String id;

    private String pId;

    private String name;

    private Boolean open;

    /**
     * 根节点，编号 0
     */
    public static ZTreeNodeString createParent(String name) {
        ZTreeNodeString node = new ZTreeNodeString();
        // The root takes id "0" and a parent id "-1" that no node uses, so nodes placed directly
        // under it must use pId "0". open set to true shows the root expanded.
        node.setId("0");
        node.setpId("-1");
        node.setName(name);
        node.setOpen(true);
        return node;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }
}
