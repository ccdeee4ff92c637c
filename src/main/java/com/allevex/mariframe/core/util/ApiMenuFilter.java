/*
 * Filters a menu list by the swagger switch in MariframeProperties: with swagger off, entries
 * named 接口文档 are dropped; with it on, the same list is returned untouched.
 */
package com.allevex.mariframe.core.util;

import com.allevex.mariframe.config.properties.MariframeProperties;
import com.allevex.mariframe.core.node.MenuNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单过滤<br/>
 * 未开启swagger时去掉接口文档菜单
 */
public class ApiMenuFilter extends MenuNode {


    /**
     * 过滤菜单列表
     */
    public static List<MenuNode> build(List<MenuNode> nodes) {
        MariframeProperties sysProperties = SpringContextHolder.getBean(MariframeProperties.class);
        Boolean swaggerFlag = sysProperties.getSwaggerOpen();
        List<MenuNode> menuNodesCopy;
        // Builds a new list instead of removing entries in place, so the caller's list is never
        // modified; only the swagger-off case allocates.
        if (!swaggerFlag) {
            menuNodesCopy = new ArrayList<>();
            for (MenuNode menuNode : nodes) {
                if (!"接口文档".equals(menuNode.getName())) {
                    menuNodesCopy.add(menuNode);
                }
            }
            nodes = menuNodesCopy;
        }

        return nodes;
    }

}
