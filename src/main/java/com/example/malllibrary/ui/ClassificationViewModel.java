/*
 * Holds the filter state that the classification screens read, and requests the category list.
 * getCategoryList posts an empty JSON body and returns a LiveData that receives a success or error
 * Resource. The request's Disposable is stored in disposables under the URL key and removed when
 * the call completes.
 */
package com.example.malllibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.malllibrary.bean.CategoryData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

public class ClassificationViewModel extends PlaymateViewModel {
    /**
     * Filter flags written by the fragments' click handlers. mIsAccept is 1 or 0, and
     * ClassificationFragment never sets both order flags to true.
     */
    public boolean mIsMan = false;
    public boolean mIsWoman = false;
    public int mIsAccept = 1;
    public boolean orderByItemAmountAsc = false;
    public boolean orderByItemAmountDesc = false;
    public ClassificationViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 获取分类
     */
    public BaseLiveData<Resource<CategoryData>> getCategoryList() {
        final BaseLiveData<Resource<CategoryData>> liveData = new BaseLiveData<>();
        String url = "/api/category/list/v1";
        TreeMap<Object, Object> map = new TreeMap<>();

        Gson gson = new Gson();
        // Serialising the empty TreeMap gives "{}", so the request body is an empty JSON object.
        String s = gson.toJson(map);
        Disposable disposable = HttpManager.post(url).upJson(s).execute(new SimpleCallBack<CategoryData>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Removing the entry on completion keeps finished requests out of the tracked set.
                disposables.remove("/api/category/list/v1");
            }

            @Override
            public void onError(ApiException e) {
                // Errors reach observers as a Resource rather than as a thrown exception.
                liveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(CategoryData response) {
                liveData.update(Resource.success(response));
            }
        });
        disposables.put("/api/category/list/v1", disposable);
        return liveData;
    }
}
