/*
 * Collects the relative request paths the app uses as string constants, grouped by nested classes
 * for loading, playmate browsing and ordering, account and console actions, and a private web-page
 * prefix. Nearly every path is built by prefixing API, so they all move together if that segment
 * changes. Each field is a static final String built only from literals and other such constants,
 * so it is a compile-time constant that Java copies into any class reading it; callers must be
 * recompiled after a value changes.
 */
package com.example.configlibrary;

public class HttpStringConfig {
    /**
     * Shared leading segment with no scheme or host, so the paths built from it are relative and
     * need a base address to form a full request.
     */
    public static final String API = "/api";

    /**
     * The concatenation is resolved at compile time: "/api" plus "/app/status/v1" gives
     * "/api/app/status/v1".
     */
    public static final String app_status = API + "/app/status/v1";
    /**
     * A complete address with scheme and host rather than a path under API.
     */
    public static final String APP_RECORD = "https://beian.miit.gov.cn/#/recordQuery ";//网站备案
    /**
     * APP Load
     */
    public static class Load{
        public static final String app_page_query = API + "/app/page/v1"; //冷启动
        /**
         * Sits under the user segment although it is grouped with loading, so the nested classes
         * do not mirror the path hierarchy.
         */
        public static final String storage_upload = API + "/user/storage/upload/v1"; //获取OSS配置信息（上传文件）
    }

    /**
     * 玩伴
     */
    public static class Mall{
        public static final String app_module = API + "/app/module/v1"; //模块及板块信息
        public static final String playmate_list = API + "/playmate/list/v1"; //玩伴列表
        public static final String playmate_detail = API + "/playmate/detail/v1"; //玩伴详情
        public static final String category_list = API + "/category/list/v1"; //分类列表
        public static final String general_item_list = API + "/playmate/project/general/item/list/v1"; //商品列表（待确认订单）
        public static final String general_coupon_list = API + "/playmate/project/general/coupon/list/v1"; //普通优惠券列表（待确认订单）
        public static final String special_additional_list = API + "/playmate/project/special/additional/list/v1"; //服务费列表（待确认订单）
        /**
         * Confirm and submit come in general and special pairs that differ in one segment, e.g.
         * /api/playmate/project/general/confirm/v1 versus
         * /api/playmate/project/special/confirm/v1.
         */
        public static final String general_confirm = API + "/playmate/project/general/confirm/v1"; //普通确认订单
        public static final String general_submit = API + "/playmate/project/general/submit/v1"; //普通提交订单
        public static final String special_confirm = API + "/playmate/project/special/confirm/v1"; //特约确认订单
        public static final String special_submit = API + "/playmate/project/special/submit/v1"; //特约提交订单
        public static final String playmate_general_list = API + "/playmate/project/general/category/list/v1"; //所在玩伴普通订单分类列表
        /**
         * Unlike its general_ neighbours this path has no general segment and resolves to
         * /api/playmate/project/payment-pending/v1.
         */
        public static final String general_pending = API + "/playmate/project/payment-pending/v1"; //订单待支付
        public static final String special_detail = API + "/playmate/project/special/detail/v1"; //特约订单详情
        public static final String special_list = API + "/playmate/project/special/list/v1"; //特约订单列表
        public static final String feedback_count = API + "/playmate/feedback/count/v1"; //意见反馈数量
        public static final String feedback_list = API + "/playmate/feedback/list/v1"; //意见反馈列表
    }

    /**
     * 登录模块
     */
    public static class Login{
        public static final String GET_IMAGE_CODE = API + "/user/login/authentication/graphic-captcha/v1"; //图形验证码

        /**
         * This and withdraw_get_code both request a one-time password but under different
         * segments, user/login versus playmate/withdraw, so the two flows reach separate
         * endpoints.
         */
        public static final String getCode = API + "/user/login/authentication/one-time-password/v1"; //OTP（登录）
        public static final String withdraw_get_code = API + "/playmate/withdraw/authentication/one-time-password/v1"; //OTP（提现）
        public static final String login = API + "/user/login/one-time-password/v1"; //登录/注册（OTP登录方式）
        public static final String order_list = API + "/user/project/order/list/v1"; //用户订单列表
        public static final String order_query = API + "/user/project/order/query/v1"; //用户订单查询
        public static final String order_after_sale_reason_list = API + "/user/project/order/after-sale/reason/list/v1"; //订单售后原因列表
        public static final String order_after_sale_save = API + "/user/project/order/after-sale/save/v1"; //订单售后保存
        public static final String order_preview = API + "/user/project/order/preview/v1"; //用户订单详情（订单售后）
        public static final String order_cancel = API + "/user/project/order/cancel/v1"; //订单取消
        public static final String user_detail = API + "/user/detail/v1"; //用户信息
        public static final String info_update = API + "/user/info/update/v1"; //用户信息更新
        public static final String account_preview = API + "/playmate/account/preview/v1"; //用户账户信息
        public static final String user_identification_save = API + "/user/identification/save/v1"; //用户实名认证保存
        public static final String user_identification = API + "/user/identification/query/v1"; //用户实名认证数据
        public static final String user_delete = API + "/user/delete/v1"; //注销账号
        public static final String feedback_save = API + "/playmate/feedback/save/v1"; //意见反馈
        public static final String lock_status = API + "/playmate/console/lock-status/preview/v1"; //玩伴中项目订单锁定状态
        public static final String transfer_bank_list = API + "/resource/transfer/bank/list/v1"; //开户行列表
        public static final String bank_account_list = API + "/playmate/transfer/bank-account/list/v1"; //银行账号列表
        public static final String bank_save = API + "/playmate/transfer/bank-account/save/v1"; //银行账号保存
        public static final String bank_remove = API + "/playmate/transfer/bank-account/remove/v1"; //银行账号移除
        public static final String other_account = API + "/playmate/transfer/other-account/query/v1"; //圈存账号信息
        public static final String other_account_save = API + "/playmate/transfer/other-account/save/v1"; //圈存账号保存
        public static final String other_account_update = API + "/playmate/transfer/other-account/update/v1"; //圈存账号更新
        public static final String trade_list = API + "/playmate/account/trade/list/v1"; //交易流水列表
        public static final String withdraw_submit = API + "/playmate/withdraw/submit/v1"; //提现
        public static final String coupon_list = API + "/user/coupon/list/v1"; //我的优惠券列表
        public static final String coupon_preview = API + "/user/coupon/preview/v1"; //优惠券可选列表
        /**
         * Ends in v2; it and project_item_list are the only API-based paths not ending in v1, so
         * the version suffix cannot be assumed uniform.
         */
        public static final String console_project_list = API + "/playmate/console/project/list/v2"; //员工项目列表
        public static final String console_preview = API + "/playmate/console/account/preview/v1"; //员工账户
        public static final String console_project_update = API + "/playmate/console/project/update/v1"; //项目更新
        public static final String console_project_item_update = API + "/playmate/console/project/item/update/v1"; //项目item更新
        public static final String service_start = API + "/playmate/console/service/start/all/v1"; //一键开始服务
        public static final String service_end = API + "/playmate/console/service/end/all/v1"; //一键结束服务
        public static final String withdrawal_config = API + "/playmate/withdraw/config/v1"; //提现配置
        public static final String withdrawal_list = API + "/playmate/withdraw/order/list/v1"; //提现记录
        public static final String withdrawal_confirm = API + "/playmate/withdraw/confirm/v1"; //提现确认
        public static final String playmate_category_list = API + "/playmate/change/category/list/v1"; //转型玩伴分类
        public static final String project_item_list = API + "/playmate/change/project/item/list/v2"; //转型项目item列表
        public static final String playmate_save = API + "/playmate/change/save/v1"; //转型玩伴
        public static final String check_merchant = API + "/playmate/change/check-merchant/v1"; //转型商户号校验
        public static final String change_query = API + "/playmate/change/query/v1"; //转型玩伴查询
        public static final String change_status_query = API + "/playmate/status/query/v1"; //转型玩伴状态查询
        public static final String current_order_list = API + "/playmate/console/order/current/list/v1"; //当前员工订单列表
        public static final String history_order_list = API + "/playmate/console/order/history/list/v1"; //历史员工订单列表
        public static final String lock_status_check = API + "/playmate/console/lock-status/check/v1"; //员工锁定状态变更检查


        /**
         * The chat paths put their own im segment directly after API rather than user or playmate.
         */
        public static final String im_login = API + "/im/login/v1"; //IM登录
        public static final String im_user_profile_query = API + "/im/user/profile/query/v1"; //IM获取用户列表
        public static final String im_user_search = API + "/im/user/search/v1"; //IM查询好友
        public static final String im_group_create = API + "/im/group/create/v1"; //IM创建群聊
        public static final String im_group_member_invite = API + "/im/group/member/invite/v1"; //IM群聊邀请

    }


    /**
     * H5
     */
    public static class H5{
        /**
         * Private, so only code inside HttpStringConfig and its nested classes can read it; it
         * resolves to /api/insert/pages.
         */
        private static final String h5 = API + "/insert/pages";
    }
}
