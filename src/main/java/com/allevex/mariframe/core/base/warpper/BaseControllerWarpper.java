/*
 * Subclasses post-process query results in place. warp applies warpTheMap to a single Map or to
 * each Map of a List, then returns the same object.
 */
package com.allevex.mariframe.core.base.warpper;

import java.util.List;
import java.util.Map;

/**
 * 控制器查询结果的包装类基类：对一条或多条记录的 Map 逐一加工
 */
public abstract class BaseControllerWarpper {

    public Object obj = null;

    public BaseControllerWarpper(Object obj) {
        this.obj = obj;
    }

    @SuppressWarnings("unchecked")
    public Object warp() {
        // Any other type, null included, is returned untouched. A List must contain only Maps, or
        // the cast fails during iteration.
        if (this.obj instanceof List) {
            for (Map<String, Object> map : (List<Map<String, Object>>) this.obj) {
                warpTheMap(map);
            }
        } else if (this.obj instanceof Map) {
            warpTheMap((Map<String, Object>) this.obj);
        }
        return this.obj;
    }

    public abstract void warpTheMap(Map<String, Object> map);
}
