/*
 * Holds the chosen data source name per thread. It is set before the work, read by
 * DynamicDataSource while routing, and removed afterwards so a reused thread starts with none.
 */
package com.allevex.mariframe.core.mutidatasource;

/**
 * 当前线程所用数据源的名称
 */
public class DataSourceContextHolder {

    private static final ThreadLocal<String> CONTEXT_HOLDER = new ThreadLocal<>();

    public static void setDataSourceType(String dataSourceType) {
        CONTEXT_HOLDER.set(dataSourceType);
    }

    public static String getDataSourceType() {
        return CONTEXT_HOLDER.get();
    }

    public static void clearDataSourceType() {
        CONTEXT_HOLDER.remove();
    }
}
