package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Bsrepairs;

/**
 * <p>
  *  报损退修 Mapper 接口
 * </p>
 *
 */
public interface BsrepairsMapper extends BaseMapper<Bsrepairs> {

}
