package com.allevex.mariframe.modular.basic.service;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface IPriceService {

}
