/*
 * Configures Shiro with one database realm and an ordered URL filter chain. Static resources, the
 * login page and the captcha are open, and every other path needs a user, with redirects to /login
 * and, after login, to /.
 */
package com.allevex.mariframe.config;

import com.allevex.mariframe.core.shiro.ShiroDbRealm;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.shiro.mgt.SecurityManager;
import org.apache.shiro.spring.web.ShiroFilterFactoryBean;
import org.apache.shiro.web.filter.InvalidRequestFilter;
import org.apache.shiro.web.mgt.DefaultWebSecurityManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * shiro 权限管理的配置：除登录页与验证码外都须登录
 */
@Configuration
public class ShiroConfig {

    @Bean
    public DefaultWebSecurityManager securityManager() {
        return new DefaultWebSecurityManager(new ShiroDbRealm());
    }

    @Bean
    public ShiroFilterFactoryBean shiroFilter(SecurityManager securityManager) {
        ShiroFilterFactoryBean shiroFilter = new ShiroFilterFactoryBean();
        shiroFilter.setSecurityManager(securityManager);
        shiroFilter.setLoginUrl("/login");
        shiroFilter.setSuccessUrl("/");
        // 路段的修改页地址带公司名称（中文）
        InvalidRequestFilter invalidRequestFilter = new InvalidRequestFilter();
        // Shiro's invalidRequest filter rejects non-ASCII paths by default; this replacement turns
        // only that check off and keeps its other checks.
        invalidRequestFilter.setBlockNonAscii(false);
        shiroFilter.getFilters().put("invalidRequest", invalidRequestFilter);
        Map<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("/static/**", "anon");
        hashMap.put("/login", "anon");
        hashMap.put("/kaptcha", "anon");
        // The user filter admits remembered sessions as well as fresh logins.
        hashMap.put("/**", "user");
        shiroFilter.setFilterChainDefinitionMap(hashMap);
        return shiroFilter;
    }
}
