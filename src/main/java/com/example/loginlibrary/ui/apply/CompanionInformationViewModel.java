/*
 * Supplies the requests behind the companion information page. Each of its five methods posts a
 * JSON body to one endpoint and returns a new BaseLiveData that receives the outcome as a
 * Resource. The Disposable is tracked in disposables under the URL until completion. checkMerchant
 * and playmateSave read the reply as a raw string, parse it into ApiResult, and turn a non-ok
 * result into a failure carrying the server's code and message, while the other three receive
 * typed beans directly. mChangeQueryBean holds the form state shared with the page, and
 * playmateSave copies and reshapes it before sending.
 */
package com.example.loginlibrary.ui.apply;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.loginlibrary.bean.ChangeQueryBean;
import com.example.loginlibrary.bean.PlayGameBean;
import com.example.loginlibrary.bean.PlayGameData;
import com.example.loginlibrary.bean.PlaymateCategoryListData;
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

public class CompanionInformationViewModel extends FileViewModel {


    /**
     * This must be filled in before playmateSave is called. If it is null, the Gson round trip
     * yields null and the body posted is the JSON literal "null".
     */
    public ChangeQueryBean mChangeQueryBean;

    public CompanionInformationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 验证匹配推广码和服务商
     */
    public BaseLiveData<Resource<ApiResult>> checkMerchant(String merchantCode) {
        BaseLiveData<Resource<ApiResult>> baseLiveData = new BaseLiveData<>();
        // A loading state is pushed before the request starts, so an observer can show progress at
        // once.
        baseLiveData.update(Resource.loading(""));
        String url = "/api/playmate/change/check-merchant/v1";
        Map<String, String> params = new HashMap<>();
        // With code "ABC" the body is {"merchantCode":"ABC"}. A null code is dropped by Gson's
        // default settings, leaving "{}".
        params.put("merchantCode", merchantCode);
        Gson mGson = new Gson();
        Disposable subscribe = HttpManager.post(url).upJson(mGson.toJson(params)).execute(new SimpleCallBack<String>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove(url);
            }

            @Override
            public void onError(ApiException e) {
                baseLiveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(String json) {
                // Parsing the raw reply here is what lets a reply that arrives normally but has a
                // non-ok code end up as a failure Resource rather than a success.
                ApiResult apiResult = mGson.fromJson(json, ApiResult.class);
                if (apiResult.isOk()){
                    baseLiveData.update(Resource.success(apiResult));
                }else {
                    baseLiveData.update(Resource.failure(apiResult.getCode(),apiResult.getMsg()));
                }
            }
        });
        disposables.put(url, subscribe);
        return baseLiveData;
    }

    /**
     * 查询分类
     */
    public BaseLiveData<Resource<PlaymateCategoryListData>> getCategoryList(String merchantCode) {
        String url = "/api/playmate/change/category/list/v1";
        BaseLiveData<Resource<PlaymateCategoryListData>> liveData = new BaseLiveData<>();
        // A TreeMap orders the keys, and only merchantCode is sent here, as in checkMerchant.
        Map<String, Object> map = new TreeMap<>();
        map.put("merchantCode", merchantCode);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Disposable subscribe = HttpManager.post(url)
                .upJson(json)
                .execute(new SimpleCallBack<PlaymateCategoryListData>() {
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
                    public void onSuccess(PlaymateCategoryListData data) {
                        liveData.update(Resource.success(data));
                    }
                });
        disposables.put(url, subscribe);
        return liveData;
    }

    /**
     * 查询修改信息
     */
    public BaseLiveData<Resource<ChangeQueryBean>> getChangeQueryBean() {
        String url = "/api/playmate/change/query/v1";
        BaseLiveData<Resource<ChangeQueryBean>> liveData = new BaseLiveData<>();
        // No parameters are sent: the empty map becomes the body "{}".
        Map<String, Object> map = new TreeMap<>();
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Disposable subscribe = HttpManager.post(url)
                .upJson(json)
                .execute(new SimpleCallBack<ChangeQueryBean>() {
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
                    public void onSuccess(ChangeQueryBean data) {
                        liveData.update(Resource.success(data));
                    }
                });
        disposables.put(url, subscribe);
        return liveData;
    }

    /**
     * 查询玩法和上架项目
     */
    public BaseLiveData<Resource<PlayGameData>> getPlayGameBean(String merchantCode,String categoryName) {
        String url = "/api/playmate/change/project/item/list/v2";
        BaseLiveData<Resource<PlayGameData>> liveData = new BaseLiveData<>();
        // The TreeMap sorts the keys, so the body reads {"categoryName":"X","merchantCode":"Y"}
        // whatever order they were put in.
        Map<String, Object> map = new TreeMap<>();
        map.put("merchantCode",merchantCode);
        map.put("categoryName",categoryName);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Disposable subscribe = HttpManager.post(url)
                .upJson(json)
                .execute(new SimpleCallBack<PlayGameData>() {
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
                    public void onSuccess(PlayGameData data) {
                        liveData.update(Resource.success(data));
                    }
                });
        disposables.put(url, subscribe);
        return liveData;
    }

    /**
     * 保存
     */
    public BaseLiveData<Resource<ApiResult>> playmateSave() {
        String url = "/api/playmate/change/save/v1";
        BaseLiveData<Resource<ApiResult>> baseLiveData = new BaseLiveData<>();
        // Same early loading state as checkMerchant, so the page can block input while saving.
        baseLiveData.update(Resource.loading(""));
        Gson mGson = new Gson();
        // The Gson round trip makes a separate copy, so replacing its project list below leaves
        // mChangeQueryBean, which the page still holds, unchanged.
        ChangeQueryBean changeQueryBean = mGson.fromJson(mGson.toJson(mChangeQueryBean), ChangeQueryBean.class);
        if(changeQueryBean!=null){
            // A null or empty project list is sent exactly as it stands. Otherwise the nested
            // structure is flattened.
            if(changeQueryBean.getProjectItems()!=null&&!changeQueryBean.getProjectItems().isEmpty()){
                List<PlayGameBean> newProjectItems = new ArrayList<>();
                // The loop reads the original bean, and each tag under each project becomes one
                // flat entry with only categoryName, projectId and projectItemId. For example, two
                // projects with 3 and 2 tags give a list of 5 entries, and the top-level project
                // entries themselves are not sent.
                for (PlayGameBean playGameBean : mChangeQueryBean.getProjectItems()) {
                    for (PlayGameBean tagListBean : playGameBean.getTagList()) {
                        PlayGameBean newPlayGameBean = new PlayGameBean();
                        newPlayGameBean.setCategoryName(tagListBean.getCategoryName());
                        newPlayGameBean.setProjectId(tagListBean.getProjectId());
                        newPlayGameBean.setProjectItemId(tagListBean.getProjectItemId());
                        newProjectItems.add(newPlayGameBean);
                    }
                }
                changeQueryBean.setProjectItems(newProjectItems);
            }
        }
        // The body sent is the reshaped copy, not mChangeQueryBean.
        Disposable subscribe = HttpManager.post(url).upJson(mGson.toJson(changeQueryBean)).execute(new SimpleCallBack<String>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove(url);
            }

            @Override
            public void onError(ApiException e) {
                baseLiveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(String json) {
                ApiResult apiResult = mGson.fromJson(json, ApiResult.class);
                if (apiResult.isOk()) {
                    baseLiveData.update(Resource.success(apiResult));
                } else {
                    baseLiveData.update(Resource.failure(apiResult.getCode(), apiResult.getMsg()));
                }
            }
        });
        // Keyed by URL like the other requests, so a repeated save replaces the stored Disposable
        // until onCompleted removes it.
        disposables.put(url, subscribe);
        return baseLiveData;
    }
}
