/*
 * Registered only when the property mariframe.muti-datasource-open is true. For methods annotated
 * with @DataSource, it stores the annotation's name in DataSourceContextHolder, runs the method,
 * then removes the name. At order 1 it wraps aspects with higher order values, such as
 * PermissionAop at 100, so their work also runs on the chosen source.
 */
package com.allevex.mariframe.core.mutidatasource.aop;

import com.allevex.mariframe.core.mutidatasource.DataSourceContextHolder;
import com.allevex.mariframe.core.mutidatasource.annotion.DataSource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 多数据源切换的 aop：@DataSource 的方法在指定的数据源上执行
 */
@Aspect
@Component
@Order(1)
@ConditionalOnProperty(prefix = "mariframe", name = "muti-datasource-open", havingValue = "true")
public class MultiSourceExAop {

    @Pointcut(value = "@annotation(com.allevex.mariframe.core.mutidatasource.annotion.DataSource)")
    private void cut() {
    }

    @Around("cut()")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        DataSource datasource = ((MethodSignature) point.getSignature()).getMethod().getAnnotation(DataSource.class);
        // The name must be set before proceed, so every query inside the call is routed by
        // DynamicDataSource to that source.
        DataSourceContextHolder.setDataSourceType(datasource.name());
        try {
            return point.proceed();
        } finally {
            // The finally block clears the name even when the method throws, so the thread goes
            // back to the default source for later work.
            DataSourceContextHolder.clearDataSourceType();
        }
    }
}
