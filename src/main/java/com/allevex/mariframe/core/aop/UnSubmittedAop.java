/*
 * Guards every method carrying the UnSubmitted annotation: an around advice asks
 * ShiroKit.unSubmitted() whether changes are allowed right now, runs the method when they are and
 * otherwise aborts with a business exception, so the method body is skipped.
 */
package com.allevex.mariframe.core.aop;

import com.allevex.mariframe.common.annotion.UnSubmitted;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.core.shiro.ShiroKit;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.stereotype.Component;

/**
 * 未提交校验的aop，已提交时禁止修改
 */
@Aspect
@Component
public class UnSubmittedAop {

    /**
     * Matches on the annotation itself, so any method of a Spring bean that carries it is
     * intercepted, whatever its class or name.
     */
    @Pointcut(value = "@annotation(com.allevex.mariframe.common.annotion.UnSubmitted)")
    private void cutUnSubmitted() {
    }

    @Around("cutUnSubmitted()")
    public Object doUnSubmitted(ProceedingJoinPoint point) throws Throwable {
        MethodSignature ms = (MethodSignature) point.getSignature();
        Method method = ms.getMethod();
        UnSubmitted unSubmitted = method.getAnnotation(UnSubmitted.class);
        unSubmitted.value();

        // Only a true result lets the call through, and the target's return value is passed back
        // unchanged.
        if (ShiroKit.unSubmitted()) {
            return point.proceed();
        } else {
            // On false the caller gets a BussinessException with CAN_NOT_CHANGE_SUBMITTED_ERROE
            // and the annotated method never executes.
            throw new BussinessException(BizExceptionEnum.CAN_NOT_CHANGE_SUBMITTED_ERROE);
        }
    }

}
