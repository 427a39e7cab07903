/*
 * Loads one page of the home playmate list, turning optional filters and sort flags into a JSON
 * body for a single post request. The result comes back through the returned BaseLiveData as a
 * success or error Resource. The running request sits in the inherited disposables under the
 * endpoint path until it completes.
 */
package com.example.malllibrary.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.malllibrary.bean.PlaymateListData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.request.PostRequest;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

/**
 * 首页陪玩item
 */
public class PlaymateViewModel extends BaseViewModel {
    public PlaymateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 陪玩列表展示
     */
    public BaseLiveData<Resource<PlaymateListData>> getPlaymateListData(int current, String moduleId, String searchContent, String categoryName,
                                                                        String gender, String workStatus, boolean price_Asc, boolean price_Desc, boolean startTime) {
        // Filled later by the callback; callers observe it rather than reading it at once.
        BaseLiveData<Resource<PlaymateListData>> liveData = new BaseLiveData<>();
        // Keys stay sorted, so current=2, gender "1" and price_Asc true give
        // {"current":2,"gender":"1","orderByItemAmountAsc":true}.
        Map<String, Object> itemBeanMap = new TreeMap<>();
        if (!TextUtils.isEmpty(moduleId)) {
            itemBeanMap.put("moduleId", moduleId);
        }
        if (!TextUtils.isEmpty(searchContent)) {
            itemBeanMap.put("searchContent", searchContent);
        }
        // The literal 全部 is treated like an empty name, so choosing it sends no categoryName key
        // and the list is not filtered by category.
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equals("全部")) {
            itemBeanMap.put("categoryName", categoryName);
        }
        if (!TextUtils.isEmpty(gender)) {
            itemBeanMap.put("gender", gender);
        }
        // Only the value "0" is sent; any other status, such as "1", leaves the key out, the same
        // as an empty value.
        if (!TextUtils.isEmpty(workStatus) && "0".equals(workStatus)) {
            itemBeanMap.put("workStatus", workStatus);
        }
        // Each sort flag is added only when true, so false and absent mean the same to the server,
        // and several flags can be sent together.
        if (price_Asc) {
            itemBeanMap.put("orderByItemAmountAsc", price_Asc);
        }
        if (price_Desc) {
            itemBeanMap.put("orderByItemAmountDesc", price_Desc);
        }
        if (startTime) {
            itemBeanMap.put("orderByWordStatusAsc", startTime);
        }
        // The page number is the only key that is always present.
        itemBeanMap.put("current", current);
        Gson gson = new Gson();
        String json = gson.toJson(itemBeanMap);
        PostRequest request = HttpManager.post("/api/playmate/list/v1").upJson(json);
        Disposable disposable = request.execute(new SimpleCallBack<PlaymateListData>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove("/api/playmate/list/v1");
            }

            @Override
            public void onSuccess(PlaymateListData data) {
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }
        });
        disposables.put("/api/playmate/list/v1", disposable);
        return liveData;
    }
}
