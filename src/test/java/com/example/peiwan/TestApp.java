package com.example.peiwan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.example.backend.BackendServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * The app as Robolectric runs it (robolectric.properties: application=). On a device ARouter finds
 * its route tables by scanning the APK's dex files; the JVM has none. So before BaseApplication.onCreate
 * calls ARouter.init, this gives the package its version name and fills ARouter's own router-map cache
 * (the one it reads when the version is unchanged) with the route table classes. ARouter keeps its
 * state in statics, so it initialises once per JVM; later applications only become its context.
 * Other statics that outlive a test on the JVM (one app per process on a device) are reset here too.
 * It also starts the backend stand-in and points app.host (BuildConfig.HOST) at it, unless app.host is set.
 */
public class TestApp extends App {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static BackendServer backend;
    private static boolean routerReady;

    /** The backend stand-in the app talks to, started once per JVM before an app reads BuildConfig.HOST. */
    public static synchronized BackendServer backend() {
        if (backend == null && System.getProperty("app.host") == null) {
            try {
                backend = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("app.host", backend.url());
        }
        return backend;
    }

    @Override
    public void onCreate() {
        backend();
        PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        info.versionName = BuildConfig.VERSION_NAME;
        info.versionCode = BuildConfig.VERSION_CODE;
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(
                        ROUTES + "Root$$app", ROUTES + "Interceptors$$app",
                        ROUTES + "Root$$arouterapi", ROUTES + "Providers$$arouterapi")))
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .commit();
        try {
            // ARouter initialises once per JVM: an app's onTerminate (Robolectric ends each test with it,
            // a device never calls it) resets ARouter's flag, and a second init fails on the loaded tables
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, routerReady);
            super.onCreate();
            routerReady = hasInit.getBoolean(null);
            // navigation() without a context starts activities from ARouter's context: make it this test's app
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
            // FileProvider keeps its roots per authority in a static cache: they hold this test's data dir
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
