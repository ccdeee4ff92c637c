/*
 * Starts the Spring Boot application and registers MyBatis mapper interfaces from the shared
 * persistence dao package and from every package matching modular.*.dao.
 */
package com.allevex.mariframe;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类
 */
@SpringBootApplication
@MapperScan({"com.allevex.mariframe.common.persistence.dao", "com.allevex.mariframe.modular.*.dao"})
public class MariframeApplication {

    public static void main(String[] args) {
        SpringApplication.run(MariframeApplication.class, args);
    }
}
