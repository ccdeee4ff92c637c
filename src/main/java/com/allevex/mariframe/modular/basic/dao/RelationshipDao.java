package com.allevex.mariframe.modular.basic.dao;

/**
 * <p>
 * Dao 接口
 * </p>
 *
 */
public interface RelationshipDao {

}
