package com.allevex.mariframe.modular.basic.dao;

/**
 * <p>
 * 公路表 Dao 接口
 * </p>
 *
 */
public interface RoadDao {

}
