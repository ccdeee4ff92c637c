package com.allevex.mariframe.modular.manage.service.impl;

import com.allevex.mariframe.modular.manage.service.ISpecialprojectService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 设备专项修缮 服务实现类
 * </p>
 *
 */
@Service
public class SpecialprojectServiceImpl implements ISpecialprojectService {

}
