/*
 * Sends the chat search page's three requests, user search, group creation and member invitation,
 * as JSON POST bodies, each built from a TreeMap so its keys are written in sorted order. The
 * activity calls these methods and observes the LiveData each one returns. The request callback
 * turns a success, or an ApiException, into a Resource for that LiveData.
 */
package com.example.loginlibrary.ui.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.loginlibrary.bean.ImGroupBean;
import com.example.loginlibrary.bean.UserSearchData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Each call returns a new LiveData that the request callback fills with a single success or error
 * Resource. The request handle is kept in disposables under a key based on its path until the request completes.
 */
public class ChatSearchViewModel extends BaseViewModel {

    public ChatSearchViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * 搜索用户
     */
    public BaseLiveData<Resource<UserSearchData>> getUserSearchData(String keyWord, String userType) {
        BaseLiveData<Resource<UserSearchData>> result = new BaseLiveData<>();

        // Sorted keys write keyword before userType in the body; Gson writes both values as JSON
        // strings.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("keyword", keyWord);
        map.put("userType", userType);
        Gson gson = new Gson();
        // The random UUID suffix stops overlapping searches, which can start on every keystroke,
        // from sharing an entry. Finishing one request therefore does not remove another request's
        // handle.
        final String key = "/api/im/user/search/v1#" + UUID.randomUUID();
        Disposable disposable = HttpManager.post("/api/im/user/search/v1")
                .upJson(gson.toJson(map))
                .execute(new SimpleCallBack<UserSearchData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Success and error both go to the same LiveData, which the activity
                        // unwraps through Resource.handler.
                        result.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(UserSearchData data) {
                        result.update(Resource.success(data));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Removes exactly this request's entry, because the key was fixed before
                        // the request began.
                        disposables.remove(key);
                    }
                });
        // Tracked under a per-request key built from the endpoint path, the same key onCompleted removes.
        disposables.put(key, disposable);

        return result;
    }

    /**
     * 创建IM群组。
     */
    public BaseLiveData<Resource<ImGroupBean>> imGroupCreate(List<String> memberUserIds) {
        BaseLiveData<Resource<ImGroupBean>> result = new BaseLiveData<>();

        TreeMap<String, Object> map = new TreeMap<>();
        // The id list is serialized as a JSON array under memberUserIds.
        map.put("memberUserIds", memberUserIds);
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post("/api/im/group/create/v1")
                .upJson(gson.toJson(map))
                .execute(new SimpleCallBack<ImGroupBean>() {
                    @Override
                    public void onError(ApiException e) {
                        result.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ImGroupBean data) {
                        result.update(Resource.success(data));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Keyed by the bare path rather than a per-request key; the put after the
                        // call uses the same string.
                        disposables.remove("/api/im/group/create/v1");
                    }
                });
        disposables.put("/api/im/group/create/v1", disposable);

        return result;
    }

    /**
     * 邀请群成员。
     */
    public BaseLiveData<Resource<ImGroupBean>> imGroupMemberInvite(String groupId, List<String> memberUserIds) {
        BaseLiveData<Resource<ImGroupBean>> result = new BaseLiveData<>();

        TreeMap<String, Object> map = new TreeMap<>();
        // The body carries groupId and the id array, and the sorted keys put groupId first.
        map.put("groupId", groupId);
        map.put("memberUserIds", memberUserIds);
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post("/api/im/group/member/invite/v1")
                .upJson(gson.toJson(map))
                .execute(new SimpleCallBack<ImGroupBean>() {
                    @Override
                    public void onError(ApiException e) {
                        result.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ImGroupBean data) {
                        result.update(Resource.success(data));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Same bare-path key as the put that follows the call.
                        disposables.remove("/api/im/group/member/invite/v1");
                    }
                });
        disposables.put("/api/im/group/member/invite/v1", disposable);

        return result;
    }
}
