package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Specialproject;

/**
 * <p>
  *  专项费用 Mapper 接口
 * </p>
 *
 */
public interface SpecialprojectMapper extends BaseMapper<Specialproject> {

}
