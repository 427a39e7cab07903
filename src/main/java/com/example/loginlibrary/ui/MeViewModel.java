/*
 * Wraps four user-module POST endpoints, and each call returns its own LiveData of Resource. Each
 * method creates a new BaseLiveData, serialises its parameters with Gson as the JSON body and
 * starts the request. It then records the returned Disposable in the inherited disposables
 * collection under the endpoint path. The callback removes that entry again on completion. Success
 * and error both arrive through liveData.update as Resource.success or Resource.error, so a caller
 * observes one stream per call.
 */
package com.example.loginlibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.loginlibrary.bean.CouponPreviewBean;
import com.example.loginlibrary.bean.OrderPreviewBean;
import com.example.loginlibrary.bean.UserDetails;
import com.example.loginlibrary.viewmodel.FileViewModel;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

public class MeViewModel extends FileViewModel {


    public MeViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 获取用户详情
     */
    public BaseLiveData<Resource<UserDetails>> getUserDetails() {
        BaseLiveData<Resource<UserDetails>> liveData = new BaseLiveData<>();
        // An empty TreeMap serialises with Gson to {}, so this request sends an empty JSON object.
        TreeMap<String, Object> params = new TreeMap<>();
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post("/api/user/detail/v1").upJson(gson.toJson(params))
                .execute(new SimpleCallBack<UserDetails>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Uses the same path key as the put below to drop this request's entry,
                        // after the base completion handling.
                        disposables.remove("/api/user/detail/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(UserDetails userDetails) {
                        liveData.update(Resource.success(userDetails));
                    }
                });
        // Keyed by the endpoint path, so repeated calls to the same endpoint use one key.
        disposables.put("/api/user/detail/v1", disposable);
        return liveData;
    }

    /**
     * Sends a type/value pair to the update endpoint and delivers the returned UserDetails. Unlike
     * the other three methods, it emits Resource.loading before the request starts.
     */
    public BaseLiveData<Resource<UserDetails>> info_update(String type, String value) {
        BaseLiveData<Resource<UserDetails>> liveData = new BaseLiveData<>();
        liveData.update(Resource.loading(""));
        // TreeMap keeps its keys sorted, so the JSON body always lists type before value.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("type", type);
        params.put("value", value);
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post("/api/user/info/update/v1").upJson(gson.toJson(params))
                .execute(new SimpleCallBack<UserDetails>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove("/api/user/info/update/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(UserDetails userDetails) {
                        liveData.update(Resource.success(userDetails));
                    }
                });
        disposables.put("/api/user/info/update/v1", disposable);
        return liveData;
    }

    /**
     * 订单预览
     */
    public BaseLiveData<Resource<OrderPreviewBean>> orderPreview() {
        BaseLiveData<Resource<OrderPreviewBean>> liveData = new BaseLiveData<>();
        TreeMap<String, Object> params = new TreeMap<>();
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post("/api/user/project/order/preview/v1").upJson(gson.toJson(params))
                .execute(new SimpleCallBack<OrderPreviewBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove("/api/user/project/order/preview/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(OrderPreviewBean orderPreviewBean) {
                        liveData.update(Resource.success(orderPreviewBean));
                    }
                });
        disposables.put("/api/user/project/order/preview/v1", disposable);
        return liveData;
    }

    /**
     * Requests the coupon summary, whose valid count MeFragment shows on its coupon card.
     */
    public BaseLiveData<Resource<CouponPreviewBean>> getCouponPreviewBean() {
        BaseLiveData<Resource<CouponPreviewBean>> liveData = new BaseLiveData<>();
        TreeMap<String, Object> params = new TreeMap<>();
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post("/api/user/coupon/preview/v1").upJson(gson.toJson(params))
                .execute(new SimpleCallBack<CouponPreviewBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove("/api/user/coupon/preview/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(CouponPreviewBean result) {
                        liveData.update(Resource.success(result));
                    }
                });
        disposables.put("/api/user/coupon/preview/v1", disposable);
        return liveData;
    }

}
