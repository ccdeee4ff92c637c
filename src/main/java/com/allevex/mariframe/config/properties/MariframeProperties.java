/*
 * Binds settings under the mariframe prefix, such as mariframe.kaptcha-open, to two Boolean
 * switches that are false unless set.
 */
package com.allevex.mariframe.config.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 项目的配置，前缀 mariframe
 */
@Component
@ConfigurationProperties(prefix = "mariframe")
public class MariframeProperties {

    /**
     * Defaults to false, so the captcha stays off when the property is absent.
     */
    private Boolean kaptchaOpen = false;

    private Boolean swaggerOpen = false;

    public Boolean getKaptchaOpen() {
        return kaptchaOpen;
    }

    public void setKaptchaOpen(Boolean kaptchaOpen) {
        this.kaptchaOpen = kaptchaOpen;
    }

    public Boolean getSwaggerOpen() {
        return swaggerOpen;
    }

    public void setSwaggerOpen(Boolean swaggerOpen) {
        this.swaggerOpen = swaggerOpen;
    }
}
