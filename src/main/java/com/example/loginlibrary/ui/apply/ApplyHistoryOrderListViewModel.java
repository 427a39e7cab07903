/*
 * Sends one order-history page query and exposes its outcome as LiveData for the fragment to
 * observe. getData builds a sorted parameter map, posts it as a JSON body, and updates a fresh
 * BaseLiveData with a success or error Resource. The request's Disposable is kept in the inherited
 * disposables under the endpoint path while it is running, and is removed under the same key when
 * the request completes.
 */
package com.example.loginlibrary.ui.apply;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.loginlibrary.bean.HistoryOrderData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class ApplyHistoryOrderListViewModel extends BaseViewModel {

    public ApplyHistoryOrderListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * @param pageNum    pageNum
     * @param status     0 for any status, otherwise the exact status (-20 invalid)
     * @param startInclude 0, or the lowest status to include
     * @param endExclude 0, or the status the range stops before
     * @return LiveData
     */
    public BaseLiveData<Resource<HistoryOrderData>> getData(int pageNum, int status, int startInclude, int endExclude) {
        BaseLiveData<Resource<HistoryOrderData>> liveData = new BaseLiveData<>();

        // A TreeMap keeps keys sorted, so Gson writes them in a stable order, e.g.
        // {"current":1,"endStatusExclude":50,"startStatusInclude":...} for the after-sale tab.
        Map<String, Object> map = new TreeMap<>();
        map.put("current", pageNum);
        // Zero values are treated as "no filter" and left out of the body entirely rather than
        // sent as 0.
        if (status != 0) {
            map.put("status", status);
        }
        if (startInclude != 0) {
            map.put("startStatusInclude", startInclude);
        }
        if (endExclude != 0) {
            map.put("endStatusExclude", endExclude);
        }

        Gson gson = new Gson();
        Disposable disposable = HttpManager.post("/api/playmate/console/order/history/list/v1")
                .upJson(gson.toJson(map))
                .execute(new SimpleCallBack<HistoryOrderData>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The entry is removed under the same path key it was stored with once the
                        // call ends.
                        disposables.remove("/api/playmate/console/order/history/list/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Both network and API errors arrive here as an ApiException and reach the
                        // observer as an error Resource.
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(HistoryOrderData historyOrderData) {
                        liveData.update(Resource.success(historyOrderData));
                    }
                });
        // The Disposable is stored under the endpoint path, so a later call to getData stores its
        // own Disposable under that same key.
        disposables.put("/api/playmate/console/order/history/list/v1", disposable);
        return liveData;
    }
}
