/*
 * Keeps the ApplicationContext in a static field once Spring calls setApplicationContext. Code
 * outside Spring's injection, such as ShiroDbRealm and ShiroKit, can then look up beans by type.
 */
package com.allevex.mariframe.core.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 持有 Spring 容器，供静态方法取 bean
 */
@Component
public class SpringContextHolder implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        SpringContextHolder.applicationContext = applicationContext;
    }

    public static <T> T getBean(Class<T> requiredType) {
        // Calling this before the context has been set finds the field null.
        return applicationContext.getBean(requiredType);
    }
}
