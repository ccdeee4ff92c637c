package com.allevex.mariframe.modular.basic.service;

/**
 * <p>
 * 备品备件表 服务类
 * </p>
 *
 */
public interface IRepairsService {

}
