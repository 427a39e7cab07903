/*
 * Fetches one page of withdrawal records by posting the page number as JSON, and hands the outcome
 * back through a fresh BaseLiveData. Success and error arrive as Resource values, and the
 * request's Disposable stays in the inherited disposables until the call completes.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.loginlibrary.bean.WithdrawalRecordsData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;
import java.util.UUID;

public class WithdrawalRecordsViewModel extends BaseViewModel {
    public WithdrawalRecordsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取提现记录
     */
    public BaseLiveData<Resource<WithdrawalRecordsData>> getWithdrawalRecordsData(int pageNum) {
        // A new LiveData per call, so each page request gets its own observer in the activity.
        BaseLiveData<Resource<WithdrawalRecordsData>> liveData = new BaseLiveData<>();

        TreeMap<String, Object> params = new TreeMap<>();
        // Sent as the "current" field; the activity passes the value from its page cursor.
        params.put("current", pageNum);

        String url;
        Gson gson = new Gson();
        url = "/api/playmate/withdraw/order/list/v1";

        // The disposable is stored under a key built from the URL so the base view model can
        // cancel it; each call has its own entry.
        final String key = url + "#" + UUID.randomUUID();
        Disposable disposable = HttpManager.post(url)
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<WithdrawalRecordsData>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Removes the entry once the request finishes, so only in-flight requests
                        // stay in disposables.
                        disposables.remove(key);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(WithdrawalRecordsData listBean) {
                        liveData.update(Resource.success(listBean));
                    }
                });

        disposables.put(key, disposable);
        return liveData;
    }
}
