/*
 * Checks each response body for business codes that need app-wide handling: expired login,
 * abnormal account, or required real-name verification. isResponseExpired parses the body into
 * ApiResult, and handleSpecialCode runs the matching toast, logout or navigation, returning true
 * only for those three codes. responseExpired builds a local 401 response carrying the original
 * request and an empty JSON object body. The static flag is shared by all instances.
 */
package com.example.base.http.interceptor;

import com.example.base.toast.ToastHelper;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.rxeasyhttp.interceptor.BaseExpiredInterceptor;
import com.example.rxeasyhttp.model.ApiResult;
import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 业务层响应拦截器：识别登录失效、实名认证等特殊状态码。
 */
public class ResultInterceptor extends BaseExpiredInterceptor {

    private static final String TAG = "ResultInterceptor";

    private static final Gson GSON = new Gson();
    private static final int CODE_ACCOUNT_ABNORMAL = 9900;
    private static final int CODE_LOGIN_EXPIRED = 2001;
    private static final int CODE_NEED_REAL_NAME = 3001;

    // 登录跳转锁，避免并发多次拉起登录页。
    private static final AtomicBoolean sIsLoginNavigating = new AtomicBoolean(false);

    @Override
    public boolean isResponseExpired(Response response, String bodyString) {
        try {
            // Gson returns null for an empty body and throws on malformed JSON; both end as false,
            // so such responses are not treated as special.
            ApiResult apiResult = GSON.fromJson(bodyString, ApiResult.class);
            return handleSpecialCode(apiResult);
        } catch (Exception e) {
            return false;
        }
    }

    private boolean handleSpecialCode(ApiResult apiResult) {
        if (apiResult == null) {
            return false;
        }

        int code = apiResult.getCode();
        if (code == CODE_LOGIN_EXPIRED) {
            handleLoginExpired();
            return true;
        }
        if (code == CODE_ACCOUNT_ABNORMAL) {
            handleAccountAbnormal(apiResult.getMsg());
            return true;
        }
        if (code == CODE_NEED_REAL_NAME) {
            handleNeedRealName();
            return true;
        }
        return false;
    }

    private void handleLoginExpired() {
        // compareAndSet admits one caller at a time; a caller overlapping one already inside
        // returns at once, with no toast, logout or navigation.
        if (!sIsLoginNavigating.compareAndSet(false, true)) {
            return;
        }

        try {
            ToastHelper.showShort("登录状态失效，请先登录");
            UserManager.getInstance().logout();
            ARouterUtils.navigate(ARouterUtils.getLoginActivityUrl(), false);
        } finally {
            sIsLoginNavigating.set(false);
        }
    }

    private void handleNeedRealName() {
        ARouterUtils.navigate("/login_activity/RealNameVerificationActivity");
    }

    private void handleAccountAbnormal(String message) {
        String msg = message;
        // A null or empty server message falls back to the default text.
        if (msg == null || msg.isEmpty()) {
            msg = "账号异常，下单失败，有疑问可联系客服！";
        }
        ToastHelper.showShort(msg);
    }

    @Override
    public Response responseExpired(Interceptor.Chain chain, String type) {
        return new Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(401)
                .message("")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{}"))
                .build();
    }
}
