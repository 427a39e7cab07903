/*
 * Holds the app's route paths and is the single entry point for navigating with ARouter.
 * registerRouter stores eleven route paths in static fields, and the URL builders join those paths
 * with query strings. Until it runs, a builder formats the missing path as "null". Every navigate
 * and startWebViewActivity overload ends in the seven-argument navigate, which builds a Postcard,
 * attaches options and a bundle, and starts it with or without an Activity. A routing failure
 * falls back to the web page route, whose path defaults to "/web_activity/web" when none is
 * registered.
 */
package com.example.base.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.net.URLEncoder;

public class ARouterUtils {
    // 基础配置
    private static final String TAG = "ARouterUtils";
    private static String sWebActivityUrl;
    private static String sMainActivityUrl;
    private static String sLoginActivityUrl;
    private static String sPaymentActivityUrl;
    private static String sPayEndActivityUrl;
    private static String sOrderActivityUrl;
    private static String sOrderDetailsActivityUrl;
    private static String sMerchantActivityUrl;
    private static String sProjectSpecialDetailsActivityUrl;
    private static String sChatUserActivityUrl;
    private static String sChatSearchActivityUrl;

    // 常量定义
    private static final String KEY_BUNDLE = "key_bundle";

    /**
     * 获取聊天搜索界面 URL
     */
    public static String getChatSearchActivityUrl(String groupId) {
        // Values are inserted without encoding; groupId "42" gives the chat search path followed
        // by "?groupId=42".
        return String.format("%s?groupId=%s", sChatSearchActivityUrl, groupId);
    }

    /**
     * 获取聊天用户详情界面 URL
     */
    public static String getChatUserActivityUrl(String userID) {
        return String.format("%s?userID=%s", sChatUserActivityUrl, userID);
    }

    /**
     * 获取登录界面 URL
     */
    public static String getLoginActivityUrl() {
        return sLoginActivityUrl;
    }

    /**
     * 获取主界面 URL
     */
    public static String getMainActivityUrl() {
        return sMainActivityUrl;
    }

    /**
     * 获取主界面 URL（带菜单参数）
     */
    public static String getMainActivityUrl(String menuName) {
        // Plain concatenation: menuName "home" gives the main path plus "?menuName=home", and a
        // null menuName gives "menuName=null".
        return sMainActivityUrl + "?menuName=" + menuName;
    }

    /**
     * 获取商户界面 URL
     */
    public static String getMerchantActivityUrl(String id) {
        // Delegates with both project ids null, which become empty values, and a duration of 1.
        return getMerchantActivityUrl(id, null, null, 1);
    }

    /**
     * 获取商户界面 URL（完整参数）
     */
    public static String getMerchantActivityUrl(String id, String projectId, String projectItemId, int duration) {
        String projectIdValue = projectId == null ? "" : projectId;
        String projectItemIdValue = projectItemId == null ? "" : projectItemId;
        // For id "7", null project ids and duration 1, this yields the merchant path plus
        // "?id=7&projectId=&projectItemId=&duration=1".
        return String.format("%s?id=%s&projectId=%s&projectItemId=%s&duration=%d",
                sMerchantActivityUrl, id, projectIdValue, projectItemIdValue, duration);
    }

    /**
     * 获取订单列表界面 URL
     */
    public static String getOrderActivityUrl(int page) {
        return String.format("%s?page=%d", sOrderActivityUrl, page);
    }

    /**
     * 获取订单详情界面 URL
     */
    public static String getOrderDetailsActivityUrl(String orderNo) {
        // Returns null instead of a URL when Utils.isEmpty reports the order number empty;
        // navigate also returns early on an empty url.
        if (Utils.isEmpty(orderNo)) {
            return null;
        }
        return String.format("%s?orderNo=%s", sOrderDetailsActivityUrl, orderNo);
    }

    /**
     * Builds the payment result route; orderAmount is sent in the query parameter named "amount".
     */
    public static String getPayEndActivityUrl(String merchantOrderNo, String orderAmount,
                                              String bizCode, String bizOrderNo) {
        return String.format("%s?merchantOrderNo=%s&amount=%s&bizCode=%s&bizOrderNo=%s",
                sPayEndActivityUrl, merchantOrderNo, orderAmount, bizCode, bizOrderNo);
    }

    /**
     * Builds the payment route; orderNo is sent as bizOrderNo and amount as paymentAmount.
     */
    public static String getPaymentActivityUrl(String bizCode, String orderNo, String amount) {
        return String.format("%s?bizCode=%s&bizOrderNo=%s&paymentAmount=%s",
                sPaymentActivityUrl, bizCode, orderNo, amount);
    }

    /**
     * 获取项目特殊详情界面 URL
     */
    public static String getProjectSpecialDetailsActivityUrl(String projectId, String projectItemId) {
        return String.format("%s?projectId=%s&projectItemId=%s",
                sProjectSpecialDetailsActivityUrl, projectId, projectItemId);
    }


    /**
     * 注册路由配置
     */
    public static void registerRouter(String webUrl, String mainUrl, String loginUrl,
                                      String paymentUrl, String payEndUrl, String orderUrl,
                                      String orderDetailsUrl, String merchantUrl,
                                      String projectSpecialDetailsUrl,String chatUserUrl,String chatSearchUrl) {
        // Each call replaces all eleven paths, so a null argument clears a path registered by an
        // earlier call.
        sWebActivityUrl = webUrl;
        sMainActivityUrl = mainUrl;
        sLoginActivityUrl = loginUrl;
        sPaymentActivityUrl = paymentUrl;
        sPayEndActivityUrl = payEndUrl;
        sOrderActivityUrl = orderUrl;
        sOrderDetailsActivityUrl = orderDetailsUrl;
        sMerchantActivityUrl = merchantUrl;
        sProjectSpecialDetailsActivityUrl = projectSpecialDetailsUrl;
        sChatUserActivityUrl=chatUserUrl;
        sChatSearchActivityUrl=chatSearchUrl;
    }

    /**
     * 使用 WebView 打开 URL
     */
    public static void startWebViewActivity(String url) {
        // The defaults are an empty toolbar flag, an empty title and needLogin false.
        startWebViewActivity(url, "", "", false);
    }

    /**
     * 使用 WebView 打开 URL（带导航栏配置）
     */
    public static void startWebViewActivity(String url, String showToolbar, String title) {
        // Same as the four-argument form with needLogin false.
        startWebViewActivity(url, showToolbar, title, false);
    }

    public static void startWebViewActivity(String url, boolean needLogin) {
        // Uses an empty toolbar flag and an empty title with the given needLogin.
        startWebViewActivity(url, "", "", needLogin);
    }

    public static void startWebViewActivity(String url, String showToolbar,
                                            boolean needLogin) {
        startWebViewActivity(url, showToolbar, "", needLogin);
    }

    /**
     * 使用 WebView 打开 URL（完整配置）
     */
    public static void startWebViewActivity(String url, String showToolbar, String title, boolean needLogin) {
        // Goes on with no source Activity and request code 0, so the page opens without a result
        // being returned.
        startWebViewActivity(url, showToolbar, needLogin, null, 0);
    }

    public static void startWebViewActivity(String url, String showToolbar, boolean needLogin,
                                            Activity from, int requestCode) {
        // An empty target url is dropped without opening anything.
        if (Utils.isEmpty(url)) {
            return;
        }
        try {
            // 安全处理 sWebActivityUrl，避免 NPE
            String webUrl = sWebActivityUrl != null ? sWebActivityUrl : "/web_activity/web";
            // The target url is percent-encoded so that its own query stays inside the route's url
            // parameter; "?", "&" and "=" become "%3F", "%26" and "%3D".
            String routeUrl = webUrl
                    + "?url=" + URLEncoder.encode(url)
                    + "&showToolbar=" + (showToolbar != null ? showToolbar : "");
            // No extra bundle, transition options or callback go with web page navigation.
            navigate(routeUrl, needLogin, null, from, requestCode, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * ARouter 跳转
     */
    public static void navigate(String url) {
        // The short overloads default needLogin to true.
        navigate(url, true, null, null, 0, null, null);
    }

    /**
     * Same as the one-argument form but lets the caller choose whether interceptors run.
     */
    public static void navigate(String url, boolean needLogin) {
        navigate(url, needLogin, null, null, 0, null, null);
    }

    public static void navigate(String url, NavigationCallback callback) {
        // Keeps needLogin true and reports the outcome to the callback.
        navigate(url, true, null, null, 0, null, callback);
    }

    public static void navigate(String url, boolean needLogin, NavigationCallback callback) {
        navigate(url, needLogin, null, null, 0, null, callback);
    }

    public static void navigate(String url, Activity from,
                                ActivityOptionsCompat options, NavigationCallback callback) {
        // Starts from the given Activity with request code 0 and the supplied transition options.
        navigate(url, true, null, from, 0, options, callback);
    }

    public static void navigate(String url, boolean needLogin, Activity from, int requestCode) {
        // A non-null Activity plus requestCode lets the result come back to that Activity.
        navigate(url, needLogin, null, from, requestCode, null, null);
    }

    /**
     * 核心导航方法
     */
    public static void navigate(String url, boolean needLogin, Bundle bundle,
                                Activity from, int requestCode,
                                ActivityOptionsCompat options,
                                NavigationCallback callback) {
        // An empty url returns at once and the callback is never called.
        if (Utils.isEmpty(url)) {
            return;
        }

        try {
            // Parsing the whole string keeps the path for route lookup and carries the query along
            // with it.
            Uri uri = Uri.parse(url);
            if (uri == null) {
                startWebViewActivity(url, "", "", needLogin);
                return;
            }

            Postcard postcard = ARouter.getInstance().build(uri);
            if (!needLogin) {
                // greenChannel makes ARouter skip its interceptors for this navigation; with
                // needLogin true they run as usual.
                postcard.greenChannel();
            }

            if (options != null) {
                // ARouter 1.5.2 takes the support library's ActivityOptionsCompat: hand it the bundle.
                postcard.withOptionsCompat(new android.support.v4.app.ActivityOptionsCompat() {
                    @Override
                    public Bundle toBundle() {
                        // Returns the caller's options bundle when ARouter starts the Activity.
                        return options.toBundle();
                    }
                });
            }

            if (bundle != null) {
                // Extra data sits under the single key "key_bundle", so the target reads it as one
                // nested Bundle rather than as separate extras.
                postcard.withBundle(KEY_BUNDLE, bundle);
            }

            if (from != null) {
                // The request code is used only on this path; without an Activity it is dropped.
                postcard.navigation(from, requestCode, callback);
            } else {
                // Without an Activity the request code is dropped and no result can come back.
                postcard.navigation(null, callback);
            }
        } catch (Exception e) {
            // 降级策略：尝试兜底 WebView
            try {
                // A routing failure falls back to opening the url as a web page, unless the url is
                // already a web page route. Exceptions from that fallback are ignored.
                String webUrl = sWebActivityUrl != null ? sWebActivityUrl : "/web_activity/web";
                // Stops the fallback from looping: if "/shop/home" fails it is opened as the web
                // route with url "%2Fshop%2Fhome", but if that web route fails in turn it is not
                // wrapped again.
                if (!url.startsWith(webUrl + "?url=")) {
                    startWebViewActivity(url,"","",needLogin);
                }
            } catch (Exception ignore) {

            }
        }
    }
}
