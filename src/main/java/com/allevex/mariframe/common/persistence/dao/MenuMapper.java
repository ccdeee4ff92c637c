package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Menu;
import com.allevex.mariframe.core.node.MenuNode;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 菜单表 Mapper 接口
 * </p>
 *
 */
@Component
public interface MenuMapper extends BaseMapper<Menu> {

    /**
     * 角色所授菜单与按钮的地址
     */
    List<String> getResUrlsByRoleId(Integer roleId);

    /**
     * 角色所授的菜单（ismenu = 1），按 num 排序
     */
    List<MenuNode> getMenusByRoleIds(@Param("roleIds") List<Integer> roleIds);
}
