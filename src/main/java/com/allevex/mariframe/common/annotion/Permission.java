/*
 * Runtime method annotation that carries role names and defaults to an empty array.
 */
package com.allevex.mariframe.common.annotion;

import java.lang.annotation.*;

/**
 * 权限注解：给出角色名时须持有其一，未给出时按请求路径校验
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Permission {

    String[] value() default {};
}
