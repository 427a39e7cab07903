/*
 * Shows the coupons usable for one playmate, project, item and price, and returns the user's
 * choice to the caller as an activity result. Route extras are injected into the public fields,
 * the adapter is built with couponNo, and a single request through the view model fills the list.
 * Tapping a coupon returns it under "couponListBean" with RESULT_OK, while the confirm button
 * returns RESULT_OK with no coupon; both finish the activity. Two other links open the coupon
 * rules web page and the full coupon list.
 */
package com.example.malllibrary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.PageInfoUtils;
import com.example.base.utils.Utils;
import com.example.configlibrary.enums.PageText;
import com.example.malllibrary.R;
import com.example.malllibrary.adapter.CouponListAdapter;
import com.example.malllibrary.bean.CouponListBean;
import com.example.malllibrary.bean.CouponListData;
import com.example.malllibrary.databinding.ActivitySelCouponBinding;

import io.reactivex.functions.Consumer;

/**
 * 选择优惠券
 */
@Route(path = "/mall_activity/SelCouponActivity")
public class SelCouponActivity extends ViewDataModelActivity<ActivitySelCouponBinding, MerchantsDetailsViewModel> {
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();
    private CouponListAdapter mAdapter;
    private QuickAdapterHelper mHelper;

    //跳转参数
    @Autowired(name = "couponNo")
    public String couponNo;            //查看优惠券：优惠券ID
    @Autowired(name = "playmateUserId")
    public String playmateUserId;      //陪玩ID
    @Autowired(name = "projectId")
    public String projectId;           //分类ID
    @Autowired(name = "projectItemId")
    public String projectItemId;       //商品ID
    /**
     * Read with getIntExtra by the injector, so it stays 0 when the caller does not pass it.
     */
    @Autowired(name = "itemValue")
    public int itemValue;              //价格

    /**
     * 请求优惠券列表
     */
    private void getData(){
        // One request with no page number, so the whole list arrives in a single response and
        // replaces the adapter items.
        viewModel.getGeneralCouponList(playmateUserId,projectId,projectItemId,itemValue,false)
                .observe(getLifecycleOwner(), data -> {
                    data.handler(new Resource.OnHandleCallback<CouponListData>() {
                        @Override
                        public void onCompleted() {
                            // Hides the progress dialog when the request finishes.
                            hideProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only shown as a toast; the list keeps whatever it already
                            // showed.
                            ToastHelper.showShort(e.getMessage());
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastHelper.showShort(msg);
                        }

                        @Override
                        public void onLoading(String message) {
                            // Shows the progress dialog with the message the request reports while
                            // loading.
                            showProgressDialog(message);
                        }

                        @Override
                        public void onSuccess(CouponListData courseInfo) {
                            // 优惠券列表
                            mAdapter.submitList(courseInfo.getList());
                            // Enables the empty_1 layout only when the returned list is empty.
                            mAdapter.setStateViewEnable(mAdapter.getItems().isEmpty());
                        }
                    });
                });
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Must run before couponNo and the other fields are read below, because it fills them from
        // the intent extras.
        ARouter.getInstance().inject(this);
        EdgeToEdge.enable(this);

        //为 cl_toolbar 设置监听器
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.cl_toolbar), (v, windowInsets) -> {
            // 获取 insets
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 为 cl_toolbar 设置 padding
            v.setPadding(insets.left, insets.top, insets.right, 0);

            // 原样返回 insets
            return windowInsets;
        });

        //为 main 设置监听器
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, windowInsets) -> {
            // 获取 insets
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 为 main 设置 padding
            v.setPadding(insets.left, 0, insets.right, insets.bottom);

            // 原样返回 insets
            return windowInsets;
        });

        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());

        Utils.setSingleClick(binding.tvRules, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the web page keyed by the name of the COUPON_RULE enum constant.
                ARouterUtils.startWebViewActivity(PageText.COUPON_RULE.name());
            }
        });

        // 未传入时置为空串
        if(couponNo == null){
            couponNo = "";
        }

        //RecycleView
        mAdapter = new CouponListAdapter(couponNo);
        mAdapter.setEmptyViewLayout(activityContext, R.layout.empty_1);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CouponListBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CouponListBean, ?> adapter, @NonNull View view, int position) {
                // The tapped bean goes back under the key couponListBean; putExtra accepts it only
                // as a Serializable or Parcelable.
                CouponListBean bean = adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("couponListBean",bean);
                // RESULT_OK with this extra lets the caller read the chosen coupon from the
                // result, and finish closes the picker at once.
                setResult(RESULT_OK,intent);

                finish();
            }
        });
        // Attached directly with no trailing footer, since the list is loaded only once.
        binding.recycleView.setAdapter(mAdapter);

        // 全部优惠券
        Utils.setSingleClick(binding.tvAllCoupon, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the full coupon list on top of this screen; the picker is not finished, so
                // going back returns to it.
                ARouterUtils.navigate("/mall_activity/CouponActivity");
            }
        });

        // 确认
        Utils.setSingleClick(binding.tvConfirm, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent();
                // Returns RESULT_OK with an empty intent, so the caller gets success but no
                // couponListBean extra.
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // Requested last, after the adapter exists, because onSuccess writes into mAdapter.
        getData();
    }
}
