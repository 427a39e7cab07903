/*
 * Every ARouter navigation passes through this interceptor. A logged-in user's postcard continues
 * on its way. Otherwise the route is interrupted and the login screen is opened instead.
 */
package com.example.peiwan;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;

/**
 * Priority 1 sets where this interceptor sits among any other ARouter interceptors.
 */
@Interceptor(priority = 1)
public class ARouterInterceptor implements IInterceptor {
    private static String TAG = "ARouter";

    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (UserManager.getInstance().isLoggedIn()){
            callback.onContinue(postcard);
        }else {
            // 未登录时中断路由并跳转登录页
            callback.onInterrupt(null);
            ARouterUtils.navigate("/login_activity/LoginActivity", false);
        }
    }
}
