/*
 * Shows an upgrade prompt built from the upgrade data held by the shared MainViewModel. When the
 * redirect address names an Android package archive, the main button downloads the file, shows
 * progress and installs it; otherwise it opens the address in a browser. installApk installs
 * directly when allowed. Otherwise it sends the user to the unknown-sources settings page through
 * unknownSourcesLauncher, and an OK result from that page retries the install. mApkPath links the
 * steps: after a successful download it holds the file path, so later clicks install without
 * downloading again.
 */
package com.example.homelibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelDialogFragment;
import com.example.base.utils.IntentUtils;
import com.example.base.utils.Utils;
import com.example.homelibrary.databinding.DialogAppStatusBinding;

import io.reactivex.functions.Consumer;

import java.net.URLConnection;

public class AppStatusDialog extends ViewDataModelDialogFragment<DialogAppStatusBinding, MainViewModel> {
    /**
     * Path of the downloaded package file. It stays null until a download succeeds, and both
     * install routes read it.
     */
    private String mApkPath;
    @Override
    public String getPageCode() {
        return null;
    }

    /**
     * 启动去安装Apk界面的Launcher
     */
    public ActivityResultLauncher<Intent> unknownSourcesLauncher = registerForActivityResult(
            //启动Activity为Result
            new ActivityResultContracts.StartActivityForResult(),
            //存储回来的Result数据
            new ActivityResultCallback<ActivityResult>() {
                // The launcher is registered in a field initializer, so registration happens while
                // the fragment is constructed, as the Activity Result API requires before the
                // fragment starts. Only RESULT_OK from the settings screen triggers the install;
                // any other result leaves the dialog unchanged.
                @Override
                public void onActivityResult(ActivityResult result) {
                    //判断为Result，安装Apk
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Utils.installApk(dialogContext, mApkPath);
                    }
                }
            });

    /**
     * Installs mApkPath at once if installing is allowed, or first asks for permission; callers
     * must set mApkPath beforehand.
     */
    private void installApk() {
        //8.0及以上对安装权限进行了动态管理
        boolean isNormal;
        // Below API 26 there is no per-app install permission to query, so isNormal is simply
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isNormal = dialogContext.getPackageManager().canRequestPackageInstalls();
        } else {
            isNormal = true;
        }
        if (isNormal) {//如果已经有安装应用权限
            Utils.installApk(dialogContext, mApkPath);//直接执行安装Apk事件
        } else {//没有安装权限则开启允许未知来源权限界面
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            // The package: URI opens the unknown-sources setting for this app rather than the
            // general list, and the outcome comes back to the launcher callback above.
            Uri packageUri = Uri.parse("package:" + dialogContext.getPackageName());
            intent.setData(packageUri);
            unknownSourcesLauncher.launch(intent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mAppStatusBean is read without a null check, so the dialog must be shown only after
        // getAppStatus has succeeded and filled it. The base dialog's keycodeBackEnabled flag
        // takes the force-upgrade value.
        keycodeBackEnabled = viewModel.mAppStatusBean.getAppUpgrade().isForce();
        binding.tvTitle.setText(viewModel.mAppStatusBean.getAppUpgrade().getAppVersionName());
        binding.tvContent.setText(viewModel.mAppStatusBean.getAppUpgrade().getAppVersionDescription());
        //非强制升级，可选择稍后提示
        binding.tvLater.setVisibility(viewModel.mAppStatusBean.getAppUpgrade().isForce() ? View.GONE : View.VISIBLE);
        // The progress text and bar stay hidden until a download reports loading.
        binding.tvProgress.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
        Utils.setSingleClick(binding.btnNext, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // guessContentTypeFromName looks only at the file name in the redirect address. A
                // name with no known type gives null, which never equals the constant, so such
                // addresses open in the browser.
                if ("application/vnd.android.package-archive".equals(URLConnection.guessContentTypeFromName(viewModel.mAppStatusBean.getAppUpgrade().getRedirectUri()))) {
                    // A path from an earlier successful download is reused, so the file is not
                    // fetched twice.
                    if (Utils.isNotEmpty(mApkPath)) {
                        installApk();
                    } else {
                        // Observing with the view lifecycle owner stops updates once the dialog
                        // view is destroyed. The file is always saved as aaa.apk.
                        viewModel.down(viewModel.mAppStatusBean.getAppUpgrade().getRedirectUri(), "aaa.apk").observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
                            @Override
                            public void onChanged(Resource<String> resource) {
                                resource.handler(new Resource.OnHandleCallback<String>() {
                                    @Override
                                    public void onLoading(String message) {
                                        // Max is 100 because MainViewModel.down reports whole
                                        // percentages.
                                        binding.progress.setMax(100);
                                        binding.tvProgress.setVisibility(View.VISIBLE);
                                        binding.progress.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void progress(int progress, long max) {
                                        // progress is already a percentage, e.g. 25 after 512 of
                                        // 2048 bytes; max goes unused here.
                                        binding.tvProgress.setText(progress + "%");
                                        binding.progress.setProgress(progress);
                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        ToastHelper.showShort(data);
                                        // Storing the path before installing lets a retry after a
                                        // denied permission skip the download.
                                        mApkPath = data;
                                        installApk();
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        // mApkPath stays empty, so the next click starts a fresh
                                        // download from hidden progress views.
                                        binding.tvProgress.setVisibility(View.GONE);
                                        binding.progress.setVisibility(View.GONE);
                                        ToastHelper.showShort(msg);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        binding.tvProgress.setVisibility(View.GONE);
                                        binding.progress.setVisibility(View.GONE);
                                        // Falls back to toString when the throwable has no
                                        // message, so the toast never gets null.
                                        ToastHelper.showShort(e.getMessage() != null ? e.getMessage() : e.toString());
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }
                                });
                            }
                        });
                    }

                } else {
                    IntentUtils.openBrowser(dialogContext, viewModel.mAppStatusBean.getAppUpgrade().getRedirectUri());
                }
            }
        });
        // This button is visible only for non-forced upgrades, so only those can be dismissed
        // here.
        Utils.setSingleClick(binding.tvLater, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }
}
