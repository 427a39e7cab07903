/*
 * Wraps the IM login HTTP call in a LiveData of Resource so the activity can observe its outcome.
 * On success it first copies the recall time, group mute time and IM app id into UserManager,
 * applies the recall window to the chat UI config, and then posts success. Errors are posted as
 * error resources. The request's Disposable is tracked in the shared disposables map under its
 * URL.
 */
package com.example.loginlibrary.ui.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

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

import java.util.TreeMap;

public class DivDialogViewModel extends BaseViewModel {

    public DivDialogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * IM登录
     */
    public BaseLiveData<Resource<ImLoginBean>> imLogin() {
        BaseLiveData<Resource<ImLoginBean>> liveData = new BaseLiveData<>();
        // The body is an empty TreeMap serialized by Gson, so the POST carries an empty JSON
        // object.
        TreeMap<String, Object> treeMap = new TreeMap<String, Object>();
        String url = "/api/im/login/v1";
        Gson gson = new Gson();
        String toJson = gson.toJson(treeMap);
        Disposable disposable = HttpManager.post(url)
                .upJson(toJson)
                .execute(new SimpleCallBack<ImLoginBean>() {
                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ImLoginBean imLoginBean) {
                        // These stores run before the success update, so observers that read
                        // UserManager in their success handler see the new values.
                        UserManager.getInstance().updateMessageRecallTime(imLoginBean.getMessageRecallTime());
                        UserManager.getInstance().updateGroupMemberMuteTime(imLoginBean.getGroupMemberMuteTime());
                        UserManager.getInstance().updateImSdkAppId(imLoginBean.getImSdkAppId());
                        TUIChatConfigClassic.setTimeIntervalForAllowedMessageRecall(imLoginBean.getMessageRecallTime());
                        liveData.update(Resource.success(imLoginBean));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Completion removes the entry stored under the same URL key once the
                        // request ends.
                        disposables.remove(url);
                    }
                });
        // Registered after execute returns the Disposable.
        disposables.put(url, disposable);
        return liveData;
    }
}
