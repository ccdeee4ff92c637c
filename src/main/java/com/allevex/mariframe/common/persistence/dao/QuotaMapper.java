package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Quota;

/**
 * <p>
  *  定额信息 Mapper 接口
 * </p>
 *
 */
public interface QuotaMapper extends BaseMapper<Quota> {

}
