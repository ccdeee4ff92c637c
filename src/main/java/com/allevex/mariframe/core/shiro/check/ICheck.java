package com.allevex.mariframe.core.shiro.check;

/**
 * shiro的参数校验接口
 */
public interface ICheck {

    /**
     * 对指定数组中的参数进行检查
     */
    boolean check(Object[] params);

    /**
     * 对所有未指定的参数进行检查
     */
    boolean checkAll();
}
