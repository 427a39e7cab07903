/*
 * Shows one project's details and lets the user pick a playmate gender, a count or add-ons, then
 * submit an order and go to payment. initData2 injects the route extras, wires listeners and loads
 * the detail. On success it fills the price, banner and basic info, sets the layout for the
 * project type, and calls putGeneralConfirm. putGeneralConfirm sends the current selection to the
 * server and passes the returned status to handlePlaymateStatus. That method sets the order
 * button's enabled state and text, and can start a once-per-second countdown. The selection lives
 * in mProjectType, mPlaymateGender, mCurrentNumber and maxNumber, plus the add-on lists held by
 * viewModel. buildAdditionalParams also rewrites mPricePerHour as a side effect.
 */
package com.example.malllibrary.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.adapter.ImageAdapter;
import com.example.base.annotation.Defects;
import com.example.base.bean.PageTextBean;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.ui.dialog.PromptDialog;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.DateTimeUtils;
import com.example.base.utils.DisplayUtil;
import com.example.base.utils.SpannableStringUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.enums.ItemUnit;
import com.example.configlibrary.enums.PageText;
import com.example.configlibrary.enums.PlaymateGender;
import com.example.configlibrary.enums.ProjectType;
import com.example.malllibrary.R;
import com.example.malllibrary.bean.AdditionalBean;
import com.example.malllibrary.bean.AdditionalData;
import com.example.malllibrary.bean.BizOrderBean;
import com.example.malllibrary.bean.GeneralConfirmBean;
import com.example.malllibrary.bean.ProjectSpecialDetailsBean;
import com.example.malllibrary.databinding.ActivityProjectSpecialDetailsBinding;
import com.example.malllibrary.ui.dialog.AttributeDialog;
import com.example.malllibrary.ui.dialog.SelAdditionalDialog;
import com.example.malllibrary.ui.dialog.attribute.SelPlayGameBean;
import com.example.malllibrary.ui.dialog.attribute.ValueBean;
import com.example.rxeasyhttp.exception.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.m7.imkfsdk.ChatHelpers;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 专项详情页
 */
@Route(path = "/mall_activity/ProjectSpecialDetailsActivity")
public class ProjectSpecialDetailsActivity extends ViewDataModelActivity<ActivityProjectSpecialDetailsBinding, ProjectSpecialDetailsViewModel> {

    // ==================== 常量 ====================
    private static final int PAY_REQUEST_CODE = 502;

    // ==================== 路由参数 ====================
    @Autowired(name = "projectId")
    public String projectId;

    @Autowired(name = "projectItemId")
    public String projectItemId;

    // ==================== 成员变量 ====================
    private ProjectType mProjectType;
    /**
     * Playmate count sent to confirm and submit; the plus and minus handlers keep it between 1 and
     * maxNumber.
     */
    private int mCurrentNumber = 1;
    /**
     * Set from the project's playmate max count in setupBasicInfo; while it is 1, the plus button
     * cannot raise mCurrentNumber.
     */
    private int maxNumber = 1;
    /**
     * Unit price used for local totals. It is set to the item amount when the detail loads. For
     * THREE_X_THREE projects, buildAdditionalParams overwrites it with the add-on total.
     */
    private double mPricePerHour;
    /**
     * Epoch milliseconds when the payment lock ends; updateCountdown compares it with the current
     * time on each tick.
     */
    private long mRemainingExpireTimestamp;
    /**
     * Gender allowed by the server; it decides which options the gender dialog offers.
     */
    private PlaymateGender mDefaultPlaymateGender;
    /**
     * Chosen gender; while it is null, putGeneralConfirm sends nothing and submitOrder asks the
     * user to pick one.
     */
    private PlaymateGender mPlaymateGender;
    /**
     * Non-null only while a countdown is running; stopCountdown clears it.
     */
    private Handler mCountdownHandler;

    // ==================== 生命周期 ====================

    @Override
    public String getPageCode() {
        return "";
    }

    /**
     * Order matters: the route extras must be injected before projectId is copied to viewModel,
     * and listeners are wired before loadData starts the first request.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Content is drawn behind the system bars, which is why the two insets listeners below pad
        // the toolbar and the main area.
        EdgeToEdge.enable(this);
        setupToolbarInsets();
        setupMainContentInsets();
        initToolBarTitle(binding.toolbar);
        viewModel.projectId = projectId;
        setupPaymentSuccessListener();
        bindClickEvents();
        loadData();
    }

    /**
     * Removes any pending countdown tick so updateCountdown does not run after the views are gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }

    /**
     * Re-queries the order status each time the page becomes visible, for example after returning
     * from payment. Before the detail loads, mPlaymateGender is usually null, so this returns
     * without a request.
     */
    @Override
    public void onStart() {
        super.onStart();
        putGeneralConfirm();
    }

    // ==================== UI 配置 ====================

    /**
     * 设置 Toolbar 的 insets 适配
     */
    private void setupToolbarInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The toolbar takes the top inset and leaves the bottom at 0, because the main area
            // pads the bottom.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
    }

    /**
     * 设置主内容区域的 insets 适配
     */
    private void setupMainContentInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The top is left at 0 because the toolbar already pads for the status bar; padding it
            // here too would double the gap.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    /**
     * 绑定所有点击事件
     */
    private void bindClickEvents() {
        Utils.setSingleClick(binding.tvOrderConfirm, o -> handleOrderConfirm());
        Utils.setSingleClick(binding.tvOrderNoticeConfirm, o -> handleOrderNoticeConfirm());
        Utils.setSingleClick(binding.tvNumberPlus, o -> handleNumberPlus());
        Utils.setSingleClick(binding.tvNumberMinus, o -> handleNumberMinus());
        Utils.setSingleClick(binding.cardViewSpec, this::showAdditionalDialog);
        Utils.setSingleClick(binding.cardViewSex, this::showGenderDialog);
        Utils.setSingleClick(binding.ivCustomerService, o -> handleCustomerServiceClick());
    }

    // ==================== 事件处理 ====================

    private void handleOrderConfirm() {
        // The selected state of tvOrderNoticeConfirm works as the age-agreement checkbox toggled
        // by handleOrderNoticeConfirm; the order is blocked until it is set.
        if (!binding.tvOrderNoticeConfirm.isSelected()) {
            ToastHelper.showShort("请确认已成年，已知晓禁止未成年下单");
            return;
        }
        // The remark is trimmed before sending, so a remark made only of spaces is sent as an
        // empty string.
        String remark = binding.etRemark.getText().toString().trim();
        submitOrder(remark);
    }

    private void handleOrderNoticeConfirm() {
        binding.tvOrderNoticeConfirm.setSelected(!binding.tvOrderNoticeConfirm.isSelected());
    }

    /**
     * Never goes below 1. The display and the server confirm still refresh even when the count did
     * not change.
     */
    private void handleNumberMinus() {
        if (mCurrentNumber > 1) {
            mCurrentNumber--;
        }
        updatePriceDisplay();
        putGeneralConfirm();
    }

    /**
     * Capped at maxNumber: with maxNumber 3 and count 3, a tap leaves 3 and only refreshes the
     * display and the confirm.
     */
    private void handleNumberPlus() {
        if (mCurrentNumber < maxNumber) {
            mCurrentNumber++;
        }
        updatePriceDisplay();
        putGeneralConfirm();
    }

    /**
     * Identifies the user to the customer-service SDK by user id and by "nickname#id".
     */
    private void handleCustomerServiceClick() {
        ChatHelpers.initSdkHelp(
                UserManager.getInstance().getUserId(),
                UserManager.getInstance().getNickname() + "#" + UserManager.getInstance().getUserId()
        );
    }

    // ==================== 数据加载 ====================

    /**
     * 加载页面数据的入口方法
     */
    private void loadData() {
        // The dialog is hidden by the detail request's onSuccess or onCompleted.
        showProgressDialog("加载中...");
        loadSpecialDetail();
    }

    /**
     * 加载专项详情
     */
    private void loadSpecialDetail() {
        // Fills the page on success. Error code 4101 swaps the content for the empty panel; other
        // API errors show a toast.
        viewModel.specialDetail(projectId).observe(getLifecycleOwner(), new Observer<Resource<ProjectSpecialDetailsBean>>() {
            @Override
            public void onChanged(Resource<ProjectSpecialDetailsBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ProjectSpecialDetailsBean>() {
                    @Override
                    public void onSuccess(ProjectSpecialDetailsBean data) {
                        binding.clEmptyContent.setVisibility(View.GONE);
                        binding.clToolbar.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.white));
                        // setupBasicInfo must run before handleProjectType, because
                        // handleProjectType reads maxNumber to decide whether the count stepper is
                        // visible.
                        setupPriceInfo(data);
                        setupBanner(data);
                        setupBasicInfo(data);
                        handleProjectType(data);
                        // Assigned after handleProjectType. For THREE_X_THREE projects,
                        // buildAdditionalParams later replaces this with the total of the chosen
                        // add-ons.
                        mPricePerHour = data.getItemAmount();
                        // This first confirm sends a request only if the server fixed a gender,
                        // because otherwise mPlaymateGender is still null.
                        putGeneralConfirm();
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 4101) {
                                // The toolbar turns transparent so the empty panel reads as a full
                                // page, with the server's message as its text.
                                binding.clToolbar.setBackgroundColor(ContextCompat.getColor(activityContext, android.R.color.transparent));
                                binding.clEmptyContent.setVisibility(View.VISIBLE);
                                binding.tvEmptyContent.setText(e.getMessage());
                            } else {
                                ToastHelper.showShort(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onLoading(String message) {
                    }
                });
            }
        });
    }

    // ==================== UI 显示 ====================

    /**
     * Banner 轮播图
     */
    private void setupBanner(ProjectSpecialDetailsBean data) {
        List<String> detailImages = data.getDetailImages();
        // With no images, the banner is hidden instead of started with an empty adapter.
        if (detailImages != null && !detailImages.isEmpty()) {
            binding.banner
                    .setAdapter(new ImageAdapter(detailImages))
                    .setIndicator(new RectangleIndicator(activityContext))
                    .setIndicatorHeight(DisplayUtil.dp2px(activityContext, 6f))
                    .setIndicatorSpace(DisplayUtil.dp2px(activityContext, 10f))
                    .setIndicatorRadius(DisplayUtil.dp2px(activityContext, 3f))
                    .addBannerLifecycleObserver(getLifecycleOwner())
                    .start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * 设置基本信息
     */
    private void setupBasicInfo(ProjectSpecialDetailsBean data) {
        // 游戏信息
        binding.tvGameName.setText(data.getCategoryName());
        ImageLoader.getBuilder().load(data.getCategoryIcon()).into(binding.ivGameIcon).show();

        // 专项名称
        binding.tvName.setText(data.getProjectName());

        // 陪玩性别
        mDefaultPlaymateGender = PlaymateGender.fromValue(data.getProjectExtra().getPlaymateGender());
        // When the server allows ALL, mPlaymateGender is not preset, so the user must pick one in
        // the dialog. A fixed gender such as MALE is preselected and shown.
        if (mDefaultPlaymateGender != PlaymateGender.ALL) {
            mPlaymateGender = PlaymateGender.fromValue(data.getProjectExtra().getPlaymateGender());
        }

        if (mPlaymateGender != null) {
            binding.tvSex.setText(mPlaymateGender.getDescription());
        }

        // 专项描述
        binding.tvDesc.setText(data.getProjectDescription());

        // 最大数量
        maxNumber = data.getProjectExtra().getPlaymateMaxCount();
    }

    /**
     * 根据价格单位设置价格显示
     */
    private void setupPriceInfo(ProjectSpecialDetailsBean data) {
        // The price is shown as "¥" plus the formatted amount, and the unit as "/" plus the unit's
        // description.
        ItemUnit itemUnit = ItemUnit.fromValue(data.getItemUnit());
        binding.tvPrice.setText("¥" + Utils.formatAmount(data.getItemAmount()));
        binding.tvPriceHour.setText("/" + itemUnit.getDescription());
    }

    /**
     * 根据项目类型设置UI和数据
     */
    private void handleProjectType(ProjectSpecialDetailsBean data) {
        // The page title is the type's description followed by "详情".
        mProjectType = ProjectType.fromValue(data.getProjectType());
        setTitleText(mProjectType.getDescription() + "详情");

        // FIXED and FUN hide the add-on card and show the count stepper only when more than one
        // playmate is allowed. THREE_X_THREE hides the stepper, shows the add-on card and loads
        // the add-on options. Other types leave the views as laid out.
        switch (mProjectType) {
            case FIXED:
                loadOrderNotice(PageText.FIXED_INSTRUCTION.name());
                binding.groupNumber.setVisibility(maxNumber > 1 ? View.VISIBLE : View.GONE);
                binding.cardViewSpec.setVisibility(View.GONE);
                binding.cardViewSex.setVisibility(View.VISIBLE);
                break;
            case THREE_X_THREE:
                loadOrderNotice(PageText.THREE_X_THREE_INSTRUCTION.name());
                binding.cardViewSex.setVisibility(View.VISIBLE);
                binding.cardViewSpec.setVisibility(View.VISIBLE);
                binding.groupNumber.setVisibility(View.GONE);
                loadAdditionalItems();
                break;
            case FUN:
                loadOrderNotice(PageText.FUN_INSTRUCTION.name());
                binding.groupNumber.setVisibility(maxNumber > 1 ? View.VISIBLE : View.GONE);
                binding.cardViewSpec.setVisibility(View.GONE);
                binding.cardViewSex.setVisibility(View.VISIBLE);
                break;
            default:
                // 未知类型，不做处理
                break;
        }
    }

    /**
     * 加载下单须知页面内容
     */
    private void loadOrderNotice(String pageCode) {
        // Fetches page text by the PageText enum name. The title goes to tvOrderNotice and the
        // HTML body into the WebView; failures leave both unchanged.
        viewModel.getPageText(pageCode).observe(getLifecycleOwner(), resource -> {
            resource.handler(new Resource.OnHandleCallback<PageTextBean>() {
                @Override
                public void onSuccess(PageTextBean data) {
                    binding.tvOrderNotice.setText(data.getTitle());

                    String content = data.getContent();
                    if (content != null && !content.isEmpty()) {
                        // The encoding is set explicitly and again in the MIME type, so non-ASCII
                        // HTML renders correctly through loadData.
                        binding.webOrderNoticeContent.getSettings().setDefaultTextEncodingName("UTF-8");
                        binding.webOrderNoticeContent.loadData(content, "text/html; charset=utf-8", "UTF-8");
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onLoading(String message) {
                }
            });
        });
    }

    /**
     * 加载三对三附加服务选项
     */
    private void loadAdditionalItems() {
        // Uses viewModel.projectId, which initData2 copies from the route extra before any load
        // starts.
        viewModel.generalItemList(viewModel.projectId).observe(getLifecycleOwner(), new Observer<Resource<AdditionalData>>() {
            @Override
            public void onChanged(Resource<AdditionalData> resource) {
                resource.handler(new Resource.OnHandleCallback<AdditionalData>() {
                    @Override
                    public void onSuccess(AdditionalData data) {
                        // updataSpecContent reads the selection from
                        // viewModel.getSelAdditionalList rather than from the response object
                        // passed in.
                        updataSpecContent();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showShort(e.getMessage());
                    }

                    @Override
                    public void onLoading(String message) {
                    }
                });
            }
        });
    }

    // ==================== 更新显示 ====================
    /**
     * 更新数量和价格显示（不涉及网络请求）
     */
    private void updatePriceDisplay() {
        // 更新数量
        binding.tvNum.setText(String.valueOf(mCurrentNumber));

        // 更新单价
        binding.tvPrice.setText("¥" + Utils.formatAmount(mPricePerHour));
        // Shows the unit price times the count, for example "¥" + unit + "*2" when two playmates
        // are chosen.
        binding.tvPriceOriginal.setText("¥" + Utils.formatAmount(mPricePerHour) + "*" + mCurrentNumber);

        // 更新加减号可点击状态
        binding.tvNumberMinus.setEnabled(mCurrentNumber > 1);
        // The plus and minus buttons are enabled only while a step in that direction is possible.
        binding.tvNumberPlus.setEnabled(mCurrentNumber < maxNumber);

        // 更新总价和按钮文字
        updateTotalPriceAndButton();
    }

    /**
     * 更新总价和下单按钮（根据接口返回数据或本地计算）
     */
    private void updateTotalPriceAndButton() {
        // When viewModel holds a confirm result, its paymentAmount takes priority over the local
        // unit-times-count total.
        if (viewModel.mGeneralConfirmBean != null) {
            // 使用接口返回的总金额
            String paymentAmount = viewModel.mGeneralConfirmBean.getPaymentAmount();
            binding.tvPriceTotal.setText("¥" + Utils.formatAmount(paymentAmount));

            // 更新按钮文字（只有按钮可用时才更新）
            if (binding.tvOrderConfirm.isEnabled()) {
                binding.tvOrderConfirm.setText(String.format("立即下单   ¥%s",
                        Utils.formatAmount(viewModel.mGeneralConfirmBean.getPaymentAmount())));
            }
        } else {
            // 本地计算总价
            double totalprice = mPricePerHour * mCurrentNumber;
            binding.tvPriceTotal.setText("¥" + Utils.formatAmount(totalprice));

            // 更新按钮文字（只有按钮可用时才更新）
            if (binding.tvOrderConfirm.isEnabled()) {
                binding.tvOrderConfirm.setText(String.format("立即下单   ¥%s", Utils.formatAmount(totalprice)));
            }
        }
    }

    /**
     * 更新附加项描述
     */
    private void updataSpecContent() {
        List<SelAdditionalDialog.VBean> selAdditionalList = viewModel.getSelAdditionalList();

        // 重新计算参数，同时更新当前实际价格
        buildAdditionalParams();

        if (selAdditionalList.isEmpty()) {
            binding.tvSpecContent.setVisibility(View.GONE);
        } else {
            StringBuilder vBeans = new StringBuilder();
            // Joins the chosen values with "/", so A and B become "A/B", shown on the line below
            // selectedTitle.
            for (SelAdditionalDialog.VBean s : selAdditionalList) {
                if (vBeans.length() > 0) {
                    vBeans.append("/");
                }
                vBeans.append(s.getValue());
            }
            updatePriceDisplay();
            binding.tvSpecContent.setVisibility(View.VISIBLE);
            binding.tvSpecContent.setText(viewModel.selectedTitle + "\n" + vBeans);
        }

        // Re-confirms with the new add-ons so the server's status and amount follow the selection.
        putGeneralConfirm();
    }

    // ==================== 弹窗 ====================

    /**
     * 显示性别选择弹窗
     */
    private void showGenderDialog(Object o) {
        // Builds a single attribute group keyed "性别". A server default of ALL offers male, female
        // and all; a fixed MALE or FEMALE offers only that one. The current choice is marked
        // selected.
        List<SelPlayGameBean> selPlayGameBeanList = new ArrayList<>();
        SelPlayGameBean selPlayGameBean = new SelPlayGameBean();
        selPlayGameBean.setType("性别");

        List<ValueBean> attributes = new ArrayList<>();
        if (mDefaultPlaymateGender == PlaymateGender.ALL) {
            attributes.add(new ValueBean(PlaymateGender.MALE.getDescription(), PlaymateGender.MALE == mPlaymateGender));
            attributes.add(new ValueBean(PlaymateGender.FEMALE.getDescription(), PlaymateGender.FEMALE == mPlaymateGender));
            attributes.add(new ValueBean(PlaymateGender.ALL.getDescription(), PlaymateGender.ALL == mPlaymateGender));
        } else if (mDefaultPlaymateGender == PlaymateGender.MALE) {
            attributes.add(new ValueBean(PlaymateGender.MALE.getDescription(), PlaymateGender.MALE == mPlaymateGender));
        } else if (mDefaultPlaymateGender == PlaymateGender.FEMALE) {
            attributes.add(new ValueBean(PlaymateGender.FEMALE.getDescription(), PlaymateGender.FEMALE == mPlaymateGender));
        }

        selPlayGameBean.setAttributes(attributes);
        selPlayGameBeanList.add(selPlayGameBean);

        AttributeDialog attributeDialog = new AttributeDialog(selPlayGameBeanList);
        attributeDialog.setOnClick(selectedMap -> {
            ValueBean sexBean = selectedMap.get("性别");
            // The selected description is mapped back to the enum through fromDescription; the
            // label and the server confirm then refresh.
            mPlaymateGender = PlaymateGender.fromDescription(sexBean.getValue());

            if (mPlaymateGender != null) {
                binding.tvSex.setText(mPlaymateGender.getDescription());
            }

            putGeneralConfirm();
        });
        attributeDialog.show(getSupportFragmentManager(), "AttributeDialog");
    }

    /**
     * 显示待支付订单提示弹窗
     */
    private void showPendingOrderDialog() {
        // Only the "去支付" button acts, by fetching the pending order and routing to it; cancel just
        // closes the dialog.
        new PromptDialog("您有待支付订单，请先支付")
                .setLeft("取消")
                .setRight("去支付")
                .setStringOnClick(text -> {
                    if ("去支付".equals(text)) {
                        goToPendingOrderPayment();
                    }
                })
                .setKeycodeBack(true).show(getSupportFragmentManager(), "PendingOrderDialog");
    }

    /**
     * 显示附加项选择弹窗
     */
    private void showAdditionalDialog(Object o) {
        SelAdditionalDialog dialog = new SelAdditionalDialog();
        // After the dialog closes with a choice, the label and price are rebuilt from the
        // selection held in viewModel.
        dialog.setOnClick(unused -> updataSpecContent());
        dialog.show(getSupportFragmentManager(), "SelAdditionalDialog");
    }

    /**
     * 倒计时逻辑
     */
    private void startCountdown() {
        // Stops any earlier chain first, so only one handler reposts ticks at a time.
        stopCountdown();
        mCountdownHandler = new Handler(Looper.getMainLooper());
        // The first tick draws at once; each tick then reposts itself 1000 ms later while time
        // remains.
        updateCountdown();
    }

    private void stopCountdown() {
        if (mCountdownHandler != null) {
            // Passing null removes every pending callback and message on this handler, which ends
            // the tick chain.
            mCountdownHandler.removeCallbacksAndMessages(null);
            mCountdownHandler = null;
        }
    }

    private void updateCountdown() {
        long now = System.currentTimeMillis();
        long leftMs = mRemainingExpireTimestamp - now;

        // For example, 90,500 ms left shows "已被锁定 01:30" over the note line. Once time runs out,
        // the countdown stops reposting and asks the server for the new status instead.
        if (leftMs > 0) {
            binding.tvOrderConfirm.setText(
                    SpannableStringUtils.getBuilder("已被锁定 ")
                            .append(formatCountdown(leftMs))
                            .append("\n（其他用户支付中）")
                            .setProportion(0.75f)
                            .create());
            mCountdownHandler.postDelayed(() -> updateCountdown(), 1000);
        } else {
            putGeneralConfirm();
        }
    }

    /**
     * Example: 3,725,000 ms gives total 3725, m 62, h 1; m becomes 2 and s 5, so the result is
     * "01:02:05". 65,000 ms gives "01:05", because the hour field appears only when h > 0.
     */
    private String formatCountdown(long ms) {
        if (ms <= 0) return "0秒";
        long total = ms / 1000;
        long m = total / 60;
        long h = m / 60;
        m = m % 60;
        long s = total % 60;
        if (h > 0) {
            return String.format("%02d:%02d:%02d", h, m, s);
        }
        return String.format("%02d:%02d", m, s);
    }

    // ==================== 通知确认 ====================

    /**
     * 确认通知
     */
    private void putGeneralConfirm() {
        // Sends a request only when the selection is complete: THREE_X_THREE needs single mode or
        // at least one child id, and every type needs a gender. Otherwise the button keeps its
        // previous state. Failures and errors leave the page unchanged.
        AdditionalParams params = buildAdditionalParams();

        if (mProjectType == ProjectType.THREE_X_THREE && !params.singleMode && (params.childIds == null || params.childIds.isEmpty())) {
            return;
        }

        if (mPlaymateGender == null) {
            return;
        }

        // The gender goes as its enum name, along with the count and the add-on parameters built
        // just above.
        viewModel.putSpecialConfirm(projectId, mPlaymateGender.name(), mCurrentNumber, params.specId, params.childIds, params.singleMode).observe(getLifecycleOwner(), new Observer<Resource<GeneralConfirmBean>>() {
            @Override
            public void onChanged(Resource<GeneralConfirmBean> resource) {
                resource.handler(new Resource.OnHandleCallback<GeneralConfirmBean>() {
                    @Override
                    public void onSuccess(GeneralConfirmBean data) {
                        handlePlaymateStatus(data.getProjectStatus());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onLoading(String message) {
                    }
                });
            }
        });
    }

    /**
     * 处理陪玩状态
     */
    private void handlePlaymateStatus(GeneralConfirmBean.PlaymateStatusDTO projectStatus) {
        if (projectStatus == null) {
            return;
        }

        int status = projectStatus.getStatus();
        String expireTime = projectStatus.getExpireTime();
        // A missing expire time parses to 0, which any comparison with the current time treats as
        // already passed.
        long expireTimestamp = parseExpireTime(expireTime);
        long now = System.currentTimeMillis();

        // A new status ends any running payment countdown; case -1 starts a fresh one.
        stopCountdown();
        // Runs before the switch while the button may still be enabled from the last status, so
        // the price texts are current. The disabled cases below then replace the button text.
        updatePriceDisplay(); // 统一更新价格显示

        switch (status) {
            case 1: // 服务中
                handleServiceStatus(expireTime, expireTimestamp, now);
                break;
            case 0: // 可接单
                binding.tvOrderConfirm.setEnabled(true);
                // Runs again after enabling, because updateTotalPriceAndButton writes the price on
                // the button only when it is enabled.
                updatePriceDisplay();
                break;
            case -2: // 正在冷却
                binding.tvOrderConfirm.setEnabled(false);
                binding.tvOrderConfirm.setText(mProjectType.getDescription() + "正在冷却");
                break;
            case -3: // 暂停接单
                binding.tvOrderConfirm.setEnabled(false);
                binding.tvOrderConfirm.setText("暂时无法接单");
                break;
            case -1: // 订单支付中
                binding.tvOrderConfirm.setEnabled(false);
                // Stores the lock end before starting the countdown; the first tick replaces
                // "订单支付中" with the remaining time if any is left.
                mRemainingExpireTimestamp = expireTimestamp;
                binding.tvOrderConfirm.setText("订单支付中");
                startCountdown();
                break;
            // Any status not listed is treated like "可接单": the button is enabled and shows the
            // price.
            default:
                binding.tvOrderConfirm.setEnabled(true);
                updatePriceDisplay();
                break;
        }
    }

    /**
     * 处理服务中状态
     */
    private void handleServiceStatus(String expireTime, long expireTimestamp, long now) {
        binding.tvOrderConfirm.setEnabled(false);
        String text = "服务中";
        // The expected time is added only when the expire time is present and still in the future;
        // otherwise the text is just "服务中".
        if (expireTime != null && !expireTime.isEmpty() && expireTimestamp > now) {
            text = "服务中，预计" + formatTimeToHourMinute(expireTime) + "可约";
        }
        binding.tvOrderConfirm.setText(text);
    }

    /**
     * 格式化时间为小时:分钟
     */
    private String formatTimeToHourMinute(String dateTime) {
        // Returns the first five characters after the first space. For example, a value whose time
        // part is 18:30:00 gives "18:30". If there is no usable time part, the whole input is
        // returned unchanged.
        if (dateTime == null || dateTime.isEmpty()) return "";
        int index = dateTime.indexOf(' ');
        if (index != -1 && index + 1 < dateTime.length()) {
            String timePart = dateTime.substring(index + 1);
            // 截取 HH:mm
            if (timePart.length() >= 5) {
                return timePart.substring(0, 5);
            }
        }
        return dateTime;
    }

    /**
     * 提交订单
     */
    private void submitOrder(String remarks) {
        AdditionalParams params = buildAdditionalParams();

        // Same rule as confirm: THREE_X_THREE needs either single mode or at least one child id.
        // Otherwise it prompts for an add-on and returns.
        if (mProjectType == ProjectType.THREE_X_THREE && !params.singleMode && (params.childIds == null || params.childIds.isEmpty())) {
            ToastHelper.showShort("请选择附加服务");
            return;
        }

        // Unlike putGeneralConfirm, which returns silently, each missing input here produces a
        // toast telling the user what to choose.
        if (mPlaymateGender == null) {
            ToastHelper.showShort("请选择陪玩性别");
            return;
        }

        // The loading callback shows the progress dialog and onCompleted hides it. Success routes
        // to payment, failure shows a toast, and errors go to handleOrderSubmitError.
        viewModel.generalSubmit(projectId, mPlaymateGender.name(), mCurrentNumber, params.specId, params.childIds, params.singleMode, remarks).observe(getLifecycleOwner(), resource -> {
            resource.handler(new Resource.OnHandleCallback<BizOrderBean>() {
                @Override
                public void onSuccess(BizOrderBean data) {
                    handleOrderSubmitSuccess(data);
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastHelper.showShort(msg);
                }

                @Override
                public void onCompleted() {
                    hideProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    handleOrderSubmitError(e);
                }

                @Override
                public void onLoading(String message) {
                    showProgressDialog(message);
                }
            });
        });
    }

    /**
     * 处理订单提交成功
     */
    private void handleOrderSubmitSuccess(BizOrderBean orderBean) {
        // A payment status of 0 opens the payment page; any other value opens the pay-end page.
        // Both use PAY_REQUEST_CODE.
        if (orderBean.getPaymentStatus() == 0) {
            ARouterUtils.navigate(
                    ARouterUtils.getPaymentActivityUrl(orderBean.getBizCode(), orderBean.getBizOrderNo(), orderBean.getPaymentAmount() + ""),
                    true,
                    ProjectSpecialDetailsActivity.this,
                    PAY_REQUEST_CODE
            );
        } else {
            String orderStatus = "";
            ARouterUtils.navigate(
                    ARouterUtils.getPayEndActivityUrl(orderStatus, orderBean.getPaymentAmount() + "", orderBean.getBizCode(), orderBean.getBizOrderNo()),
                    true,
                    ProjectSpecialDetailsActivity.this,
                    PAY_REQUEST_CODE
            );
        }
    }

    /**
     * 处理订单提交错误
     */
    private void handleOrderSubmitError(Throwable e) {
        if (e instanceof ApiException) {
            // Code 2 opens the pending-order dialog. Other API errors show a toast and re-confirm,
            // and non-API errors re-confirm without a toast, so the button reflects the latest
            // server status.
            if (((ApiException) e).getCode() == 2) {
                showPendingOrderDialog();
            } else {
                ToastHelper.showShort(e.getMessage());
                // 错误后重新获取确认状态
                putGeneralConfirm();
            }
        } else {
            // 非API异常也需要更新状态
            putGeneralConfirm();
        }
    }

    /**
     * 去支付待支付订单
     */
    private void goToPendingOrderPayment() {
        // Fetches the pending order and routes it by the same payment-status rule as
        // handleOrderSubmitSuccess.
        viewModel.generalPending().observe(getLifecycleOwner(), resource -> {
            resource.handler(new Resource.OnHandleCallback<BizOrderBean>() {
                @Override
                public void onSuccess(BizOrderBean bizOrderBean) {
                    if (bizOrderBean.getPaymentStatus() == 0) {
                        ARouterUtils.navigate(
                                ARouterUtils.getPaymentActivityUrl(bizOrderBean.getBizCode(), bizOrderBean.getBizOrderNo(), bizOrderBean.getPaymentAmount() + ""),
                                true,
                                ProjectSpecialDetailsActivity.this,
                                PAY_REQUEST_CODE
                        );
                    } else {
                        String orderStatus = "";
                        ARouterUtils.navigate(
                                ARouterUtils.getPayEndActivityUrl(orderStatus, bizOrderBean.getPaymentAmount() + "", bizOrderBean.getBizCode(), bizOrderBean.getBizOrderNo()),
                                true,
                                ProjectSpecialDetailsActivity.this,
                                PAY_REQUEST_CODE
                        );
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastHelper.showShort(msg);
                }

                @Override
                public void onCompleted() {
                    hideProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    ToastHelper.showShort(e.getMessage());
                }

                @Override
                public void onLoading(String message) {
                    showProgressDialog(message);
                }
            });
        });
    }

    @Defects
    private void loadMockTagData() {
    }

    /**
     * 设置支付成功监听
     */
    private void setupPaymentSuccessListener() {
        // Closes the page when a "pay_success" event arrives; observing through the lifecycle
        // owner ties the subscription to this page's lifecycle.
        LiveEventBus.get("pay_success").observe(getLifecycleOwner(), o -> {
            finish();
        });
    }

    // ==================== 工具方法 ====================

    private long parseExpireTime(String timeString) {
        if (timeString == null || timeString.isEmpty()) {
            return 0L;
        }
        // Non-empty strings are parsed with the pattern "yyyy-MM-dd HH:mm:ss".
        return DateTimeUtils.getStringToDate(timeString, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Returns empty params (specId and childIds null, singleMode false) unless the project is
     * THREE_X_THREE with a selection. An AdditionalBean tag means single mode: its amount is the
     * price, childIds become every ChildrenDTO id listed under selectedTitle, and the loop stops.
     * Otherwise ChildrenDTO amounts are summed and their ids collected; for example, 20 and 15
     * give a price of 35 and two ids.
     */
    private AdditionalParams buildAdditionalParams() {
        AdditionalParams params = new AdditionalParams();

        if (mProjectType != ProjectType.THREE_X_THREE) {
            return params;
        }

        List<SelAdditionalDialog.VBean> selAdditionalList = viewModel.getSelAdditionalList();
        if (selAdditionalList == null || selAdditionalList.isEmpty()) {
            return params;
        }

        double totalPrice = 0;
        params.childIds = new ArrayList<>();
        for (SelAdditionalDialog.VBean vBean : selAdditionalList) {
            // 检查是否是 AdditionalBean（单选模式）
            if (vBean.getTag() instanceof AdditionalBean) {
                AdditionalBean additionalBean = (AdditionalBean) vBean.getTag();
                // 单选模式：直接使用其金额
                totalPrice = additionalBean.getItemAmount();
                params.singleMode = true;

                List<SelAdditionalDialog.VBean> selPlayGameBeans = viewModel.mListMap.get(viewModel.selectedTitle);
                // 重新计算所有子项的childIds
                params.childIds.clear();
                for (SelAdditionalDialog.VBean childVBean : selPlayGameBeans) {
                    if (childVBean.getTag() instanceof AdditionalBean.ChildrenDTO) {
                        AdditionalBean.ChildrenDTO children = (AdditionalBean.ChildrenDTO) childVBean.getTag();
                        params.childIds.add(children.getId());
                    }
                }
                break;

            } else if (vBean.getTag() instanceof AdditionalBean.ChildrenDTO) {
                AdditionalBean.ChildrenDTO children = (AdditionalBean.ChildrenDTO) vBean.getTag();
                totalPrice += children.getItemAmount();
                params.childIds.add(children.getId());
            }
        }

        // Written on every non-empty THREE_X_THREE call, including those from putGeneralConfirm
        // and submitOrder, so the displayed unit price follows the add-ons.
        mPricePerHour = totalPrice;

        if (viewModel.selPlayGameBeanList != null && !viewModel.selPlayGameBeanList.isEmpty()) {
            // specId comes from the tag of the value equal to selectedTitle in single-select
            // groups. The break exits only the inner loop, so a match in a later group replaces an
            // earlier one.
            for (SelAdditionalDialog.SelPlayBean selPlayBean : viewModel.selPlayGameBeanList) {
                if (!selPlayBean.isMultiSelect()) {
                    for (SelAdditionalDialog.VBean vBean : selPlayBean.getValueList()) {
                        if (vBean.getValue().equals(viewModel.selectedTitle)) {
                            String projectSpecId = (String) vBean.getTag();
                            params.specId = projectSpecId;
                            break;
                        }
                    }
                }
            }
        }

        return params;
    }

    /**
     * Holder for the add-on request fields, created only by buildAdditionalParams; its defaults
     * mean no spec, no children and not single mode.
     */
    public static class AdditionalParams {
        public String specId;
        public List<String> childIds;
        public boolean singleMode;

        private AdditionalParams() {
        }
    }
}
