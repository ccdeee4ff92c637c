package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Dict;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 字典表 Mapper 接口
 * </p>
 *
 */
@Component
public interface DictMapper extends BaseMapper<Dict> {

}
