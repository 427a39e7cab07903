package com.example.peiwan;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.example.base.annotation.Defects;
import com.example.base.bean.RedirectUriBean;
import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.BaseClick;
import com.example.configlibrary.bean.ChatUserBean;
import com.example.loginlibrary.enums.ImUserType;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;
import com.m7.imkfsdk.ChatHelpers;

import java.util.Map;
import java.util.TreeMap;

public class RedirectClick implements BaseClick.Click {
    @Defects
    private static void debug(String msg) {
        ToastHelper.showShort(msg);
    }

    @Override
    public void onClickListener(RedirectUriBean redirectUriBean, Activity activity, boolean isFinish) {
        String redirectUri = redirectUriBean.getRedirectUri();
        // Java throws NullPointerException when it switches on a null string, so redirectUri must
        // be non-null here.
        switch (redirectUri) {
            case "menggong://web-view":
                // Each case that reads extra does nothing when extra is null.
                if (redirectUriBean.getExtra() != null) {
                    ARouterUtils.startWebViewActivity(redirectUriBean.getExtra().getUrl(), redirectUriBean.getExtra().getHideNavigationBar(), "", redirectUriBean.isLoginStatus());
                }
                break;
            case "menggong://project-special-list":
                if (redirectUriBean.getExtra() != null) {
                    // Title and projectType are joined to the path as query parameters by plain
                    // string concatenation.
                    ARouterUtils.navigate("/mall_activity/ProjectSpecialListActivity" + "?title=" + redirectUriBean.getExtra().getTitle() + "&projectType=" + redirectUriBean.getExtra().getProjectType());
                }
                break;
            case "menggong://playmate-list":
                if (redirectUriBean.getExtra() != null) {
                    String title = redirectUriBean.getExtra().getCategoryName();
                    ARouterUtils.navigate("/mall_activity/ActivitiesMerchantsActivity" + "?title=" + title);
                }
                break;
            case "menggong://playmate":
                if (redirectUriBean.getExtra() != null) {
                    ARouterUtils.navigate(ARouterUtils.getMerchantActivityUrl(redirectUriBean.getExtra().getPlaymateUserId()));
                }
                break;
            case "menggong://cashier":
                if (redirectUriBean.getExtra() != null) {
                    // The payment amount becomes a string by concatenation with "", and this call
                    // passes true as the second argument, unlike the two-argument call in
                    // ARouterInterceptor.
                    ARouterUtils.navigate(ARouterUtils.getPaymentActivityUrl(redirectUriBean.getExtra().getBizCode(), redirectUriBean.getExtra().getBizOrderNo(), redirectUriBean.getExtra().getPaymentAmount() + ""), true);
                }
                break;
            case "menggong://project-order-detail":
                if (redirectUriBean.getExtra() != null) {
                    // With isFinish set, the current activity is finished only in onArrival, so it
                    // stays open if the order-detail route never arrives.
                    if (isFinish) {
                        ARouterUtils.navigate(ARouterUtils.getOrderDetailsActivityUrl(redirectUriBean.getExtra().getOrderNo()), new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                activity.finish();
                            }
                        });
                    } else {
                        ARouterUtils.navigate(ARouterUtils.getOrderDetailsActivityUrl(redirectUriBean.getExtra().getOrderNo()));
                    }
                }
                break;
            case "menggong://onlineService":
                // The session uses the user id and a display name of nickname, '#', then user id.
                // For example, nickname "Ann" and id "42" give "Ann#42".
                ChatHelpers.initSdkHelp(UserManager.getInstance().getUserId(), UserManager.getInstance().getNickname() + "#" + UserManager.getInstance().getUserId());
                break;
            default:
                // Any URI not matched above is handled only if it contains the ChatUserActivity
                // path; every other URI is ignored.
                if (redirectUri.contains("/login_activity/ChatUserActivity")) {
                    Uri uri = Uri.parse(redirectUri);
                    //target_user_id
                    String target_user_id = uri.getQueryParameter("userID");
                    // The returned LiveData is not kept. Navigation happens in getData's success
                    // callback.
                    getData(redirectUri, target_user_id);
                }
                break;

        }
    }


    public BaseLiveData<Resource<ChatUserBean>> getData(String redirectUri, String targetUserId) {
        // This LiveData only ever receives errors; the success path navigates without updating it.
        BaseLiveData<Resource<ChatUserBean>> liveData = new BaseLiveData();
        // With its single key the body is {"targetUserId": ...}. Gson leaves out null values by
        // default, so a URI without userID sends {}.
        Map<String, Object> params = new TreeMap<>();
        params.put("targetUserId", targetUserId);
        Gson gson = new Gson();
        HttpManager.post("/api/im/user/profile/query/v1")
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<ChatUserBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures are stored in liveData only, and no navigation happens.
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ChatUserBean t) {
                        // 普通用户打开聊天页，陪玩打开其主页
                        if (ImUserType.NORMAL.getValue().equals(t.getUserType())) {
                            ARouterUtils.navigate(redirectUri);
                        } else if (ImUserType.PLAYMATE.getValue().equals(t.getUserType())) {
                            ARouterUtils.navigate(ARouterUtils.getMerchantActivityUrl(targetUserId));
                        }

                    }
                });
        return liveData;
    }
}
