package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Devicetime;

import org.springframework.stereotype.Component;

/**
 * <p>
  *  定额工时 Mapper 接口
 * </p>
 *
 */
@Component
public interface DevicetimeMapper extends BaseMapper<Devicetime> {

}
