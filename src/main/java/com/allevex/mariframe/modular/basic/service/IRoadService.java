package com.allevex.mariframe.modular.basic.service;

/**
 * <p>
 * 公路表 服务类
 * </p>
 *
 */
public interface IRoadService {

}
