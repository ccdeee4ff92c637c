package com.allevex.mariframe.modular.manage.service;

/**
 * <p>
 * 设备时效 服务类
 * </p>
 *

 */
public interface IDevicetimeService {

}
