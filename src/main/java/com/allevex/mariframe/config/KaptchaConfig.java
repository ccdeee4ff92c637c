/*
 * Defines the captcha producer bean from an empty Properties object, so every Kaptcha setting
 * falls back to the library's defaults.
 */
package com.allevex.mariframe.config;

import com.google.code.kaptcha.impl.DefaultKaptcha;
import com.google.code.kaptcha.util.Config;

import java.util.Properties;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 验证码的生成器
 */
@Configuration
public class KaptchaConfig {

    @Bean
    public DefaultKaptcha kaptcha() {
        DefaultKaptcha kaptcha = new DefaultKaptcha();
        kaptcha.setConfig(new Config(new Properties()));
        return kaptcha;
    }
}
