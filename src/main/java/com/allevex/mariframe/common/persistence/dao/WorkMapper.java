package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Work;

/**
 * <p>
  *  工程信息 Mapper 接口
 * </p>
 *
 */
public interface WorkMapper extends BaseMapper<Work> {

}
