/*
 * Declares a view model with no state or methods of its own; it only passes the Application to the
 * BaseViewModel constructor.
 */
package com.example.malllibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.ui.base.BaseViewModel;

public class SearchViewModel extends BaseViewModel {
    public SearchViewModel(@NonNull Application application) {
        super(application);
    }
}
