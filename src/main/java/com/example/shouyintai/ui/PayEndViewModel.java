/*
 * Queries the payment result endpoint for a merchant order and exposes each outcome as a Resource
 * in a newly created BaseLiveData. getStatusRoll repeats the query every three seconds until a
 * nonzero status arrives, while resultQuery sends it once. setMerchantOrderNo must be called
 * before getStatusRoll, because the polling body is built from that field when getStatusRoll runs.
 * Each subscription is stored in the inherited disposables map under a key and removed when it
 * completes.
 */
package com.example.shouyintai.ui;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.rxeasyhttp.EasyHttp;
import com.example.rxeasyhttp.callback.CallClazzProxy;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.model.ApiResult;
import com.example.rxeasyhttp.subsciber.BaseSubscriber;
import com.example.shouyintai.data.PayEndBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class PayEndViewModel extends BaseViewModel {
    /**
     * One shared Gson serializes the request maps for both queries.
     */
    private static final Gson GSON = new Gson();
    private static final String TAG = "PayEndViewModel";


    public static Gson getGson() {
        return GSON;
    }

    public PayEndViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Read once, when getStatusRoll builds its request map; changing it later does not affect a
     * poll that is already running.
     */
    private String merchantOrderNo;

    /**
     * 轮询支付状态
     * 每3秒轮询一次，直到paymentStatus不为0时停止
     */
    public BaseLiveData<Resource<PayEndBean>> getStatusRoll() {
        final BaseLiveData<Resource<PayEndBean>> statusRoll = new BaseLiveData<>();

        Map<String, String> params = new HashMap<>();
        params.put("merchantOrderNo", merchantOrderNo);

        final String url = "/api/pay/channel/result/query/v1";
        // The timestamp suffix gives each poll its own entry in disposables, so starting a second
        // poll does not replace the first one's entry.
        final String uniqueKey = url + "_" + System.currentTimeMillis(); // 使用唯一key
        
        // interval(0, 3) fires immediately and then every three seconds, with one request per
        // tick; flatMap lets a slow response overlap the next tick's request.
        Disposable disposable = Observable
                .interval(0, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Long, ObservableSource<PayEndBean>>() {
                    @Override
                    public ObservableSource<PayEndBean> apply(Long aLong) throws Exception {
                        Type type = new TypeToken<PayEndBean>() {
                        }.getType();
                        return EasyHttp.post(url)
                                .upJson(getGson().toJson(params))
                                .execute(new CallClazzProxy<ApiResult<PayEndBean>, PayEndBean>(type) {
                                })
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends PayEndBean>>() {
                                    @Override
                                    public ObservableSource<? extends PayEndBean> apply(Throwable throwable) throws Exception {
                                        // Turning the failure into an empty stream keeps the
                                        // interval running, so request failures never reach
                                        // onError below and the next tick simply retries.
                                        Log.w(TAG, "getStatusRoll: poll request failed - "
                                                + throwable.getMessage(), throwable);
                                        // 单次请求失败不影响轮询继续
                                        return Observable.empty();
                                    }
                                });
                    }
                })
                .takeUntil(new Predicate<PayEndBean>() {
                    @Override
                    public boolean test(PayEndBean payEndBean) throws Exception {
                        // takeUntil emits the stopping item and then completes, which ends the
                        // interval; for example, statuses 0, 0, 1 deliver three items and complete
                        // after the 1.
                        boolean shouldStop = payEndBean != null && payEndBean.getPaymentStatus() != 0;
                        return shouldStop;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<PayEndBean>() {
                    @Override
                    public void onError(ApiException e) {
                        statusRoll.update(Resource.error(e));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Removes the finished subscription from the map under the same key it was
                        // stored with.
                        disposables.remove(uniqueKey);
                    }

                    @Override
                    public void onNext(PayEndBean data) {
                        // Status-0 items are dropped here, so observers receive only final results
                        // or errors.
                        if (data != null) {
                            // 只有当paymentStatus不为0时才更新结果
                            if (data.getPaymentStatus() != 0) {
                                statusRoll.update(Resource.success(data));
                            }
                        }
                    }
                });
        
        // The LiveData is returned right away, and results are posted to it later on the main
        // thread.
        disposables.put(uniqueKey, disposable);
        return statusRoll;
    }

    /**
     * 查询支付结果（单次请求）
     */
    public BaseLiveData<Resource<PayEndBean>> resultQuery(String outTradeNo) {
        // Sends one request using the given order number instead of the stored field.
        final BaseLiveData<Resource<PayEndBean>> statusRoll = new BaseLiveData<>();

        Map<String, String> params = new TreeMap<>();
        params.put("merchantOrderNo", outTradeNo);

        final String url = "/api/pay/channel/result/query/v1";
        // Keyed by the URL alone, unlike the polling key, so the map holds at most one entry for
        // this query at a time.
        Disposable disposable = HttpManager.post(url)
                .upJson(GSON.toJson(params))
                .execute(new SimpleCallBack<PayEndBean>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(url);
                    }

                    @Override
                    public void onError(ApiException e) {
                        statusRoll.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(PayEndBean data) {
                        statusRoll.update(Resource.success(data));
                    }
                });
        disposables.put(url, disposable);
        return statusRoll;
    }

    // 设置商户订单号，用于轮询查询
    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }
}
