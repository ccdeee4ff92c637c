package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Dept;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 部门表 Mapper 接口
 * </p>
 *
 */
@Component
public interface DeptMapper extends BaseMapper<Dept> {

}
