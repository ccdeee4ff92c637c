package com.allevex.mariframe.modular.manage.service.impl;

import com.allevex.mariframe.modular.manage.service.IRoaddeviceService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 养护设备 服务实现类
 * </p>
 *
 */
@Service
public class RoaddeviceServiceImpl implements IRoaddeviceService {

}
