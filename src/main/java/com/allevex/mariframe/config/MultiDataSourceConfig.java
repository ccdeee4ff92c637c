/*
 * Active only when mariframe.muti-datasource-open is true. It then defines a DynamicDataSource
 * bean named dataSource, which holds two pools under fixed names, with the main pool as the
 * default target.
 */
package com.allevex.mariframe.config;

import com.allevex.mariframe.core.mutidatasource.DynamicDataSource;

import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 多数据源：主库 dataSourceMariframe（默认）与 biz.datasource 的 dataSourceBiz；关闭时只有 spring.datasource
 */
@Configuration
@ConditionalOnProperty(prefix = "mariframe", name = "muti-datasource-open", havingValue = "true")
public class MultiDataSourceConfig {

    @Bean
    public DynamicDataSource dataSource(DataSourceProperties properties,
                                        @Value("${biz.datasource.url}") String url,
                                        @Value("${biz.datasource.username}") String username,
                                        @Value("${biz.datasource.password:}") String password) {
        // Built from the spring.datasource settings through Spring Boot's DataSourceProperties;
        // this is the pool used whenever no other target is chosen.
        DataSource dataSourceMariframe = properties.initializeDataSourceBuilder().build();
        // The biz.datasource.url and username placeholders have no default, so startup fails if
        // they are missing; the trailing colon makes the password default to empty.
        DataSource dataSourceBiz = DataSourceBuilder.create().url(url).username(username).password(password).build();
        Map<Object, Object> targets = new HashMap<>();
        // Targets are selected by these map keys, so any code that chooses a pool must use exactly
        // these strings.
        targets.put("dataSourceMariframe", dataSourceMariframe);
        targets.put("dataSourceBiz", dataSourceBiz);
        DynamicDataSource dynamicDataSource = new DynamicDataSource();
        dynamicDataSource.setTargetDataSources(targets);
        dynamicDataSource.setDefaultTargetDataSource(dataSourceMariframe);
        return dynamicDataSource;
    }
}
