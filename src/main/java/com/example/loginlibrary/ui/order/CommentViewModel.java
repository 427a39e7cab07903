/*
 * Posts an order review as JSON and reports the outcome through a LiveData of Resource; image
 * upload comes from the inherited FileViewModel. feedbackSave creates a new BaseLiveData on each
 * call and posts loading at once. It then sends orderNo, content and the image URL list, and maps
 * the reply to success or failure by ApiResult.isOk. The request's Disposable sits in the shared
 * disposables map under the endpoint path from the start of the request until it completes.
 */
package com.example.loginlibrary.ui.order;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.loginlibrary.viewmodel.FileViewModel;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.model.ApiResult;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评论视图模型
 * <p>
 * 处理评论相关的数据操作，包括提交评论和上传图片
 */
public class CommentViewModel extends FileViewModel {
    /**
     * 构造函数
     *
     * @param application 应用实例
     */
    public CommentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 提交评论
     *
     * @param orderNo     订单编号
     * @param content     评论内容
     * @param imageUrls   图片 URL 列表
     * @return  评论提交结果
     */
    public BaseLiveData<Resource<ApiResult>> feedbackSave(String orderNo, String content, List<String> imageUrls) {
        BaseLiveData<Resource<ApiResult>> liveData = new BaseLiveData<>();
        // Posted before the request starts, so the observer can show progress before any network
        // result.
        liveData.update(Resource.loading(""));

        final String requestUrl = "/api/playmate/feedback/save/v1";
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("content", content);
        // Gson writes the URL list as a JSON array of strings under "images".
        params.put("images", imageUrls);

        Gson gson = new Gson();
        // The body is received as a raw String and parsed into ApiResult in onSuccess, which
        // allows the ok check below.
        Disposable disposable = HttpManager.post(requestUrl)
                                        .upJson(gson.toJson(params))
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onCompleted() {
                                                super.onCompleted();
                                                // Removing the entry on completion keeps the map
                                                // limited to requests that are still running.
                                                disposables.remove(requestUrl);
                                            }

                                            @Override
                                            public void onError(ApiException e) {
                                                liveData.update(Resource.error(e));
                                            }

                                            @Override
                                            public void onSuccess(String response) {
                                                ApiResult apiResult = gson.fromJson(response, ApiResult.class);
                                                // isOk picks the branch: success carries the whole
                                                // ApiResult, and failure carries only its code and
                                                // msg.
                                                if (apiResult.isOk()) {
                                                    liveData.update(Resource.success(apiResult));
                                                } else {
                                                    liveData.update(Resource.failure(apiResult.getCode(), apiResult.getMsg()));
                                                }
                                            }
                                        });

        // Stored under the request path so the subscription stays reachable until onCompleted
        // removes it.
        disposables.put(requestUrl, disposable);
        return liveData;
    }
}
