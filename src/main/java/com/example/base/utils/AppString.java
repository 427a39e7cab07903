/*
 * Process-wide static holder for app and device identity strings. Setters replace the values, and
 * each getter returns "" in place of null, so callers can append them without null checks. Channel
 * and app code start with built-in defaults. Version, device id and OS fields stay null, and read
 * as "", until a setter runs.
 */
package com.example.base.utils;

public class AppString {
    public static String appChannelCode = "android";
    public static String appCode = "exampleapp";
    public static String appVersion;
    public static String deviceId;
    public static String osModel;
    public static String osVersion;


    public static String getAppChannelCode() {
        // Setting null through setAppChannelCode also reads back as "", not as the default.
        return appChannelCode == null?"":appChannelCode;
    }

    public static String getAppCode() {
        return appCode == null?"":appCode;
    }

    public static String getAppVersion() {
        return appVersion == null?"":appVersion;
    }

    public static String getDeviceId() {
        return deviceId == null?"":deviceId;
    }

    public static String getOsModel() {
        return osModel == null?"":osModel;
    }

    public static String getOsVersion() {
        return osVersion == null?"":osVersion;
    }

    public static void setAppChannelCode(String appChannelCode) {
        // No synchronization: a value set on one thread may not be seen at once by another.
        AppString.appChannelCode = appChannelCode;

    }

    public static void setAppCode(String appCode) {
        AppString.appCode = appCode;
    }

    public static void setAppVersion(String appVersion) {
        AppString.appVersion = appVersion;
    }

    public static void setDeviceId(String deviceId) {
        AppString.deviceId = deviceId;
    }

    public static void setOsModel(String osModel) {
        AppString.osModel = osModel;
    }

    public static void setOsVersion(String osVersion) {
        AppString.osVersion = osVersion;
    }
}
