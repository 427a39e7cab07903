/*
 * Builds a user profile screen with a header, a four-column order-state grid, a coupon card and a
 * four-column grid of platform services. On view creation it sets up the toolbar, the click routes
 * and both adapters, and it submits the service list once. Each time the fragment starts or is
 * shown again, the login state picks one of two paths. loadUserRelatedData fires three view-model
 * requests whose results fill the header, the order badges and the coupon count.
 * resetToLogoutState writes placeholder text and zero counts instead. Both paths use the adapters
 * and binding created in onViewCreated, which the fragment lifecycle runs before onStart.
 */
package com.example.loginlibrary.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.base.annotation.Defects;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.TransformListener;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.enums.PageText;
import com.example.loginlibrary.OrderStateCount;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.CouponPreviewBean;
import com.example.loginlibrary.bean.OrderPreviewBean;
import com.example.loginlibrary.bean.UserDetails;
import com.example.loginlibrary.databinding.FragmentMeBinding;
import com.example.loginlibrary.enums.MeOrderState;
import com.example.loginlibrary.enums.PlatformService;
import com.m7.imkfsdk.ChatHelpers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/login/MeFragment")
public class MeFragment extends ViewDataModelFragment<FragmentMeBinding, MeViewModel> implements TransformListener {

    /**
     * Created in initOrderStateRecyclerView; both login paths replace its whole list with exactly
     * four tiles in the same order.
     */
    private OrderStateAdapter mOrderStateAdapter;
    private PlatformServiceAdapter mPlatformServiceAdapter;
    /**
     * Valid-coupon count from the last successful coupon preview. It starts at 0 and goes back to
     * 0 on logout; only updateCouponCountDisplay turns it into label text.
     */
    private int mCouponCount = 0;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so coming back from another screen such as login or settings
        // reloads or clears the data; each start fires new requests instead of reusing earlier
        // results.
        if (UserManager.getInstance().isLoggedIn()) {
            loadUserRelatedData();
        } else {
            resetToLogoutState();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupStatusBarInset();

        bindUserInfoClick();

        initOrderStateRecyclerView();

        initCouponView();

        initPlatformServiceRecyclerView();

        // Runs after the adapter is created two lines above; the service list does not depend on
        // login, so it is submitted once here rather than on each start.
        loadPlatformServiceData();
    }

    private void setupStatusBarInset() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Pads the toolbar by the system-bar insets on the left, top and right, with 0 at the
            // bottom, so its content clears the status bar; the insets are returned unchanged so
            // other views still receive them.
            v.setPadding(statusBars.left, statusBars.top, statusBars.right, 0);
            return insets;
        });
    }

    private void bindUserInfoClick() {
        Utils.setSingleClick(binding.clUserInfo, o -> {
            // Login state is read when the click happens, not when the listener is bound, so one
            // listener sends a logged-in user to settings and anyone else to login.
            if (UserManager.getInstance().isLoggedIn()) {
                ARouterUtils.navigate("/login_activity/SettingsActivity");
            } else {
                ARouterUtils.navigate("/login_activity/LoginActivity");
            }
        });
    }

    private void initOrderStateRecyclerView() {
        mOrderStateAdapter = new OrderStateAdapter();
        // Four columns, so the four order tiles fill exactly one row.
        binding.orderRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.orderRecycleView.setAdapter(mOrderStateAdapter);

        mOrderStateAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderStateCount item = mOrderStateAdapter.getItem(position);
            if (item != null) {
                handleOrderStateClick(item.getStateCode());
            }
        });

        Utils.setSingleClick(binding.tvOrder, o -> handleOrderClick());
    }

    private void handleOrderStateClick(int stateCode) {
        // fromCode maps the tile's stored code back to the enum, and a null result opens nothing.
        // A matched state with code c navigates to /login_activity/OrderActivity?page=c.
        MeOrderState meOrderState = MeOrderState.fromCode(stateCode);
        if (meOrderState != null) {
            ARouterUtils.navigate("/login_activity/OrderActivity" + "?page=" + meOrderState.getCode());
        }
    }

    private void handleOrderClick() {
        // Opens the order list without a page parameter, unlike the state tiles.
        ARouterUtils.navigate("/login_activity/OrderActivity");
    }

    @Defects
    private void loadMockOrderStateData() {
        List<OrderStateCount> orderStateCategories = new ArrayList<>();
        orderStateCategories.add(new OrderStateCount(MeOrderState.PENDING_PAYMENT.getCode(), 5));
        orderStateCategories.add(new OrderStateCount(MeOrderState.PENDING_SERVICE.getCode(), 3));
        orderStateCategories.add(new OrderStateCount(MeOrderState.IN_SERVICE.getCode(), 0));
        orderStateCategories.add(new OrderStateCount(MeOrderState.COMPLETED.getCode(), 12));
        mOrderStateAdapter.submitList(orderStateCategories);
    }

    private void initCouponView() {
        // Shows the current count, 0 at view creation, before any coupon preview has arrived.
        updateCouponCountDisplay();
        Utils.setSingleClick(binding.cvCoupon, o -> handleCouponClick());
    }

    private void handleCouponClick() {
        ARouterUtils.navigate("/mall_activity/CouponActivity");
    }

    private void updateCouponCountDisplay() {
        // A count of 3 shows "3张"; 0 or any negative value takes the else branch and shows "0张".
        if (mCouponCount > 0) {
            binding.tvCouponCount.setText(mCouponCount + "张");
        } else {
            binding.tvCouponCount.setText("0张");
        }
    }

    private void initPlatformServiceRecyclerView() {
        mPlatformServiceAdapter = new PlatformServiceAdapter();
        // Four columns, so the six services loaded below wrap into a row of four and a row of two.
        binding.platformServiceRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.platformServiceRecycleView.setAdapter(mPlatformServiceAdapter);

        mPlatformServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            PlatformService item = mPlatformServiceAdapter.getItem(position);
            if (item != null) {
                handlePlatformServiceClick(item);
            }
        });
    }

    private void handlePlatformServiceClick(PlatformService platformService) {
        // The null check comes before the switch because a switch on a null enum throws
        // NullPointerException.
        if (platformService == null) {
            return;
        }

        switch (platformService) {
            case BE_COMPANION:
                ARouterUtils.navigate("/login_activity/CompanionApplyActivity");
                break;
            case REAL_NAME_VERIFICATION:
                ARouterUtils.navigate("/login_activity/RealNameVerificationActivity");
                break;
            case CONTACT_CUSTOMER_SERVICE:
                // Starts the customer-service chat helper with the user id and a label of the form
                // nickname#userId, the same shape the header shows.
                ChatHelpers.initSdkHelp(UserManager.getInstance().getUserId(),
                        UserManager.getInstance().getNickname() + "#" + UserManager.getInstance().getUserId());
                break;
            case weixin_CUSTOMER_SERVICE:
                // Both web-page cases pass the PageText constant's name, not a URL, to
                // startWebViewActivity.
                ARouterUtils.startWebViewActivity(PageText.CONTACT_US.name());
                break;
            case FAQ:
                ARouterUtils.startWebViewActivity(PageText.ASKED_QUESTIONS.name());
                break;
            case SETTINGS:
                ARouterUtils.navigate("/login_activity/SettingsActivity");
                break;
            default:
                // Every service submitted in loadPlatformServiceData has its own case above, so
                // only other values reach this toast with their description.
                ToastHelper.showShort("您点击了：" + platformService.getDescription());
                break;
        }
    }

    private void loadPlatformServiceData() {
        // List order is grid order: the first four items fill the top row.
        List<PlatformService> platformServices = new ArrayList<>();
        platformServices.add(PlatformService.BE_COMPANION);
        platformServices.add(PlatformService.REAL_NAME_VERIFICATION);
        platformServices.add(PlatformService.weixin_CUSTOMER_SERVICE);
        platformServices.add(PlatformService.CONTACT_CUSTOMER_SERVICE);
        platformServices.add(PlatformService.FAQ);
        platformServices.add(PlatformService.SETTINGS);
        mPlatformServiceAdapter.submitList(platformServices);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showFragment() {
        // Both paths write to binding, so the refresh is skipped while binding is null; otherwise
        // it applies the same login check as onStart.
        if (binding != null) {
            if (UserManager.getInstance().isLoggedIn()) {
                loadUserRelatedData();
            } else {
                resetToLogoutState();
            }
        }
    }

    @Override
    public void hideFragment() {

    }

    private void loadUserRelatedData() {
        // The three requests run independently, so the header, tiles and coupon card can update in
        // any order, and a failure in one leaves the other two untouched.
        loadUserDetails();
        loadOrderPreview();
        loadCouponPreview();
    }

    private void loadUserDetails() {
        // Each call gets a new LiveData from the view model, which starts a fresh request. It is
        // observed with the view's lifecycle owner, so the callback is dropped once the view is
        // destroyed.
        viewModel.getUserDetails().observe(getViewLifecycleOwner(), userDetailsResource -> {
            // Resource.handler routes the resource's state to one of these callbacks. All three
            // loaders share this shape: a dialog while loading, dismissed on completion, and a
            // toast with the message on error or failure.
            userDetailsResource.handler(new Resource.OnHandleCallback<UserDetails>() {
                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastHelper.showShort(throwable.getMessage());
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastHelper.showShort(msg);
                }

                @Override
                public void onLoading(String msg) {
                    showProgressDialog(msg);
                }

                @Override
                public void onSuccess(UserDetails result) {
                    // A null success payload is ignored, which leaves the previous header in
                    // place.
                    if (result != null) {
                        // The empty-avatar drawable serves as both placeholder and error image, so
                        // a missing or failed avatar looks the same as the logged-out header.
                        ImageLoader.getBuilder().into(binding.ivAvatar)
                                .error(R.drawable.ic_avatar_empty)
                                .placeholders(R.drawable.ic_avatar_empty)
                                .load(result.getAvatar()).show();
                        UserManager.getInstance().updateNickname(result.getNickname());
                        // For example, nickname x with user id 42 shows "x#42", and the phone line
                        // shows the masked number after its label.
                        binding.tvUsername.setText(result.getNickname() + "#" + result.getUserId());
                        binding.tvPhone.setText("手机号：" + result.getPhoneNumberMask());
                    }
                }
            });
        });
    }

    private void loadOrderPreview() {
        viewModel.orderPreview().observe(getViewLifecycleOwner(), orderPreviewBeanResource -> {
            orderPreviewBeanResource.handler(new Resource.OnHandleCallback<OrderPreviewBean>() {
                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastHelper.showShort(throwable.getMessage());
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastHelper.showShort(msg);
                }

                @Override
                public void onLoading(String msg) {
                    showProgressDialog(msg);
                }

                @Override
                public void onSuccess(OrderPreviewBean result) {
                    if (result != null) {
                        // Tiles are rebuilt in the same fixed order as resetToLogoutState, so each
                        // position keeps its state. The completed tile gets count 0, which
                        // OrderStateAdapter hides.
                        List<OrderStateCount> orderStateCategories = new ArrayList<>();
                        orderStateCategories.add(new OrderStateCount(MeOrderState.PENDING_PAYMENT.getCode(), result.getPendingPayCount()));
                        orderStateCategories.add(new OrderStateCount(MeOrderState.PENDING_SERVICE.getCode(), result.getPendingServiceCount()));
                        orderStateCategories.add(new OrderStateCount(MeOrderState.IN_SERVICE.getCode(), result.getInServiceCount()));
                        orderStateCategories.add(new OrderStateCount(MeOrderState.COMPLETED.getCode(), 0));
                        mOrderStateAdapter.submitList(orderStateCategories);
                    }
                }
            });
        });
    }

    private void loadCouponPreview() {
        viewModel.getCouponPreviewBean().observe(getViewLifecycleOwner(), couponResource -> {
            couponResource.handler(new Resource.OnHandleCallback<CouponPreviewBean>() {
                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastHelper.showShort(throwable.getMessage());
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastHelper.showShort(msg);
                }

                @Override
                public void onLoading(String msg) {
                    showProgressDialog(msg);
                }

                @Override
                public void onSuccess(CouponPreviewBean result) {
                    if (result != null) {
                        // A result with a valid count of 5 stores 5, and the label then reads
                        // "5张".
                        mCouponCount = result.getValidCount();
                        updateCouponCountDisplay();
                    }
                }
            });
        });
    }

    private void resetToLogoutState() {
        // Placeholder texts and the empty avatar replace any user data shown before.
        binding.tvUsername.setText("立即登录/注册");
        binding.tvPhone.setText("登录享优惠");
        binding.ivAvatar.setImageResource(R.drawable.ic_avatar_empty);
        // All four tiles get count 0, so OrderStateAdapter hides every badge.
        List<OrderStateCount> emptyOrderState = new ArrayList<>();
        emptyOrderState.add(new OrderStateCount(MeOrderState.PENDING_PAYMENT.getCode(), 0));
        emptyOrderState.add(new OrderStateCount(MeOrderState.PENDING_SERVICE.getCode(), 0));
        emptyOrderState.add(new OrderStateCount(MeOrderState.IN_SERVICE.getCode(), 0));
        emptyOrderState.add(new OrderStateCount(MeOrderState.COMPLETED.getCode(), 0));
        mOrderStateAdapter.submitList(emptyOrderState);
        mCouponCount = 0;
        updateCouponCountDisplay();
        // Closes any progress dialog still showing, for example one opened by an earlier load.
        dismissProgressDialog();
    }

}
