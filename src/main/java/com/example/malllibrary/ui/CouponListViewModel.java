/*
 * Posts a coupon-list request for one page and status and returns a BaseLiveData at once. The HTTP
 * callback fills it later with a success or error Resource. While the call runs, its subscription
 * sits in the shared disposables map under the URL, and it is removed on completion.
 */
package com.example.malllibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.malllibrary.bean.CouponListData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

public class CouponListViewModel extends BaseViewModel {
    public CouponListViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseLiveData<Resource<CouponListData>> getData(int current, String status) {
        BaseLiveData<Resource<CouponListData>> data = new BaseLiveData<>();
        // A TreeMap keeps its keys sorted, so the body always comes out as current then status.
        // For example, page 2 of status "0" gives {"current":2,"status":"0"}.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("status", status);
        treeMap.put("current", current);
        String json = new Gson().toJson(treeMap);
        String url = "/api/user/coupon/list/v1";
        Disposable disposable = HttpManager.post(url).upJson(json).execute(new SimpleCallBack<CouponListData>() {

            @Override
            public void onError(ApiException e) {
                data.update(Resource.error(e));
            }

            @Override
            public void onSuccess(CouponListData t) {
                data.update(Resource.success(t));
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove(url);
            }

        });
        // The subscription is registered after execute returns. Because the key is the URL,
        // concurrent calls of this method share one entry.
        disposables.put(url, disposable);
        return data;
    }
}
