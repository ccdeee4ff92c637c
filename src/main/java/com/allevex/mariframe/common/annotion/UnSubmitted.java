/*
 * Runtime method marker with an optional string value that defaults to empty.
 */
package com.allevex.mariframe.common.annotion;

import java.lang.annotation.*;

/**
 * 标记数据提交后禁止调用的方法
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface UnSubmitted {

    String value() default "";
}
