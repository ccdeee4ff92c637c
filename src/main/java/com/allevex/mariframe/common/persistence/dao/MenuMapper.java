package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Menu;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 菜单表 Mapper 接口
 * </p>
 *
 */
@Component
public interface MenuMapper extends BaseMapper<Menu> {

}
