/*
 * Requests a one-time SMS code and a graphic captcha from the login authentication endpoints and
 * returns each result as a LiveData of Resource. Both methods build a TreeMap of request fields,
 * add a signature computed from those fields, post them as JSON, and push success or error into
 * the LiveData from the callback. Each request's Disposable is stored in the shared disposables
 * map under its endpoint path and removed when the request completes.
 */
package com.example.loginlibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.base.utils.UrlHelp;
import com.example.loginlibrary.bean.ImageCodeBean;
import com.example.loginlibrary.bean.SMSlCodeBean;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.request.PostRequest;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class CodeViewModel extends BaseViewModel {

    public CodeViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 手机号获取验证码
     */
    private static final String API_GET_CODE = "/api/user/login/authentication/one-time-password/v1";

    /**
     * Returns the inherited disposables map so the anonymous callback below can remove its own
     * entry on completion.
     */
    private static Map<String, Disposable> getCodeRequests(CodeViewModel viewModel) {
        return viewModel.disposables;
    }

    public BaseLiveData<Resource<SMSlCodeBean>> getCodeBean(String phone, String code, boolean showRegister) {
        BaseLiveData<Resource<SMSlCodeBean>> liveData = new BaseLiveData<>();
        // Observers see a loading state before the request is sent.
        liveData.update(Resource.loading(""));

        // TreeMap keeps keys in sorted order, so the fields reach the signature helper and the
        // JSON body in the same order on every call.
        TreeMap<String, Object> params = new TreeMap();
        params.put("phoneNumber", phone);
        // A null captcha code leaves the field out entirely instead of sending null.
        if (code != null) {
            params.put("graphicCaptchaCode", code);
        }
        // The boolean is sent as an integer: true becomes 1 and false becomes 0.
        params.put("filterRegisterStatus", showRegister ? 1 : 0);
        // The signature is computed before the signature key is added, so it covers only
        // phoneNumber, graphicCaptchaCode when present, and filterRegisterStatus.
        String appSign = UrlHelp.getAppSign(params);
        params.put("signature", appSign);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        PostRequest post = HttpManager.post(API_GET_CODE);
        Disposable subscribe = post.upJson(json)
                .execute(new SimpleCallBack<SMSlCodeBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        CodeViewModel.getCodeRequests(CodeViewModel.this).remove(API_GET_CODE);
                    }


                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));

                    }


                    @Override
                    public void onSuccess(SMSlCodeBean data) {
                        liveData.update(Resource.success(data));
                    }
                });
        // The entry is keyed by endpoint path, so a second call made before the first completes
        // replaces the earlier entry.
        disposables.put(API_GET_CODE, subscribe);
        return liveData;
    }

    /**
     * 获取图片验证码
     */
    private static final String API_GET_IMG_CODE = "/api/user/login/authentication/graphic-captcha/v1";

    private static Map<String, Disposable> getImageCodeRequests(CodeViewModel viewModel) {
        return viewModel.disposables;
    }

    public BaseLiveData<Resource<ImageCodeBean>> getImageCode(String phone, boolean isRefresh) {
        final TreeMap<String, Object> params = new TreeMap<>();
        // Unlike getCodeBean, this method posts no loading state, so the first update observers
        // get is success or error.
        final BaseLiveData<Resource<ImageCodeBean>> imageCodeBean = new BaseLiveData<>();
        params.put("phoneNumber", phone);
        // refresh is 1 when isRefresh is true and 0 otherwise. The signature on the next line
        // covers phoneNumber and refresh.
        params.put("refresh", isRefresh ? 1 : 0);
        String appSign = UrlHelp.getAppSign(params);
        params.put("signature", appSign);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        Disposable subscribe = HttpManager.post(API_GET_IMG_CODE).upJson(json)
                .execute(new SimpleCallBack<ImageCodeBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        CodeViewModel.getImageCodeRequests(CodeViewModel.this).remove(API_GET_IMG_CODE);
                    }

                    @Override
                    public void onError(ApiException e) {
                        imageCodeBean.update(Resource.error(e));

                    }

                    @Override
                    public void onSuccess(ImageCodeBean data) {
                        imageCodeBean.update(Resource.success(data));
                    }
                });
        // The entry stays under API_GET_IMG_CODE until onCompleted removes it.
        disposables.put(API_GET_IMG_CODE, subscribe);
        return imageCodeBean;

    }
}
