package com.example.rxeasyhttp.callback;

/**
 * 上传进度监听（addFileParams 的参数）。
 */
public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
