package com.allevex.mariframe.modular.basic.dao;

/**
 * <p>
 * 材料费用信息表 Dao 接口
 * </p>
 *
 */
public interface MaterialpriceDao {

}
