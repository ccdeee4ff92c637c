/*
 * Minimal entity whose id uses IdType.INPUT, so MyBatis-Plus inserts whatever id the caller set
 * rather than generating one.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * <p>
 * 测试使用
 * </p>
 *
 */
public class Test extends Model<Test> {

    private static final long serialVersionUID = 1L;

    /**
     * iD，由调用方给出
     */
    @TableId(value = "id", type = IdType.INPUT)
    private Integer id;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * The key comes from the caller, so it must be set before saving.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "Test{" +
        "id=" + id +
        "}";
    }
}
