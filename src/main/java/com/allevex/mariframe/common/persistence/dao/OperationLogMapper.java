package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.OperationLog;

/**
 * <p>
 * 操作日志 Mapper 接口
 * </p>
 *
 */
public interface OperationLogMapper extends BaseMapper<OperationLog> {

}
