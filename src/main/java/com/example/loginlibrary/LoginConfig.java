/*
 * Collects the page path strings this module publishes to other code, as public static final
 * constants split into LoginLib for activity pages and Fragment for fragment pages. Each value is
 * a compile-time constant, so Java copies the literal into every class that uses it, and a changed
 * path reaches those classes only after they are recompiled too.
 */
package com.example.loginlibrary;

public class LoginConfig {

    //此module对外的页面路径
    public static class LoginLib {
        /**
         * Activity paths share the /login_activity/ prefix and end with the page name; for
         * example, LoginActivity maps to "/login_activity/LoginActivity".
         */
        public static final String LoginActivity = "/login_activity/LoginActivity";
        //添加收款账户
        public static final String AddAReceivingAccountActivity = "/login_activity/AddAReceivingAccountActivity";
        //提现记录
        public static final String WithdrawalRecordsActivity = "/login_activity/WithdrawalRecordsActivity";
        public static final String CompanionInformationActivity = "/login_activity/CompanionInformationActivity";
        public static final String WithdrawalActivity = "/login_activity/WithdrawalActivity";
        public static final String DeleteAccountActivity = "/login_activity/DeleteAccountActivity";
        public static final String RealNameVerificationActivity = "/login_activity/RealNameVerificationActivity";
        public static final String CompanionApplyActivity = "/login_activity/CompanionApplyActivity";
        public static final String OrderActivity = "/login_activity/OrderActivity";
        public static final String ApplyHistoryOrderActivity = "/login_activity/ApplyHistoryOrderActivity";
        public static final String AddBankActivity = "/login_activity/AddBankActivity";
        public static final String AccountBalanceActivity = "/login_activity/AccountBalanceActivity";
        public static final String OrderDetailsActivity = "/login_activity/OrderDetailsActivity";
        public static final String GameServiceStatusActivity = "/login_activity/GameServiceStatusActivity";
        public static final String ProfileActivity = "/login_activity/ProfileActivity";
        public static final String CommentActivity = "/login_activity/CommentActivity";
        /**
         * Every constant in LoginLib follows the same prefix-plus-name pattern, so a new page path
         * should keep that form to match its neighbours.
         */
        public static final String DivDialogActivity = "/login_activity/DivDialogActivity";
        //聊天
        public static final String ChatUserActivity = "/login_activity/ChatUserActivity";
        public static final String ChatSearchActivity = "/login_activity/ChatSearchActivity";

        public static final String SettingsActivity = "/login_activity/SettingsActivity";
        public static final String AfterSalesServiceActivity = "/login_activity/AfterSalesServiceActivity";

    }

    /**
     * Fragment paths use the shorter /login/ prefix rather than /login_activity/, so a fragment
     * path never equals an activity path even when the page names match.
     */
    public static class Fragment {
        public static final String MeFragment = "/login/MeFragment";
        public static final String MessageFragment = "/login/MessageFragment";
    }

}
