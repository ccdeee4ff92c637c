package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Role;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 角色表 Mapper 接口
 * </p>
 *
 */
@Component
public interface RoleMapper extends BaseMapper<Role> {

}
