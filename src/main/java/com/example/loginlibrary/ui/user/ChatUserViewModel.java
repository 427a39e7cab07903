/*
 * Holds the target user's id for the chat profile page. It fetches that user's profile from the
 * server and can launch a one-to-one chat through TUICore. getData() posts the stored id as JSON
 * and pushes a success or error Resource into a LiveData it creates for that call. loadUserProfile
 * only posts fixed values into the three string LiveData fields.
 */
package com.example.loginlibrary.ui.user;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.configlibrary.bean.ChatUserBean;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

public class ChatUserViewModel extends BaseViewModel {
    private final MutableLiveData<String> mNicknameLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> mUserIdLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> mAvatarLiveData = new MutableLiveData<>();
    /**
     * Set by the activity before getData() is called, and read when the request body is built.
     */
    private String mTargetUserId;


    public ChatUserViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getAvatarLiveData() {
        return mAvatarLiveData;
    }

    public MutableLiveData<String> getNicknameLiveData() {
        return mNicknameLiveData;
    }

    public MutableLiveData<String> getUserIdLiveData() {
        return mUserIdLiveData;
    }

    /**
     * postValue delivers on the main thread, so this may be called from any thread; with a null
     * target id the id LiveData gets "123456".
     */
    public void loadUserProfile() {
        mNicknameLiveData.postValue("我是用户昵称");
        mUserIdLiveData.postValue(mTargetUserId == null ? "123456" : mTargetUserId);
        mAvatarLiveData.postValue("");
    }

    public void startChat(String userId) {
        Bundle bundle = new Bundle();
        // 单聊
        bundle.putInt("chatType", 1);
        // The chatType of 1 plus this id tell the TUICore chat page which conversation to open.
        bundle.putString("chatId", userId);
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }


    /**
     * 获取用户信息
     */
    public BaseLiveData<Resource<ChatUserBean>> getData() {
        final BaseLiveData<Resource<ChatUserBean>> liveData = new BaseLiveData<>();
        String url = "/api/im/user/profile/query/v1";
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("targetUserId", mTargetUserId);
        Gson gson = new Gson();
        // The disposable is kept under the url key so onCompleted can drop it once the request
        // ends.
        Disposable disposable = HttpManager.post(url)
                .upJson(gson.toJson(map))
                .execute(new SimpleCallBack<ChatUserBean>() {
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
                    public void onSuccess(ChatUserBean ChatUserBean) {
                        liveData.update(Resource.success(ChatUserBean));
                    }
                });
        disposables.put(url, disposable);
        return liveData;
    }


    public String getTargetUserId() {
        return mTargetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.mTargetUserId = targetUserId;
    }
}
