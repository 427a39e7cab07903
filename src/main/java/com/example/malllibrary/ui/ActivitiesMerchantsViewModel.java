/*
 * A view model built from the Application, adding no state or behaviour beyond BaseViewModel.
 */
package com.example.malllibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.ui.base.BaseViewModel;

public class ActivitiesMerchantsViewModel extends BaseViewModel {
    public ActivitiesMerchantsViewModel(@NonNull Application application) {
        super(application);
    }
}
