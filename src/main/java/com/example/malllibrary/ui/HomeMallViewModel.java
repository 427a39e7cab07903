/*
 * Adds to PlaymateViewModel a request for the home screen's module list. It posts groupCode HOME
 * as JSON and returns a fresh LiveData that receives the result.
 */
package com.example.malllibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.malllibrary.bean.AppModule;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class HomeMallViewModel extends PlaymateViewModel {

    public HomeMallViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseLiveData<Resource<AppModule>> appModule() {
        BaseLiveData<Resource<AppModule>> liveData = new BaseLiveData<>();

        // TreeMap keeps the keys sorted, which gives a stable JSON body; here it holds a single
        // entry.
        Map<String, String> params = new TreeMap<>();
        params.put("groupCode", "HOME");
        String jsonString = new Gson().toJson(params);
        String url = "/api/app/module/v1";
        Disposable disposable = HttpManager.post(url).upJson(jsonString).execute(new SimpleCallBack<AppModule>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove(url);
            }

            @Override
            public void onError(ApiException e) {
                // Both outcomes are posted to the LiveData as Resource values, which the fragment
                // unpacks through Resource.handler.
                liveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(AppModule module) {
                liveData.update(Resource.success(module));
            }
        });

        // The disposable is tracked with the url as its key, the same key that onCompleted
        // removes.
        disposables.put(url, disposable);
        return liveData;

    }
}
