/*
 * Posts JSON requests to the real-name verification query and save endpoints and exposes each
 * result as a BaseLiveData of Resource. Each method seeds its LiveData with a loading state,
 * serializes a TreeMap body with Gson and starts the request. It keeps the request's Disposable in
 * the base class's disposables under the endpoint path and removes it on completion. Errors and
 * successes are pushed into the same LiveData, so observers see loading first and then the error
 * or the success.
 */
package com.example.loginlibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.loginlibrary.bean.UserIdentificationBean;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class RealNameVerificationViewModel extends BaseViewModel {
    public RealNameVerificationViewModel(@NonNull Application application) {
        super(application);
    }

    //查询实名认证信息
    public BaseLiveData<Resource<UserIdentificationBean>> getData() {
        BaseLiveData<Resource<UserIdentificationBean>> result = new BaseLiveData<>();
        result.update(Resource.loading(""));

        // An empty map serializes to {}, so the query sends no parameters.
        Map map = new TreeMap();

        //接口参数
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Disposable disposable = HttpManager.post("/api/user/identification/query/v1").upJson(json).execute(new SimpleCallBack<UserIdentificationBean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove("/api/user/identification/query/v1");
            }

            @Override
            public void onError(ApiException e) {
                result.update(Resource.error(e));
            }

            @Override
            public void onSuccess(UserIdentificationBean userDetails) {
                result.update(Resource.success(userDetails));
            }
        });
        // Keyed by the endpoint path so that onCompleted can remove the entry with the same key.
        disposables.put("/api/user/identification/query/v1", disposable);
        return result;
    }

    //实名认证信息保存
    public BaseLiveData<Resource<UserIdentificationBean>> userIdentificationSave(String realName, String idCard) {
        BaseLiveData<Resource<UserIdentificationBean>> result = new BaseLiveData<>();
        result.update(Resource.loading(""));

        // TreeMap orders its keys, so Gson writes identificationNumber before username in the
        // body.
        Map map = new TreeMap();
        map.put("username", realName);
        map.put("identificationNumber", idCard);
        //接口参数
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Disposable disposable = HttpManager.post("/api/user/identification/save/v1").upJson(json).execute(new SimpleCallBack<UserIdentificationBean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Removes only this endpoint's entry, matching the key used by put below.
                disposables.remove("/api/user/identification/save/v1");
            }

            @Override
            public void onError(ApiException e) {
                result.update(Resource.error(e));
            }

            @Override
            public void onSuccess(UserIdentificationBean userDetails) {
                result.update(Resource.success(userDetails));
            }
        });
        disposables.put("/api/user/identification/save/v1", disposable);
        return result;
    }
}
