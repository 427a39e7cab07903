/*
 * Runs a file download, the app status query, the lock status preview and the chat login. Each
 * method creates its own BaseLiveData, starts the request, stores the returned Disposable in the
 * inherited disposables under a key, and returns the LiveData at once. Callbacks later push
 * loading, progress, success or error Resources into it, and onCompleted removes the key.
 * getAppStatus also keeps its result in mAppStatusBean, which AppStatusDialog reads directly.
 */
package com.example.homelibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.base.user.UserManager;
import com.example.configlibrary.bean.LockStatusBean;
import com.example.homelibrary.bean.AppStatusBean;
import com.example.loginlibrary.bean.ImLoginBean;
import com.example.rxeasyhttp.EasyHttp;
import com.example.rxeasyhttp.callback.DownloadProgressCallBack;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class MainViewModel extends BaseViewModel {

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Downloads url under the file name name and reports through one LiveData: loading on start,
     * percentages while reading, then success with the saved path, or error. The url is the
     * disposables key, so two downloads of one url share a key.
     */
    public BaseLiveData<Resource<String>> down(String url, String name) {
        BaseLiveData<Resource<String>> liveData = new BaseLiveData<>();
        Disposable disposable = EasyHttp.downLoad(url).saveName(name)
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onComplete(String path) {
                        // onComplete carries the saved path, while onCompleted below only ends the
                        // stream and drops the disposable.
                        liveData.update(Resource.success(path));
                    }

                    @Override
                    public void onStart() {
                        liveData.update(Resource.loading(""));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(url);
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // Multiplying before dividing, in long arithmetic, keeps the percentage
                        // from truncating to 0; e.g. 512 of 2048 bytes gives 51200 / 2048 = 25.
                        int progress = (int) (bytesRead * 100 / contentLength);
                        liveData.update(Resource.progress(progress, contentLength));
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }
                });
        // Keeps the subscription reachable by url until onCompleted removes it.
        disposables.put(url, disposable);
        return liveData;
    }

    /**
     * Set only by a successful getAppStatus; null before then.
     */
    public AppStatusBean mAppStatusBean;

    public BaseLiveData<Resource<AppStatusBean>> getAppStatus() {
        BaseLiveData<Resource<AppStatusBean>> liveData = new BaseLiveData<>();
        // The request path doubles as the disposables key.
        final String key = "/api/app/status/v1";
        Disposable disposable = HttpManager.post(key).execute(new SimpleCallBack<AppStatusBean>() {
            @Override
            public void onSuccess(AppStatusBean appStatusBean) {
                // Stored before publishing, so an observer reacting to success can already read
                // mAppStatusBean.
                mAppStatusBean = appStatusBean;
                liveData.update(Resource.success(appStatusBean));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove(key);
            }
        });
        disposables.put(key, disposable);
        return liveData;
    }


    public BaseLiveData<Resource<LockStatusBean>> getLockStatus() {
        BaseLiveData<Resource<LockStatusBean>> liveData = new BaseLiveData<>();
        final String key = "/api/playmate/console/lock-status/preview/v1";
        Map<String, Object> data = new TreeMap<>();
        Gson gson = new Gson();
        // An empty TreeMap serialises to {}, so the body is an empty JSON object; any keys added
        // later would appear in sorted order.
        Disposable disposable = HttpManager.post(key).upJson(gson.toJson(data)).execute(new SimpleCallBack<LockStatusBean>() {
            @Override
            public void onSuccess(LockStatusBean data) {
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove(key);
            }
        });
        disposables.put(key, disposable);
        return liveData;
    }

    public BaseLiveData<Resource<ImLoginBean>> imLogin() {
        BaseLiveData<Resource<ImLoginBean>> liveData = new BaseLiveData<>();
        final String key = "/api/im/login/v1";
        Map<String, Object> data = new TreeMap<>();
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post(key).upJson(gson.toJson(data)).execute(new SimpleCallBack<ImLoginBean>() {
            @Override
            public void onSuccess(ImLoginBean data) {
                // Saves recall time, mute time and SDK app ID in UserManager and sets the chat
                // recall interval before publishing success, so observers see the updated values.
                UserManager.getInstance().updateMessageRecallTime(data.getMessageRecallTime());
                UserManager.getInstance().updateGroupMemberMuteTime(data.getGroupMemberMuteTime());
                UserManager.getInstance().updateImSdkAppId(data.getImSdkAppId());
                TUIChatConfigClassic.setTimeIntervalForAllowedMessageRecall(data.getMessageRecallTime());
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove(key);
            }
        });
        disposables.put(key, disposable);
        return liveData;
    }
}
