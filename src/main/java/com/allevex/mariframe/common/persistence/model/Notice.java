package com.allevex.mariframe.common.persistence.model;

/**
 * <p>
 * 通知（只供 Mapper 使用）
 * </p>
 *
 */
public class Notice {

    /**
     * iD
     */
    private Integer id;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
