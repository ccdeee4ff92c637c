package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Preparedevice;

/**
 * <p>
  *  预备设备费用 Mapper 接口
 * </p>
 *
 */
public interface PreparedeviceMapper extends BaseMapper<Preparedevice> {

}
