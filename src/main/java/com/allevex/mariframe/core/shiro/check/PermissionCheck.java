/*
 * ICheck implementation backed by the current Shiro subject. check passes when the subject holds
 * any of the given role names. checkAll passes when the subject is permitted the first two path
 * segments of the current request.
 */
package com.allevex.mariframe.core.shiro.check;

import com.allevex.mariframe.core.shiro.ShiroKit;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 权限检查：角色名称，或请求路径的前两段（如 /repairs/update）
 */
@Service
public class PermissionCheck implements ICheck {

    /**
     * 持有其中一个角色即可
     */
    @Override
    public boolean check(Object[] params) {
        for (Object roleName : params) {
            // Values arrive as Object[], so each one is turned into a String. An empty array
            // returns false.
            if (ShiroKit.getSubject().hasRole(String.valueOf(roleName))) {
                return true;
            }
        }
        return false;
    }

    /**
     * /devicetime/delete/5 按 /devicetime/delete 检查
     */
    @Override
    public boolean checkAll() {
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
        // The context path is cut off first. With context /app, the URI /app/devicetime/delete/5
        // becomes /devicetime/delete/5 and splits into "", devicetime, delete, 5; index 0 is empty
        // because of the leading slash.
        String[] segments = request.getRequestURI().substring(request.getContextPath().length()).split("/");
        return ShiroKit.getSubject().isPermitted("/" + segments[1] + "/" + segments[2]);
    }
}
