package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Materialprice;

/**
 * <p>
  *  材料价格 Mapper 接口
 * </p>
 *
 */
public interface MaterialpriceMapper extends BaseMapper<Materialprice> {

}
