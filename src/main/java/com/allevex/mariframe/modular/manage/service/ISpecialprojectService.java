package com.allevex.mariframe.modular.manage.service;

/**
 * <p>
 * 设备专项修缮 服务类
 * </p>
 *
 */
public interface ISpecialprojectService {

}
