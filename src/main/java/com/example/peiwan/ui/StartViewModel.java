/*
 * Issues the two POST calls the launch flow uses, each returning a new BaseLiveData that receives
 * one Resource, error or success, from the request callback. Each request's Disposable is kept in
 * disposables under its endpoint path and removed when the request completes. imLogin also stores
 * IM settings in UserManager and sets the chat recall interval before publishing, so observers can
 * read those values when the success arrives.
 */
package com.example.peiwan.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.bean.PageTextBean;
import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.base.user.UserManager;
import com.example.loginlibrary.bean.ImLoginBean;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class StartViewModel extends BaseViewModel {

    public StartViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseLiveData<Resource<PageTextBean>> getPageText(String type) {
        final BaseLiveData<Resource<PageTextBean>> liveData = new BaseLiveData<>();
        // Gson serialises the map as a one-key JSON object; for example, type "X" gives
        // {"type":"X"}.
        final Map<String, String> paramsMaps = new TreeMap<>();
        paramsMaps.put("type", type);
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post("/api/app/page/v1")
                .upJson(gson.toJson(paramsMaps))
                .execute(new SimpleCallBack<PageTextBean>() {
                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(PageTextBean data) {
                        liveData.update(Resource.success(data));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Removes the handle under the same key that the put below uses.
                        disposables.remove("/api/app/page/v1");
                    }
                });
        // Keyed by the endpoint path, matching the remove in onCompleted.
        disposables.put("/api/app/page/v1", disposable);
        return liveData;
    }

    public BaseLiveData<Resource<ImLoginBean>> imLogin() {
        final BaseLiveData<Resource<ImLoginBean>> liveData = new BaseLiveData<>();
        final Map<String, String> paramsMaps = new TreeMap<>();
        // No parameters are sent, so the empty map serialises to {}.
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post("/api/im/login/v1")
                .upJson(gson.toJson(paramsMaps))
                .execute(new SimpleCallBack<ImLoginBean>() {
                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ImLoginBean data) {
                        //消息撤回时间
                        UserManager.getInstance().updateMessageRecallTime(data.getMessageRecallTime());
                        //移除禁言时间
                        UserManager.getInstance().updateGroupMemberMuteTime(data.getGroupMemberMuteTime());
                        // The app id is stored before liveData.update, because StartActivity reads
                        // it from UserManager while handling this success.
                        UserManager.getInstance().updateImSdkAppId(data.getImSdkAppId());
                        // The chat recall window takes the same value stored above as the message
                        // recall time.
                        TUIChatConfigClassic.setTimeIntervalForAllowedMessageRecall(data.getMessageRecallTime());
                        liveData.update(Resource.success(data));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove("/api/im/login/v1");
                    }
                });
        disposables.put("/api/im/login/v1", disposable);
        return liveData;
    }

}
