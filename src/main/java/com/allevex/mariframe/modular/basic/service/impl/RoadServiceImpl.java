package com.allevex.mariframe.modular.basic.service.impl;

import com.allevex.mariframe.modular.basic.service.IRoadService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 公路表 服务实现类
 * </p>
 *
 */
@Service
public class RoadServiceImpl implements IRoadService {

}
