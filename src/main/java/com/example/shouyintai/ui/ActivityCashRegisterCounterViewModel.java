/*
 * Wraps two signed POST calls to the payment channel endpoints and exposes each result as a fresh
 * live data of Resource. Both methods build a sorted parameter map and add a signature computed
 * from it. They then send the map as JSON and, from the callback, push success or error into the
 * live data they returned. The shared requestSeq counter makes each request's key in the inherited
 * disposables map unique across both methods.
 */
package com.example.shouyintai.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.base.utils.UrlHelp;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.shouyintai.data.ChannelData;
import com.example.shouyintai.data.PaySubmitBean;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ViewModel for the cashier page. Each call returns a new live data and registers its Disposable
 * in disposables under the endpoint path plus a per-call sequence number.
 */
public class ActivityCashRegisterCounterViewModel extends BaseViewModel {

    /**
     * One Gson instance serves every request; serializing a TreeMap writes its entries in the
     * map's sorted key order.
     */
    private static final Gson GSON = new Gson();

    /**
     * Shared by both methods; incrementAndGet gives distinct numbers even when calls overlap, e.g.
     * a confirm and then a submit get #1 and #2.
     */
    private final AtomicInteger requestSeq = new AtomicInteger();

    public ActivityCashRegisterCounterViewModel(@NonNull Application application) {
        super(application);
    }



    /**
     * 通道确认
     *
     * @param bizCode       业务编码
     * @param bizOrderNo    订单号
     * @param paymentAmount 支付金额
     */
    public BaseLiveData<Resource<ChannelData>> channelConfirm(String bizCode, String bizOrderNo, String paymentAmount) {
        BaseLiveData<Resource<ChannelData>> liveData = new BaseLiveData<>();
        // A TreeMap keeps the parameters in key order both when they are handed to getAppSign and
        // when they are written as JSON.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("bizCode", bizCode);
        map.put("bizOrderNo", bizOrderNo);
        map.put("paymentAmount", paymentAmount);
        final String sign = UrlHelp.getAppSign(map);
        // The signature is added after signing, so it is not in the map that was signed, but it is
        // sent in the JSON body.
        map.put("signature", sign);
        final String postUrl = "/api/pay/channel/confirm/v1";
        // For example, the third request made by this ViewModel on this path gets the key
        // /api/pay/channel/confirm/v1#3.
        final String key = postUrl + "#" + requestSeq.incrementAndGet();
        final Disposable disposable = HttpManager.post(postUrl)
                .upJson(GSON.toJson(map))
                .execute(new SimpleCallBack<ChannelData>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Drops the entry for this call once the request completes.
                        disposables.remove(key);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only the error and success branches write to liveData; completion itself
                        // posts nothing to observers.
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ChannelData data) {
                        liveData.update(Resource.success(data));
                    }
                });
        // Keyed by the path and a sequence number, so each call to the confirm endpoint has its own key.
        disposables.put(key, disposable);
        // The caller observes this instance, and each call returns a new one, so observers of an
        // earlier call never receive a later result.
        return liveData;
    }

    /**
     * 通道提交
     *
     * @param bizCode       业务编码
     * @param bizOrderNo    订单号
     * @param paymentAmount 支付金额
     * @param payChannelId  支付通道id
     */
    public BaseLiveData<Resource<PaySubmitBean>> channelSubmit(String bizCode, String bizOrderNo, String paymentAmount, String payChannelId) {
        BaseLiveData<Resource<PaySubmitBean>> liveData = new BaseLiveData<>();
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("bizCode", bizCode);
        map.put("bizOrderNo", bizOrderNo);
        map.put("paymentAmount", paymentAmount);
        // Same flow as channelConfirm, with payChannelId added; it is sorted and signed along with
        // the other three fields.
        map.put("payChannelId", payChannelId);
        final String sign = UrlHelp.getAppSign(map);
        map.put("signature", sign);
        final String postUrl = "/api/pay/channel/submit/v1";
        // Same key scheme as in channelConfirm, drawn from the same counter.
        final String key = postUrl + "#" + requestSeq.incrementAndGet();
        final Disposable disposable = HttpManager.post(postUrl)
                .upJson(GSON.toJson(map))
                .execute(new SimpleCallBack<PaySubmitBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(key);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(PaySubmitBean data) {
                        liveData.update(Resource.success(data));
                    }
                });
        disposables.put(key, disposable);
        return liveData;
    }

}
