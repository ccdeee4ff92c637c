package com.allevex.mariframe.modular.manage.dao;

/**
 * <p>
  * 设备时效 Mapper 接口
 * </p>
 *
 */
public interface DevicetimeDao  {

}
