/*
 * Backs the login screen with a verification-code countdown and two network calls. The countdown
 * is an RxJava interval that feeds one shared LiveData, and its subscription lives in
 * mCompositeDisposable. That container is cleared when a new countdown starts and disposed in
 * onCleared. login and imLogin each post JSON through HttpManager and return a new LiveData per
 * call. Each keeps its request in the inherited disposables under the endpoint path until
 * completion. imLogin also writes IM settings from the response into UserManager and the chat
 * config before publishing success.
 */
package com.example.loginlibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.user.UserManager;
import com.example.base.utils.UrlHelp;
import com.example.loginlibrary.bean.ImLoginBean;
import com.example.loginlibrary.bean.UserLoginBean;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class LoginViewModel extends CodeViewModel {
    /**
     * 倒计时
     */
    private final BaseLiveData<Long> mCountDownLiveData = new BaseLiveData<>();
    /**
     * Holds only the countdown subscription; network requests are tracked in disposables instead.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        // Uses clear rather than dispose. clear stops the running countdown but leaves the
        // container usable, whereas a disposed container would immediately dispose every countdown
        // added later.
        mCompositeDisposable.clear();
    }

    /**
     * 获取验证码倒计时
     */
    public BaseLiveData<Long> getCode() {
        //取消之前的倒计时
        cancelCountDown();
        //1s为一个间隔发射出60个从0到59的有序递增整数
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(v -> 60 - 1 - v)
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新ui
                .subscribe(aLong -> mCountDownLiveData.update(aLong), throwable -> {
                }, () -> {
                    //倒计时完毕后 -1
                    mCountDownLiveData.update(-1L);
                });
        // interval(0, 1s) emits its first value at once, so take(60) with 59 - v yields 59, 58,
        // ... 0 over about 59 seconds. Completion then posts -1, while errors are ignored and
        // leave the last value shown. The subscription is registered here so that the next getCode
        // or onCleared can stop it.
        mCompositeDisposable.add(disposable);
        return mCountDownLiveData;
    }


    /**
     * IM登录
     *
     */
    public BaseLiveData<Resource<ImLoginBean>> imLogin() {
        // Unlike login, this call posts no loading state and no fields. The empty TreeMap
        // serializes to "{}", so the request body is an empty JSON object.
        BaseLiveData<Resource<ImLoginBean>> result = new BaseLiveData<>();
        TreeMap<String, Object> map = new TreeMap<>();
        Gson g = new Gson();
        String json = g.toJson(map);
        Disposable disposable = HttpManager.post("/api/im/login/v1")
                .upJson(json)
                .execute(new SimpleCallBack<ImLoginBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove("/api/im/login/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        result.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ImLoginBean bean) {
                        //消息撤回时间赋值
                        UserManager.getInstance().updateMessageRecallTime(bean.getMessageRecallTime());
                        //被禁言时间赋值
                        UserManager.getInstance().updateGroupMemberMuteTime(bean.getGroupMemberMuteTime());
                        //im sdk app id赋值
                        UserManager.getInstance().updateImSdkAppId(bean.getImSdkAppId());
                        //设置允许消息撤回的时间
                        TUIChatConfigClassic.setTimeIntervalForAllowedMessageRecall(bean.getMessageRecallTime());
                        // The UserManager and recall-interval writes above happen before success
                        // is published, so the activity's observer can already read the IM SDK app
                        // id from UserManager.
                        result.update(Resource.success(bean));
                    }
                });
        // The request is stored under its endpoint path, and onCompleted removes the same key once
        // the request finishes.
        disposables.put("/api/im/login/v1", disposable);
        return result;
    }

    /**
     * 登录
     */
    public BaseLiveData<Resource<UserLoginBean>> login(String phone, String code) {
        BaseLiveData<Resource<UserLoginBean>> result = new BaseLiveData<>();
        // Loading is posted before the request, so it is the first state an observer receives.
        result.update(Resource.loading("登录中..."));
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("phoneNumber", phone);
        map.put("oneTimePassword", code);
        // The signature is computed while the map holds only phoneNumber and oneTimePassword.
        // TreeMap keeps keys sorted, so the JSON body lists oneTimePassword, phoneNumber, then
        // signature.
        map.put("signature", UrlHelp.getAppSign(map));
        Gson g = new Gson();
        String json = g.toJson(map);
        Disposable disposable = HttpManager.post("/api/user/login/one-time-password/v1")
                .upJson(json)
                .execute(new SimpleCallBack<UserLoginBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove("/api/user/login/one-time-password/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        result.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(UserLoginBean bean) {
                        result.update(Resource.success(bean));
                    }
                });
        disposables.put("/api/user/login/one-time-password/v1", disposable);
        return result;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops a running countdown when the ViewModel is cleared; after this the container no
        // longer accepts new subscriptions.
        mCompositeDisposable.dispose();
    }
}
