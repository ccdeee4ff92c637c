package com.allevex.mariframe.modular.basic.dao;

/**
 * <p>
 * 备品备件表 Dao 接口
 * </p>
 *
 */
public interface RepairsDao {

}
