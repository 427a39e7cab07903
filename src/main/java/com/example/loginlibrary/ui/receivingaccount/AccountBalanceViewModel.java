/*
 * Requests the account balance summary and pages of balance trade records as JSON POSTs through
 * HttpManager. Each call publishes error or success on its own new BaseLiveData; neither request
 * publishes a loading state. The balance handle is tracked in disposables under its endpoint path,
 * and each records handle under the path plus a random UUID. Each onCompleted removes the entry
 * its request added.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.loginlibrary.bean.BalanceBean;
import com.example.loginlibrary.bean.BalanceRecordsData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Loads the account balance summary and the paged trade records. Each request in flight is held in
 * disposables under its endpoint path.
 */
public class AccountBalanceViewModel extends BaseViewModel {

    public AccountBalanceViewModel(@NonNull Application application) {super(application);}

    /**
     * Also the disposables key for the balance request.
     */
    private static final String API_PLAYMATE_ACCOUNT_PREVIEW = "/api/playmate/account/preview/v1";
    private static final String API_PLAYMATE_ACCOUNT_TRADE_LIST = "/api/playmate/account/trade/list/v1";

    /**
     * Posts an empty body, since the empty TreeMap serializes to {}.
     */
    public BaseLiveData<Resource<BalanceBean>> getAccountBalance(){
        BaseLiveData<Resource<BalanceBean>> liveData = new BaseLiveData<>();
        Map<String,Object> map = new TreeMap<>();
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post(API_PLAYMATE_ACCOUNT_PREVIEW)
                .upJson(gson.toJson(map))
                .execute(new SimpleCallBack<BalanceBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(API_PLAYMATE_ACCOUNT_PREVIEW);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(BalanceBean response) {
                        liveData.update(Resource.success(response));
                    }

                });
        // Fixed key, so the balance request is tracked under its endpoint path alone.
        disposables.put(API_PLAYMATE_ACCOUNT_PREVIEW, disposable);
        return liveData;
    }

    /**
     * pageNum is sent as current, so page 2 posts {"current":2}.
     */
    public BaseLiveData<Resource<BalanceRecordsData>> getBalanceRecordsData(int pageNum){
        BaseLiveData<Resource<BalanceRecordsData>> liveData = new BaseLiveData<>();
        Map<String,Object> map = new TreeMap<>();
        map.put("current", pageNum);
        Gson gson = new Gson();
        // The path, a "#" and a random UUID give each page request its own entry.
        final String key = API_PLAYMATE_ACCOUNT_TRADE_LIST + "#" + UUID.randomUUID();
        Disposable disposable = HttpManager.post(API_PLAYMATE_ACCOUNT_TRADE_LIST)
                .upJson(gson.toJson(map))
                .execute(new SimpleCallBack<BalanceRecordsData>() {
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
                    public void onSuccess(BalanceRecordsData response) {
                        liveData.update(Resource.success(response));
                    }

                });
        // Each page request has its own key, so a later page request keeps the earlier handle
        // if that request is still pending.
        disposables.put(key, disposable);
        return liveData;
    }
}
