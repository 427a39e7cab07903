/*
 * Supplies the status query for the application screen. change_status_query posts an empty JSON
 * object to the status endpoint and returns a new BaseLiveData that receives either a success or
 * an error Resource. The request's Disposable is stored in disposables under its URL from the
 * moment it starts until onCompleted removes it. mBaseLiveData serves only as a refresh trigger:
 * the activity queries again whenever it emits.
 */
package com.example.loginlibrary.ui.apply;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.loginlibrary.bean.ChangeQueryBean;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class CompanionApplyViewModel extends BaseViewModel {

    /**
     * Nothing in this class posts to it; the activity treats any emission as a request to reload.
     */
    public BaseLiveData mBaseLiveData = new BaseLiveData<>();

    public CompanionApplyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 查询修改状态
     */
    public BaseLiveData<Resource<ChangeQueryBean>> change_status_query() {
        BaseLiveData<Resource<ChangeQueryBean>> liveData = new BaseLiveData<>();
        // An empty TreeMap serializes to "{}", so the request body is an empty JSON object.
        Map<String, Object> map = new TreeMap<>();
        Gson gson = new Gson();
        String json = gson.toJson(map);
        String url = "/api/playmate/status/query/v1";
        Disposable subscribe = HttpManager.post(url)
                .upJson(json)
                .execute(new SimpleCallBack<ChangeQueryBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(url);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ChangeQueryBean data) {
                        liveData.update(Resource.success(data));
                    }
                });
        // Keyed by URL, so starting a second query before the first completes stores the newer
        // Disposable under the same key.
        disposables.put(url, subscribe);
        return liveData;
    }
}
