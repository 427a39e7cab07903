/*
 * Fetches one page of special projects by posting the page number, project type and merchant code
 * as JSON. The result goes out through a new LiveData per call, and the request is tracked in the
 * inherited disposables map until it completes.
 */
package com.example.malllibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.malllibrary.bean.ProjectSpecialListData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class ProjectSpecialListViewModel extends BaseViewModel {

    public ProjectSpecialListViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseLiveData<Resource<ProjectSpecialListData>> getSpecialList(int current, String projectType, String merchantNo) {
        final BaseLiveData<Resource<ProjectSpecialListData>> liveData = new BaseLiveData<>();
        final String apiUrl = "/api/playmate/project/special/list/v1";
        Map<String, Object> param = new TreeMap<>();
        // current is the caller's page number; projectType and merchantNo go into the map
        // unchanged, null included, and the list screen passes null for merchantNo.
        param.put("current", current);
        param.put("projectType", projectType);
        param.put("merchantCode", merchantNo);
        final Gson gson = new Gson();
        final Disposable disposable = HttpManager.post(apiUrl)
                .upJson(gson.toJson(param))
                .execute(new SimpleCallBack<ProjectSpecialListData>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(apiUrl);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ProjectSpecialListData data) {
                        liveData.update(Resource.success(data));
                    }
                });
        // Keyed by the URL; onCompleted removes the entry by the same string.
        disposables.put(apiUrl, disposable);
        return liveData;
    }
}
