package com.example.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.base.annotation.Defects;
import com.example.base.utils.MMKVUtils;
import com.tencent.mmkv.MMKV;

/**
 * 基础应用类，提供全局 Context、路由、存储、图片加载等基础设施的统一入口。
 *
 * <p>子类可重写 {@link #initOptional()} 扩展业务逻辑。
 */
public class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";

    private static BaseApplication sInstance;

    // ==================== 生命周期 ====================

    @Override
    public void attachBaseContext(@NonNull Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before every init step so getContext() works inside them and inside initOptional
        // overrides.
        sInstance = this;

        // 初始化核心基础设施
        initStorage();
        initRouter();
        initImageLoader();
        // Runs after initStorage and initImageLoader because it reads and writes version data
        // through MMKVUtils and may clear Glide caches.
        checkVersionAndClearCache();

        // 子类扩展点
        initOptional();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // On a production device onTerminate is never called, so this release may never run.
        releaseRouter();
    }

    /**
     * 子类扩展点：业务相关的可选初始化。
     * <p>默认空实现，子类按需重写。
     *
     * <p>执行顺序：在 {@link #onCreate()} 的核心基础设施初始化之后执行。
     */
    public void initOptional() {
    }

    // ==================== 核心基础设施初始化（非 Defects）====================

    /**
     * 初始化存储引擎（MMKV）。
     */
    private void initStorage() {
        try {
            // Any exception is swallowed, so startup continues with the remaining init steps.
            MMKV.initialize(this);
        } catch (Exception e) {
        }
    }

    /**
     * 初始化页面路由（ARouter）。
     */
    private void initRouter() {
        try {
            ARouter.init(this);
        } catch (Exception e) {
        }
    }

    /**
     * 初始化图片加载框架（Glide）。
     */
    private void initImageLoader() {
        try {
            // 使用获取实例的方式触发初始化
            Glide.get(this);
        } catch (Exception e) {
        }
    }

    // ==================== 版本管理（非 Defects）====================

    /**
     * 检测版本变化并按需清理缓存。
     *
     * <p>版本变化时清理 Glide 缓存，并更新 MMKV 中记录的版本信息。
     */
    private void checkVersionAndClearCache() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int currentVersionCode = packageInfo.versionCode;
            String currentVersionName = packageInfo.versionName;

            int savedVersionCode = MMKVUtils.getVersionCode();
            String savedVersionName = MMKVUtils.getVersionName();

            // 判定是否需要清理：版本号大于（升级）或版本名不一致
            if (currentVersionCode > savedVersionCode || !currentVersionName.equals(savedVersionName)) {
                // A changed name clears the cache even when the code is the same, e.g. saved "1.2"
                // and current "1.2.1". A lower code with the same name, e.g. saved 12 and current
                // 11, keeps the cache.
                clearGlideCache();
                // The new version is stored right after the disk clear is started, not after the
                // background clear finishes.
                MMKVUtils.setVersionCode(currentVersionCode);
                MMKVUtils.setVersionName(currentVersionName);
            }

        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    /**
     * 清理 Glide 缓存（内存 + 磁盘）。
     *
     * <p>注意：clearDiskCache 必须在非主线程执行，clearMemory 必须在主线程执行。
     */
    private void clearGlideCache() {
        try {
            // 主线程清理内存缓存
            Glide.get(this).clearMemory();

            // 后台线程清理磁盘缓存
            new Thread(() -> {
                Glide.get(this).clearDiskCache();
            }).start();

        } catch (Exception e) {
        }
    }

    // ==================== 资源释放（非 Defects）====================

    /**
     * 释放 ARouter 资源。
     *
     * <p>在 Application 终止时调用。
     */
    private void releaseRouter() {
        try {
            ARouter.getInstance().destroy();
        } catch (Exception e) {
        }
    }

    // ==================== 公共 API（精简）====================

    /**
     * 获取应用全局单例实例。
     *
     * @return BaseApplication 单例
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }

    /**
     * 获取全局 Context（便捷方法）。
     *
     * <p>建议优先使用 Activity Context 处理 UI 相关操作，
     * 此方法仅用于不需要 Activity 上下文的场景（如启动 Service、获取资源等）。
     *
     * @return Application Context，单例生命周期
     * @throws IllegalStateException 若在 onCreate 之前调用
     */
    public static Context getContext() {
        // sInstance stays null until onCreate runs. getInstance() returns that null, while this
        // method throws instead.
        if (sInstance == null) {
            throw new IllegalStateException("BaseApplication 尚未初始化，请确保在 onCreate() 之后调用");
        }
        return sInstance;
    }

    // ==================== 横向扩展预留区 ====================

    /**
     * [预留] 开启路由调试模式。
     */
    @Defects
    private void enableRouterDebug() {
    }

    /**
     * [预留] 调试日志输出。
     *
     * @param message 日志内容
     */
    @Defects
    private void logDebug(String message) {
        // 不输出日志
    }

    /**
     * [预留] 初始化成功日志。
     *
     * @param module 模块名称
     * @param detail 详细信息，可为 null
     */
    @Defects
    private void logInitSuccess(String module, String detail) {
        String message = module + " 初始化成功";
        if (detail != null && !detail.isEmpty()) {
            new StringBuilder().append(message).append(" [").append(detail).append("]");
        }
    }

    /**
     * [预留] 初始化失败日志。
     *
     * @param module 模块名称
     * @param error  异常信息
     */
    @Defects
    private void logInitError(String module, Exception error) {
        new StringBuilder().append(module).append(" 初始化失败: ").append(error.getMessage());
    }
}
