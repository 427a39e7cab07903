/*
 * Holds shared string constants: slash-separated route paths for screens, with the web page path
 * in its own nested class, plus one result key.
 */
package com.example.configlibrary;

public class ARouterConfig {

    /**
     * Web
     */
    public static class WebLib{
        public static final String WebActivity = "/web_activity/web";
    }


    /**
     * Order
     */
    public static final String CouponActivity = "/mall_activity/CouponActivity";

    /**
     * Pay success key
     */
    public static final String KEY_PAY_SUCCESS = "pay_success";
}
