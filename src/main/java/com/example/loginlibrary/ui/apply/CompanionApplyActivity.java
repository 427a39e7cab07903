/*
 * Shows the companion application status screen. On every onStart, and again each time the view
 * model's mBaseLiveData emits, it asks the view model for the current status. From the result it
 * swaps one fragment into the container and sets the confirm bar's text and visibility. The status
 * is kept in mStatus, and the confirm click handler reads it to decide whether to open the
 * information page with that status as a query parameter. A status of -1 also serializes the whole
 * response and stores it compressed in compressedData.
 */
package com.example.loginlibrary.ui.apply;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.StrZipUtil;
import com.example.base.utils.Utils;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.ChangeQueryBean;
import com.example.loginlibrary.databinding.ActivityCompanionApplyBinding;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.io.IOException;

/**
 * 陪玩申请
 */
@Route(path = "/login_activity/CompanionApplyActivity")
public class CompanionApplyActivity extends ViewDataModelActivity<ActivityCompanionApplyBinding, CompanionApplyViewModel> {

    /**
     * Starts at -2, which matches no branch in the click handler or in onSuccess, so a confirm
     * click before the first successful query does nothing.
     */
    private int mStatus = -2;
    /**
     * Written only when the status is -1, and it stays null until then.
     */
    public String compressedData;
    @Override
    public void initData2(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        // The toolbar takes the top and side system-bar insets and the root takes the sides and
        // bottom, so the status-bar padding is applied once, above the toolbar, and the
        // navigation-bar padding is applied below the content.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());
        Utils.setSingleClick(binding.llConfirm, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only statuses 0 and -1 navigate. Each hides the confirm bar and passes the
                // current status in the route, so status -1 opens
                // "/login_activity/CompanionInformationActivity?status=-1".
                if (mStatus == 0) {
                    binding.llConfirm.setVisibility(View.GONE);
                    ARouterUtils.navigate("/login_activity/CompanionInformationActivity?status=" + mStatus, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {

                        }
                    });
                }else if (mStatus == -1){
                    binding.llConfirm.setVisibility(View.GONE);
                    ARouterUtils.navigate("/login_activity/CompanionInformationActivity?status=" + mStatus, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {

                        }
                    });
                }
            }
        });
        // The emitted value is ignored; any emission is just a signal to show the dialog and query
        // the status again.
        viewModel.mBaseLiveData.observe(getLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                showProgressDialog("加载中...");
                getData();
            }
        });
    }

    @Override
    public String getPageCode() {
        // This page reports an empty page code.
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onStart(){
        super.onStart();
        // Querying in onStart means that coming back from the information page refreshes the
        // status, and onSuccess makes the confirm bar visible again after the click handler hid
        // it.
        getData();
    }
    private void getData() {
        // Each call gets a new LiveData from the view model and observes it for this activity's
        // lifecycle, so the callbacks below handle only that request's states.
        viewModel.change_status_query().observe(getLifecycleOwner(), resource -> resource.handler(new Resource.OnHandleCallback<ChangeQueryBean>() {
            @Override
            public void onCompleted() {
                hideProgressDialog();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastHelper.showShort(e.getMessage());
            }

            @Override
            public void onFailure(int code, @Nullable String msg) {
                ToastHelper.showShort(msg);
            }

            @Override
            public void onLoading(@Nullable String msg) {
                showProgressDialog(msg);
            }

            @Override
            public void onSuccess(ChangeQueryBean data) {
                // Only 0, -1, 1 and 2 change the UI; any other value updates mStatus but leaves
                // the bar and the current fragment as they were.
                mStatus = data.getStatus();
                if (mStatus == 0) {//没有审核
                    binding.llConfirm.setVisibility(View.VISIBLE);
                    binding.tvConfirm.setText("申请成为陪玩师");
                    showTargetFragment(getSupportFragmentManager(), NoCompanionApplyFragment.newInstance());
                } else if (mStatus == -1) {//审核未通过
                    try {
                    // The full response bean is turned into JSON with Gson and then compressed
                    // into a single string.
                    compressedData = StrZipUtil.compress(new Gson().toJson(data), false);
                    } catch (IOException e) {
                        // 压缩失败时保持原值
                    }
                    binding.llConfirm.setVisibility(View.VISIBLE);
                    binding.tvConfirm.setText("重新申请");
                    showTargetFragment(getSupportFragmentManager(), ApplyNotApprovedFragment.newInstance());
                } else if (mStatus == 1) {//审核中
                    binding.llConfirm.setVisibility(View.GONE);
                    showTargetFragment(getSupportFragmentManager(), UnderReviewFragment.newInstance());
                } else if (mStatus == 2) {
                    binding.llConfirm.setVisibility(View.GONE);
                    showTargetFragment(getSupportFragmentManager(), ApplyApprovedFragment.newInstance());
                }
            }
        }));
    }

    /**
     * The fragment currently in the container is removed and the target is added in its place,
     * so only one fragment stays attached.
     */
    private void showTargetFragment(FragmentManager fragmentManager, Fragment targetFragment) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        int id = R.id.fragment;
        Fragment fragment = fragmentManager.findFragmentById(id);
        if (fragment != null) {
            beginTransaction.remove(fragment);
        }

        // The add goes into the same transaction as the remove, so both changes are committed
        // together.
        beginTransaction.add(id, targetFragment)
                .commit();
    }
}
