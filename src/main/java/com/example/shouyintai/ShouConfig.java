/*
 * Holds string constants: route paths for two screens in Routh and HTTP endpoint paths in Http.
 */
package com.example.shouyintai;

public class ShouConfig {
    public final static String API = "/api";

    public static class Routh {
        public final static String CASH_REGISTER_COUNTER_ACTIVITY = "/shouyintai/CashRegisterCounterActivity";
        public final static String PayEndActivity = "/shouyintai/PayEnd";

    }

    /**
     * Each path is built by prefixing API; for example, channel_submit becomes
     * "/api/pay/channel/submit/v1".
     */
    public static class Http {

        /**
         * 收银台渠道查询
         */
        public final static String channel_confirm = API + "/pay/channel/confirm/v1";
        /**
         * 支付提交
         */
        public final static String channel_submit = API + "/pay/channel/submit/v1";
        /**
         * 支付查询
         */
        public final static String result_query = API + "/pay/channel/result/query/v1";
    }

}
