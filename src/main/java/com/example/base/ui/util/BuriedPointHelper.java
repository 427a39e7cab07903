/*
 * Builds analytics event Bundles and adds extra string pairs to them. The page-view and user-event
 * builders each create a fresh Bundle and stamp a millisecond "timestamp" on it. The add methods
 * change the Bundle passed in, and do nothing when that Bundle is null.
 */
package com.example.base.ui.util;

import android.os.Bundle;

/**
 * 埋点辅助类
 * <p>
 * 提供埋点数据的构建与自定义参数扩展，支持：
 * 1. 页面浏览埋点
 * 2. 用户事件埋点
 * 3. 自定义埋点参数
 */
public class BuriedPointHelper {

    /**
     * 添加自定义埋点参数
     */
    public static void addCustomParam(Bundle eventData, String key, String value) {
        if (eventData != null && key != null) {
            // A null value is still stored under the key; only a null key is skipped.
            eventData.putString(key, value);
        }
    }

    /**
     * 添加自定义埋点参数（多个）
     */
    public static void addCustomParams(Bundle eventData, Bundle customParams) {
        if (eventData != null && customParams != null) {
            // Keys already present, including "timestamp", are overwritten by the values in
            // customParams.
            eventData.putAll(customParams);
        }
    }

    /**
     * 构建用户事件埋点数据
     */
    public static Bundle buildEventData(String eventName, String eventType) {
        Bundle eventData = new Bundle();
        eventData.putString("event_name", eventName);
        eventData.putString("event_type", eventType);
        eventData.putLong("timestamp", System.currentTimeMillis());
        return eventData;
    }

    /**
     * 构建页面浏览埋点数据
     */
    public static Bundle buildPageViewData(String pageName) {
        Bundle eventData = new Bundle();
        eventData.putString("page_name", pageName);
        eventData.putLong("timestamp", System.currentTimeMillis());
        return eventData;
    }
}
