package com.allevex.mariframe.modular.manage.dao;

/**
 * <p>
  * 设备专项修缮 Mapper 接口
 * </p>
 *
 */
public interface SpecialprojectDao  {

}
