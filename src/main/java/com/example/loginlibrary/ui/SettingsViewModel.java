/*
 * Reuses MeViewModel unchanged, giving the settings screen its inherited detail, upload and update
 * calls.
 */
package com.example.loginlibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

public class SettingsViewModel extends MeViewModel {
    public SettingsViewModel(@NonNull Application application) {
        super(application);
    }
}
