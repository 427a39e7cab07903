/*
 * Requests deletion of the current account and reports the outcome through a LiveData. The request
 * sends an empty JSON body and reads the reply as a raw string, so the server's own result flag
 * decides success or failure. The disposable is kept under the url until the request completes.
 */
package com.example.loginlibrary.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.model.ApiResult;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class DeleteAccountViewModel extends BaseViewModel {
    public DeleteAccountViewModel(@NonNull Application application) {
        super(application);
    }

    //账号注销 /api/user/delete/v1
    public BaseLiveData<Resource<ApiResult>> userDelete() {
        final BaseLiveData<Resource<ApiResult>> liveData = new BaseLiveData<>();
        String url = "/api/user/delete/v1";
        // Left empty, so the request body is always "{}".
        final Map<String, String> map = new HashMap<>();
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post(url)
                .upJson(gson.toJson(map))
                .execute(new SimpleCallBack<String>() {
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
                    public void onSuccess(String s) {
                        ApiResult result = gson.fromJson(s, ApiResult.class);
                        // A reply the server marks as not ok becomes a failure carrying the
                        // server's code and message, not an error.
                        if (result.isOk()) {
                            liveData.update(Resource.success(result));
                        } else {
                            liveData.update(Resource.failure(result.getCode(), result.getMsg()));
                        }
                    }
                });
        disposables.put(url, disposable);
        return liveData;
    }
}
