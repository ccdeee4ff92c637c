/*
 * Wraps each method annotated with BussinessLog. The method runs first, and only if it returns
 * normally is an operation_log row written with the current user, the target class, the method
 * name and a message. The message compares the entity held by LogObjectHolder with the request
 * parameters. An old entity stored by the edit page before the save request yields a
 * field-by-field difference; otherwise the raw parameters are listed. A servlet request bound to
 * the thread and a logged-in Shiro user are both required.
 */
package com.allevex.mariframe.core.aop;

import com.allevex.mariframe.common.annotion.BussinessLog;
import com.allevex.mariframe.common.persistence.dao.OperationLogMapper;
import com.allevex.mariframe.common.persistence.model.OperationLog;
import com.allevex.mariframe.core.log.LogObjectHolder;
import com.allevex.mariframe.core.shiro.ShiroKit;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 业务日志的 aop：方法成功后写一条 operation_log
 */
@Aspect
@Component
public class LogAop {

    @Autowired
    private OperationLogMapper operationLogMapper;

    @Pointcut(value = "@annotation(com.allevex.mariframe.common.annotion.BussinessLog)")
    public void cutService() {
    }

    @Around("cutService()")
    public Object recordSysLog(ProceedingJoinPoint point) throws Throwable {
        // proceed() runs first, so an exception from the method propagates before any row is
        // built; for this reason succeed is always the success text.
        Object result = point.proceed();
        Method method = ((MethodSignature) point.getSignature()).getMethod();
        BussinessLog bussinessLog = method.getAnnotation(BussinessLog.class);
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();

        OperationLog operationLog = new OperationLog();
        operationLog.setLogtype("业务日志");
        operationLog.setLogname(bussinessLog.value());
        operationLog.setUserid(ShiroKit.getUser().getId());
        // The target is the bean behind the proxy, so its real class name is recorded.
        operationLog.setClassname(point.getTarget().getClass().getName());
        operationLog.setMethod(method.getName());
        operationLog.setCreatetime(new Date());
        operationLog.setSucceed("成功");
        // key defaults to id, so the id parameter is what shows which record was edited.
        operationLog.setMessage(message(request.getParameterMap(), bussinessLog.key(), point.getArgs()));
        operationLogMapper.insert(operationLog);
        return result;
    }

    /**
     * 修改页载入的记录（LogObjectHolder）就是本次提交的记录时，列出改变的字段 "字段: 旧值 -> 新值"；
     * 否则列出请求参数 "参数=值"
     */
    private String message(Map<String, String[]> params, String key, Object[] args) {
        // Example: a cached Company with id=7 and submitState=0, and parameters id=7,
        // submitState=1 and page=2, give "id=7; submitState: 0 -> 1"; page is skipped because
        // Company has no such property. With no parameters, the result is an empty string.
        Object old = LogObjectHolder.me().get();
        StringJoiner joiner = new StringJoiner("; ");
        // All three guards must hold: a cached object exists, the key is among the parameters, and
        // some argument has exactly the cached object's class, so a subclass does not match.
        if (old != null && params.containsKey(key) && isArgType(old, args)) {
            BeanWrapperImpl bean = new BeanWrapperImpl(old);
            // The ids are compared as text, so an Integer 7 matches the parameter "7". A different
            // id means the cached object belongs to another record, and the code falls back to the
            // plain list.
            if (bean.isReadableProperty(key) && params.get(key)[0].equals(String.valueOf(bean.getPropertyValue(key)))) {
                joiner.add(key + "=" + params.get(key)[0]);
                for (Map.Entry<String, String[]> param : params.entrySet()) {
                    String name = param.getKey();
                    // Parameters with no readable property on the entity, such as paging fields,
                    // are left out of the difference.
                    if (name.equals(key) || !bean.isReadableProperty(name)) {
                        continue;
                    }
                    Object oldValue = bean.getPropertyValue(name);
                    // Only the first value of a parameter with several values is compared.
                    Object newValue = param.getValue()[0];
                    try {
                        // The value is converted to the property type so that the Integer 5 and
                        // the string "5" compare equal. If conversion fails, the string is kept,
                        // so it differs from any old value that is not a string and is listed.
                        newValue = bean.convertIfNecessary(newValue, bean.getPropertyType(name));
                    } catch (RuntimeException e) {
                        // 转换不了的值按原样比较
                    }
                    if (!same(oldValue, newValue)) {
                        joiner.add(name + ": " + oldValue + " -> " + newValue);
                    }
                }
                return joiner.toString();
            }
        }
        // Parameters with several values are joined with commas, so ids sent twice appear as
        // ids=1,2.
        for (Map.Entry<String, String[]> param : params.entrySet()) {
            joiner.add(param.getKey() + "=" + String.join(",", param.getValue()));
        }
        return joiner.toString();
    }

    /**
     * Requires exact class equality between an argument and the cached object.
     */
    private static boolean isArgType(Object old, Object[] args) {
        for (Object arg : args) {
            if (arg != null && arg.getClass() == old.getClass()) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean same(Object oldValue, Object newValue) {
        // Using compareTo for Comparables of the same class makes BigDecimal 1.0 equal to 1.00,
        // which equals() would report as a change.
        if (oldValue instanceof Comparable && newValue != null && oldValue.getClass() == newValue.getClass()) {
            return ((Comparable) oldValue).compareTo(newValue) == 0;
        }
        return Objects.equals(oldValue, newValue);
    }
}
