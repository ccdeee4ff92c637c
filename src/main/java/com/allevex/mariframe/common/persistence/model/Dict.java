package com.allevex.mariframe.common.persistence.model;

/**
 * <p>
 * 字典（只供 Mapper 使用）
 * </p>
 *
 */
public class Dict {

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
