/*
 * Unchecked exception that takes its message and code from one BizExceptionEnum constant, so
 * methods need no throws clause.
 */
package com.allevex.mariframe.common.exception;

/**
 * 业务异常，以 {code, message} 返回页面
 */
public class BussinessException extends RuntimeException {

    private int code;

    public BussinessException(BizExceptionEnum bizExceptionEnum) {
        super(bizExceptionEnum.getMessage());
        this.code = bizExceptionEnum.getCode();
    }

    public int getCode() {
        return code;
    }
}
