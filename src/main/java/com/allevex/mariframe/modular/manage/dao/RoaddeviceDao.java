package com.allevex.mariframe.modular.manage.dao;

/**
 * <p>
  * 养护设备 Mapper 接口
 * </p>
 *
 */
public interface RoaddeviceDao {

}
