/*
 * Sends the console requests for the apply-approved screen and hands each result back as a new
 * BaseLiveData of Resource. Every one-shot call posts a JSON body built from an empty map, stores
 * its Disposable in the inherited disposables map under the request URL, and removes that entry in
 * its completion callback through one of the static accessors. The service start, service end and
 * lock-check calls first post a loading state, then parse a raw String into ApiResult. The preview
 * calls get typed beans straight from the callback. getLockStatusRoll instead polls the lock
 * preview every ten seconds until the lock reports locked.
 */
package com.example.loginlibrary.ui.apply;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.configlibrary.bean.LockStatusBean;
import com.example.loginlibrary.bean.ConsolePreviewBean;
import com.example.loginlibrary.bean.CurrentOrderListBean;
import com.example.rxeasyhttp.EasyHttp;
import com.example.rxeasyhttp.callback.CallClazzProxy;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.model.ApiResult;
import com.example.rxeasyhttp.subsciber.BaseSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Each request method builds a new LiveData. Observers only see the request they subscribed to and
 * must observe again after each call.
 */
public class ApplyApprovedViewModel extends BaseViewModel {
    public boolean mApplyApprovedDialogShow = false;

    public ApplyApprovedViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 中控信息预览
     */
    public BaseLiveData<Resource<ConsolePreviewBean>> getConsolePreviewBean() {
        // This url is also the key in disposables, so a second call while one is still running
        // cancels the first.
        String url="/api/playmate/console/account/preview/v1";
        // No loading state is posted here, unlike serviceStart. Observers get only success or
        // error.
        BaseLiveData<Resource<ConsolePreviewBean>> liveData=new BaseLiveData<>();
        TreeMap<String, Object> mVerifyParameter = new TreeMap<>();
        Gson gson=new Gson();
        // Gson turns the empty TreeMap into "{}", so the body sent is an empty JSON object.
        String json=gson.toJson(mVerifyParameter);
        cancelDisposable(url);
        // The callback's type argument sets what onSuccess receives: the response is handed over
        // as a ConsolePreviewBean, not as a raw string.
        disposables.put(url, HttpManager.post(url).upJson(json).execute(new SimpleCallBack<ConsolePreviewBean>() {
            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(ConsolePreviewBean consolePreviewBean) {
                liveData.update(Resource.success(consolePreviewBean));
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Removing the key once the request finishes keeps only running requests in the
                // map. The accessor returns the disposables field itself, so this edits the same
                // map that cancelDisposable reads.
                consolePreviewRequests(ApplyApprovedViewModel.this).remove(url);
            }
        }));
        return liveData;
    }

    /**
     * 当前订单状态预览
     */
    public BaseLiveData<Resource<CurrentOrderListBean>> getCurrentOrderListBean() {
        // Follows the same flow as getConsolePreviewBean. Because it is keyed by its own URL, a
        // new call cancels only an earlier order-list request, never a console preview.
        String url="/api/playmate/console/order/current/list/v1";
        BaseLiveData<Resource<CurrentOrderListBean>> liveData=new BaseLiveData<>();
        TreeMap<String, Object> mVerifyParameter = new TreeMap<>();
        Gson gson=new Gson();
        String json=gson.toJson(mVerifyParameter);
        cancelDisposable(url);
        disposables.put(url, HttpManager.post(url).upJson(json).execute(new SimpleCallBack<CurrentOrderListBean>() {
            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(CurrentOrderListBean currentOrderListBean) {
                liveData.update(Resource.success(currentOrderListBean));
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Clears this request's entry from the shared disposables map when it completes.
                currentOrderListRequests(ApplyApprovedViewModel.this).remove(url);
            }
        }));
        return liveData;
    }

    /**
     * 服务开始
     */
    public BaseLiveData<Resource<ApiResult>> serviceStart() {
        String url="/api/playmate/console/service/start/all/v1";
        BaseLiveData<Resource<ApiResult>> liveData=new BaseLiveData<>();
        // Posts loading before the request starts so observers can show progress until error,
        // success or failure arrives.
        liveData.update(Resource.loading(""));
        HashMap<String, Object> param = new HashMap<>();
        Gson gson=new Gson();
        String json=gson.toJson(param);
        cancelDisposable(url);
        // The callback takes the raw String so that the server's code and message reach onSuccess,
        // which checks isOk itself.
        disposables.put(url, HttpManager.post(url).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(String s) {
                // A response can arrive and still be a business failure. If isOk is false, the
                // result becomes Resource.failure with the server's code and message.
                // Resource.error is kept for the ApiException path in onError.
                ApiResult result= gson.fromJson(s,ApiResult.class);
                if (result.isOk()){
                    liveData.update(Resource.success(result));
                }else {
                    liveData.update(Resource.failure(result.getCode(),result.getMsg()));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Removes the start request's entry once it finishes.
                serviceStartRequests(ApplyApprovedViewModel.this).remove(url);
            }
        }));
        return liveData;
    }

    /**
     * 服务结束
     */
    public BaseLiveData<Resource<ApiResult>> serviceEnd() {
        // Same flow as serviceStart with a different endpoint. Start and end use separate keys, so
        // neither cancels the other.
        String url= "/api/playmate/console/service/end/all/v1";
        BaseLiveData<Resource<ApiResult>> liveData=new BaseLiveData<>();
        liveData.update(Resource.loading(""));
        HashMap<String, Object> param = new HashMap<>();
        Gson gson=new Gson();
        String json=gson.toJson(param);
        cancelDisposable(url);
        disposables.put(url, HttpManager.post(url).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(String s) {
                ApiResult result= gson.fromJson(s,ApiResult.class);
                if (result.isOk()){
                    liveData.update(Resource.success(result));
                }else {
                    liveData.update(Resource.failure(result.getCode(),result.getMsg()));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Clears the end request's entry on completion.
                serviceEndRequests(ApplyApprovedViewModel.this).remove(url);
            }
        }));
        return liveData;
    }

    /**
     * 检查是否下锁
     */
    public BaseLiveData<Resource<ApiResult>> lockStatusCheck() {
        // Checks the lock with the same loading-then-parse pattern as serviceStart. The result is
        // judged only by isOk, with no typed bean.
        String url="/api/playmate/console/lock-status/check/v1";
        BaseLiveData<Resource<ApiResult>> liveData=new BaseLiveData<>();
        liveData.update(Resource.loading(""));
        HashMap<String, Object> param = new HashMap<>();
        Gson gson=new Gson();
        String json=gson.toJson(param);
        cancelDisposable(url);
        disposables.put(url, HttpManager.post(url).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(String s) {
                ApiResult result= gson.fromJson(s,ApiResult.class);
                if (result.isOk()){
                    liveData.update(Resource.success(result));
                }else {
                    liveData.update(Resource.failure(result.getCode(),result.getMsg()));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                lockStatusCheckRequests(ApplyApprovedViewModel.this).remove(url);
            }
        }));
        return liveData;
    }

    /**
     * 门锁状态预览
     */
    public BaseLiveData<Resource<LockStatusBean>> getLockStatus() {
        // Requests the lock preview once. It shares its URL with getLockStatusRoll, but the poll
        // stores itself under a timestamped key, so the two never cancel each other.
        String url="/api/playmate/console/lock-status/preview/v1";
        BaseLiveData<Resource<LockStatusBean>> liveData=new BaseLiveData<>();
        TreeMap<String, Object> mVerifyParameter = new TreeMap<>();
        Gson gson=new Gson();
        String json=gson.toJson(mVerifyParameter);
        cancelDisposable(url);
        disposables.put(url, HttpManager.post(url).upJson(json).execute(new SimpleCallBack<LockStatusBean>() {
            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(LockStatusBean lockStatusBean) {
                liveData.update(Resource.success(lockStatusBean));
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Removes the one-shot preview's entry. The key is the plain URL, not a polling
                // key.
                lockStatusRequests(ApplyApprovedViewModel.this).remove(url);
            }
        }));
        return liveData;
    }


    /* 返回父类中保存请求的集合 */
    public static Map lockStatusRequests(ApplyApprovedViewModel applyApprovedViewModel) {
        // Returns the inherited disposables map itself. All seven accessors here return that same
        // object, so removing a key through any of them affects the one map that tracks every
        // request of this view model.
        return applyApprovedViewModel.disposables;
    }

    public static Map lockStatusCheckRequests(ApplyApprovedViewModel applyApprovedViewModel) {
        return applyApprovedViewModel.disposables;
    }

    /**
     * Called by the polling subscriber's onComplete with its timestamped key.
     */
    public static Map lockStatusRollRequests(ApplyApprovedViewModel applyApprovedViewModel) {
        return applyApprovedViewModel.disposables;
    }

    public static Map serviceEndRequests(ApplyApprovedViewModel applyApprovedViewModel) {
        return applyApprovedViewModel.disposables;
    }

    public static Map serviceStartRequests(ApplyApprovedViewModel applyApprovedViewModel) {
        return applyApprovedViewModel.disposables;
    }

    public static Map currentOrderListRequests(ApplyApprovedViewModel applyApprovedViewModel) {
        return applyApprovedViewModel.disposables;
    }

    public static Map consolePreviewRequests(ApplyApprovedViewModel applyApprovedViewModel) {
        return applyApprovedViewModel.disposables;
    }

    /**
     * 门锁状态预览轮询
     */
    public BaseLiveData<Resource<LockStatusBean>> getLockStatusRoll() {
        String url="/api/playmate/console/lock-status/preview/v1";
        // Adding the current time makes each poll's key unique. cancelDisposable is never called
        // for it, so starting a new poll leaves any earlier poll running alongside it.
        url=url+"_"+System.currentTimeMillis();
        BaseLiveData<Resource<LockStatusBean>> liveData=new BaseLiveData<>();
        // Copied into a final local so the anonymous subscriber can capture it.
        final String finalUrl = url;
        // The TypeToken gives CallClazzProxy the runtime Type of LockStatusBean, so it can unwrap
        // the data from ApiResult<LockStatusBean>.
        Type getType = new TypeToken<LockStatusBean>() {}.getType();
        // interval(0, 10, SECONDS) ticks at once and then every ten seconds (0 s, 10 s, 20 s, …),
        // and each tick starts one request.
        Disposable disposable = Observable.interval(0L, 10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()) // 在IO线程执行
                .flatMap(new Function<Long, ObservableSource<LockStatusBean>>() {
                    @Override
                    public ObservableSource<LockStatusBean> apply(Long count) throws Exception {
                        // The request goes to the plain URL; only the map key carries the
                        // timestamp. flatMap does not wait for the previous request, so a slow
                        // response can overlap the next tick.
                        return EasyHttp.post("/api/playmate/console/lock-status/preview/v1")
                                .execute(new CallClazzProxy<ApiResult<LockStatusBean>, LockStatusBean>(getType) {})
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends LockStatusBean>>() {
                                    @Override
                                    public ObservableSource<? extends LockStatusBean> apply(Throwable throwable) throws Exception {
                                        // 单次请求失败不影响整体轮询
                                        return Observable.empty(); // 返回空的Observable，继续轮询
                                    }
                                });
                    }
                })
                .takeUntil(new Predicate<LockStatusBean>() {
                    @Override
                    public boolean test(LockStatusBean lockStatusBean) throws Exception {
                        // takeUntil passes the matching bean on and then completes. So the first
                        // locked status reaches onNext before onComplete. Any bean that is not
                        // locked keeps the polling going.
                        if (lockStatusBean!=null&&lockStatusBean.isLockedStatus()){
                            return true;
                        }
                        return false;
                    } })
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程接收结果
                .subscribeWith(new BaseSubscriber<LockStatusBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Single request failures become empty upstream, so this runs only for
                        // errors outside the per-request chain.
                        liveData.update(Resource.error(e));
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Completion follows the first locked status, and then the timestamped
                        // entry is dropped. If the lock never reports locked, polling goes on
                        // until the Disposable is disposed.
                        lockStatusRollRequests(ApplyApprovedViewModel.this).remove(finalUrl);
                    }
                    @Override
                    public void onNext(LockStatusBean lockStatusBean) {
                        liveData.update(Resource.success(lockStatusBean));
                    }
                });
        // Tracks the poll under the same unique key that onComplete removes.
        disposables.put(finalUrl,disposable);
        return liveData;
    }

}
