package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Road;

import org.springframework.stereotype.Component;

/**
 * <p>
  *  费用科目 Mapper 接口
 * </p>
 *
 */
@Component
public interface RoadMapper extends BaseMapper<Road> {

}
