/*
 * Shows one companion's detail page and builds an order for one of their games. Setup injects the
 * route extras and then starts four independent requests: profile, game list, review count and
 * order notice. The game list picks a game and then an attribute. That attribute drives, in turn,
 * a coupon lookup, a server order confirmation and the price display. Duration changes and coupon
 * picks rerun this chain. The confirmation's companion status decides whether the order button is
 * enabled or shows a lock countdown driven by a main-thread Handler.
 */
package com.example.malllibrary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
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
import com.example.base.http.div.Resource.OnHandleCallback;
import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.ui.dialog.PromptDialog;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.AudioPlayerManager;
import com.example.base.utils.DateTimeUtils;
import com.example.base.utils.DisplayUtil;
import com.example.base.utils.MMKVUtils;
import com.example.base.utils.SpannableStringUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.bean.ChatUserBean;
import com.example.configlibrary.enums.PageText;
import com.example.malllibrary.R;
import com.example.malllibrary.adapter.TagAdapter;
import com.example.malllibrary.bean.BizOrderBean;
import com.example.malllibrary.bean.CouponListBean;
import com.example.malllibrary.bean.CouponListData;
import com.example.malllibrary.bean.FeedbackCountBean;
import com.example.malllibrary.bean.GameBean;
import com.example.malllibrary.bean.GeneralConfirmBean;
import com.example.malllibrary.bean.MerchantsBean;
import com.example.malllibrary.bean.PlayGameBean;
import com.example.malllibrary.bean.PlaymateGeneralListData;
import com.example.malllibrary.databinding.ActivityMerchantsDetailsBinding;
import com.example.malllibrary.dialog.GameSelectDialog;
import com.example.malllibrary.ui.dialog.GameAttributeDialog;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.m7.imkfsdk.ChatHelpers;
import com.tencent.qcloud.tuicore.TUICore;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Set;

/**
 * 陪玩师详情页面
 */
@Route(path = "/mall_activity/MerchantsDetailsActivity")
public class MerchantsDetailsActivity extends ViewDataModelActivity<ActivityMerchantsDetailsBinding, MerchantsDetailsViewModel> {
    
    // Activity 请求码常量
    private static final int COUPON_REQUEST_CODE = 111;
    /**
     * Used for both the payment page and the payment-result page. onActivityResult does not handle
     * this code, so the page refreshes after payment through the "pay_success" event instead.
     */
    private static final int PAY_REQUEST_CODE = 502;

    /**
     * 陪玩师ID
     */
    @Autowired(name = "id")
    public String playmateId;

    /**
     * 商品项ID
     */
    @Autowired(name = "projectItemId")
    public String projectItemId;

    /**
     * 项目ID
     */
    @Autowired(name = "projectId")
    public String projectId;

    /**
     * 订单时长
     */
    @Autowired(name = "duration")
    public int duration = 1;

    /**
     * Hourly price used by updatePriceDisplay. It starts from the profile's preview amount while
     * no game list exists. Once an attribute is selected, it comes from that attribute's item
     * amount.
     */
    private double mPricePerHour = 0.0;
    /**
     * Created in initData2 before any request starts, and filled when the profile arrives.
     */
    private TagAdapter mTagAdapter;

    // 过期时间戳，用于倒计时
    private long mRemainingExpireTimestamp = 0;
    /**
     * Non-null only while a lock countdown is running. startCountdown always creates a fresh
     * Handler, and stopCountdown clears its pending posts and sets it back to null.
     */
    private Handler mCountdownHandler;

    // 语音相关
    private String mVoiceUrl;
    /**
     * Voice length text from the profile. bindVoiceInfo turns a null length into empty text, so
     * the audio callbacks can call isEmpty on it. The callbacks print it back when playback ends,
     * and parse it as seconds when the player reports no length.
     */
    private String mVoiceDuration;

    /**
     * Injection must run first, so that playmateId, projectId, projectItemId and duration hold
     * their route values before any request below reads them. Clicks are bound before loadData
     * starts the requests.
     */
    @Override
    public void initData2(Bundle bundle) {
        // ARouter 参数注入
        ARouter.getInstance().inject(this);

        // 开启 EdgeToEdge，适配刘海屏和全面屏
        EdgeToEdge.enable(this);
        // The toolbar takes only the top system-bar inset, which keeps its content below the
        // status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 只在顶部应用内边距
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            // Returning the insets without consuming them lets the child views still receive them.
            return insets;
        });

        // 只在底部应用内边距，避免中间出现大空白
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            // The root view gets zero top padding because the toolbar already pads for the status
            // bar. Padding it too would leave a double gap.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 左、右、底部应用内边距
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 标题设置
        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());

        // 订阅支付成功事件
        LiveEventBus.get("pay_success").observe(getLifecycleOwner(), newValue -> {
            // A successful payment anywhere reloads the game list. That reruns game and attribute
            // selection, then the coupon, confirmation and price chain for the current choice.
            loadPlaymateGameList();
        });

        // 初始化 RecyclerView（标签列表）
        mTagAdapter = new TagAdapter(0);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activityContext);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.recycleViewTag.setLayoutManager(layoutManager);
        binding.recycleViewTag.setAdapter(mTagAdapter);
        
        // 绑定点击事件
        bindClickEvents();

        // 加载数据
        loadData();
    }

    /**
     * 绑定所有点击事件
     */
    private void bindClickEvents() {
        // 下单确认按钮
        Utils.setSingleClick(binding.tvOrderConfirm, o -> handleOrderConfirm());

        // 查看评论按钮
        Utils.setSingleClick(binding.cardViewComment, o -> handleCommentClick());

        // 游戏选择按钮
        Utils.setSingleClick(binding.cardViewGame, o -> handleGameClick());

        // 优惠券按钮
        Utils.setSingleClick(binding.cvCoupon, o -> handleCouponClick());

        // 订单须知确认按钮
        Utils.setSingleClick(binding.tvOrderNoticeConfirm, o -> handleOrderNoticeConfirm());

        // 游戏时长加号按钮
        Utils.setSingleClick(binding.tvDurationPlus, o -> handleDurationPlus());

        // 游戏时长减号按钮
        Utils.setSingleClick(binding.tvDurationMinus, o -> handleDurationMinus());

        // 规格选择按钮
        Utils.setSingleClick(binding.cardViewSpec, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // With no game selected there is no project to query, so the tap is ignored.
                // Otherwise the attributes are fetched again and offered in the selection dialog.
                if (viewModel.getSelectedGame() != null) {
                    generalItemList(false, true, viewModel.getSelectedGame());
                }
            }
        });

        // 联系在线客服按钮
        Utils.setSingleClick(binding.ivCustomerService, o -> handleCustomerServiceClick());

        // 聊天按钮点击事件（绑定就行）
        Utils.setSingleClick(binding.tvOrderChat, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens a one-to-one chat through TUICore with chatType 1 and the companion id as
                // chatId. Whether this button is visible is decided in onStart.
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 1);
                bundle.putString("chatId", playmateId);
                TUICore.startActivity("TUIC2CChatActivity", bundle);
            }
        });
    }

    /**
     * 加载页面数据
     */
    private void loadData() {
        // The four requests are started together and none waits for another. Each request shows
        // and hides the progress dialog through its own callbacks.
        showProgressDialog("加载中...");

        // 加载陪玩师详情
        loadPlaymateDetail();

        // 加载游戏列表
        loadPlaymateGameList();

        // 加载评论数量
        loadFeedbackCount();

        // 加载订单须知
        loadOrderNotice();
    }

    /**
     * 加载陪玩师详情
     */
    private void loadPlaymateDetail() {
        viewModel.getPlaymateDetail(playmateId).observe(getLifecycleOwner(), resource -> {
            resource.handler(new OnHandleCallback<MerchantsBean>() {
                @Override
                public void onSuccess(MerchantsBean info) {
                    // 设置Banner
                    if (info.getDetailImages() != null && !info.getDetailImages().isEmpty()) {
                        // The detail images feed a banner with a rectangle indicator sized in dp
                        // and bound to this lifecycle owner. With a null or empty list the banner
                        // is hidden instead.
                        binding.banner.setAdapter(new ImageAdapter(info.getDetailImages()))
                                .setIndicator(new RectangleIndicator(activityContext))
                                .setIndicatorHeight(DisplayUtil.dp2px(activityContext, 6))
                                .setIndicatorSpace(DisplayUtil.dp2px(activityContext, 10))
                                .setIndicatorRadius(DisplayUtil.dp2px(activityContext, 3))
                                .addBannerLifecycleObserver(getLifecycleOwner())
                                .start();
                    } else {
                        binding.banner.setVisibility(View.GONE);
                    }

                    // 设置标题（昵称 + 用户ID）
                    binding.tvName.setText(info.getTitle() + "#" + info.getPlaymateUserId());
                    binding.tvDesc.setText(info.getContent());
                    // The icon is selected for any gender other than "MALE", including null.
                    binding.ivSex.setSelected(!"MALE".equals(info.getGender()));

                    // 设置标签数据（tags 字段）
                    mTagAdapter.submitList(info.getTags());

                    // 设置语音
                    bindVoiceInfo(info);

                    // 如果游戏列表为空，使用陪玩师的 previewItemAmount 作为默认价格
                    if (viewModel.mGameList == null) {
                        // This runs only if the game list has not been filled yet. The preview
                        // amount gives a first price, which a later attribute selection overwrites
                        // through updataSpecContent and updataGeneralCoupon.
                        mPricePerHour = info.getPreviewItemAmount();
                        updatePriceDisplay();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastHelper.showShort(msg);
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastHelper.showShort(throwable.getMessage());
                }

                @Override
                public void onLoading(String msg) {
                    showProgressDialog(msg);
                }

                @Override
                public void onCompleted() {
                    hideProgressDialog();
                }
            });
        });
    }

    /**
     * 加载游戏列表
     */
    private void loadPlaymateGameList() {
        // Picks the initial game: the game matching the routed projectId if there is one,
        // otherwise the first game. The list is read from viewModel.mGameList rather than from the
        // callback argument. Nothing happens when that list is null or empty.
        viewModel.getPlaymateGeneralListData(playmateId).observe(getLifecycleOwner(), resource -> {
            resource.handler(new OnHandleCallback<PlaymateGeneralListData>() {
                @Override
                public void onSuccess(PlaymateGeneralListData info) {
                    if (viewModel.mGameList != null && !viewModel.mGameList.isEmpty()) {
                        // 如果有 projectId 参数，优先使用指定的游戏
                        if (!TextUtils.isEmpty(projectId)) {
                            // The first game whose projectId matches wins.
                            for (GameBean game : viewModel.mGameList) {
                                if (game.getProjectId().equals(projectId)) {
                                    viewModel.setSelectedGame(game);
                                    break;
                                }
                            }
                            // A routed projectId that matches no game also invalidates the routed
                            // attribute id and duration. Both are reset before the code falls back
                            // to the first game.
                            if (viewModel.getSelectedGame() == null) {
                                projectItemId = null;  // 清空指定的项ID
                                duration = 1;
                                ToastHelper.showShort("陪玩师信息已变更，请重新选择");
                            }
                        }

                        // 默认选择第一个游戏
                        if (viewModel.getSelectedGame() == null) {
                            viewModel.setSelectedGame(viewModel.mGameList.get(0));
                        }

                        // Shows the chosen game's category name and icon. It then loads that
                        // game's attributes in init mode, which selects an attribute and starts
                        // the coupon and price chain.
                        GameBean selectedGame = viewModel.getSelectedGame();
                        binding.tvGameName.setText(selectedGame.getCategoryName());
                        ImageLoader.getBuilder().into(binding.ivGameIcon).load(selectedGame.getCategoryIcon()).show();

                        // 初始化游戏属性数据
                        generalItemList(true, false, viewModel.getSelectedGame());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastHelper.showShort(msg);
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastHelper.showShort(throwable.getMessage());
                }

                @Override
                public void onLoading(String msg) {
                    showProgressDialog(msg);
                }

                @Override
                public void onCompleted() {
                    hideProgressDialog();
                }
            });
        });
    }

    /**
     * 加载游戏属性列表
     *
     * @param isInit  是否初始化（是则自动选择第一个）
     * @param isAlert 是否弹出选择框
     * @param game    游戏数据
     */
    private void generalItemList(boolean isInit, boolean isAlert, GameBean game) {
        // Fetches the attribute list for the given game's project, observing a new result on each
        // call. With isInit the callback selects an attribute silently. With isAlert it opens the
        // picker. With neither flag it only auto-selects when exactly one item exists.
        viewModel.generalItemList(playmateId, game.getProjectId()).observe(getLifecycleOwner(), new Observer<Resource<PlayGameBean>>() {
            @Override
            public void onChanged(Resource<PlayGameBean> resource) {
                resource.handler(new OnHandleCallback<PlayGameBean>() {
                    @Override
                    public void onSuccess(PlayGameBean info) {
                        if (isInit) {
                            // 初始化时，如果有 projectItemId 参数，优先使用指定的游戏属性
                            if (!TextUtils.isEmpty(projectItemId) && !"null".equals(projectItemId)) {
                                // Uses the routed attribute id, where the literal text "null"
                                // counts the same as empty. The first item with an equal
                                // projectItemId wins.
                                for (PlayGameBean.ItemsDTO item : info.getItems()) {
                                    if (item.getProjectItemId().equals(projectItemId)) {
                                        viewModel.setSelectedGameAttribute(item);
                                        break;
                                    }
                                }

                                // 如果没找到指定的属性，重置时长
                                if (viewModel.getSelectedGameAttribute() == null) {
                                    // Reached only when a routed attribute id was given but not
                                    // found. The duration goes back to 1 so the routed length is
                                    // not applied to a different attribute.
                                    duration = 1;
                                    ToastHelper.showShort("陪玩师信息已变更，请重新选择");
                                }
                            }

                            // 默认选中第一个
                            if (viewModel.getSelectedGameAttribute() == null) {
                                // Falls back to the first item only when nothing is selected. A
                                // reload after payment therefore keeps the earlier choice.
                                viewModel.setSelectedGameAttribute(info.getItems().get(0));
                            }
                        } else {
                            // The picker opens with the current attribute preselected. The game
                            // passed in is committed only when the user picks an attribute, so a
                            // game chosen in GameSelectDialog changes nothing until an attribute
                            // is picked for it.
                            if (isAlert) {
                                // 弹出游戏属性选择框
                                new GameAttributeDialog(info, viewModel.getSelectedGameAttribute()).setOnClick(new OnClick<PlayGameBean.ItemsDTO>() {
                                    @Override
                                    public void onListener(PlayGameBean.ItemsDTO info) {
                                        if (!game.getProjectId().equals(viewModel.getSelectedGame().getProjectId())) {
                                        }

                                        // Game, header and attribute are updated together. Then
                                        // the hourly price, spec text and coupons are refreshed
                                        // for the new choice.
                                        viewModel.setSelectedGame(game);
                                        binding.tvGameName.setText(game.getCategoryName());
                                        ImageLoader.getBuilder().into(binding.ivGameIcon).load(game.getCategoryIcon()).show();

                                        viewModel.setSelectedGameAttribute(info);
                                        updataSpecContent();
                                        updataGeneralCoupon();
                                    }
                                }).show(getSupportFragmentManager(), "GameAttributeDialog");
                            } else {
                                // 自动选择规格
                                if (info.getItems().size() == 1) {
                                    // With exactly one item it is selected automatically.
                                    // Otherwise the current selection is left unchanged.
                                    viewModel.setSelectedGameAttribute(info.getItems().get(0));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastHelper.showShort(throwable.getMessage());
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // The spec text and coupon refresh run in onCompleted. The coupon refresh
                        // then requests the order confirmation and redraws the prices.
                        updataSpecContent();
                        updataGeneralCoupon();
                    }
                });
            }
        });
    }

    /**
     * 加载评论数量
     */
    private void loadFeedbackCount() {
        viewModel.getFeedbackCountBean(playmateId).observe(getLifecycleOwner(), resource -> {
            resource.handler(new OnHandleCallback<FeedbackCountBean>() {
                @Override
                public void onSuccess(FeedbackCountBean info) {
                    // The comment card shows only for a positive count, for example 12 shows
                    // "(12)". Zero hides the card.
                    if (info.getCount() > 0) {
                        binding.cardViewComment.setVisibility(View.VISIBLE);
                        binding.tvCommentCount.setText("(" + info.getCount() + ")");
                    } else {
                        binding.cardViewComment.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastHelper.showShort(msg);
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastHelper.showShort(throwable.getMessage());
                }

                @Override
                public void onLoading(String msg) {
                    showProgressDialog(msg);
                }

                @Override
                public void onCompleted() {
                    hideProgressDialog();
                }
            });
        });
    }

    /**
     * 加载订单须知
     */
    private void loadOrderNotice() {
        // Loads the page text stored under the PLAYMATE_INSTRUCTION key. The title goes to a
        // TextView and the HTML body into the WebView. Every failure and loading callback is
        // empty, so a missing notice is silent and does not touch the progress dialog.
        viewModel.getPageText(PageText.PLAYMATE_INSTRUCTION.name()).observe(getLifecycleOwner(), resource -> {
            resource.handler(new OnHandleCallback<PageTextBean>() {
                @Override
                public void onSuccess(PageTextBean info) {
                    // 设置订单须知标题
                    binding.tvOrderNotice.setText(info.getTitle());

                    // 加载订单须知内容到 WebView
                    if (info.getContent() != null && !info.getContent().isEmpty()) {
                        // The encoding and charset are set explicitly so non-ASCII text in the
                        // HTML body renders correctly.
                        binding.webOrderNoticeContent.getSettings().setDefaultTextEncodingName("UTF-8");
                        binding.webOrderNoticeContent.loadData(info.getContent(), "text/html; charset=utf-8", "UTF-8");
                    }
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onFailure(int code, String msg) {

                }

                @Override
                public void onLoading(String msg) {

                }
            });
        });
    }

    /**
     * 更新优惠券数据
     */
    private void updataGeneralCoupon() {
        // With no attribute there is nothing to price. Otherwise the attribute's item amount
        // becomes the hourly price before coupons are queried.
        if (viewModel.getSelectedGameAttribute() == null) {
            return;
        }

        PlayGameBean.ItemsDTO item = viewModel.getSelectedGameAttribute();
        mPricePerHour = item.getItemAmount();

        // The query uses playmate, project, item and the current duration, so every duration
        // change re-runs it with the new hours.
        viewModel.getGeneralCouponList(playmateId, item.getProjectId(), item.getProjectItemId(), duration, true)
                .observe(getLifecycleOwner(), resource -> {
                    resource.handler(new OnHandleCallback<CouponListData>() {
                        @Override
                        public void onSuccess(CouponListData info) {
                            // The first returned coupon becomes the selected one, and an empty
                            // result clears the selection. Either way it replaces any coupon the
                            // user picked earlier.
                            if (info != null && !info.getList().isEmpty()) {
                                viewModel.setCouponListBean(info.getList().get(0));
                            } else {
                                viewModel.setCouponListBean(null);
                            }
                            setCouponView();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastHelper.showShort(msg);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ToastHelper.showShort(throwable.getMessage());
                        }

                        @Override
                        public void onLoading(String msg) {
                            showProgressDialog(msg);
                        }

                        @Override
                        public void onCompleted() {
                            hideProgressDialog();
                            // Once the coupon result is in, the confirmation is requested again
                            // with the current coupon number, and the prices are redrawn.
                            putGeneralConfirm();
                            updatePriceDisplay();
                        }
                    });
                });
    }

    /**
     * 更新规格内容显示
     */
    private void updataSpecContent() {
        // Refreshes the hourly price and lists the attribute values one per line. For example,
        // values A and B give "A\nB". With no attribute the spec text is hidden.
        if (viewModel.getSelectedGameAttribute() != null) {
            mPricePerHour = viewModel.getSelectedGameAttribute().getItemAmount();
            updatePriceDisplay();
            binding.tvSpecContent.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            List<String> strList = viewModel.getSelectedGameAttribute().getAttributeValues();
            for (String s : strList) {
                // A newline goes only between values, never before the first one.
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(s);
            }
            binding.tvSpecContent.setText(sb.toString());
        } else {
            binding.tvSpecContent.setVisibility(View.GONE);
        }
    }

    /**
     * 更新价格显示
     */
    private void updatePriceDisplay() {
        // 更新时长显示
        binding.tvDurationNum.setText(String.valueOf(duration));

        // 更新小时单价
        binding.tvPrice.setText("¥" + Utils.formatAmount(mPricePerHour));

        // 更新原价（单价 × 时长）
        binding.tvPriceOriginal.setText("¥" + Utils.formatAmount(mPricePerHour) + "*" + duration);

        // 更新减号按钮状态
        binding.tvDurationMinus.setEnabled(duration > 1);

        // 如果有确认单数据，优先使用确认单中的价格
        if (viewModel.mGeneralConfirmBean != null) {
            // A server confirmation, when present, overrides local maths for both the total and
            // the button. The button text is rewritten only while the button is enabled, so status
            // texts such as the lock countdown are not replaced.
            String totalPrice = viewModel.mGeneralConfirmBean.getPaymentAmount();
            binding.tvPriceTotal.setText("¥" + Utils.formatAmount(totalPrice));
            if (binding.tvOrderConfirm.isEnabled()) {
                binding.tvOrderConfirm.setText(
                        String.format("立即下单   ¥%s", Utils.formatAmount(viewModel.mGeneralConfirmBean.getPaymentAmount())));
            }
        } else {
            // 否则使用本地计算（单价 × 小时数）
            double totalPrice = mPricePerHour * duration;
            // The local total is hourly price times hours, for example 30.0 × 3 = 90.0.
            binding.tvPriceTotal.setText("¥" + Utils.formatAmount(totalPrice));

            // 更新下单按钮文本
            if (binding.tvOrderConfirm.isEnabled()) {
                double price = totalPrice;

                // A positive coupon amount is subtracted only for the button text. For example,
                // 90.0 − 10.0 shows 80.0 on the button while the total line stays at 90.0.
                if (viewModel.getCouponListBean() != null && viewModel.getCouponListBean().getCouponAmount() > 0) {
                    price = totalPrice - viewModel.getCouponListBean().getCouponAmount();
                }
                binding.tvOrderConfirm.setText(String.format("立即下单   ¥%s", Utils.formatAmount(price)));
            }
        }
    }

    /**
     * 绑定语音信息
     */
    private void bindVoiceInfo(MerchantsBean info) {
        MerchantsBean.VoiceDTO voice = info.getVoice();
        // The voice controls appear only when the profile has a non-empty voice URL. Otherwise the
        // whole voice row is hidden.
        if (voice != null && voice.getUrl() != null && !voice.getUrl().isEmpty()) {
            mVoiceUrl = voice.getUrl();
            mVoiceDuration = voice.getDuration() != null ? voice.getDuration() : "";

            // 设置语音时长显示
            if (mVoiceDuration != null && !mVoiceDuration.isEmpty()) {
                binding.tvVoiceTime.setText(mVoiceDuration + "\"");
            }

            // 设置音频播放监听器
            AudioPlayerManager.getInstance().setOnAudioPlayListener(new AudioPlayerManager.OnAudioPlayListener() {
                @Override
                public void onStart(String url) {
                    // binding 可能已经被清理，检查是否存在
                    if (binding == null) {
                        return;
                    }
                    binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play_stop_white);
                }

                @Override
                public void onProgress(String url, int currentPosition, int duration) {
                    // binding 可能已经被清理，检查是否存在
                    if (binding == null) {
                        return;
                    }
                    // Only progress for this page's voice URL updates the text. The duration
                    // parameter shadows the order-duration field, so reassigning it changes only
                    // the local value.
                    if (mVoiceUrl != null && mVoiceUrl.equals(url)) {
                        if (duration <= 0) {
                            try {
                                // When the player reports no length, the profile's voice length is
                                // read as seconds, for example "15" gives 15000 ms. Non-numeric
                                // text gives 0.
                                duration = Integer.parseInt(mVoiceDuration) * 1000;
                            } catch (NumberFormatException e) {
                                duration = 0;
                            }
                        }
                        // Remaining whole seconds, truncated: 15000 − 4200 = 10800 ms shows 10". A
                        // negative result is clamped to 0.
                        int remaining = (duration - currentPosition) / 1000;
                        if (remaining < 0) {
                            remaining = 0;
                        }
                        binding.tvVoiceTime.setText(remaining + "\"");
                    }
                }

                @Override
                public void onComplete(String url) {
                    // binding 可能已经被清理，检查是否存在
                    if (binding == null) {
                        return;
                    }
                    // Complete, stop, pause and error all restore the full length text. Only
                    // complete and stop also reset the play icon.
                    binding.tvVoiceTime.setText(mVoiceDuration.isEmpty() ? "" : mVoiceDuration + "\"");
                    binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play_white);
                }

                @Override
                public void onError(String url, Exception e) {
                    // binding 可能已经被清理，检查是否存在
                    if (binding == null) {
                        return;
                    }
                    // 恢复显示原时长
                    binding.tvVoiceTime.setText(mVoiceDuration.isEmpty() ? "" : mVoiceDuration + "\"");
                }

                @Override
                public void onStop(String url) {
                    // binding 可能已经被清理，检查是否存在
                    if (binding == null) {
                        return;
                    }
                    binding.tvVoiceTime.setText(mVoiceDuration.isEmpty() ? "" : mVoiceDuration + "\"");
                    binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play_white);
                }

                @Override
                public void onPause(String url) {
                    // binding 可能已经被清理，检查是否存在
                    if (binding == null) {
                        return;
                    }
                    binding.tvVoiceTime.setText(mVoiceDuration.isEmpty() ? "" : mVoiceDuration + "\"");
                }
            });

            // 点击播放/停止语音
            Utils.setSingleClick(binding.llVoicePlay, o -> {
                AudioPlayerManager manager = AudioPlayerManager.getInstance();
                // Tapping while this URL is playing stops it. In any other state, including
                // another URL playing, this voice starts on the play icon view.
                if (manager.isPlaying() && mVoiceUrl.equals(manager.getCurrentUrl())) {
                    manager.stop();
                } else {
                    manager.play(mVoiceUrl, binding.ivVoicePlay);
                }
            });
        } else {
            // 如果没有语音信息，隐藏语音组件
            binding.llVoicePlay.setVisibility(View.GONE);
        }
    }
    /**
     * 处理评论点击事件
     */
    private void handleCommentClick() {
        // 跳转到评论列表页面
        ARouterUtils.navigate("/mall_activity/FeedBackListActivity?id=" + playmateId);
    }

    /**
     * 处理游戏点击事件
     */
    private void handleGameClick() {
        // The picker opens only when games exist. A picked game goes on to the attribute dialog,
        // and is committed only when an attribute is chosen there.
        if (viewModel.mGameList != null && !viewModel.mGameList.isEmpty()) {
            // 创建游戏选择对话框
            GameSelectDialog dialog = GameSelectDialog.newInstance(gameBean -> {
                if (gameBean != null) {
                    // 用户选择了游戏，更新游戏信息
                    generalItemList(false, true, gameBean);
                }
            });
            // 显示对话框
            dialog.show(getSupportFragmentManager(), "GameSelectDialog");
        }
    }

    /**
     * 处理优惠券点击事件
     */
    private void handleCouponClick() {
        if (viewModel.getSelectedGame() != null) {
            PlayGameBean.ItemsDTO attr = viewModel.getSelectedGameAttribute();
            if (attr == null) {
                ToastHelper.showShort("请选择游戏属性");
                return;
            }
            // The route query carries the current coupon number, or empty text when there is none,
            // and the duration as itemValue.
            String couponNo = viewModel.getCouponListBean() != null ? viewModel.getCouponListBean().getCouponNo() : "";
            // Without a selected attribute the coupon page is not opened.
            // The chosen coupon comes back through onActivityResult with COUPON_REQUEST_CODE.
            ARouterUtils.navigate(
                    "/mall_activity/SelCouponActivity?playmateUserId=" + playmateId
                            + "&projectId=" + attr.getProjectId()
                            + "&projectItemId=" + attr.getProjectItemId()
                            + "&couponNo=" + couponNo
                            + "&itemValue=" + duration, true, this, COUPON_REQUEST_CODE);
        } else {
            ToastHelper.showShort("请先选择游戏");
        }
    }

    /**
     * 处理优惠券返回结果
     */
    private void handleCouponResult(Intent data) {
        if (data != null) {
            // A missing extra yields null, which clears the coupon. The new coupon then drives a
            // fresh confirmation and a price redraw.
            CouponListBean couponListBean = (CouponListBean) data.getSerializableExtra("couponListBean");
            viewModel.setCouponListBean(couponListBean);
            setCouponView();
            // 重新计算价格
            putGeneralConfirm();
            updatePriceDisplay();
        }
    }

    /**
     * 处理订单须知确认按钮点击
     */
    private void handleOrderNoticeConfirm() {
        // Toggles the selected state that handleOrderConfirm requires before any order is
        // submitted.
        binding.tvOrderNoticeConfirm.setSelected(!binding.tvOrderNoticeConfirm.isSelected());
    }

    /**
     * 处理联系客服按钮点击
     */
    private void handleCustomerServiceClick() {
        // Starts the support chat with the current user id and a display name built as
        // nickname#userId.
        ChatHelpers.initSdkHelp(UserManager.getInstance().getUserId(),
                UserManager.getInstance().getNickname() + "#" + UserManager.getInstance().getUserId());
    }

    /**
     * 处理时长加号按钮点击
     */
    private void handleDurationPlus() {
        // Each tap adds one hour. The coupon refresh that follows chains into the confirmation and
        // price update with the new length.
        duration++;
        // 更新优惠券数据
        updataGeneralCoupon();
    }

    /**
     * 处理时长减号按钮点击
     */
    private void handleDurationMinus() {
        // The one-hour minimum is kept both here and by updatePriceDisplay, which disables the
        // minus button at 1.
        if (duration > 1) {
            duration--;
            // 更新优惠券数据
            updataGeneralCoupon();
        }
    }

    private void setCouponView() {
        CouponListBean couponListBean = viewModel.getCouponListBean();
        if (couponListBean != null) {
            // Time coupons show their amount as hours, and any other type shows its money value.
            // With no coupon the label is emptied.
            if ("DISCOUNT_TIME".equals(couponListBean.getCouponType())) {
                binding.tvCouponName.setText(String.format("%s小时体验券", couponListBean.getAmount()));
            } else {
                binding.tvCouponName.setText("¥" + Utils.formatAmount(couponListBean.getCouponAmount()));
            }
        } else {
            binding.tvCouponName.setText("");
        }
    }


    /**
     * 提交订单
     */
    private void submitOrder(String remark) {
        // Called only from handleOrderConfirm, after a game, an attribute and a confirmation
        // exist. It sends the coupon number (or empty text) and the trimmed remark.
        PlayGameBean.ItemsDTO item = viewModel.getSelectedGameAttribute();
        String couponNo = viewModel.getCouponListBean() != null ? viewModel.getCouponListBean().getCouponNo() : "";

        viewModel.generalSubmit(playmateId, item.getProjectId(), item.getProjectItemId(), duration, couponNo, remark)
                .observe(getLifecycleOwner(), resource -> {
                    resource.handler(new OnHandleCallback<BizOrderBean>() {
                        @Override
                        public void onSuccess(BizOrderBean object) {
                            // Payment status 0 opens the payment page with the amount. Any other
                            // status opens the payment-result page. Both are started for
                            // PAY_REQUEST_CODE.
                            if(object.getPaymentStatus()==0){
                                ARouterUtils.navigate(
                                        ARouterUtils.getPaymentActivityUrl(object.getBizCode(), object.getBizOrderNo(),
                                                object.getPaymentAmount() + ""), true, MerchantsDetailsActivity.this,
                                        PAY_REQUEST_CODE);
                            }else{
                                ARouterUtils.navigate(
                                        ARouterUtils.getPayEndActivityUrl("", object.getPaymentAmount() + "", object.getBizCode(),
                                                object.getBizOrderNo()), true, MerchantsDetailsActivity.this,
                                        PAY_REQUEST_CODE);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastHelper.showShort(msg);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // 检查是否是订单状态异常（code=2），如果是则显示对话框
                            if (throwable instanceof ApiException) {
                                // Only ApiException errors show a toast. Any other throwable goes
                                // straight to the confirmation refresh at the end.
                                ApiException apiException = (ApiException) throwable;
                                // Code 2 shows the pending-order prompt. Code 3 refreshes the
                                // coupons, which re-requests the confirmation itself. Both return
                                // early; other codes toast and then refresh the confirmation.
                                if (apiException.getCode() == 2) {
                                    // 订单状态异常，显示对话框
                                    showPendingOrderDialog();
                                    return;
                                }else if (apiException.getCode() == 3) {
                                    // 优惠券状态异常
                                    ToastHelper.showShort(throwable.getMessage());
                                    updataGeneralCoupon();
                                    return;
                                }

                                // 其他接口错误：提示错误信息
                                ToastHelper.showShort(throwable.getMessage());
                            }

                            // 刷新确认单并更新优惠券状态
                            putGeneralConfirm();
                        }

                        @Override
                        public void onLoading(String msg) {
                            showProgressDialog(msg);
                        }

                        @Override
                        public void onCompleted() {
                            hideProgressDialog();
                        }
                    });
                });
    }

    /**
     * 确认下单
     */
    private void putGeneralConfirm() {
        // Guarded only on the selected game. It reads the selected attribute and coupon number,
        // asks the server for a confirmation, and on success lets handlePlaymateStatus set up the
        // order button.
        if (viewModel.getSelectedGame() == null) {
            return;
        }

        PlayGameBean.ItemsDTO item = viewModel.getSelectedGameAttribute();
        String couponNo = viewModel.getCouponListBean() != null ? viewModel.getCouponListBean().getCouponNo() : "";

        viewModel.putGeneralConfirm(playmateId, item.getProjectId(), item.getProjectItemId(), duration, couponNo)
                .observe(getLifecycleOwner(), resource -> {
                    resource.handler(new OnHandleCallback<GeneralConfirmBean>() {
                        @Override
                        public void onSuccess(GeneralConfirmBean object) {
                            handlePlaymateStatus(object.getPlaymateStatus());
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastHelper.showShort(msg);
                            // 确认单失败，使用原价格
                            updatePriceDisplay();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ToastHelper.showShort(throwable.getMessage());
                            // 确认单失败，使用原价格
                            updatePriceDisplay();
                        }

                        @Override
                        public void onLoading(String msg) {
                            showProgressDialog(msg);
                        }

                        @Override
                        public void onCompleted() {
                            hideProgressDialog();
                        }
                    });
                });
    }

    /**
     * 处理陪玩师状态
     */
    private void handlePlaymateStatus(GeneralConfirmBean.PlaymateStatusDTO status) {
        // A missing status leaves the button exactly as it was.
        if (status == null) {
            return;
        }

        int statusCode = status.getStatus();
        String expireTime = status.getExpireTime();
        // A blank expire time parses to 0, which the checks below treat as already past.
        long expireTimestamp = parseExpireTime(expireTime);
        long currentTime = System.currentTimeMillis();

        // 更新价格显示
        updatePriceDisplay();

        // Any running countdown stops first. Only the lock state starts a new one, so old ticks
        // never overwrite the texts set below.
        stopCountdown();
        switch (statusCode) {
            case -3: // 暂时无法接单
                binding.tvOrderConfirm.setEnabled(false);
                binding.tvOrderConfirm.setText("暂时无法接单");
                break;

            case -2: // 休息中
                binding.tvOrderConfirm.setEnabled(false);
                binding.tvOrderConfirm.setText("休息中");
                break;

            case -1: // 被锁定
                binding.tvOrderConfirm.setEnabled(false);
                // In the lock state the button shows a per-second countdown to the expire time.
                // With no expire time the countdown ends at once and the confirmation is requested
                // again one second later.
                mRemainingExpireTimestamp = expireTimestamp;
                startCountdown();
                break;

            case 0: // 可用
                // The button is enabled before updatePriceDisplay runs, because that method skips
                // the button text while the button is disabled.
                binding.tvOrderConfirm.setEnabled(true);
                // 按钮启用后刷新下单按钮文本
                updatePriceDisplay();
                break;

            case 1: // 服务中
                binding.tvOrderConfirm.setEnabled(false);
                // The expected free time is shown only when it lies in the future. Otherwise only
                // the status word is shown.
                if (expireTime != null && !expireTime.isEmpty() && expireTimestamp > currentTime) {
                    // 格式化时间为时分
                    String formattedTime = formatTimeToHourMinute(expireTime);
                    binding.tvOrderConfirm.setText("服务中， 预计" + formattedTime + "可约");
                } else {
                    binding.tvOrderConfirm.setText("服务中");
                }
                break;

            // Unknown codes are handled the same way as available.
            default:
                // 未知状态，启用按钮并刷新价格
                binding.tvOrderConfirm.setEnabled(true);
                updatePriceDisplay();
                break;
        }
    }

    /**
     * 解析过期时间为时间戳
     */
    private long parseExpireTime(String expireTime) {
        // Null or empty gives 0. Any other text is parsed by DateTimeUtils with the pattern below.
        if (expireTime == null || expireTime.isEmpty()) {
            return 0;
        }
        // 使用 DateTimeUtils 解析 "yyyy-MM-dd HH:mm:ss" 格式的时间
        return DateTimeUtils.getStringToDate(expireTime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 格式化时间为时分格式
     * 将 "yyyy-MM-dd HH:mm:ss" 转换为 "HH:mm"
     */
    private String formatTimeToHourMinute(String datetime) {
        if (datetime == null || datetime.isEmpty()) {
            return "";
        }
        // 提取空格后的时间部分，然后去掉秒数
        int timeStart = datetime.indexOf(' ');
        // Takes the text after the first space and keeps its first five characters, for example a
        // time part 09:30:15 yields 09:30. With no space, nothing after it, or fewer than five
        // characters, the input comes back unchanged.
        if (timeStart != -1 && timeStart + 1 < datetime.length()) {
            String timePart = datetime.substring(timeStart + 1);
            if (timePart.length() >= 5) {
                return timePart.substring(0, 5);
            }
        }
        return datetime;
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // The earlier countdown stops first so two tick loops never run at once. The Handler uses
        // the main looper because every tick updates a view.
        stopCountdown();
        mCountdownHandler = new Handler(Looper.getMainLooper());
        updateCountdown();
    }

    /**
     * 更新倒计时显示
     */
    private void updateCountdown() {
        long currentTime = System.currentTimeMillis();
        // While time remains, each tick redraws the text and reposts itself one second later. Once
        // the time has passed, one confirmation refresh is scheduled a second later, and its
        // status decides whether a new countdown starts.
        long remainingMillis = mRemainingExpireTimestamp - currentTime;

        if (remainingMillis > 0) {
            String timeText = formatCountdown(remainingMillis);
            CharSequence spanStr = SpannableStringUtils.getBuilder("已被锁定 ").append(timeText).append("\n（其他用户支付中）").setProportion(0.75f).create();
            binding.tvOrderConfirm.setText(spanStr);
            mCountdownHandler.postDelayed(() -> updateCountdown(), 1000);
        } else {
            // 倒计时结束，重新刷新确认单
            mCountdownHandler.postDelayed(() -> putGeneralConfirm(), 1000);
        }
    }

    /**
     * 停止倒计时
     */
    private void stopCountdown() {
        if (mCountdownHandler != null) {
            // Passing null removes every pending tick and delayed refresh posted on this Handler.
            mCountdownHandler.removeCallbacksAndMessages(null);
            mCountdownHandler = null;
        }
    }

    /**
     * 格式化倒计时为 mm:ss 或 hh:mm:ss
     * 例如：65 秒 -> 01:05，3665 秒 -> 01:01:05
     */
    private String formatCountdown(long millis) {
        if (millis <= 0) {
            return "0秒";
        }

        // Integer division truncates, for example 125400 ms → 125 s → 2 min 5 s gives 02:05. Hours
        // appear only from 3600 s up.
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;

        minutes = minutes % 60;
        seconds = seconds % 60;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    /**
     * 处理下单确认
     */
    private void handleOrderConfirm() {
        // Checks run in order: notice checkbox, game, attribute, then a confirmation must exist.
        // Without a confirmation the tap does nothing and shows no message.
        if (!binding.tvOrderNoticeConfirm.isSelected()) {
            ToastHelper.showShort("请确认已成年，已知晓禁止未成年下单");
            return;
        }

        if (viewModel.getSelectedGame() == null) {
            ToastHelper.showShort("请选择游戏");
            return;
        }

        if (viewModel.getSelectedGameAttribute() == null) {
            ToastHelper.showShort("请选择游戏属性");
            return;
        }

        if (viewModel.mGeneralConfirmBean == null) {
            return;
        }

        // 提交订单
        String remark = binding.etRemark.getText().toString().trim();
        submitOrder(remark);
    }

    @Defects
    private void loadMockTagData() {

    }

    @Override
    public String getPageCode() {
        return "";
    }

    /**
     * 跳转到待支付订单
     */
    private void goToPendingOrderPayment() {
        // 获取待支付订单
        viewModel.generalPending().observe(getLifecycleOwner(), this::handlePendingOrderResponse);
    }

    /**
     * 处理待支付订单响应
     */
    private void handlePendingOrderResponse(final Resource<BizOrderBean> resource) {
        // Routes the same way as the success path in submitOrder.
        resource.handler(new OnHandleCallback<BizOrderBean>() {
            @Override
            public void onSuccess(BizOrderBean object) {
                // 根据 paymentStatus 判断跳转
                // paymentStatus == 0：未支付，跳转到支付页面
                // 其他状态：跳转到支付结果页面
                if (object.getPaymentStatus() == 0) {
                    ARouterUtils.navigate(
                            ARouterUtils.getPaymentActivityUrl(object.getBizCode(), object.getBizOrderNo(),
                                    object.getPaymentAmount() + ""), true, MerchantsDetailsActivity.this,
                            PAY_REQUEST_CODE);
                } else {
                    ARouterUtils.navigate(
                            ARouterUtils.getPayEndActivityUrl("", object.getPaymentAmount() + "", object.getBizCode(),
                                    object.getBizOrderNo()), true, MerchantsDetailsActivity.this,
                            PAY_REQUEST_CODE);
                }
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
            public void onCompleted() {
                hideProgressDialog();
            }
        });
    }

    /**
     * 显示待支付订单对话框
     */
    private void showPendingOrderDialog() {
        new PromptDialog("您有待支付订单，请先支付")
                .setLeft("取消")
                .setRight("去支付")
                .setStringOnClick(seq -> {
                    // The click callback passes the button text, so only the "去支付" button on the
                    // right fetches the pending order.
                    if ("去支付".equals(seq)) {
                        goToPendingOrderPayment();
                    }
                })
                .setKeycodeBack(true)
                .show(getSupportFragmentManager(), "PendingOrderDialog");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results for the coupon request are handled. Payment results reach the
        // default branch and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case COUPON_REQUEST_CODE:
                    handleCouponResult(data);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending countdown posts keeps ticks and delayed refreshes from running
        // after the page is destroyed.
        stopCountdown();
        // 清理音频播放监听器，避免 Activity 销毁后回调
        AudioPlayerManager.getInstance().setOnAudioPlayListener(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        
        // This runs on every start, so returning from another page re-checks chat access. Without
        // the "private_chat" permission code no query is made and the chat button stays hidden.
        Set<String> codeSet = MMKVUtils.getImPermissionCodes();
        if (null != codeSet && codeSet.contains("private_chat")) {
            viewModel.imUserProfileQuery(playmateId).observe(getLifecycleOwner(), new Observer<Resource<ChatUserBean>>() {
                @Override
                public void onChanged(Resource<ChatUserBean> chatUserBeanResource) {
                    chatUserBeanResource.handler(new OnHandleCallback<ChatUserBean>() {
                        @Override
                        public void onSuccess(ChatUserBean bean) {
                            // The server's canChat flag alone sets visibility. The failure
                            // callbacks are empty, so after an error the button keeps its previous
                            // visibility.
                            if (bean.isCanChat()) {
                                binding.tvOrderChat.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvOrderChat.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onLoading(String msg) {

                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
                }
            });
        } else {
            binding.tvOrderChat.setVisibility(View.GONE);
        }
    }
}
