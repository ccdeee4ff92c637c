package com.allevex.mariframe.modular.manage.service.impl;

import com.allevex.mariframe.modular.manage.service.IPreparedeviceService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 备件账目 服务实现类
 * </p>
 *
 */
@Service
public class PreparedeviceServiceImpl implements IPreparedeviceService {

}
