package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Relation;

/**
 * <p>
  *  定额关系树 Mapper 接口
 * </p>
 *
 */
public interface RelationMapper extends BaseMapper<Relation> {

}
