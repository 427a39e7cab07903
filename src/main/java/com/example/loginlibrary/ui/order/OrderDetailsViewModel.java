/*
 * Fetches one order's details by order number and exposes them as a LiveData of Resource.
 * getOrderDetailsBean creates a new BaseLiveData on each call and posts the order number as JSON.
 * A callback typed to OrderDetailsBean delivers the parsed bean directly, and errors become
 * Resource.error. The Disposable is kept in the shared disposables map under the endpoint path
 * until the request completes.
 */
package com.example.loginlibrary.ui.order;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.loginlibrary.bean.OrderDetailsBean;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

/**
 * 订单详情视图模型
 * <p>
 * 处理订单详情数据的加载和网络请求
 */
public class OrderDetailsViewModel extends BaseViewModel {

    /**
     * 构造函数
     *
     * @param application 应用实例
     */
    public OrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取订单详情数据
     * <p>
     * 通过订单编号从服务器获取订单详情
     *
     * @param orderNo 订单编号
     * @return 订单详情数据 LiveData
     */
    public BaseLiveData<Resource<OrderDetailsBean>> getOrderDetailsBean(String orderNo) {
        // Unlike feedbackSave, no loading state is posted first, so an observer sees nothing until
        // success or error arrives.
        BaseLiveData<Resource<OrderDetailsBean>> liveData = new BaseLiveData<>();

        // With its single key, the body is serialized as a one-field JSON object holding orderNo.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("orderNo", orderNo);

        Gson gson = new Gson();
        String apiUrl = "/api/user/project/order/query/v1";
        Disposable disposable = HttpManager.post(apiUrl)
                                        .upJson(gson.toJson(params))
                                        .execute(new SimpleCallBack<OrderDetailsBean>() {
                                            @Override
                                            public void onCompleted() {
                                                super.onCompleted();
                                                // Removing the entry on completion leaves only
                                                // running requests in the map.
                                                disposables.remove(apiUrl);
                                            }

                                            @Override
                                            public void onError(ApiException e) {
                                                liveData.update(Resource.error(e));
                                            }

                                            @Override
                                            public void onSuccess(OrderDetailsBean data) {
                                                liveData.update(Resource.success(data));
                                            }
                                        });
        // Stored under the endpoint path until onCompleted removes it.
        disposables.put(apiUrl, disposable);

        return liveData;
    }
}
