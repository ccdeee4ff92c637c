package com.allevex.mariframe.modular.basic.service;

/**
 * <p>
 * 材料费用信息表 服务类
 * </p>
 *
 */
public interface IMaterialpriceService {

}
