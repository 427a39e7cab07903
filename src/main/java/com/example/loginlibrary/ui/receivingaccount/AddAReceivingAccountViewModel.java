/*
 * Makes the receiving-account HTTP calls: it removes and lists bank accounts, and queries or saves
 * other accounts by account type. Each method builds a fresh BaseLiveData, posts a JSON body
 * through HttpManager and returns the LiveData at once. The callback later pushes error, failure
 * or success into that LiveData. Each request's Disposable is registered under its url and dropped
 * again in onCompleted. The query and save callbacks also keep the returned OtherAccountBean in
 * aliPayAccountBean or wechatPayAccountBean, so those fields hold the latest server copy for
 * "ALI_PAY" and "WECHAT_PAY".
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.loginlibrary.bean.BankListData;
import com.example.loginlibrary.bean.OtherAccountBean;
import com.example.loginlibrary.viewmodel.FileViewModel;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.model.ApiResult;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class AddAReceivingAccountViewModel extends FileViewModel {
    /**
     * Holds the last bean returned for "WECHAT_PAY" by getOtherAccount or otherAccountSave; it is
     * null until one of them succeeds for that type.
     */
    public OtherAccountBean                                   wechatPayAccountBean;
    /**
     * Holds the last bean returned for "ALI_PAY" by the same two calls; it is null until one of
     * them succeeds.
     */
    public OtherAccountBean                                   aliPayAccountBean;

    public AddAReceivingAccountViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Posts {"id": id} to the remove endpoint. The response is read as a raw String and parsed
     * into ApiResult here. The LiveData gets success carrying the whole ApiResult when isOk() is
     * true, and failure with its code and msg otherwise.
     */
    public BaseLiveData<Resource<ApiResult>> bankRemove(String id) {
        String url = "/api/playmate/transfer/bank-account/remove/v1";
        BaseLiveData<Resource<ApiResult>> liveData = new BaseLiveData<>();
        Map<String, Object> paramsMap = new HashMap<>();
        Gson gson = new Gson();
        paramsMap.put("id",id);
        // Loading is published before the request is sent, and the callbacks later replace it with
        // error, success or failure.
        liveData.update(Resource.loading(""));
        addDisposable(url, HttpManager.post(url)
                .upJson(gson.toJson(paramsMap))
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Releases the entry that addDisposable registered under this url, once
                        // the request has finished.
                        cancelDisposable(url);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String json) {
                        ApiResult apiResult = gson.fromJson(json,ApiResult.class);
                        if (apiResult.isOk()) {
                            liveData.update(Resource.success(apiResult));
                        } else {
                            liveData.update(Resource.failure(apiResult.getCode(), apiResult.getMsg()));
                        }
                    }
                }));
        return liveData;
    }


    /**
     * 获取银行卡数据
     * @param size 大于 0 时才作为参数传入
     */
    public BaseLiveData<Resource<BankListData>> getBankListData(int size) {
        // For example, size 10 sends {"size":10}, while size 0 or a negative size sends {} with no
        // size key. Unlike bankRemove, no loading state is published here.
        String url = "/api/playmate/transfer/bank-account/list/v1";
        BaseLiveData<Resource<BankListData>> liveData = new BaseLiveData<>();
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        if (size > 0) {
            paramsMap.put("size", size);
        }
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post(url)
                .upJson(gson.toJson(paramsMap))
                .execute(new SimpleCallBack<BankListData>() {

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
                    public void onSuccess(BankListData bankListData) {
                        liveData.update(Resource.success(bankListData));
                    }

                });
        // Registered once execute returns, under the same url key that onCompleted removes.
        disposables.put(url,disposable);
        return liveData;
    }


    public BaseLiveData<Resource<OtherAccountBean>> getOtherAccount(String accountType) {
        // For example, accountType "ALI_PAY" stores the result in aliPayAccountBean and
        // "WECHAT_PAY" stores it in wechatPayAccountBean. Any other value only reaches the
        // LiveData.
        String url = "/api/playmate/transfer/other-account/query/v1";
        BaseLiveData<Resource<OtherAccountBean>> liveData = new BaseLiveData<>();
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("accountType", accountType);
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post(url)
                .upJson(gson.toJson(paramsMap))
                .execute(new SimpleCallBack<OtherAccountBean>() {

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
                    public void onSuccess(OtherAccountBean aliPayAccountBean) {
                        if ("ALI_PAY".equals(accountType)) {
                            // The callback parameter is named aliPayAccountBean whatever the type,
                            // so the qualified this is needed to reach the field instead of the
                            // parameter.
                            AddAReceivingAccountViewModel.this.aliPayAccountBean = aliPayAccountBean;
                        } else if ("WECHAT_PAY".equals(accountType)) {
                            AddAReceivingAccountViewModel.this.wechatPayAccountBean = aliPayAccountBean;
                        }
                        liveData.update(Resource.success(aliPayAccountBean));
                    }

                });
        disposables.put(url, disposable);
        return liveData;
    }

    public BaseLiveData<Resource<OtherAccountBean>> otherAccountSave(OtherAccountBean otherAccountBean) {
        BaseLiveData<Resource<OtherAccountBean>> liveData = new BaseLiveData<>();
        Map<String, Object> paramsMap = new HashMap<>();
        Gson gson = new Gson();
        String url;
        // TextUtils.isEmpty treats null and "" alike. A bean without an id goes to the save
        // endpoint, and a bean with an id goes to the update endpoint.
        if (TextUtils.isEmpty(otherAccountBean.getId())) {
            url = "/api/playmate/transfer/other-account/save/v1";
        } else {
            url = "/api/playmate/transfer/other-account/update/v1";
        }
        liveData.update(Resource.loading(""));
        addDisposable(url, HttpManager.post(url)
                .upJson(gson.toJson(paramsMap))
                .upJson(gson.toJson(otherAccountBean))
                .execute(new SimpleCallBack<OtherAccountBean>() {

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        cancelDisposable(url);
                    }

                    @Override
                    public void onSuccess(OtherAccountBean accountBean) {
                        // The field to update is chosen from the accountType in the server's
                        // response, not from the bean that was sent.
                        if ("ALI_PAY".equals(accountBean.getAccountType())) {
                            AddAReceivingAccountViewModel.this.aliPayAccountBean = accountBean;
                        } else if ("WECHAT_PAY".equals(accountBean.getAccountType())) {
                            AddAReceivingAccountViewModel.this.wechatPayAccountBean = accountBean;
                        }
                        liveData.update(Resource.success(accountBean));
                    }

                }));
        return liveData;
    }
}
