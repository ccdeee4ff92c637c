package com.allevex.mariframe.modular.basic.service.impl;

import com.allevex.mariframe.modular.basic.service.IRepairsService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 备品备件表 服务实现类
 * </p>
 *
 */
@Service
public class RepairsServiceImpl implements IRepairsService {

}
