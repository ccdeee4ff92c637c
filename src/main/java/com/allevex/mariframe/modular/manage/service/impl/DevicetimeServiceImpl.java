package com.allevex.mariframe.modular.manage.service.impl;

import com.allevex.mariframe.modular.manage.service.IDevicetimeService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 设备时效 服务实现类
 * </p>
 *
 */
@Service
public class DevicetimeServiceImpl implements IDevicetimeService {

}
