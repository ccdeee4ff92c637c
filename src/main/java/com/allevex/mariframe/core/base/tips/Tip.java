/*
 * Immutable code and message pair returned to pages, exposed to JSON through its two getters.
 */
package com.allevex.mariframe.core.base.tips;

/**
 * 返回给页面的提示：成功或错误的代码与信息
 */
public class Tip {

    private int code;

    private String message;

    public Tip(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
