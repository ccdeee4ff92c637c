/*
 * Around advice on methods annotated with @Permission. It reads the annotation's role names, asks
 * the injected ICheck whether the current user passes, and throws a BussinessException with
 * NO_PERMISSION before the target method runs if the check fails. Order 100 places it inside
 * aspects that have lower order values, such as the data-source aspect at order 1.
 */
package com.allevex.mariframe.core.aop;

import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.core.shiro.check.ICheck;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 权限检查的 aop，无权限时方法不执行
 */
@Aspect
@Component
@Order(100)
public class PermissionAop {

    @Autowired
    private ICheck check;

    @Pointcut(value = "@annotation(com.allevex.mariframe.common.annotion.Permission)")
    private void cutPermission() {
    }

    @Around("cutPermission()")
    public Object doPermission(ProceedingJoinPoint point) throws Throwable {
        Permission permission = ((MethodSignature) point.getSignature()).getMethod().getAnnotation(Permission.class);
        Object[] roleNames = permission.value();
        // An empty value means no role was named, so the check falls back to checkAll, which tests
        // the request path. Otherwise, in PermissionCheck, holding any one listed role is enough.
        boolean result = roleNames.length == 0 ? check.checkAll() : check.check(roleNames);
        if (!result) {
            throw new BussinessException(BizExceptionEnum.NO_PERMISSION);
        }
        return point.proceed();
    }
}
