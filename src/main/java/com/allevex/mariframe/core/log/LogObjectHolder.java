/*
 * Holds one object per HTTP session: a request stores a value with set, and a later request in the
 * same session reads it back with get.
 */
package com.allevex.mariframe.core.log;

import com.allevex.mariframe.core.util.SpringContextHolder;

import java.io.Serializable;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.web.context.WebApplicationContext;

/**
 * 请求参数持有者
 */
@Component
@Scope(scopeName = WebApplicationContext.SCOPE_SESSION)
public class LogObjectHolder implements Serializable{
    private Object object = null;
    public void set(Object obj){
    	this.object = obj;
    }



    public Object get(){
        return this.object;
    }

    /**
     * Looked up from the Spring context on every call, so inside a web request it resolves to the
     * instance bound to that request's session.
     */
    public static LogObjectHolder me(){
        return SpringContextHolder.getBean(LogObjectHolder.class);

    }
}
