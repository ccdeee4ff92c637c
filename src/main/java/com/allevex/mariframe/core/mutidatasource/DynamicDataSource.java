/*
 * Routing data source whose lookup key is the current thread's name from DataSourceContextHolder.
 * A null key makes AbstractRoutingDataSource use its default target.
 */
package com.allevex.mariframe.core.mutidatasource;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * 按 DataSourceContextHolder 选取数据源，没有时用默认的
 */
public class DynamicDataSource extends AbstractRoutingDataSource {

    @Override
    protected Object determineCurrentLookupKey() {
        return DataSourceContextHolder.getDataSourceType();
    }
}
