package com.allevex.mariframe.modular.manage.service;

/**
 * <p>
 * 备件账目 服务类
 * </p>
 *
 */
public interface IPreparedeviceService {

}
