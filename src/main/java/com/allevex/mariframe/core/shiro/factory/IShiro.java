/*
 * Declares the lookups a Shiro realm needs: load a User by account, turn it into a ShiroUser,
 * resolve a role's permissions and name, and build the authentication info.
 */
package com.allevex.mariframe.core.shiro.factory;

import com.allevex.mariframe.common.persistence.model.User;
import com.allevex.mariframe.core.shiro.ShiroUser;

import java.util.List;

import org.apache.shiro.authc.SimpleAuthenticationInfo;

/**
 * shiro验证的基本接口
 */
public interface IShiro {

    User user(String account);

    ShiroUser shiroUser(User user);

    List<String> findPermissionsByRoleId(Integer roleId);

    String findRoleNameByRoleId(Integer roleId);

    SimpleAuthenticationInfo info(ShiroUser shiroUser, User user, String realmName);
}
