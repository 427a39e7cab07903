/*
 * Shows a list of service categories, each with an on/off switch, and sends each user toggle to
 * the view model before reloading the list from the server. initData2 sets up insets, the toolbar
 * and the top-level Adapter, then starts loadGameServiceStatus and getLock; a category toggle is
 * acted on only after getLock has filled mLockStatusBean. A category with more than one item shows
 * a nested ItemAdapter whose rows have their own switches. Both levels tag programmatic setChecked
 * calls with switch_from_code so their listeners ignore them, and both send update results to one
 * shared observer that reloads the list.
 */
package com.example.loginlibrary.ui.apply;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.SpannableStringUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.bean.LockStatusBean;
import com.example.configlibrary.enums.ItemUnit;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.GameServiceStatusBean;
import com.example.loginlibrary.bean.GameServiceStatusData;
import com.example.loginlibrary.databinding.ActivityGameServiceStatusBinding;
import com.example.loginlibrary.databinding.ItemGameServiceStatusBinding;
import com.example.loginlibrary.databinding.ItemGameServiceStatusLevel2Binding;
import com.example.loginlibrary.ui.apply.dialog.ApplyApprovedDialog;
import com.example.rxeasyhttp.model.ApiResult;

/**
 * Registered under this ARouter path so other modules can open the page through ARouter by path.
 */
@Route(path = "/login_activity/GameServiceStatusActivity")
public class GameServiceStatusActivity extends ViewDataModelActivity<ActivityGameServiceStatusBinding, GameServiceStatusViewModel> {

    private Adapter mAdapter;
    /**
     * Stays null until the first successful getLock; while it is null, category switch toggles are
     * reverted and ignored.
     */
    private LockStatusBean mLockStatusBean;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Must run before anything reads fields that ARouter fills from the launching request.
        ARouter.getInstance().inject(this);
        // Edge-to-edge drawing puts content behind the system bars, which is why the two inset
        // listeners below pad the toolbar and the main view.
        EdgeToEdge.enable(this);
        //设置状态栏为透明
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(inset.left, inset.top, inset.right, 0);

            // Return CONSUMED if you don't want want the window insets to keep passing
            // down to descendant views.
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(inset.left, 0, inset.right, inset.bottom);

            // Return CONSUMED if you don't want want the window insets to keep passing
            // down to descendant views.
            return insets;
        });
        initToolBarTitle(binding.inclToolbar.toolbar);
        setTitleText(getTitle());
        // The adapter is attached before the first load so loadGameServiceStatus always has a
        // non-null mAdapter to submit to. getLock runs alongside it to prepare mLockStatusBean.
        mAdapter = new Adapter();
        binding.recyclerView.setAdapter(mAdapter);
        loadGameServiceStatus();
        getLock(false);

    }

    /**
     * Binds one row per category with name, icon, master switch and either a single price or a
     * nested list of item rows.
     */
    public class Adapter extends BaseQuickAdapter<GameServiceStatusBean, DataBindingHolder> {
        private static final String KEY_updata = "updata";

        @Override
        @NonNull
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            return new DataBindingHolder<>(R.layout.item_game_service_status, viewGroup);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder dataBindingHolder, int i, @Nullable GameServiceStatusBean gameServiceStatusBean) {
            ItemGameServiceStatusBinding binding = (ItemGameServiceStatusBinding) dataBindingHolder.getBinding();
            binding.tvName.setText(gameServiceStatusBean.getCategoryName());
            ImageLoader.getBuilder()
                    .load(gameServiceStatusBean.getCategoryIcon())
                    .into(binding.ivIcon)
                    .show();
            // The tag is raised around this setChecked because a recycled holder still carries the
            // listener from its previous bind; without the guard, that old listener would fire for
            // the previous bean.
            binding.switchStatus.setTag(R.id.switch_from_code, true);
            binding.switchStatus.setChecked(gameServiceStatusBean.getStatus() != 0);
            binding.switchStatus.setTag(R.id.switch_from_code, false);
            // The listener keeps the switch showing the bean's current status and only updates the
            // bean once a change is accepted, so a rejected or pending toggle never leaves the
            // switch out of step with the data.
            binding.switchStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Boolean tag = (Boolean) buttonView.getTag(R.id.switch_from_code);
                    // A true tag means the change came from code, not the user, so nothing is
                    // sent.
                    if (Boolean.TRUE.equals(tag)) {
                        return;
                    }
                    int status = gameServiceStatusBean.getStatus();
                    // Reverts the switch to the bean's stored status under the guard. The
                    // requested state stays in isChecked until it is accepted below.
                    buttonView.setTag(R.id.switch_from_code, true);
                    buttonView.setChecked(status != 0);
                    buttonView.setTag(R.id.switch_from_code, false);
                    if (status == (isChecked ? 1 : 0)) {
                        return;
                    }

                    // Without lock data the off-duty warning cannot be built, so the toggle is
                    // dropped (the switch is already reverted) and a fetch is started for the next
                    // attempt.
                    if (mLockStatusBean == null) {
                        getLock(false);
                        return;
                    }
                    // Only turning off the category named as the current lock category needs
                    // confirmation; every other change is sent straight away in the else branch.
                    if (mLockStatusBean.getCurrentCategoryName().equals(gameServiceStatusBean.getCategoryName())
                            && !isChecked
                    ) {
                        // Fresh lock status is fetched so the dialog shows current counts rather
                        // than the cached mLockStatusBean.
                        viewModel.getLockStatus()
                                .observe(getLifecycleOwner(), new Observer<Resource<LockStatusBean>>() {
                                    @Override
                                    public void onChanged(Resource<LockStatusBean> resource) {

                                        resource.handler(new Resource.OnHandleCallback<LockStatusBean>() {
                                            @Override
                                            public void onSuccess(LockStatusBean lockStatusBean) {
                                                // Message text, in order: the off-duty warning with
                                                // today's rejected multi-person order count in place
                                                // of %d, then the word for order suspension in
                                                // alertColor, then the lock length formatted from
                                                // minutes by Utils.formatMinutesTime.
                                                SpannableStringBuilder builder = SpannableStringUtils.getBuilder(String.format("全部下班会默认拒绝多人单，您今天已拒绝服务多人单%d次，本次拒接将会导致您", lockStatusBean.getAcceptExpireCount()))
                                                        .append("停单")
                                                        .setForegroundColor(alertColor)
                                                        .append(Utils.formatMinutesTime(activityContext, lockStatusBean.getLockMinutes()))
                                                        .create();
                                                ApplyApprovedDialog dialog = new ApplyApprovedDialog(builder)
                                                        .setIcon(R.drawable.ic_prohibition_icon)
                                                        .setLeft("取消")
                                                        .setRight("确定")
                                                        .setStringOnClick(new OnClick<CharSequence>() {
                                                            @Override
                                                            public void onListener(CharSequence data) {
                                                                if (data.equals("确定")) {
                                                                    gameServiceStatusBean.setStatus(isChecked ? 1 : 0);
                                                                    // Same update as the else branch, but under the
                                                                    // guard so the listener is not re-entered.
                                                                    binding.switchStatus.setTag(R.id.switch_from_code, true);
                                                                    binding.switchStatus.setChecked(isChecked);
                                                                    binding.switchStatus.setTag(R.id.switch_from_code, false);
                                                                    viewModel.consoleProjectUpdate(gameServiceStatusBean.getProjectId(), isChecked ? 1 : 0)
                                                                            .observe(getLifecycleOwner(), mConsoleProjectItemUpdateObserver);
                                                                }

                                                            }
                                                        });
                                                dialog.setKeycodeBack(true);
                                                // The second argument is only the fragment tag for
                                                // this dialog.
                                                dialog.show(getSupportFragmentManager(), "特殊订单最低服务时间30分钟，当前无法结束服务");
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                ToastHelper.showShort(throwable.getMessage());
                                            }

                                            @Override
                                            public void onFailure(int code, String message) {
                                                ToastHelper.showShort(message);
                                            }

                                            @Override
                                            public void onLoading(String description) {

                                            }
                                        });

                                    }
                                });

                    } else {
                        // The bean is updated first, so the re-entrant listener call caused by the
                        // next setChecked stops at the status check.
                        gameServiceStatusBean.setStatus(isChecked ? 1 : 0);
                        binding.switchStatus.setChecked(isChecked);
                        viewModel.consoleProjectUpdate(gameServiceStatusBean.getProjectId(), isChecked ? 1 : 0)
                                .observe(getLifecycleOwner(), mConsoleProjectItemUpdateObserver);
                    }
                }
            });
            //判断礼遇项目大于一个时，需要展示下级item
            if (gameServiceStatusBean.getItems() != null && gameServiceStatusBean.getItems().size() > 1) {
                binding.tvAmount.setVisibility(View.GONE);
                binding.recycleView.setVisibility(View.VISIBLE);
                /**
                 * 列表下mAdapter 只需要初始化一次，后续使用此次初始化的adapter
                 * 若不做判断就会出现，当数据重新加载 ItemAdapter被重新实例化但是recycleView重用旧的ItemAdapter
                 *
                 */
                ItemAdapter recycleView = (ItemAdapter) binding.recycleView.getAdapter();
                if (recycleView == null) {
                    recycleView = new ItemAdapter();
                    binding.recycleView.setAdapter(recycleView);
                }
                // Rebinding with a new item list reuses the existing nested adapter and only
                // replaces its data.
                recycleView.submitList(gameServiceStatusBean.getItems());

            } else {
                binding.recycleView.setVisibility(View.GONE);
                binding.tvAmount.setVisibility(View.VISIBLE);
                // A category without items shows no price. ItemUnit.valueOf throws
                // IllegalArgumentException for a unit name with no matching constant.
                if (gameServiceStatusBean.getItems() == null || gameServiceStatusBean.getItems().isEmpty()) {
                    binding.tvAmount.setText("");
                    return;
                }
                // The first item's unit name selects the ItemUnit constant whose description
                // follows the slash.
                ItemUnit itemUnit = ItemUnit.valueOf(gameServiceStatusBean.getItems().get(0).getItemUnit());
                // Produces "¥", the amount formatted by Utils.formatAmount, "/", then the unit
                // description.
                binding.tvAmount.setText(String.format("¥%s/%s", Utils.formatAmount(gameServiceStatusBean.getItems().get(0).getItemAmount()), itemUnit.getDescription()));
            }
        }
    }

    /**
     * Binds one nested row per item, showing its attribute values, its price and its own switch.
     */
    public class ItemAdapter extends BaseQuickAdapter<GameServiceStatusBean.ItemsDTO, DataBindingHolder> {


        @Override
        @NonNull
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            return new DataBindingHolder<>(R.layout.item_game_service_status_level_2, viewGroup);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder dataBindingHolder, int i, @Nullable GameServiceStatusBean.ItemsDTO itemsDTO) {
            ItemGameServiceStatusLevel2Binding binding = (ItemGameServiceStatusLevel2Binding) dataBindingHolder.getBinding();
            StringBuffer buffer = new StringBuffer();
            // Joins the attribute values with a single backslash; for example ["Large", "Hot"]
            // becomes "Large\Hot", and an empty list gives an empty label.
            for (String s : itemsDTO.getAttributeValues()) {
                if (buffer.length() > 0) {
                    buffer.append("\\");
                }
                buffer.append(s);
            }
            binding.tvSku.setText(buffer.toString());
            // Guarded for the same reason as the category switch: a recycled holder keeps its
            // previous listener until the new one is set.
            binding.switchStatus.setTag(R.id.switch_from_code, true);
            binding.switchStatus.setChecked(itemsDTO.getStatus() != 0);
            binding.switchStatus.setTag(R.id.switch_from_code, false);
            binding.switchStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Boolean tag = (Boolean) buttonView.getTag(R.id.switch_from_code);
                    if (Boolean.TRUE.equals(tag)) {
                        return;
                    }
                    // The switch is not reverted here. The row is corrected when the shared
                    // observer reloads the list after the update, whether or not it succeeds.
                    viewModel.consoleProjectItemUpdate(itemsDTO.getProjectId(), itemsDTO.getProjectItemId(), isChecked ? 1 : 0)
                            .observe(getLifecycleOwner(), mConsoleProjectItemUpdateObserver);
                }
            });
            // Throws IllegalArgumentException if the item's unit name matches no ItemUnit
            // constant.
            ItemUnit itemUnit = ItemUnit.valueOf(itemsDTO.getItemUnit());
            binding.tvAmount.setText(String.format("¥%s/%s", Utils.formatAmount(itemsDTO.getItemAmount()), itemUnit.getDescription()));
        }
    }


    /**
     * Red used for the suspension wording in the off-duty confirmation dialog.
     */
    public int alertColor = Color.parseColor("#FE5151");

    /**
     * 更新项目状态、礼遇项目状态监听
     */
    private Observer<Resource<ApiResult>> mConsoleProjectItemUpdateObserver = new Observer<Resource<ApiResult>>() {
        @Override
        public void onChanged(Resource<ApiResult> resource) {
            resource.handler(new Resource.OnHandleCallback<ApiResult>() {
                @Override
                public void onCompleted() {
                    hideProgressDialog();
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastHelper.showShort(throwable.getMessage());
                    loadGameServiceStatus();
                }

                @Override
                public void onFailure(int code, String message) {
                    ToastHelper.showShort(message);
                    loadGameServiceStatus();
                }

                @Override
                public void onLoading(String description) {
                    showProgressDialog(description);
                }

                @Override
                public void onSuccess(ApiResult data) {
                    //刷新列表
                    loadGameServiceStatus();
                }
            });
        }
    };

    /**
     * Stores the fetched lock status in mLockStatusBean, which the category listener needs before
     * it sends any change. On error or failure a toast is shown and the previous value, null at
     * first, is kept.
     */
    private void getLock(boolean reSetStatus) {
        viewModel.getLockStatus()
                .observe(getLifecycleOwner(), new Observer<Resource<LockStatusBean>>() {
                    @Override
                    public void onChanged(Resource<LockStatusBean> resource) {
                        resource.handler(new Resource.OnHandleCallback<LockStatusBean>() {
                            @Override
                            public void onSuccess(LockStatusBean lockStatusBean) {
                                mLockStatusBean = lockStatusBean;
                                if (reSetStatus) {

                                }
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ToastHelper.showShort(throwable.getMessage());
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                ToastHelper.showShort(message);
                            }

                            @Override
                            public void onLoading(String description) {

                            }
                        });
                    }
                });
    }

    /**
     * Fetches the category list and hands it to mAdapter, which shows a progress dialog while the
     * request runs and a toast on error or failure. The update observer calls it after each update
     * so the rows and switches are rebuilt from server data.
     */
    private void loadGameServiceStatus() {
        viewModel.getGameServiceStatusData()
                .observe(getLifecycleOwner(), new Observer<Resource<GameServiceStatusData>>() {
                    @Override
                    public void onChanged(Resource<GameServiceStatusData> resource) {
                        resource.handler(new Resource.OnHandleCallback<GameServiceStatusData>() {
                            @Override
                            public void onCompleted() {
                                hideProgressDialog();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ToastHelper.showShort(throwable.getMessage());
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                ToastHelper.showShort(message);
                            }

                            @Override
                            public void onLoading(String description) {
                                showProgressDialog(description);
                            }

                            @Override
                            public void onSuccess(GameServiceStatusData data) {
                                // submitList replaces the whole list, rebinding every row with the
                                // server's statuses.
                                mAdapter.submitList(data.getList());
                            }
                        });
                    }
                });
    }
}
