/*
 * Reads the captcha on/off switch from the MariframeProperties bean on each call, so no value is
 * cached here.
 */
package com.allevex.mariframe.core.util;

import com.allevex.mariframe.config.properties.MariframeProperties;

/**
 * 获取验证码开关的值
 */
public class KaptchaUtil {

    public static Boolean getKaptchaOnOff() {
        return SpringContextHolder.getBean(MariframeProperties.class).getKaptchaOpen();
    }
}
