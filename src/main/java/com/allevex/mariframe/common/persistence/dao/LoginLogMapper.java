package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.LoginLog;

/**
 * <p>
 * 登录记录 Mapper 接口
 * </p>
 *
 */
public interface LoginLogMapper extends BaseMapper<LoginLog> {

}
