package com.allevex.mariframe.modular.basic.service;

/**
 * <p>
 * 人工费用信息表 服务类
 * </p>
 *
 */
public interface ILaborpriceService {

}
