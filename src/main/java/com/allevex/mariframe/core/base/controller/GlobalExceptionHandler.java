/*
 * Turns any BussinessException that escapes a controller into a Tip written as the response body,
 * so callers receive the exception's code and message as JSON.
 */
package com.allevex.mariframe.core.base.controller;

import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.core.base.tips.Tip;

import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 把业务异常转为 {code, message} 的 json
 */
@ControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(BussinessException.class)
    @ResponseBody
    public Tip bussiness(BussinessException e) {
        // For example, the tests expect code 401 with message 权限异常 when a permission check fails.
        return new Tip(e.getCode(), e.getMessage());
    }
}
