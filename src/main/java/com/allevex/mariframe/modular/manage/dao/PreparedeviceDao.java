package com.allevex.mariframe.modular.manage.dao;

/**
 * <p>
  * 备件账目 Mapper 接口
 * </p>
 *
 */
public interface PreparedeviceDao {

}
