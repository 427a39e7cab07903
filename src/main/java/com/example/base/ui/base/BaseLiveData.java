package com.example.base.ui.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class BaseLiveData<T> extends MutableLiveData<T> {
    /**
     * The main thread sets the value at once. Other threads post it, and only the latest of
     * several quick posts gets delivered.
     */
    public void update(T data) {
        if (Looper.myLooper() == Looper.getMainLooper()) { // if in main thread so set Value
            super.setValue(data);
        } else { // if in worker thread then post value
            postValue(data);
        }
    }
}
