package com.allevex.mariframe.modular.basic.service.impl;

import com.allevex.mariframe.modular.basic.service.IPriceService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class PriceServiceImpl implements IPriceService {

}
