package com.allevex.mariframe.modular.basic.dao;

/**
 * <p>
 * 人工费用信息表 Dao 接口
 * </p>
 *
 */
public interface LaborpriceDao {

}
