/*
 * Holds the app status response, with one nested object carrying upgrade details. MainActivity
 * opens its upgrade dialog only when getAppUpgrade() is non-null. All fields have getters only.
 */
package com.example.homelibrary.bean;

/**
 * /api/app/status/v1 的返回：appUpgrade 不为空时有新版本
 */
public class AppStatusBean {
    /**
     * Null means there is no newer version; the check in MainActivity relies on it.
     */
    private AppUpgrade appUpgrade;

    public AppUpgrade getAppUpgrade() {
        return appUpgrade;
    }

    /**
     * MainActivity only tests that this object exists and reads none of its fields.
     */
    public static class AppUpgrade {
        /**
         * 是否强制升级
         */
        private boolean force;
        private String appVersionName;
        private String appVersionDescription;
        /**
         * 下载地址（.apk）或浏览器打开的页面
         */
        private String redirectUri;

        public boolean isForce() {
            return force;
        }

        public String getAppVersionName() {
            return appVersionName;
        }

        public String getAppVersionDescription() {
            return appVersionDescription;
        }

        public String getRedirectUri() {
            return redirectUri;
        }
    }
}
