package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Roaddevice;

/**
 * <p>
  *  铁路局路器材费用 Mapper 接口
 * </p>
 *
 */
public interface RoaddeviceMapper extends BaseMapper<Roaddevice> {

}
