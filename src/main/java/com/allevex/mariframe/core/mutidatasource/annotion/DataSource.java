/*
 * Names the data source a method should run on. MultiSourceExAop reads it at runtime.
 */
package com.allevex.mariframe.core.mutidatasource.annotion;

import java.lang.annotation.*;

/**
 * 在指定的数据源上执行方法（多数据源开启时有效）
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DataSource {

    String name() default "";
}
