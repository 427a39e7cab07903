/*
 * Sends the feedback-list request for one user and page and returns a LiveData that receives the
 * result as a success or error Resource. The pending request is registered in the shared
 * disposables under its endpoint path and removed again on completion.
 */
package com.example.malllibrary.ui.evaluation;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.malllibrary.bean.FeedBackData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class FeedBackViewModel extends BaseViewModel {
    public FeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取留评列表
     *
     * @param playmateUserId 陪玩 userId
     * @param current        页码
     * @return 响应式数据
     */
    public BaseLiveData<Resource<FeedBackData>> getFeedbackList(
            String playmateUserId,
            int current) {
        // A new LiveData per call, so each page request has its own observer in the activity.
        BaseLiveData<Resource<FeedBackData>> liveData = new BaseLiveData<>();
        // Keys are sorted, so the JSON body lists current before playmateUserId, for example
        // current 2 then the given id.
        Map<String, Object> params = new TreeMap<>();
        Gson gson = new Gson();
        params.put("playmateUserId", playmateUserId);
        params.put("current", current);
        Disposable disposable = HttpManager.post("/api/playmate/feedback/list/v1")
                .upJson(gson.toJson(params)).execute(new SimpleCallBack<FeedBackData>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Removing the entry when the request ends keeps only requests still in
                        // flight registered.
                        disposables.remove("/api/playmate/feedback/list/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(FeedBackData feedBackData) {
                        liveData.update(Resource.success(feedBackData));
                    }
                });
        disposables.put("/api/playmate/feedback/list/v1", disposable);
        return liveData;
    }
}
