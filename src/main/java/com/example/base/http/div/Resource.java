/*
 * Each Resource is an immutable snapshot of one request state, and handler turns its status into
 * one callback call. Each static factory fills only the fields its status uses; the others stay
 * null or 0. A LiveData observer can pass every emitted value to handler with one
 * OnHandleCallback.
 */
package com.example.base.http.div;

/**
 * 请求状态的载体（配合 LiveData）：加载中、成功、业务失败、异常、下载进度。
 */
public class Resource<T> {

    private enum Status { LOADING, SUCCESS, FAILURE, ERROR, PROGRESS }

    private final Status status;
    private final T data;
    private final String msg;
    /**
     * For FAILURE this holds the business code; for PROGRESS it holds the percent.
     */
    private final int code;
    private final Throwable error;
    /**
     * Set only by progress; every other factory passes 0.
     */
    private final long contentLength;

    private Resource(Status status, T data, String msg, int code, Throwable error, long contentLength) {
        this.status = status;
        this.data = data;
        this.msg = msg;
        this.code = code;
        this.error = error;
        this.contentLength = contentLength;
    }

    public static <T> Resource<T> loading(String msg) {
        return new Resource<>(Status.LOADING, null, msg, 0, null, 0);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, 0, null, 0);
    }

    public static <T> Resource<T> failure(int code, String msg) {
        return new Resource<>(Status.FAILURE, null, msg, code, null, 0);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(Status.ERROR, null, null, 0, error, 0);
    }

    /**
     * The percent goes into code, and handler passes it back as the first argument of progress.
     */
    public static <T> Resource<T> progress(int percent, long contentLength) {
        return new Resource<>(Status.PROGRESS, null, null, percent, null, contentLength);
    }

    /**
     * onCompleted follows success, failure and error (it ends a loading that onLoading began).
     */
    public void handler(OnHandleCallback<T> callback) {
        // LOADING and PROGRESS return without onCompleted, so several of them can arrive before
        // the final state.
        switch (status) {
            case LOADING:
                callback.onLoading(msg);
                break;
            case SUCCESS:
                callback.onSuccess(data);
                callback.onCompleted();
                break;
            case FAILURE:
                callback.onFailure(code, msg);
                callback.onCompleted();
                break;
            case ERROR:
                callback.onError(error);
                callback.onCompleted();
                break;
            case PROGRESS:
                callback.progress(code, contentLength);
                break;
        }
    }

    public interface OnHandleCallback<T> {
        void onLoading(String msg);

        void onSuccess(T data);

        void onFailure(int code, String msg);

        void onError(Throwable e);

        void onCompleted();

        /**
         * The empty default lets callers that never see PROGRESS skip this method.
         */
        default void progress(int progress, long contentLength) {
        }
    }
}
