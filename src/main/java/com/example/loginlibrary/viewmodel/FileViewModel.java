/*
 * Uploads a list of files to the storage endpoint and reports progress and outcome through a
 * LiveData returned for each call. The LiveData first holds a loading state and then a success
 * with the parsed upload data or an error. The request's disposable is kept under the url key
 * until the request completes.
 */
package com.example.loginlibrary.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.bean.StorageUploadData;
import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class FileViewModel extends BaseViewModel {

    public FileViewModel(@NonNull Application application) {
        super(application);
    }

    //上传文件 /api/user/storage/upload/v1
    public BaseLiveData<Resource<StorageUploadData>> storageUpload(List<File> files) {
        final BaseLiveData<Resource<StorageUploadData>> liveData = new BaseLiveData<>();
        String url = "/api/user/storage/upload/v1";
        // Set before the request starts, so an observer first sees the loading state with the
        // message "上传中".
        liveData.update(Resource.loading("上传中"));
        Disposable disposable = HttpManager.post(url)
                .addFileParams("files", files, null)
                .execute(new SimpleCallBack<StorageUploadData>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Removes this upload's disposable by url once the request has finished.
                        disposables.remove(url);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(StorageUploadData data) {
                        liveData.update(Resource.success(data));
                    }
                });
        disposables.put(url, disposable);
        return liveData;
    }


}
