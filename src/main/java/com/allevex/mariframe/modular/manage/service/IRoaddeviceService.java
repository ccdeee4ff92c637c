package com.allevex.mariframe.modular.manage.service;

/**
 * <p>
 * 养护设备 服务类
 * </p>
 *
 */
public interface IRoaddeviceService {

}
