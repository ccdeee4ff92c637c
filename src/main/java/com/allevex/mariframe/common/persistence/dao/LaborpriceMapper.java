package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Laborprice;

/**
 * <p>
  *  人工价格 Mapper 接口
 * </p>
 *
 */
public interface LaborpriceMapper extends BaseMapper<Laborprice> {

}
