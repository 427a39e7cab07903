/*
 * Loads a companion's application record through the view model, shows it, lets the user edit it
 * while its status allows, and saves it. getData observes the record, and its completion calls
 * initDataFromChangeQueryBean, which fills the views and decides isEdit. From then on, listeners
 * and adapters write each change back into viewModel.mChangeQueryBean and call setNextBotEnabled
 * to refresh the save button. The avatar, promotion images and voice clips are all sent through
 * storageUpload, and only the returned URLs are kept in the record. Adding games requires a club
 * code that checkMerchant has accepted since the code last changed. submitForm copies the adapter
 * lists into the record and calls playmateSave.
 */
package com.example.loginlibrary.ui.apply;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.bean.ImageBean;
import com.example.base.bean.StorageUploadData;
import com.example.base.data.CategoryBean;
import com.example.base.http.div.Resource;
import com.example.base.permission.PermissionDescription;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.AudioPlayerManager;
import com.example.base.utils.SpannableStringUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.enums.ItemUnit;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.ChangeQueryBean;
import com.example.loginlibrary.bean.PlayGameBean;
import com.example.loginlibrary.bean.VoiceBean;
import com.example.loginlibrary.databinding.ActivityCompanionInformationBinding;
import com.example.loginlibrary.databinding.ItemPlayGameBinding;
import com.example.loginlibrary.databinding.ItemPlayGameTagBinding;
import com.example.loginlibrary.databinding.ItemPromotionImageAddBinding;
import com.example.loginlibrary.databinding.ItemPromotionImageBinding;
import com.example.loginlibrary.databinding.ItemServiceTagBinding;
import com.example.loginlibrary.ui.apply.dialog.AddTagDialog;
import com.example.loginlibrary.ui.apply.dialog.SelGameAttributeDialog;
import com.example.loginlibrary.ui.apply.dialog.SelGameListDialog;
import com.example.loginlibrary.ui.dialog.SelImageDialog;
import com.example.rxeasyhttp.model.ApiResult;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// 页面路由配置
@Route(path = "/login_activity/CompanionInformationActivity")
// 完成陪玩师入驻信息填写
public class CompanionInformationActivity extends ViewDataModelActivity<ActivityCompanionInformationBinding, CompanionInformationViewModel> {

    /**
     * Filled by the ARouter injection at the start of initData2. A value of 2 locks the club code
     * field, and a successful save then reloads the record instead of closing the screen.
     */
    @Autowired(name = "status")
    public int status;

    /**
     * Chains the promotion image adapter with the add-button adapter after it, so the add tile
     * appears after the images in a single RecyclerView.
     */
    private QuickAdapterHelper mQuickAdapterHelper;
    /**
     * Main-looper handler that runs the once-per-second recording countdown; stopUpdateDuration
     * removes its pending callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Set true only by a successful checkMerchant response. Every edit to the club code resets it,
     * so the next "add game" tap verifies the code again.
     */
    private boolean isMerchantCodeValid = false;

    /**
     * ARouter injection runs first, so status already holds the launch extra when
     * initDataFromChangeQueryBean reads it after the record loads.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        // 使用 arouter路由框架，传参的方式
        ARouter.getInstance().inject(this);
        // 浅色模式状态栏
        setWhiteStatusBar();
        // 沉浸式代码
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            // The toolbar takes the status bar height as top padding and no bottom padding, so its
            // content sits below the status bar.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            // The bottom padding adds the keyboard height to the navigation bar height, which
            // keeps the bottom of the form above an open keyboard.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom + imeInsets.bottom);
            return insets;
        });

        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());

        // 添加游戏文本加下划线
        binding.tvAddGame.setText(SpannableStringUtils.getBuilder("添加游戏")
                .setUnderline()
                .create());

        // 点击事件录音状态管理
        Utils.setSingleClick(binding.tvInputAudio, (v) -> {
            // Most edit handlers first check isEdit. It stays false until the record has loaded,
            // and it is false when the record's status is 0.
            if (!isEdit) {
                return;
            }
            // The same button toggles between starting (after the microphone permission is
            // granted) and stopping, based on isRecording.
            if (!isRecording) {
                // 只在点击"开始录音"时请求权限
                requestRecordPermission();
            } else {
                stopRecording();
            }
        });

        Utils.setSingleClick(binding.llVoicePlay, v -> {
            playAudio();
        });

        // The dialog hands the chosen files to handleAvatarUpload, which uploads them and stores
        // the first returned URL as the avatar.
        Utils.setSingleClick(binding.ivAvatar, view -> {
            if (!isEdit) {
                return;
            }
            SelImageDialog.newInstance(SelImageDialog.TYPE_AVATAR)
                    .setOnClick(this::handleAvatarUpload)
                    .show(getSupportFragmentManager(), "SelImageDialog");
        });

        Utils.setSingleClick(binding.ivAvatarDelete, view -> {
            if (!isEdit) {
                return;
            }
            // Deleting resets the avatar URL to an empty string and shows the placeholder again,
            // then rechecks whether the save button may be enabled.
            binding.ivAvatarDelete.setVisibility(View.GONE);
            viewModel.mChangeQueryBean.setAvatar("");
            binding.ivAvatar.setImageResource(R.drawable.jie_ic_promotion_image_add);
            setNextBotEnabled();
        });

        Utils.setSingleClick(binding.tvAddTag, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                if (!isEdit) {
                    return;
                }

                // Allows at most MAX_SERVICE_TAG_COUNT (3) tags; with 3 tags already present, the
                // dialog is not opened.
                if (mServiceTagAdapter.getItemCount() >= MAX_SERVICE_TAG_COUNT) {
                    ToastHelper.showShort("最多添加" + MAX_SERVICE_TAG_COUNT + "个服务标签");
                    return;
                }

                AddTagDialog.newInstance()
                        .setOnClick(tag -> {
                            closeKeyboard();
                            mServiceTagAdapter.add(tag);
                            // The record receives the adapter's current items after each add; the
                            // tag delete handler does the same after each removal.
                            viewModel.mChangeQueryBean.setTags(mServiceTagAdapter.getItems());
                            setNextBotEnabled();
                        })
                        .show(getSupportFragmentManager(), "AddTagDialog");
            }
        });

        Utils.setSingleClick(binding.tvAddGame, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                if (!isEdit) {
                    return;
                }

                // A game can be added only after a club code is entered. A code already verified
                // opens the dialog directly; otherwise checkMerchant runs first and opens the
                // dialog only on success.
                if (TextUtils.isEmpty(viewModel.mChangeQueryBean.getMerchantCode())) {
                    ToastHelper.showShort("请先填写俱乐部编码");
                    return;
                }

                if (isMerchantCodeValid) {
                    showGameListDialog();
                } else {
                    verifyMerchantCodeThenShowGameDialog();
                }
            }
        });


        Utils.setSingleClick(binding.tvConfirm, v -> {
            if (!isEdit) {
                return;
            }
            // Taps are ignored unless isAllParamsExists passes, which is the same test
            // setNextBotEnabled uses to enable this button.
            if (!viewModel.mChangeQueryBean.isAllParamsExists()) {
                return;
            }
            submitForm();
        });

        // 监听性别变化
        binding.rrgGender.setOnCheckedChangeListener((group, checkedId) -> {
            // The record stores gender as "MALE" or "FEMALE"; any other checked id leaves the
            // stored gender unchanged.
            if (checkedId == R.id.rb_male) {
                viewModel.mChangeQueryBean.setGender("MALE");
            } else if (checkedId == R.id.rb_female) {
                viewModel.mChangeQueryBean.setGender("FEMALE");
            }
            setNextBotEnabled();
        });
        // 监听输入变化
        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The nickname is copied on every keystroke, and the save button is re-evaluated
                // because the nickname can change whether the form is complete.
                viewModel.mChangeQueryBean.setNickname(s.toString());
                setNextBotEnabled();
            }
        });
        binding.etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The introduction is copied on every edit but does not re-evaluate the save
                // button.
                viewModel.mChangeQueryBean.setDescription(s.toString());
            }
        });
        binding.etClubCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every change invalidates the earlier check, including the setText made by
                // initDataFromChangeQueryBean while loading.
                isMerchantCodeValid = false;

                String code = s.toString();

                viewModel.mChangeQueryBean.setMerchantCode(code);

                // Selected games belong to a club code, so any change to the code clears the game
                // rows shown.
                if (!mPlayGameAdapter.getItems().isEmpty()) {
                    mPlayGameAdapter.submitList(new ArrayList<>());
                }

                setNextBotEnabled();
            }
        });


        // The adapters are created before getData because the load callback submits lists to them.
        mImageAdapter = new ImageAdapter();
        mQuickAdapterHelper = new QuickAdapterHelper.Builder(mImageAdapter).build();
        mImageAddAdapter = new ImageAddAdapter();
        mQuickAdapterHelper.addAfterAdapter(mImageAddAdapter);
        binding.rvPromotionImage.setAdapter(mQuickAdapterHelper.getAdapter());
        mServiceTagAdapter = new ServiceTagAdapter();
        binding.rvServiceTag.setAdapter(mServiceTagAdapter);

        mPlayGameAdapter = new PlayGameAdapter();
        binding.rvPlayGame.setAdapter(mPlayGameAdapter);


        getData();
    }


    private ImageAdapter mImageAdapter;
    private ImageAddAdapter mImageAddAdapter;
    private ServiceTagAdapter mServiceTagAdapter;

    // 内部类：宣传图片适配器 - 使用 DataBindingHolder
    public class ImageAdapter extends BaseQuickAdapter<String, DataBindingHolder> {
        /**
         * The cap is fixed at MAX_IMAGE_COUNT (9), and both the displayed count and the add
         * dialog's limit are derived from it.
         */
        private final int maxCount = MAX_IMAGE_COUNT;

        @Override
        public int getItemCount(@NonNull List<? extends String> list) {
            // Shows at most 9 rows even if the backing list holds more.
            return Math.min(list.size(), maxCount);
        }

        /**
         * True while fewer than 9 images are shown; ImageAddAdapter reads it to decide whether the
         * add tile appears.
         */
        public boolean isAddMore() {
            return getItemCount() < maxCount;
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable String item) {
            ItemPromotionImageBinding binding = (ItemPromotionImageBinding) holder.getBinding();
            // The delete icon is shown only in edit mode, and the click handler checks isEdit
            // again.
            binding.ivDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            Utils.setSingleClick(binding.ivDelete, o -> {
                if (!isEdit) {
                    return;
                }
                // Reads the holder's position at click time rather than the bound position, so
                // earlier removals don't shift the target. A position of -1 fails the range check.
                int adapterPosition = holder.getBindingAdapterPosition();

                if (adapterPosition >= 0 && adapterPosition < getItemCount()) {
                    removeAt(adapterPosition);
                    // After a removal, the record gets the new list. The add tile is refreshed
                    // because dropping below 9 images must show it again.
                    viewModel.mChangeQueryBean.setDetailImages(getItems());
                    setNextBotEnabled();
                    mImageAddAdapter.notifyDataSetChanged();
                }
            });
            ImageLoader.getBuilder().load(item).into(binding.imageView).show();
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_promotion_image, parent);
        }
    }

    // 内部类：添加图片按钮适配器 - 使用 DataBindingHolder
    public class ImageAddAdapter extends BaseQuickAdapter<Object, DataBindingHolder> {

        @Override
        public int getItemCount(@NonNull List<?> list) {
            // Ignores its own list: the adapter shows exactly one add tile in edit mode while
            // fewer than 9 images exist, and none otherwise. It therefore needs
            // notifyDataSetChanged whenever isEdit or the image count changes.
            return isEdit ? (mImageAdapter.isAddMore() ? 1 : 0) : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable Object item) {
            ItemPromotionImageAddBinding binding = (ItemPromotionImageAddBinding) holder.getBinding();
            Utils.setSingleClick(binding.getRoot(), v -> {
                if (!isEdit) {
                    return;
                }
                // Lets the user pick only the free slots; for example, 6 existing images leave 9 -
                // 6 = 3 to choose.
                SelImageDialog.newInstance(SelImageDialog.TYPE_IMAGE)
                        .setMaxSelectNum(mImageAdapter.maxCount - mImageAdapter.getItems().size())
                        .setOnClick(list -> {
                            handleAlbumImageUpload(list);
                        })
                        .show(getSupportFragmentManager(), "SelImageDialog");
            });
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_promotion_image_add, parent);
        }
    }

    /**
     * Limit checked by the add-tag click handler before the tag dialog opens.
     */
    private static final int MAX_SERVICE_TAG_COUNT = 3;

    /**
     * Shows the service tags as chips; in edit mode each chip has a delete icon that removes it
     * and updates the record.
     */
    public class ServiceTagAdapter extends BaseQuickAdapter<String, DataBindingHolder> {

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, String item) {
            ItemServiceTagBinding binding = (ItemServiceTagBinding) holder.getBinding();
            binding.tvServiceTag.setText(item);
            // In edit mode, chips use grey text, bg_service_tag and a delete icon. Otherwise they
            // use purple text, bg_service_tag_edit and no icon.
            if (isEdit) {
                binding.tvServiceTag.setTextColor(Color.parseColor("#ff999999"));
                binding.getRoot().setBackgroundResource(R.drawable.bg_service_tag);
                binding.ivServiceTagDelete.setVisibility(View.VISIBLE);
            } else {
                binding.tvServiceTag.setTextColor(Color.parseColor("#7C46FF"));
                binding.getRoot().setBackgroundResource(R.drawable.bg_service_tag_edit);
                binding.ivServiceTagDelete.setVisibility(View.GONE);
            }

            Utils.setSingleClick(binding.ivServiceTagDelete, v -> {


                if (!isEdit) {
                    return;
                }

                // Uses the same click-time position check as the image delete, so a recycled or
                // removed holder cannot delete the wrong tag.
                int adapterPosition = holder.getBindingAdapterPosition();

                if (adapterPosition >= 0 && adapterPosition < getItemCount()) {
                    removeAt(adapterPosition);
                    viewModel.mChangeQueryBean.setTags(getItems());
                    setNextBotEnabled();
                }
            });
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_service_tag, parent);
        }
    }

    private PlayGameAdapter mPlayGameAdapter;

    /**
     * Each row is one game. Its tagList holds that game's priced attribute entries, which are
     * shown in a nested GameTagAdapter and edited through SelGameAttributeDialog.
     */
    public class PlayGameAdapter extends BaseQuickAdapter<PlayGameBean, DataBindingHolder> {


        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, PlayGameBean item) {
            ItemPlayGameBinding binding = (ItemPlayGameBinding) holder.getBinding();
            binding.tvPlayGameName.setText(item.getCategoryName());
            ImageLoader.getBuilder().load(item.getCategoryIcon()).into(binding.ivPlayGameIcon).show();

            if (item.getTagList() != null && !item.getTagList().isEmpty()) {
                // Reuses the nested adapter already attached to a recycled row and creates one
                // only the first time.
                GameTagAdapter adapter = (GameTagAdapter) binding.rvPlayGameTag.getAdapter();
                if (adapter == null) {
                    adapter = new GameTagAdapter();
                    binding.rvPlayGameTag.setAdapter(adapter);
                }
                adapter.submitList(item.getTagList());
                binding.rvPlayGameTag.setVisibility(View.VISIBLE);
                binding.tvPlayGameAttributeHint.setVisibility(View.GONE);
                // The modify link appears only in edit mode when entries exist. With no entries,
                // the underlined "去选择" hint is the way into the attribute dialog.
                binding.tvPlayGameModify.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            } else {
                binding.rvPlayGameTag.setVisibility(View.GONE);
                binding.tvPlayGameAttributeHint.setVisibility(View.VISIBLE);
                binding.tvPlayGameModify.setVisibility(View.GONE);
                binding.tvPlayGameAttributeHint.setText(SpannableStringUtils.getBuilder("陪玩属性：")
                        .append("去选择")
                        .setForegroundColor(Color.parseColor("#7C46FF"))
                        .setUnderline()
                        .create());
            }

            // The same handler serves the hint and the modify link. It opens the attribute dialog
            // seeded with the game's name, icon and current entries.
            Consumer consumer = new Consumer<Object>() {

                @Override
                public void accept(Object o) throws Exception {
                    if (!isEdit) {
                        return;
                    }
                    SelGameAttributeDialog.newInstance(item.getCategoryName(), item.getCategoryIcon(), item.getTagList())
                            .setOnClick(list -> {
                                // A null result from the dialog leaves the game unchanged.
                                if (list == null) {
                                    return;
                                }
                                // The game is looked up again when the dialog returns, because the
                                // list may have changed while it was open. If the game is gone,
                                // the result is dropped.
                                int index = getItems().indexOf(item);
                                if (index < 0) {
                                    return;
                                }
                                PlayGameBean game = getItems().get(index);
                                game.setTagList(list);
                                // Writes the game back at the same index, and notifyItemChanged
                                // rebinds only that row so its entries are redrawn.
                                getItems().set(index, game);
                                notifyItemChanged(index);

                                viewModel.mChangeQueryBean.setProjectItems(getItems());
                                setNextBotEnabled();
                            })
                            .show(getSupportFragmentManager(), "SelGameAttributeDialog");
                }
            };

            Utils.setSingleClick(binding.tvPlayGameAttributeHint, consumer);

            Utils.setSingleClick(binding.tvPlayGameModify, consumer);

            // In edit mode this icon removes the game row, using the same position check as the
            // other delete handlers.
            binding.ivPlayGameDetail.setVisibility(isEdit ? View.VISIBLE : View.GONE);

            Utils.setSingleClick(binding.ivPlayGameDetail, v -> {
                if (!isEdit) {
                    return;
                }
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition >= 0 && adapterPosition < getItemCount()) {
                    removeAt(adapterPosition);
                    viewModel.mChangeQueryBean.setProjectItems(getItems());
                    setNextBotEnabled();
                }
            });
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_play_game, parent);
        }
    }

    /**
     * Each entry line shows its attribute values joined by "/", then a price per unit. For
     * example, values "A" and "B" give "A/B", and the price reads "<formatted amount>元/<unit
     * description>".
     */
    public class GameTagAdapter extends BaseQuickAdapter<PlayGameBean, DataBindingHolder> {

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, PlayGameBean item) {
            ItemPlayGameTagBinding binding = (ItemPlayGameTagBinding) holder.getBinding();
            StringBuilder content = new StringBuilder();
            if (item.getAttributes() != null) {
                for (PlayGameBean.AttributesDTO attributesDTO : item.getAttributes()) {
                    // The separator goes only between values, so a single value has no slash, and
                    // a null attribute list gives empty text.
                    if (content.length() > 0) {
                        content.append("/");
                    }
                    content.append(attributesDTO.getV());
                }
            }
            binding.tvPlayGameTag.setText(content.toString());
            // The unit description comes from ItemUnit.fromValue, applied to the entry's raw unit
            // value.
            ItemUnit unit = ItemUnit.fromValue(item.getItemUnit());
            binding.tvPlayGamePrice.setText(String.format("%s元/%s", Utils.formatAmount(item.getItemAmount()), unit.getDescription()));
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_play_game_tag, parent);
        }
    }

    /**
     * Limits used across the screen: 9 promotion images, a 15-second recording cap, and a 3000 ms
     * minimum clip length.
     */
    private static final int MAX_IMAGE_COUNT = 9;
    private static final int MAX_RECORD_DURATION = 15; // 最大录音时长（秒）
    private static final int MIN_RECORD_DURATION_MS = 3000; // 最小录音时长（毫秒）

    /**
     * True from a successful start() until stopRecording. The countdown runnable and the record
     * button both read it.
     */
    private boolean isRecording = false;
    private MediaRecorder mMediaRecorder;
    private String mAudioFilePath;
    private long mRecordingStartTime;
    /**
     * Kept so stopUpdateDuration can remove the pending callback and stop the countdown.
     */
    private Runnable mUpdateDurationRunnable;
    /**
     * URL most recently handed to the player; progress callbacks for any other URL are ignored.
     */
    private String mVoiceUrl;

    /**
     * Clip length in whole seconds, parsed from the record's voice duration. Progress uses it as a
     * fallback when the player reports no total.
     */
    private int mTotalDuration;


    /**
     * 请求录音权限（只在开始录音时调用）
     */
    private void requestRecordPermission() {
        // The permission is requested on each start tap, and recording begins only when no
        // permission was denied.
        XXPermissions.with(this)
                .permission(PermissionLists.getRecordAudioPermission())
                .unchecked()
                .description(new PermissionDescription())
                .request((grantedList, deniedList) -> {
                    if (deniedList.isEmpty()) {
                        startRecording();
                    } else {
                        ToastHelper.showShort("请授予麦克风权限");
                    }
                });
    }

    /**
     * 开始录音
     */
    private void startRecording() {
        try {
            // 初始化 MediaRecorder
            mMediaRecorder = new MediaRecorder();
            // The source, format, encoder and output file are set before prepare(), in the order
            // MediaRecorder requires.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            // 生成文件路径
            String fileName = "audio_" + System.currentTimeMillis() + ".mp3";
            // The current time in the file name gives each clip its own file in the app's external
            // music directory.
            File audioDir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            mAudioFilePath = audioDir.getAbsolutePath() + "/" + fileName;
            mMediaRecorder.setOutputFile(mAudioFilePath);

            // 准备并开始录音
            mMediaRecorder.prepare();
            mMediaRecorder.start();

            isRecording = true;
            // The start time is taken after start() succeeds; both the countdown and the length
            // check in stopRecording measure from it.
            mRecordingStartTime = System.currentTimeMillis();

            // 更新按钮文本和倒计时显示
            binding.tvInputAudio.setText("停止录音");
            // Shows the full 15 seconds before the first tick replaces it.
            binding.tvVoiceTime.setText(MAX_RECORD_DURATION + "\"");
            ToastHelper.showShort("开始录音");

            startUpdateDuration();

        } catch (IOException e) {
            e.printStackTrace();
            // On failure, the partly set-up recorder is released so the next attempt starts fresh.
            // isRecording stays false because it is set only after start().
            if (mMediaRecorder != null) {
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            ToastHelper.showShort("录音启动失败");
        }
    }

    /**
     * 开始更新录音时长显示
     */
    private void startUpdateDuration() {
        // Each tick turns the elapsed milliseconds into whole seconds and shows what remains of
        // 15, then reposts itself 1000 ms later. For example, 4700 ms gives 4 s and shows 11".
        mUpdateDurationRunnable = new Runnable() {
            @Override
            public void run() {
                // Once isRecording is false, the runnable returns without reposting, which ends
                // the countdown.
                if (isRecording) {
                    long currentTime = System.currentTimeMillis();
                    long elapsedTime = currentTime - mRecordingStartTime;
                    int elapsedSeconds = (int) (elapsedTime / 1000);
                    int remainingSeconds = MAX_RECORD_DURATION - elapsedSeconds;

                    // At 15000 ms or more elapsed, remaining reaches 0 and the recording stops
                    // automatically.
                    if (remainingSeconds <= 0) {
                        stopRecording();
                        return;
                    }

                    // 更新显示
                    binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play_stop_white);
                    binding.tvVoiceTime.setText(remainingSeconds + "\"");
                    mHandler.postDelayed(this, 1000);
                }
            }
        };
        mHandler.post(mUpdateDurationRunnable);
    }

    /**
     * 停止录音并检查时长
     */
    private void stopRecording() {
        // Guards against a second stop, for example the countdown and a tap both arriving after
        // the recorder has been cleared.
        if (mMediaRecorder == null || !isRecording) {
            return;
        }

        try {
            // The recorder is released and cleared before the UI work, so the next start builds a
            // new MediaRecorder. Any exception lands in the catch below, which also releases the
            // recorder and resets the recording state.
            mMediaRecorder.stop();
            // isRecording is cleared before the duration work, so a countdown tick that is still
            // queued does nothing.
            mMediaRecorder.release();
            mMediaRecorder = null;
            isRecording = false;

            // 恢复按钮样式
            binding.tvInputAudio.setText("添加录音");

            // 停止更新时长
            stopUpdateDuration();

            // 计算录音时长
            long currentTime = System.currentTimeMillis();
            // Elapsed milliseconds decide acceptance, and formatDuration truncates them for
            // display. For example, 7850 ms passes the 3000 ms check and is shown and stored as
            // "7".
            long recordDuration = currentTime - mRecordingStartTime;
            String durationText = formatDuration(recordDuration);

            // 检查时长是否满足最小要求（3秒）
            if (recordDuration >= MIN_RECORD_DURATION_MS) {
                binding.tvVoiceTime.setText(durationText + "\"");
                // The whole-second text is passed on and becomes the VoiceBean duration once the
                // upload succeeds.
                ToastHelper.showShort("录音已保存，时长: " + durationText);
                // 上传音频到服务器
                uploadAudioFile(durationText);
            } else {
                // 时长不足，删除文件并提示
                binding.tvVoiceTime.setText("");
                // A clip under 3000 ms is discarded locally, and the record's existing voice is
                // left as it was.
                deleteAudioFile();
                ToastHelper.showShort("录音时长不足3秒，请重新录制");
            }

        } catch (Exception e) {
            // Any failure resets the recorder, the countdown and the button text, leaving the
            // screen ready for a new recording.
            e.printStackTrace();
            if (mMediaRecorder != null) {
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            isRecording = false;
            stopUpdateDuration();
            binding.tvInputAudio.setText("添加录音");
            ToastHelper.showShort("录音停止失败");
        }
    }

    /**
     * 停止更新时长显示
     */
    private void stopUpdateDuration() {
        // Can be called when no countdown is running; the null check skips the removal.
        if (mUpdateDurationRunnable != null) {
            mHandler.removeCallbacks(mUpdateDurationRunnable);
            mUpdateDurationRunnable = null;
        }

        // Checks binding because onDestroy also calls this method.
        if (binding != null) {
            binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play_white);
        }
    }

    /**
     * 格式化录音时长
     */
    private String formatDuration(long durationMs) {
        // Integer division drops the remainder; for example, 2999 ms becomes "2".
        long seconds = durationMs / 1000;
        return String.valueOf(seconds);
    }

    /**
     * 删除录音文件
     */
    private void deleteAudioFile() {
        // The path is cleared after deletion so uploadAudioFile cannot send a file that no longer
        // exists.
        if (!TextUtils.isEmpty(mAudioFilePath)) {
            File file = new File(mAudioFilePath);
            if (file.exists()) {
                file.delete();
            }
            mAudioFilePath = null;
        }
    }

    /**
     * 页面销毁时释放资源
     */
    @Override
    public void onDestroy() {
        // Releases a recorder left open if the screen closes mid-recording.
        super.onDestroy();
        stopUpdateDuration();
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        // The player is a shared instance. Stopping it and detaching the listener ends playback
        // and drops callbacks that point at this activity's views.
        AudioPlayerManager.getInstance().stop();
        AudioPlayerManager.getInstance().setOnAudioPlayListener(null);
    }

    /**
     * Toggles playback of the record's uploaded voice. It needs a URL in the record, so a new clip
     * is playable only after its upload succeeds.
     */
    private void playAudio() {

        VoiceBean voiceBean = viewModel.mChangeQueryBean.getVoice();
        if (voiceBean == null || TextUtils.isEmpty(voiceBean.getUrl())) {
            ToastHelper.showShort("暂无录音");
            return;
        }

        mVoiceUrl = voiceBean.getUrl();
        // The stored duration is parsed as whole seconds, and an empty duration is treated as 0.
        mTotalDuration = Integer.parseInt(TextUtils.isEmpty(voiceBean.getDuration()) ? "0" : voiceBean.getDuration());
        binding.tvVoiceTime.setText(mTotalDuration + "\"");

        AudioPlayerManager.getInstance()
                .setOnAudioPlayListener(new AudioPlayerManager.OnAudioPlayListener() {
                    @Override
                    public void onStart(String url) {
                        if (binding == null) {
                            return;
                        }
                        binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play_stop_white);
                    }

                    @Override
                    public void onProgress(String url, int currentPosition, int totalDuration) {
                        if (binding == null) {
                            return;
                        }
                        if (mVoiceUrl == null || !mVoiceUrl.equals(url)) {
                            return;
                        }
                        // When the player reports no total, the stored seconds × 1000 is used
                        // instead. For example, a total of 12000 ms at position 4500 ms gives 7500
                        // / 1000 = 7 seconds, shown as 7".
                        if (totalDuration <= 0) {
                            totalDuration = mTotalDuration * 1000;
                        }
                        int remainingSeconds = Math.max(0, (totalDuration - currentPosition) / 1000);
                        binding.tvVoiceTime.setText(remainingSeconds + "\"");
                    }

                    @Override
                    public void onPause(String url) {
                        if (binding == null) {
                            return;
                        }
                        binding.tvVoiceTime.setText(mTotalDuration + "\"");
                    }

                    @Override
                    public void onStop(String url) {
                        if (binding == null) {
                            return;
                        }
                        binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play_white);
                        binding.tvVoiceTime.setText(mTotalDuration + "\"");
                    }

                    @Override
                    public void onComplete(String url) {
                        if (binding == null) {
                            return;
                        }
                        binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play_white);
                        binding.tvVoiceTime.setText(mTotalDuration + "\"");
                    }

                    @Override
                    public void onError(String url, Exception e) {
                        if (binding == null) {
                            return;
                        }
                        binding.tvVoiceTime.setText(mTotalDuration + "\"");
                    }
                });

        AudioPlayerManager instance = AudioPlayerManager.getInstance();
        // Plays this URL when the player is idle or playing another URL. A tap while this URL is
        // playing stops it instead.
        if (!instance.isPlaying() || !mVoiceUrl.equals(instance.getCurrentUrl())) {
            instance.play(mVoiceUrl, binding.ivVoicePlay);
        } else {
            instance.stop();
        }
    }

    private void getData() {

        // Runs at startup and again after a save when the club code is locked.
        viewModel.getChangeQueryBean().observe(getLifecycleOwner(), resource -> {
            resource.handler(new Resource.OnHandleCallback<ChangeQueryBean>() {
                @Override
                public void onSuccess(ChangeQueryBean changeQueryBean) {
                    // Success only stores the record; the views are filled in onCompleted.
                    viewModel.mChangeQueryBean = changeQueryBean;
                }

                @Override
                public void onLoading(String msg) {
                    showProgressDialog(msg);
                }

                @Override
                public void onCompleted() {
                    hideProgressDialog();
                    // When nothing was loaded, a blank record with status -1 is used. Because that
                    // status is not 0, the form opens editable.
                    if (viewModel.mChangeQueryBean == null) {
                        viewModel.mChangeQueryBean = new ChangeQueryBean();
                        viewModel.mChangeQueryBean.setStatus(-1);
                    }

                    initDataFromChangeQueryBean();
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastHelper.showShort(msg);
                }

                @Override
                public void onError(Throwable e) {
                    ToastHelper.showShort(e.getMessage());
                }
            });

        });
    }

    private boolean isEdit = false;

    private void initDataFromChangeQueryBean() {

        ChangeQueryBean queryBean = viewModel.mChangeQueryBean;
        if (queryBean == null) {
            return;
        }

        // Status 0 makes the whole form read-only and turns the button into a disabled waiting
        // message. Every other status allows editing.
        isEdit = queryBean.getStatus() != 0;

        // Uses the injected launch status, not the record's status, to lock the club code.
        binding.etClubCode.setEnabled(status != 2);

        setInputEnabled(isEdit);

        if (!TextUtils.isEmpty(queryBean.getAvatar())) {
            // Shows the add placeholder while loading and if loading fails.
            ImageLoader.getBuilder().load(queryBean.getAvatar()).into(binding.ivAvatar).placeholders(R.drawable.jie_ic_promotion_image_add).error(R.drawable.jie_ic_promotion_image_add).show();
        }

        if (isEdit) {
            // The avatar delete icon appears only in edit mode and only when an avatar URL exists.
            binding.ivAvatarDelete.setVisibility(TextUtils.isEmpty(viewModel.mChangeQueryBean.getAvatar()) ? View.GONE : View.VISIBLE);
        } else {
            binding.ivAvatarDelete.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(queryBean.getNickname())) {
            binding.etNickname.setText(queryBean.getNickname());
        }

        // Only a recognized gender checks a radio button; any other value leaves both unchecked.
        if (!TextUtils.isEmpty(queryBean.getGender())) {
            if ("MALE".equals(queryBean.getGender())) {
                binding.rbMale.setChecked(true);
            } else if ("FEMALE".equals(queryBean.getGender())) {
                binding.rbFemale.setChecked(true);
            }
        }

        if (!TextUtils.isEmpty(queryBean.getDescription())) {
            binding.etIntroduction.setText(queryBean.getDescription());
        }

        if (!TextUtils.isEmpty(queryBean.getMerchantCode())) {
            // Setting the code runs its watcher, which resets the merchant check and clears the
            // game adapter. Games are submitted after this point, so moving this line below them
            // would wipe the loaded games.
            binding.etClubCode.setText(queryBean.getMerchantCode());
        }

        // Shows only the stored duration; the URL is read later, when playback is tapped.
        if (queryBean.getVoice() != null && !TextUtils.isEmpty(queryBean.getVoice().getDuration())) {
            binding.tvVoiceTime.setText(queryBean.getVoice().getDuration() + "\"");
        }

        // Groups the flat project items by projectId. Each group's first item becomes the row, and
        // the whole group becomes its tagList. For example, a1 and a2 in project A plus b1 in
        // project B give rows a1 [a1, a2] and b1 [b1].
        if (queryBean.getProjectItems() != null && !queryBean.getProjectItems().isEmpty()) {
            List<PlayGameBean> projectItems = new ArrayList<>();
            Map<String, List<PlayGameBean>> map = new HashMap<>();
            for (PlayGameBean item : queryBean.getProjectItems()) {
                List<PlayGameBean> list = map.get(item.getProjectId());

                if (list == null) {
                    list = new ArrayList<>();
                }

                list.add(item);

                map.put(item.getProjectId(), list);
            }

            // HashMap iteration order decides the row order, so rows need not follow the order the
            // server sent.
            for (String key : map.keySet()) {
                List<PlayGameBean> list = map.get(key);
                if (list != null && !list.isEmpty()) {
                    PlayGameBean gameBean = list.get(0);
                    gameBean.setTagList(list);
                    projectItems.add(gameBean);
                }
            }

            // The record keeps the grouped rows, so the edit handlers and later saves work with
            // them.
            viewModel.mChangeQueryBean.setProjectItems(projectItems);
            mPlayGameAdapter.submitList(projectItems);
        }

        if (queryBean.getTags() != null && !queryBean.getTags().isEmpty()) {
            mServiceTagAdapter.submitList(queryBean.getTags());
        }

        if (queryBean.getDetailImages() != null && !queryBean.getDetailImages().isEmpty()) {
            // Submits a new list built from the loaded images, not the record's own list object.
            mImageAdapter.submitList(new ArrayList<>(queryBean.getDetailImages()));
        }


        // Refreshed because both isEdit and the image count may have changed during the load.
        mImageAddAdapter.notifyDataSetChanged();

        setNextBotEnabled();
    }

    /**
     * Leaves the club code alone, since its enabled state follows the launch status instead.
     */
    private void setInputEnabled(boolean enable) {
        binding.etNickname.setEnabled(enable);
        binding.etIntroduction.setEnabled(enable);

        binding.rbMale.setEnabled(enable);
        binding.rbFemale.setEnabled(enable);

        binding.tvInputAudio.setEnabled(enable);
        binding.ivAvatar.setEnabled(enable);
        binding.tvAddTag.setEnabled(enable);
        binding.tvAddGame.setEnabled(enable);
    }

    /**
     * Read-only mode shows a disabled waiting message. Edit mode shows "保存", enabled only when
     * isAllParamsExists passes.
     */
    private void setNextBotEnabled() {
        if (!isEdit) {
            binding.tvConfirm.setEnabled(false);
            binding.tvConfirm.setText("审核中，请耐心等候！");
        } else {
            binding.tvConfirm.setText("保存");
            binding.tvConfirm.setEnabled(viewModel.mChangeQueryBean.isAllParamsExists());
        }
    }

    /**
     * Uploads the chosen files and stores the first returned URL as the avatar. A null or empty
     * selection does nothing.
     */
    private void handleAvatarUpload(List<File> mediaFiles) {
        if (mediaFiles == null || mediaFiles.isEmpty()) {
            return;
        }

        viewModel.storageUpload(mediaFiles).observe(getLifecycleOwner(), new Observer<Resource<StorageUploadData>>() {
            @Override
            public void onChanged(Resource<StorageUploadData> resource) {

                resource.handler(new Resource.OnHandleCallback<StorageUploadData>() {
                    @Override
                    public void onSuccess(StorageUploadData data) {

                        // An empty result leaves the current avatar unchanged.
                        if (data == null || data.getList().isEmpty()) {
                            return;
                        }

                        String avatar = data.getList().get(0).getUrl();

                        viewModel.mChangeQueryBean.setAvatar(avatar);

                        updateAvatarUI(avatar);

                        setNextBotEnabled();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showShort(e.getMessage());
                    }
                });
            }
        });
    }

    private void updateAvatarUI(String avatarUrl) {

        // The delete icon follows whether a URL was stored, and the image falls back to the add
        // placeholder if loading fails.
        binding.ivAvatarDelete.setVisibility(TextUtils.isEmpty(avatarUrl) ? View.GONE : View.VISIBLE);
        ImageLoader.getBuilder().load(avatarUrl).into(binding.ivAvatar).placeholders(R.drawable.jie_ic_promotion_image_add).error(R.drawable.jie_ic_promotion_image_add).show();
    }

    /**
     * Uploads the chosen album files and appends the returned URLs to the promotion images, up to
     * the 9-image cap.
     */
    private void handleAlbumImageUpload(List<File> mediaFiles) {
        if (mediaFiles == null || mediaFiles.isEmpty()) {
            return;
        }

        // 调用 ViewModel 上传文件
        viewModel.storageUpload(mediaFiles)
                .observe(getLifecycleOwner(), new Observer<Resource<StorageUploadData>>() {
                    @Override
                    public void onChanged(Resource<StorageUploadData> resource) {
                        resource.handler(new Resource.OnHandleCallback<StorageUploadData>() {
                            @Override
                            public void onSuccess(StorageUploadData data) {
                                // 上传成功，将返回的文件 URL 添加到图片列表
                                List<String> urlList = new ArrayList<>();
                                // Collects every returned URL before the cap is applied.
                                for (ImageBean imageBean : data.getList()) {
                                    urlList.add(imageBean.getUrl());
                                }
                                // Only as many URLs as fit below the cap are stored; the rest are dropped.
                                int remaining = Math.max(0, mImageAdapter.maxCount - mImageAdapter.getItems().size());
                                // For example, with 7 images shown and 4 URLs returned, remaining
                                // is 2, so only the first 2 URLs are added.
                                mImageAdapter.addAll(new ArrayList<>(urlList.subList(0, Math.min(urlList.size(), remaining))));
                                // Refreshed because reaching 9 images hides the add tile.
                                mImageAddAdapter.notifyDataSetChanged();
                                viewModel.mChangeQueryBean.setDetailImages(mImageAdapter.getItems());
                                setNextBotEnabled();
                            }

                            @Override
                            public void onLoading(String msg) {
                                showProgressDialog(msg);
                            }

                            @Override
                            public void onCompleted() {
                                hideProgressDialog();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastHelper.showShort(msg);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastHelper.showShort(e.getMessage());
                            }
                        });
                    }
                });
    }

    /**
     * Syncs the game rows with the dialog's selection by name. Rows not selected are removed, and
     * selected names with no row are appended, so kept games keep their attribute entries. A null
     * or empty selection returns early and leaves the rows as they are.
     */
    private void handleGameSelection(List<CategoryBean> mediaFiles) {

        if (mediaFiles == null || mediaFiles.isEmpty()) {
            return;
        }

        List<String> categoryNames = new ArrayList<>();
        for (CategoryBean categoryBean : mediaFiles) {
            categoryNames.add(categoryBean.getCategoryName());
        }

        boolean isChange = false;
        // Removes items from the adapter's list through its iterator, then refreshes once if
        // anything was removed.
        Iterator<PlayGameBean> iterator = mPlayGameAdapter.getItems().iterator();
        while (iterator.hasNext()) {
            PlayGameBean playGameBean = iterator.next();
            if (!categoryNames.contains(playGameBean.getCategoryName())) {
                isChange = true;
                iterator.remove();
            }
        }

        if (isChange) {
            mPlayGameAdapter.notifyDataSetChanged();
        }

        for (CategoryBean categoryBean : mediaFiles) {
            // Matches rows by category name. New rows have no tagList, so they show the "去选择" hint
            // until attributes are chosen.
            if (!mPlayGameAdapter.getItems().stream().anyMatch(item -> item.getCategoryName().equals(categoryBean.getCategoryName()))) {
                PlayGameBean item = new PlayGameBean();
                item.setCategoryName(categoryBean.getCategoryName());
                item.setCategoryIcon(categoryBean.getCategoryIcon());
                mPlayGameAdapter.add(item);
            }
        }

        // The record is given the adapter's rows after both removal and appending.
        viewModel.mChangeQueryBean.setProjectItems(mPlayGameAdapter.getItems());
        setNextBotEnabled();
    }

    private void submitForm() {
        closeKeyboard();
        // Copies the adapter lists into the record right before saving, so the request matches
        // what the lists show.
        viewModel.mChangeQueryBean.setProjectItems(mPlayGameAdapter.getItems());
        viewModel.mChangeQueryBean.setTags(mServiceTagAdapter.getItems());
        viewModel.mChangeQueryBean.setDetailImages(mImageAdapter.getItems());

        viewModel.playmateSave().observe(this, new Observer<Resource<ApiResult>>() {
            @Override
            public void onChanged(Resource<ApiResult> resource) {

                resource.handler(new Resource.OnHandleCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult data) {

                        ToastHelper.showShort("提交成功");

                        // An editable club code means the screen closes after saving. A locked
                        // code (launch status 2) reloads the record so the screen shows its new
                        // state.
                        if (binding.etClubCode.isEnabled()) {
                            finish();
                        } else {
                            getData();
                        }
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showShort(e.getMessage());
                    }
                });
            }
        });
    }

    @Override
    public String getPageCode() {
        return "";
    }

    /**
     * Makes the status bar white with dark icons.
     */
    private void setWhiteStatusBar() {
        final Window window = getWindow();
        window.setStatusBarColor(Color.WHITE);
        final View decorView = window.getDecorView();
        // API 30 and above use the insets controller. Older versions OR the light-status-bar flag
        // into the existing flags so other flags are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.getInsetsController().setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            );
        } else {
            decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }
    }

    /**
     * Gives the dialog the names of the games already listed; the dialog's selection is passed to
     * handleGameSelection.
     */
    private void showGameListDialog() {

        List<String> categoryNameList = new ArrayList<>();
        for (PlayGameBean playGameBean : mPlayGameAdapter.getItems()) {
            categoryNameList.add(playGameBean.getCategoryName());
        }

        SelGameListDialog.newInstance()
                .setCategoryNameList(categoryNameList)
                .setOnClick(categoryBeans -> {
                    handleGameSelection(categoryBeans);
                })
                .show(getSupportFragmentManager(), "SelGameListDialog");
    }

    /**
     * Verifies the club code through checkMerchant without a progress dialog, since the loading
     * and completion callbacks are empty.
     */
    private void verifyMerchantCodeThenShowGameDialog() {

        String code = viewModel.mChangeQueryBean.getMerchantCode();
        if (TextUtils.isEmpty(code)) {
            return;
        }

        viewModel.checkMerchant(code).observe(getLifecycleOwner(), new Observer<Resource<ApiResult>>() {
            @Override
            public void onChanged(Resource<ApiResult> apiResultResource) {
                apiResultResource.handler(new Resource.OnHandleCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult data) {
                        // A successful check marks the code valid, so later taps skip verification
                        // until the code is edited.
                        isMerchantCodeValid = true;
                        showGameListDialog();
                    }

                    @Override
                    public void onLoading(String msg) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    // Failure and error both mark the code invalid and show the message; the game
                    // dialog is not opened.
                    @Override
                    public void onFailure(int code, String msg) {
                        isMerchantCodeValid = false;
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        isMerchantCodeValid = false;
                        ToastHelper.showShort(e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Uploads the local clip and, on success, stores a new VoiceBean with the returned URL and
     * whole-second duration, replacing any earlier voice. A missing path or file does nothing.
     */
    private void uploadAudioFile(String durationText) {
        if (TextUtils.isEmpty(mAudioFilePath)) {
            return;
        }

        File audioFile = new File(mAudioFilePath);
        // The local file is deleted only after a successful upload; a failed upload leaves it in
        // place.
        if (!audioFile.exists()) {
            return;
        }

        // 上传录音文件
        List<File> mediaFiles = new ArrayList<>();
        mediaFiles.add(audioFile);

        viewModel.storageUpload(mediaFiles)
                .observe(getLifecycleOwner(), new Observer<Resource<StorageUploadData>>() {
                    @Override
                    public void onChanged(Resource<StorageUploadData> resource) {
                        resource.handler(new Resource.OnHandleCallback<StorageUploadData>() {
                            @Override
                            public void onSuccess(StorageUploadData data) {
                                // 上传成功，设置录音信息到 ChangeQueryBean
                                if (data != null && !data.getList().isEmpty()) {
                                    // Only the first returned URL is used for the voice.
                                    String voiceUrl = data.getList().get(0).getUrl();
                                    VoiceBean voiceBean = new VoiceBean();
                                    voiceBean.setUrl(voiceUrl);
                                    // The duration text comes from formatDuration, so it holds
                                    // whole seconds, such as "7".
                                    voiceBean.setDuration(durationText);
                                    viewModel.mChangeQueryBean.setVoice(voiceBean);

                                    ToastHelper.showShort("录音上传成功");
                                    setNextBotEnabled();

                                    // 上传成功后删除本地文件
                                    deleteAudioFile();
                                }
                            }

                            @Override
                            public void onLoading(String msg) {
                                showProgressDialog(msg);
                            }

                            @Override
                            public void onCompleted() {
                                hideProgressDialog();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                               ToastHelper.showShort(msg);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastHelper.showShort(e.getMessage());
                            }
                        });
                    }
                });
    }
}
