/*
 * Sends the user's project-order list and order-cancel requests as JSON POST bodies through
 * HttpManager, and publishes each outcome on a new BaseLiveData created per call. Callers observe
 * the returned live data. Nothing is cached between calls, so every call starts a fresh request.
 * Each request handle goes into the inherited string-keyed disposables once execute returns, and
 * its onCompleted removes it again: the list request under a random per-call key, the cancel
 * request under its endpoint path. The cancel call publishes a loading state before sending, while
 * the list call publishes only error or success.
 */
package com.example.loginlibrary.ui.order;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.loginlibrary.bean.OrderUserListData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.model.ApiResult;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * ViewModel for the user's project orders. Each call returns a new live data and tracks its
 * request in disposables under the endpoint path (the list, once per call).
 */
public class OrderViewModel extends BaseViewModel {

    public OrderViewModel(@NonNull Application application) {super(application);}

    /**
     * Endpoint path, also used as the prefix of each list request's disposables key.
     */
    private static final String API_USER_PROJECT_ORDER_LIST = "/api/user/project/order/list/v1";
    /**
     * Endpoint path, used both as the request URL and as the cancel request's disposables key.
     */
    private static final String API_USER_PROJECT_ORDER_CANCEL = "/api/user/project/order/cancel/v1";

    /**
     * Requests one page of orders; pass -2 for either status bound to leave it out of the body.
     * Example: getOrderList(1, -2, 3) posts {"current":1,"endStatusExclude":3}.
     */
    public BaseLiveData<Resource<OrderUserListData>> getOrderList(int pageNum, int startStatusIncludeState,
                                                                 int endStatusExcludeState){
        BaseLiveData<Resource<OrderUserListData>> liveData = new BaseLiveData<>();
        // TreeMap keeps the keys sorted, so the JSON lists current, endStatusExclude and
        // startStatusInclude in that order whatever order they were put in.
        Map<String,Object> map = new TreeMap<>();
        map.put("current", pageNum);
        // -2 is the only value that drops a bound; any other value, including -1 or 0, is sent.
        if(startStatusIncludeState != -2) map.put("startStatusInclude", startStatusIncludeState);
        if(endStatusExcludeState != -2) map.put("endStatusExclude", endStatusExcludeState);

        Gson gson = new Gson();
        // The path, a "#" and a random UUID form a key unique to this call, so this request's
        // onCompleted removes only its own entry.
        final String key = API_USER_PROJECT_ORDER_LIST + "#" + UUID.randomUUID();
        Disposable disposable = HttpManager.post(API_USER_PROJECT_ORDER_LIST)
                .upJson(gson.toJson(map))
                .execute(new SimpleCallBack<OrderUserListData>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Drop the finished request's handle so disposables holds only requests
                        // still in flight.
                        disposables.remove(key);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures surface only as Resource.error here, because no loading state
                        // was published for this request.
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(OrderUserListData response) {
                        liveData.update(Resource.success(response));
                    }

                });
        // Keyed per call, so a second call made while one is pending keeps both entries.
        disposables.put(key, disposable);
        return liveData;
    }

    /**
     * Cancels the order named by orderNo; the body carries just that one key.
     */
    public BaseLiveData<Resource<ApiResult>> orderCancel(String orderNo){
        BaseLiveData<Resource<ApiResult>> liveData = new BaseLiveData<>();
        // Published before the request is sent, so the first state set on the returned live data
        // is loading with an empty message.
        liveData.update(Resource.loading(""));
        Map<String,Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post(API_USER_PROJECT_ORDER_CANCEL)
                .upJson(gson.toJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(API_USER_PROJECT_ORDER_CANCEL);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Reuses the Gson instance captured from the enclosing call.
                        ApiResult apiResult = gson.fromJson(response,ApiResult.class);
                        // isOk picks the branch: ok yields success with the whole ApiResult,
                        // otherwise failure carrying the server's code and msg.
                        if(apiResult.isOk()){
                            liveData.update(Resource.success(apiResult));
                        }else{
                            liveData.update(Resource.failure(apiResult.getCode(), apiResult.getMsg()));
                        }
                    }

                });
        // Tracked under the fixed endpoint path, unlike the list request's per-call key.
        disposables.put(API_USER_PROJECT_ORDER_CANCEL, disposable);
        return liveData;
    }
}
