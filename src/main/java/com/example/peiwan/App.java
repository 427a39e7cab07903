/*
 * Application subclass that sets up the app's routing, networking, SDKs and reporting values.
 * attachBaseContext registers a TUICore listener that applies the WebView language when the theme
 * manager reports its language init. initOptional runs the base class's version, then registers
 * routes and initializes HTTP. It then installs RedirectClick as the global click handler, starts
 * the customer-service SDK and resolves the channel code. It also records screen and device values
 * and finally registers the permission-text factory and the message recall window.
 */
package com.example.peiwan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.example.base.BaseApplication;
import com.example.base.http.RxEasyHttp;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.AppString;
import com.example.base.utils.BaseClick;
import com.example.base.utils.BuriedUtils;
import com.example.base.utils.DeviceIdFactory;
import com.example.base.utils.MMKVUtils;
import com.example.base.utils.SystemInfoUtils;
import com.m7.imkfsdk.ChatHelpers;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIObjectFactory;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.util.Map;

public class App extends BaseApplication {

    @Override
    public void attachBaseContext(Context base) {
        // The base context is attached first, because the listener below captures and uses it.
        super.attachBaseContext(base);

        // 注册语言设置回调
        TUICore.registerEvent("TUIThemeManager", "onInitLanguage", new ITUINotification() {
            @Override
            public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
                // Runs each time TUICore posts the onInitLanguage sub-event for TUIThemeManager,
                // using the context handed to attachBaseContext.
                TUIThemeManager.setWebViewLanguage(base);
            }
        });
    }

    @Override
    public void initOptional() {
        super.initOptional();
        // Routes are registered before the click handler that navigates to them is installed.
        registerRouter();
        // The HTTP client is bound to BuildConfig.HOST, which this build reads from the app.host
        // system property with a fixed fallback.
        initHttp();
        BaseClick.init(new RedirectClick());
        //客服 SDK 初始化
        ChatHelpers.init(this);
        //获取渠道
        String appChannelCode = ChannelReaderUtil.getChannel(getApplicationContext());
        // A null or empty VasDolly channel falls back to the UMENG_CHANNEL value read through
        // getAppSource.
        if (appChannelCode == null || appChannelCode.equals("")) {
            appChannelCode = SystemInfoUtils.getAppSource(this, "UMENG_CHANNEL");
        }
        AppString.setAppChannelCode(appChannelCode);
        BuriedUtils.setScreenWidth(SystemInfoUtils.getScreenWidth(this));
        BuriedUtils.setScreenHeight(SystemInfoUtils.getScreenHeight(this));
        // These values are set only when the stored isSigInProtocol flag is false. A missing key
        // defaults to true, so a fresh install skips them.
        if (!MMKVUtils.getBoolean("isSigInProtocol", true)) {
            // The literal matches BuildConfig.VERSION_NAME in this build but is not read from it.
            AppString.setAppVersion("1.0.4");
            AppString.setOsVersion(Build.VERSION.RELEASE);
            AppString.setDeviceId(DeviceIdFactory.getDeviceId(BaseApplication.getContext()));
            AppString.setOsModel(SystemInfoUtils.getModelName());
        }
        setPermissionRequestContent();
        // The recall window for TUIChat's classic UI comes from the value UserManager holds at
        // this point.
        TUIChatConfigClassic.setTimeIntervalForAllowedMessageRecall(UserManager.getInstance().getMessageRecallTime());
    }

    private void registerRouter() {
        // The ARouter paths passed to the shared router registry, including the login route that
        // ARouterInterceptor redirects to.
        ARouterUtils.registerRouter(
                "/web_activity/web",
                "/home_activity/MainActivity",
                "/login_activity/LoginActivity",
                "/shouyintai/CashRegisterCounterActivity",
                "/shouyintai/PayEnd",
                "/login_activity/OrderActivity",
                "/login_activity/OrderDetailsActivity",
                "/mall_activity/MerchantsDetailsActivity",
                "/mall_activity/ProjectSpecialDetailsActivity",
                "/login_activity/ChatUserActivity",
                "/login_activity/ChatSearchActivity");
    }

    private void initHttp() {
        RxEasyHttp.init(this, BuildConfig.HOST);
    }

    /**
     * 更改 demo 消息页权限弹窗提示内容
     * Change the content of the permission dialog on the demo message page
     */
    public void setPermissionRequestContent() {
        // The manifest label is preferred as the app name, and R.string.app_name is used only when
        // the label is empty.
        ApplicationInfo applicationInfo = getApplicationInfo();
        PackageManager packageManager = getPackageManager();
        CharSequence appInfoLabel = applicationInfo.loadLabel(packageManager);

        String defaultName = getString(R.string.app_name);
        if (!TextUtils.isEmpty(appInfoLabel)) {
            defaultName = appInfoLabel.toString();
        }
        // 麦克风权限原因描述
        String micReason = getResources().getString(R.string.demo_permission_mic_reason);
        // 麦克风权限弹窗提示
        String micDialog = getResources().getString(R.string.demo_permission_mic_dialog_alert, defaultName);
        // 相机权限原因描述
        String cameraReason = getResources().getString(R.string.demo_permission_camera_reason);
        // 相机权限弹窗请求
        String cameraDialog = getResources().getString(R.string.demo_permission_camera_dialog_alert, defaultName);

        // 更改 demo 消息页权限弹窗提示内容
        // Change the content of the permission dialog on the demo message page
        TUICore.unregisterObjectFactory("PrivacyPermissionsFactory");
        // The factory under this name is unregistered just before, so the registration made here
        // is the one in effect.
        TUICore.registerObjectFactory("PrivacyPermissionsFactory", new ITUIObjectFactory() {
            @Override
            public Object onCreateObject(String objectName, Map<String, Object> param) {
                // 描述相机权限的原因
                if (TextUtils.equals(objectName, "CameraPermissions")) {
                    return cameraReason;
                }
                // 描述麦克风权限的原因
                if (TextUtils.equals(objectName, "MicrophonePermissions")) {
                    return micReason;
                }
                // 权限弹窗提示使用相机权限
                if (TextUtils.equals(objectName, "CameraPermissionsTip")) {
                    return cameraDialog;
                }
                // 权限弹窗提示使用麦克风权限
                if (TextUtils.equals(objectName, "MicrophonePermissionsTip")) {
                    return micDialog;
                }
                // Any object name other than the four above gets null.
                return null;
            }
        });
    }
}
