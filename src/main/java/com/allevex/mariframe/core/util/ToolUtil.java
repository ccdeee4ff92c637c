/*
 * Null and blank checks: only null and all-whitespace strings count as empty. Any other object, an
 * empty collection included, counts as not empty.
 */
package com.allevex.mariframe.core.util;

/**
 * 常用的判空工具
 */
public class ToolUtil {

    /**
     * null 与空白字符串都是空
     */
    public static boolean isEmpty(Object o) {
        return o == null || o instanceof String && o.toString().trim().isEmpty();
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    /**
     * 有一个为空就返回 true
     */
    public static boolean isOneEmpty(Object... os) {
        // Called with no arguments, the loop never runs and the result is false.
        for (Object o : os) {
            if (isEmpty(o)) {
                return true;
            }
        }
        return false;
    }
}
