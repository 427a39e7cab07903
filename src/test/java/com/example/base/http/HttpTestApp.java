package com.example.base.http;

import static org.robolectric.Shadows.shadowOf;

import com.example.base.BaseApplication;

/**
 * BaseApplication for the HTTP tests: Robolectric's package has no versionName, which
 * BaseApplication compares on start.
 */
public class HttpTestApp extends BaseApplication {

    @Override
    public void onCreate() {
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).versionName = "1.0";
        super.onCreate();
    }
}
