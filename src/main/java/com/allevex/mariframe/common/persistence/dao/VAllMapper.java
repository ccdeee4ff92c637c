package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.VAll;

import org.springframework.stereotype.Component;

/**
 * <p>
  *  VIEW Mapper 接口
 * </p>
 *
 */
@Component
public interface VAllMapper extends BaseMapper<VAll> {

}
