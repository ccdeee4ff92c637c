package com.allevex.mariframe.common.annotion;

import java.lang.annotation.*;

/**
 * 标记需要记录业务日志的方法
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface BussinessLog {

    /**
     * 业务的名称
     */
    String value() default "";

    /**
     * 被修改实体的唯一标识
     */
    String key() default "id";
}
