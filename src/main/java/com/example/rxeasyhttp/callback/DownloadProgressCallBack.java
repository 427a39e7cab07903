package com.example.rxeasyhttp.callback;

/**
 * 下载回调：update 报告进度，onComplete 给出保存的文件路径。
 */
public abstract class DownloadProgressCallBack<T> extends CallBack<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onSuccess(T t) {
    }

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);
}
