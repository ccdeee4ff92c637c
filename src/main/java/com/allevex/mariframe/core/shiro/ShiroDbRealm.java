/*
 * Shiro realm whose data comes from the IShiro bean. Login looks up the account, builds the
 * ShiroUser principal and returns the stored hash and salt; the matcher set in the constructor
 * compares these with the typed password. Authorization gathers, for every role id of the
 * principal, the role's menu URLs as permission strings and its role name. IShiro is fetched from
 * SpringContextHolder on each call, so the Spring context must already be set when Shiro first
 * uses the realm.
 */
package com.allevex.mariframe.core.shiro;

import com.allevex.mariframe.common.persistence.model.User;
import com.allevex.mariframe.core.shiro.factory.IShiro;
import com.allevex.mariframe.core.util.SpringContextHolder;

import java.util.HashSet;
import java.util.Set;

import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.authc.credential.HashedCredentialsMatcher;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;

/**
 * 基于 IShiro 的 realm
 */
public class ShiroDbRealm extends AuthorizingRealm {

    public ShiroDbRealm() {
        // MD5 with 1024 iterations must match how stored passwords were hashed. If either side
        // changes, existing passwords no longer match.
        HashedCredentialsMatcher md5CredentialsMatcher = new HashedCredentialsMatcher("MD5");
        md5CredentialsMatcher.setHashIterations(1024);
        setCredentialsMatcher(md5CredentialsMatcher);
    }

    /**
     * 登录认证，未知账号登录失败
     */
    @Override
    protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authcToken) {
        IShiro shiroFactory = SpringContextHolder.getBean(IShiro.class);
        UsernamePasswordToken token = (UsernamePasswordToken) authcToken;
        // An unknown account makes user() throw UnknownAccountException, which ends the login as
        // failed before any principal is built.
        User user = shiroFactory.user(token.getUsername());
        ShiroUser shiroUser = shiroFactory.shiroUser(user);
        return shiroFactory.info(shiroUser, user, super.getName());
    }

    /**
     * 权限认证：角色名称，及角色所授菜单的地址
     */
    @Override
    protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principals) {
        IShiro shiroFactory = SpringContextHolder.getBean(IShiro.class);
        ShiroUser shiroUser = (ShiroUser) principals.getPrimaryPrincipal();
        Set<String> permissionSet = new HashSet<>();
        Set<String> roleNameSet = new HashSet<>();
        // Permissions and names from all roles are merged, and duplicates collapse in the two
        // sets. An empty role list yields an info with no roles and no permissions.
        for (Integer roleId : shiroUser.getRoleList()) {
            permissionSet.addAll(shiroFactory.findPermissionsByRoleId(roleId));
            String roleName = shiroFactory.findRoleNameByRoleId(roleId);
            // A role id with no role row still contributes its permissions but adds no name.
            if (roleName != null) {
                roleNameSet.add(roleName);
            }
        }
        SimpleAuthorizationInfo info = new SimpleAuthorizationInfo(roleNameSet);
        info.addStringPermissions(permissionSet);
        return info;
    }
}
