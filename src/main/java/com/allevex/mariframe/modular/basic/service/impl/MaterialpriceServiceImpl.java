package com.allevex.mariframe.modular.basic.service.impl;

import com.allevex.mariframe.modular.basic.service.IMaterialpriceService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 材料费用信息表 服务实现类
 * </p>
 *
 */
@Service
public class MaterialpriceServiceImpl implements IMaterialpriceService {

}
