/*
 * Exposes four console requests as LiveData: two reads (service status data and lock-status
 * preview) and two writes (project item update and project update). Each method builds a parameter
 * map and serializes it to JSON with Gson. It then posts the JSON through HttpManager and turns
 * the callback's outcome into a Resource pushed into the BaseLiveData it returns. The two update
 * methods post a loading state first and parse the raw response string into ApiResult themselves,
 * so a server-reported failure is kept apart from a transport error. The read methods let the
 * callback deliver typed data directly. The only shared state is the inherited disposables map of
 * pending subscriptions.
 */
package com.example.loginlibrary.ui.apply;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.configlibrary.bean.LockStatusBean;
import com.example.loginlibrary.bean.GameServiceStatusData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.model.ApiResult;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Each call starts a POST and returns a new LiveData that receives the result. The pending request
 * is kept in disposables under a key built from its path until it completes.
 */
public class GameServiceStatusViewModel extends BaseViewModel {

    public GameServiceStatusViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 游戏服务状态数据
     */
    public BaseLiveData<Resource<GameServiceStatusData>> getGameServiceStatusData() {
        // The read endpoint takes no parameters, so the empty TreeMap is serialized by Gson to an
        // empty JSON object, {}.
        String path = "/api/playmate/console/project/list/v2";
        BaseLiveData<Resource<GameServiceStatusData>> liveData = new BaseLiveData<>();
        Map<String, Object> params = new TreeMap<>();
        Gson gson= new Gson();
        // The subscription is stored under a key built from the path, one per call.
        final String key = path + "#" + UUID.randomUUID();
        // The callback's generic type tells the HTTP layer to parse the response body into
        // GameServiceStatusData before onSuccess runs.
        Disposable disposable = HttpManager.post(path)
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<GameServiceStatusData>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Removing the entry on completion drops the finished subscription from
                        // disposables, so the map holds only requests that have not completed.
                        disposables.remove(key);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // No loading state is posted first, so observers of this LiveData see
                        // nothing until either this error or the success value arrives.
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(GameServiceStatusData data) {
                        liveData.update(Resource.success(data));
                    }
                });
        disposables.put(key, disposable);

        return liveData;
    }

    /**
     * 控制台服务项目更新
     */
    public BaseLiveData<Resource<ApiResult>> consoleProjectItemUpdate(String projectId,String projectItemId,int status) {
        String path = "/api/playmate/console/project/item/update/v1";
        BaseLiveData<Resource<ApiResult>> liveData = new BaseLiveData<>();
        // Loading is posted before the request is sent so observers can show progress; the later
        // success, failure or error update replaces it.
        liveData.update(Resource.loading(""));
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("projectItemId", projectItemId);
        // status is boxed to an Integer and serialized as a JSON number. For example, projectId
        // "p1", projectItemId "i2" and status 1 produce
        // {"projectId":"p1","projectItemId":"i2","status":1}, with the key order set by the
        // HashMap.
        params.put("status", status);
        Gson gson= new Gson();
        String key = path + "#" + UUID.randomUUID();
        Disposable disposable = HttpManager.post(path)
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<String>() {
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
                    public void onSuccess(String data) {
                        // Parsing the raw body here means a reply whose isOk() is false becomes
                        // Resource.failure carrying the server's code and message, while onError
                        // is left for request or transport exceptions.
                        ApiResult result= gson.fromJson(data,ApiResult.class);
                        if(result.isOk()){
                            liveData.update(Resource.success(result));
                        }else{
                            liveData.update(Resource.failure(result.getCode(),result.getMsg()));
                        }
                    }
                });
        disposables.put(key, disposable);
        return liveData;
    }

    /**
     * 控制台服务更新
     */
    public BaseLiveData<Resource<ApiResult>> consoleProjectUpdate(String projectId,int status) {
        String path = "/api/playmate/console/project/update/v1";
        BaseLiveData<Resource<ApiResult>> liveData = new BaseLiveData<>();
        // Same loading-then-result sequence as the item update, applied to the whole project
        // rather than a single item.
        liveData.update(Resource.loading(""));
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        // The body carries only projectId and status, e.g. {"projectId":"p1","status":0} with the
        // key order set by the HashMap.
        params.put("status", status);
        Gson gson= new Gson();
        final String key = path + "#" + UUID.randomUUID();
        Disposable disposable = HttpManager.post(path)
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<String>() {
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
                    public void onSuccess(String data) {
                        // The same ApiResult check as the item update: isOk() true gives success
                        // with the parsed result, and anything else gives failure with the
                        // server's code and message.
                        ApiResult result= gson.fromJson(data,ApiResult.class);
                        if(result.isOk()){
                            liveData.update(Resource.success(result));
                        }else{
                            liveData.update(Resource.failure(result.getCode(),result.getMsg()));
                        }
                    }
                });
        disposables.put(key, disposable);
        return liveData;
    }

    /**
     * 接口解锁状态预览
     */
    public BaseLiveData<Resource<LockStatusBean>> getLockStatus() {
        String path = "/api/playmate/console/lock-status/preview/v1";
        BaseLiveData<Resource<LockStatusBean>> liveData = new BaseLiveData<>();
        // As with the status read, the body is an empty JSON object.
        Map<String, Object> params = new TreeMap<>();
        Gson gson= new Gson();
        final String key = path + "#" + UUID.randomUUID();
        Disposable disposable = HttpManager.post(path)
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<LockStatusBean>() {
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
                    public void onSuccess(LockStatusBean data) {
                        // The typed LockStatusBean is passed through unchanged; unlike the update
                        // methods, no isOk() check is made here.
                        liveData.update(Resource.success(data));
                    }
                });
        disposables.put(key, disposable);

        return liveData;
    }

}
