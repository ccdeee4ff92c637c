package com.allevex.mariframe.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;

/**
 * spring session 配置
 */
@ConditionalOnProperty(prefix = "mariframe", name = "spring-session-open", havingValue = "true")
public class SpringSessionConfig {

}
