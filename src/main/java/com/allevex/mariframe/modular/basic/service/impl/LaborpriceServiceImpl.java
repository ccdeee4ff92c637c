package com.allevex.mariframe.modular.basic.service.impl;

import com.allevex.mariframe.modular.basic.service.ILaborpriceService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 人工费用信息表 服务实现类
 * </p>
 *
 */
@Service
public class LaborpriceServiceImpl implements ILaborpriceService {

}
