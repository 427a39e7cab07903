/*
 * Issues the two after-sales network calls, each as a JSON POST, and returns a new live data per
 * call that carries that request's outcome to the activity. Each running request's Disposable is
 * stored in the inherited disposables map under its path and removed when the request completes.
 * The reason list is also kept in mReasonList so the screen can reuse it without another request.
 * Image upload is inherited from the parent class.
 */
package com.example.loginlibrary.ui.order;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.bean.StringBean;
import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.loginlibrary.bean.ReasonListData;
import com.example.loginlibrary.viewmodel.FileViewModel;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.model.ApiResult;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 售后申请ViewModel
 */
public class AfterSalesServiceViewModel extends FileViewModel {

    public AfterSalesServiceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Null until the first successful reason request. After that it holds a fresh list that wraps
     * each returned string in a StringBean.
     */
    public List<StringBean> mReasonList;

    /**
     * 售后申请原因列表
     */
    public BaseLiveData<Resource<List<StringBean>>> orderAfterSaleReasonList() {
        BaseLiveData<Resource<List<StringBean>>> liveData = new BaseLiveData<>();

        // Nothing is added to this map, so the request body is an empty JSON object.
        Map<String, Object> data = new TreeMap<>();

        Gson gson = new Gson();
        Disposable disposable = HttpManager
                .post("/api/user/project/order/after-sale/reason/list/v1")
                .upJson(gson.toJson(data))
                .execute(new SimpleCallBack<ReasonListData>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Drops the finished request's handle from the shared map under the same
                        // path key used when it was stored.
                        disposables.remove("/api/user/project/order/after-sale/reason/list/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ReasonListData data) {
                        // Assigned before the live data is updated, so observers that read
                        // mReasonList in their success callback already see the new list.
                        mReasonList = new ArrayList<>();
                        for (String datum : data.getData()) {
                            mReasonList.add(new StringBean(datum));
                        }
                        liveData.update(Resource.success(mReasonList));
                    }
                });
        // The handle is stored after execute returns, keyed by the request path.
        disposables.put("/api/user/project/order/after-sale/reason/list/v1", disposable);
        return liveData;
    }

    public BaseLiveData<Resource<ApiResult>> orderAfterSaleSave(String orderNo, String reason, String description, List<String> images) {
        BaseLiveData<Resource<ApiResult>> liveData = new BaseLiveData<>();
        // Loading is emitted immediately with an empty message, so the screen's progress dialog
        // appears before the response arrives.
        liveData.update(Resource.loading(""));

        // A HashMap, so field order in the JSON body is not fixed. images is serialised as a JSON
        // array of URL strings.
        Map<String, Object> data = new HashMap<>();
        data.put("orderNo", orderNo);
        data.put("reason", reason);
        data.put("description", description);
        data.put("images", images);

        Gson gson = new Gson();
        Disposable disposable = HttpManager
                .post("/api/user/project/order/after-sale/save/v1")
                .upJson(gson.toJson(data))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove("/api/user/project/order/after-sale/save/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The raw body is parsed into ApiResult here, so onSuccess alone does not
                        // mean the server accepted the request. isOk decides between success and a
                        // failure carrying the server's code and message.
                        ApiResult apiResult = gson.fromJson(s, ApiResult.class);

                        if (apiResult.isOk()) {
                            liveData.update(Resource.success(apiResult));
                        } else {
                            liveData.update(Resource.failure(apiResult.getCode(), apiResult.getMsg()));
                        }
                    }
                });
        disposables.put("/api/user/project/order/after-sale/save/v1", disposable);
        return liveData;
    }
}
