/*
 * Binds a list of merchants into one of three row layouts, chosen once per adapter by the
 * constructor's type value: 0 is the full row with wrapping tags and a voice preview, 1 is the
 * simple row with a project-type label, and 2 is the small card with tags and voice. Layouts 0 and
 * 2 register attach listeners in onCreate that restart or stop a per-row countdown. Each bind of
 * those layouts stops the old countdown, stores the voice URL and duration as tags on tvVoiceTime,
 * and posts a fresh Runnable on the one shared main-thread Handler. Tag lists are measured in a
 * one-shot pre-draw pass so that only the first flex line stays visible, and taps on a row or a
 * tag open that merchant's detail page.
 */
package com.example.malllibrary.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.AudioPlayerManager;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.enums.ProjectType;
import com.example.malllibrary.R;
import com.example.malllibrary.bean.MerchantsBean;
import com.example.malllibrary.databinding.ItemMerchants1Binding;
import com.example.malllibrary.databinding.ItemMerchants2Binding;
import com.example.malllibrary.databinding.ItemMerchantsBinding;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class MerchantsAdapter extends BaseMultiItemAdapter<MerchantsBean> {
    private static String TAG = MerchantsAdapter.class.getSimpleName();
    /**
     * item样式
     */
    private int type;
    // 静态 Handler，用于语音播放时间的定时更新
    private static final Handler sVoiceTimeHandler = new Handler(Looper.getMainLooper());

    /**
     * type picks the layout registered under the same key: addTypeWithTags uses 0, addTypeSimple
     * uses 1 and addTypeSmallCard uses 2.
     */
    public MerchantsAdapter(int type) {
        this.type = type;
        // 设置多布局
        init();
    }
    /**
     * Leaves type at its default of 0, so every row uses the tag layout.
     */
    public MerchantsAdapter() {
        init();
    }

    private void init(){
        // The lambda ignores position and list and returns the field, so all rows of one adapter
        // share one layout; the field is read each time the lambda runs.
        onItemViewType((position, list) -> type);
        addTypeWithTags();
        addTypeSimple();
        addTypeSmallCard();
    }

    /**
     * 添加简单布局
     */
    private void addTypeSimple() {
        // Layout 1 has no voice or tag views to manage, so onCreate only inflates the row and
        // onBind only fills text and image.
        addItemType(1, new OnMultiItem<MerchantsBean, DataBindingHolder>() {
            @Override
            public void onBind(@NonNull DataBindingHolder dataBindingHolder, int i, @Nullable MerchantsBean merchantsInfoBean) {
                ItemMerchants1Binding binding = (ItemMerchants1Binding) dataBindingHolder.getBinding();
                // 绑定数据
                bindMerchantInfoSimple(binding, merchantsInfoBean);
            }

            @NonNull
            @Override
            public DataBindingHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                DataBindingHolder dataBindingHolder = new DataBindingHolder<>(R.layout.item_merchants_1, viewGroup);
                return dataBindingHolder;
            }
        });
    }

    /**
     * 添加小卡片布局
     */
    private void addTypeSmallCard() {
        // Layout 2 binds the same fields as layout 0 but keeps its own voice and tag handling.
        addItemType(2, new OnMultiItem<MerchantsBean, DataBindingHolder>() {
            @Override
            public void onBind(@NonNull DataBindingHolder dataBindingHolder, int i, @Nullable MerchantsBean merchantsInfoBean) {
                ItemMerchants2Binding binding = (ItemMerchants2Binding) dataBindingHolder.getBinding();
                // 绑定数据
                bindMerchantInfoSmallCard(binding, merchantsInfoBean, i);
            }

            @NonNull
            @Override
            public DataBindingHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                DataBindingHolder dataBindingHolder = new DataBindingHolder<>(R.layout.item_merchants_2, viewGroup);
                ItemMerchants2Binding binding = (ItemMerchants2Binding) dataBindingHolder.getBinding();
                // The listener is added once per created holder, not per bind. Detaching from the
                // window cancels the repeating Runnable so off-screen rows stop ticking, and
                // reattaching restarts it from the URL and duration that the last bind stored as
                // tags.
                binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(@NonNull View view) {
                        String url = (String) binding.tvVoiceTime.getTag(R.id.tag_voice_url);
                        // Only rows whose last bind found a voice URL restart. The stop comes
                        // first because startVoiceTimeUpdateForSmallCard does not cancel an
                        // earlier task itself.
                        if (binding.llVoicePlay.getVisibility() == View.VISIBLE && url != null) {
                            stopVoiceTimeUpdateForSmallCard(binding);
                            startVoiceTimeUpdateForSmallCard(binding, url, (String) binding.tvVoiceTime.getTag(R.id.tag_voice_duration));
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(@NonNull View view) {
                        stopVoiceTimeUpdateForSmallCard(binding);
                    }
                });
                return dataBindingHolder;
            }
        });
    }

    /**
     * 添加带标签布局
     */
    private void addTypeWithTags() {
        addItemType(0, new OnMultiItem<MerchantsBean, DataBindingHolder>() {
            @Override
            public void onBind(@NonNull DataBindingHolder dataBindingHolder, int i, @Nullable MerchantsBean merchantsInfoBean) {
                ItemMerchantsBinding binding = (ItemMerchantsBinding) dataBindingHolder.getBinding();
                // 绑定商家基本信息
                bindMerchantInfo(binding, merchantsInfoBean);
                //初始化或获取标签适配器
                TagAdapter listAdapter = getOrCreateTagAdapter(binding);
                // The listener reads the row's current position on tap, so tapping any tag opens the same
                // merchant detail as the row itself, through onItemClick.
                listAdapter.setOnItemClickListener((adapter, v, position) -> {
                    // getBindingAdapterPosition is negative while the holder has no bound
                    // position, and such taps are dropped.
                    int pos = dataBindingHolder.getBindingAdapterPosition();
                    if (pos >= 0) onItemClick(binding.recycleViewTag, pos);
                });
                // 设置标签数据
                setTagData(binding, merchantsInfoBean, listAdapter);
            }

            @NonNull
            @Override
            public DataBindingHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                DataBindingHolder dataBindingHolder = new DataBindingHolder<>(R.layout.item_merchants, viewGroup);
                ItemMerchantsBinding binding = (ItemMerchantsBinding) dataBindingHolder.getBinding();
                // Keeps the countdown of layout 0 tied to the window in the same way as layout 2.
                binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(@NonNull View view) {
                        // No stop is needed before this call, because startVoiceTimeUpdate cancels
                        // the previous task and reads URL and duration from the tags itself.
                        if (binding.llVoicePlay.getVisibility() == View.VISIBLE && binding.tvVoiceTime.getTag(R.id.tag_voice_url) != null) {
                            startVoiceTimeUpdate(binding);
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(@NonNull View view) {
                        stopVoiceTimeUpdate(binding);
                    }
                });
                return dataBindingHolder;
            }
        });
    }

    /**
     * 获取 Merchant 的语音播放时间更新 Handler
     */
    public static Handler getVoiceTimeHandler() {
        // One static Handler serves every adapter instance and every row; the tasks are told apart
        // only by the reference kept in each row's tag_voice_runnable tag.
        return sVoiceTimeHandler;
    }
    /**
     * 绑定基础信息
     */
    private void bindMerchantInfo(ItemMerchantsBinding binding, MerchantsBean merchantsInfoBean) {
        // A null bean returns before any view is touched, so the views keep their previous
        // contents. Status shows for any workStatus other than 0. ivSex is selected for every
        // gender except exactly "MALE", null included. The name reads title#playmateUserId, e.g.
        // Title#1024.
        if(merchantsInfoBean == null)return;
        // 加载图片
        ImageLoader.getBuilder()
                .load(merchantsInfoBean.getCover())
                .into(binding.ivCover)
                .show();
        // 显示状态
        binding.llStatus.setVisibility(merchantsInfoBean.getWorkStatus() == 0 ? View.GONE : View.VISIBLE);
        // 名称和id
        binding.tvName.setText(merchantsInfoBean.getTitle() +"#"+ merchantsInfoBean.getPlaymateUserId());
        // 显示描述
        binding.tvDesc.setText(merchantsInfoBean.getContent());
        // 显示性别
        binding.ivSex.setSelected("MALE".equals(merchantsInfoBean.getGender()) ? false : true);
        // 显示价格
        binding.tvPrice.setText("¥" + Utils.formatAmount(merchantsInfoBean.getPreviewItemAmount()));
        // 语音播放
        bindVoiceInfo(binding,merchantsInfoBean);
    }
    /**
     * 绑定基础信息
     */
    private void bindMerchantInfoSimple(ItemMerchants1Binding binding, MerchantsBean merchantsInfoBean) {
        // projectType GENERAL hides the type label, and any other value shows its description.
        // Unlike the other two layouts, this one shows no status, voice or tags.
        if(merchantsInfoBean == null )return;
        // 项目类型标签
        ProjectType projectType = ProjectType.fromValue(merchantsInfoBean.getProjectType());
        if(projectType == ProjectType.GENERAL){
            binding.tvType.setVisibility(View.GONE);
        } else {
            binding.tvType.setText(projectType.getDescription());
            binding.tvType.setVisibility(View.VISIBLE);
        }
        // 加载图片
        ImageLoader.getBuilder()
                .load(merchantsInfoBean.getCover())
                .into(binding.ivCover)
                .show();
        // 名称和id
        binding.tvName.setText(merchantsInfoBean.getTitle() +"#"+ merchantsInfoBean.getPlaymateUserId());
        // 显示描述
        binding.tvDesc.setText(merchantsInfoBean.getContent());
        // 显示性别
        binding.ivSex.setSelected("MALE".equals(merchantsInfoBean.getGender()) ? false : true);
        // 显示价格
        binding.tvPrice.setText("¥" + Utils.formatAmount(merchantsInfoBean.getPreviewItemAmount()));
    }

    /**
     * 绑定基础信息
     */
    private void bindMerchantInfoSmallCard(ItemMerchants2Binding binding, MerchantsBean merchantsInfoBean, int i) {
        // Same fields as the tag layout. Tag taps look up this row's merchant when tapped.
        if(merchantsInfoBean == null )return;
        // 加载图片
        ImageLoader.getBuilder()
                .load(merchantsInfoBean.getCover())
                .into(binding.ivCover)
                .show();
        // 显示状态
        binding.llStatus.setVisibility(merchantsInfoBean.getWorkStatus() == 0 ? View.GONE : View.VISIBLE);
        // 名称和id
        binding.tvName.setText(merchantsInfoBean.getTitle() +"#"+ merchantsInfoBean.getPlaymateUserId());
        // 显示描述
        binding.tvDesc.setText(merchantsInfoBean.getContent());
        // 显示性别
        binding.ivSex.setSelected("MALE".equals(merchantsInfoBean.getGender()) ? false : true);
        // 显示价格
        binding.tvPrice.setText("¥" + Utils.formatAmount(merchantsInfoBean.getPreviewItemAmount()));
        // 语音播放
        bindVoiceInfoSmallCard(binding,merchantsInfoBean);
        // 初始化标签
        initTagAdapterForSmallCard(binding,merchantsInfoBean, i);
    }

    /**
     * 绑定语音播放信息
     */
    private void bindVoiceInfo(ItemMerchantsBinding binding, MerchantsBean merchantsInfoBean) {
        // Cancelling first matters for recycled holders: otherwise the previous merchant's
        // Runnable keeps reposting and writing its countdown into tvVoiceTime.
        stopVoiceTimeUpdate(binding);
        if(merchantsInfoBean == null){
            binding.llVoicePlay.setVisibility(View.GONE);
            return;
        }
        MerchantsBean.VoiceDTO voice = merchantsInfoBean.getVoice();
        // A missing voice, a null URL or an empty URL all hide the player. Tags from an earlier
        // bind stay on the view, but the attach listener checks visibility before it restarts
        // anything.
        if(voice == null || voice.getUrl() == null || voice.getUrl().isEmpty()){
            binding.llVoicePlay.setVisibility(View.GONE);
            return;
        }
        // 复用的条目可能之前被隐藏
        binding.llVoicePlay.setVisibility(View.VISIBLE);
        // 显示语音时长
        String duration = voice.getDuration();
        if(duration != null && !duration.isEmpty()){
            // The duration is shown as given, followed by a double-quote seconds mark, e.g. "15"
            // becomes 15".
            binding.tvVoiceTime.setText(duration + "\"");
        } else {
            binding.tvVoiceTime.setText("");
        }
        // 设置默认播放图标
        binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play);
        // 设置点击事件
        Utils.setSingleClick(binding.llVoicePlay, v -> {
            // voice is captured at bind time, so a tap plays the URL of the merchant bound when
            // the listener was set.
            AudioPlayerManager.getInstance().play(voice.getUrl(), binding.ivVoicePlay);
        });
        // 保存当前语音URL和时长，用于定时更新
        binding.tvVoiceTime.setTag(R.id.tag_voice_url, voice.getUrl());
        // Both tags must be written before startVoiceTimeUpdate, because its Runnable reads them
        // on its first, immediate run.
        binding.tvVoiceTime.setTag(R.id.tag_voice_duration, duration);
        // 启动定时更新任务
        startVoiceTimeUpdate(binding);
    }
    /**
     * 绑定小卡片语音播放信息
     */
    private void bindVoiceInfoSmallCard(ItemMerchants2Binding binding, MerchantsBean merchantsInfoBean) {
        // Follows the same steps as bindVoiceInfo. The small-card start takes URL and duration as
        // arguments, but the tags are still written below so the attach listener can read them on
        // reattach.
        stopVoiceTimeUpdateForSmallCard(binding);
        if(merchantsInfoBean == null){
            binding.llVoicePlay.setVisibility(View.GONE);
            return;
        }
        MerchantsBean.VoiceDTO voice = merchantsInfoBean.getVoice();
        if(voice == null || voice.getUrl() == null || voice.getUrl().isEmpty()){
            binding.llVoicePlay.setVisibility(View.GONE);
            return;
        }
        // 复用的条目可能之前被隐藏
        binding.llVoicePlay.setVisibility(View.VISIBLE);
        // 显示语音时长
        String duration = voice.getDuration();
        if(duration != null && !duration.isEmpty()){
            binding.tvVoiceTime.setText(duration + "\"");
        } else {
            binding.tvVoiceTime.setText("");
        }
        // 设置默认播放图标
        binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play);
        // 设置点击事件
        Utils.setSingleClick(binding.llVoicePlay, v -> {
            AudioPlayerManager.getInstance().play(voice.getUrl(), binding.ivVoicePlay);
        });
        // 保存当前语音URL和时长，用于定时更新
        binding.tvVoiceTime.setTag(R.id.tag_voice_url, voice.getUrl());
        binding.tvVoiceTime.setTag(R.id.tag_voice_duration, duration);
        // 启动定时更新任务
        startVoiceTimeUpdateForSmallCard(binding, voice.getUrl(), duration);
    }

    /**
     * 初始化或获取标签适配器
     */
    private TagAdapter getOrCreateTagAdapter(ItemMerchantsBinding binding) {
        // A recycled row keeps its inner RecyclerView adapter, so the FlexboxLayoutManager and
        // TagAdapter are created only on the first bind of each holder. The max count is then
        // reset to unlimited, so a row trimmed for a previous merchant shows all the new tags
        // until the pre-draw pass measures them again.
        TagAdapter listAdapter = (TagAdapter) binding.recycleViewTag.getAdapter();
        if (listAdapter == null) {
            listAdapter = new TagAdapter(1);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
            manager.setFlexWrap(FlexWrap.WRAP);
            binding.recycleViewTag.setLayoutManager(manager);
            binding.recycleViewTag.setAdapter(listAdapter);
        }
        // 需要动态改，设置初始值
        listAdapter.setMaxItemCount(Integer.MAX_VALUE);
        return listAdapter;
    }

    /**
     * 为小卡片初始化标签适配器
     */
    private void initTagAdapterForSmallCard(ItemMerchants2Binding binding, MerchantsBean merchantsInfoBean, int i) {
        // 设置标签数据
        if(merchantsInfoBean != null && merchantsInfoBean.getTags() != null && !merchantsInfoBean.getTags().isEmpty()){
            // 初始化或获取标签适配器
            TagAdapter listAdapter = (TagAdapter) binding.recycleViewTag.getAdapter();
            // Creates the wrapping layout manager and tag adapter only on the first bind of this
            // holder; recycled holders reuse them.
            if(listAdapter == null){
                listAdapter = new TagAdapter(1);
                FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
                manager.setFlexWrap(FlexWrap.WRAP);
                binding.recycleViewTag.setLayoutManager(manager);
                binding.recycleViewTag.setAdapter(listAdapter);
            }
            // Resets any first-line trim left from a previous merchant before the new tags are
            // measured.
            listAdapter.setMaxItemCount(Integer.MAX_VALUE);

            // 设置标签点击事件
            listAdapter.setOnItemClickListener((adapter, v, position) -> {
                // The merchant's current position is looked up on tap. Tapping a tag opens this
                // row's merchant through onItemClick.
                int pos = getItems().indexOf(merchantsInfoBean);
                // indexOf matches by equals and returns the first match, or -1 when the bean is no
                // longer in the list; a tap in that case is ignored.
                if (pos >= 0) onItemClick(binding.recycleViewTag, pos);
            });
            // The anonymous pre-draw listener can only capture an effectively final variable, so
            // the adapter is copied here.
            TagAdapter finalListAdapter = listAdapter;
            // 绘制前计算第一行能显示的标签数量
            binding.recycleViewTag.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 移除监听器，避免重复调用
                    binding.recycleViewTag.getViewTreeObserver().removeOnPreDrawListener(this);
                    // The listener removes itself first, so each bind measures exactly once.
                    FlexboxLayoutManager manager1 = (FlexboxLayoutManager) binding.recycleViewTag.getLayoutManager();
                    int maxItemCount1 = getFirstLineItemCount(manager1);
                    // The tags are trimmed only when more exist than fit on the first line.
                    if (merchantsInfoBean.getTags().size() > maxItemCount1) {
                        // 只显示第一行的标签
                        finalListAdapter.setMaxItemCount(maxItemCount1);
                    }
                    // Returning true lets the current frame go on drawing.
                    return true;
                }
            });
            // 更新列表数据
            listAdapter.submitList(merchantsInfoBean.getTags());
        } else if (binding.recycleViewTag.getAdapter() != null) {
            ((TagAdapter) binding.recycleViewTag.getAdapter()).submitList(Collections.emptyList());
        }
    }

    /**
     * 设置标签数据
     */
    private void setTagData(ItemMerchantsBinding binding, MerchantsBean merchantsInfoBean, TagAdapter  listAdapter) {
        // 设置标签数据
        if(merchantsInfoBean != null && merchantsInfoBean.getTags() != null && !merchantsInfoBean.getTags().isEmpty()){
            // 绘制前计算第一行能显示的标签数量
            binding.recycleViewTag.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 移除监听器，避免重复调用
                    binding.recycleViewTag.getViewTreeObserver().removeOnPreDrawListener(this);
                    FlexboxLayoutManager manager1 = (FlexboxLayoutManager) binding.recycleViewTag.getLayoutManager();
                    // The count waits for pre-draw so the flex lines already exist. Before layout,
                    // findViewByPosition has no views to return, and the count would be 0.
                    int firstLineItemCount = getFirstLineItemCount(manager1);
                    if (merchantsInfoBean.getTags().size() > firstLineItemCount) {
                        // e.g. 7 tags with 4 on the first line set the max count to 4, and the
                        // remaining 3 are hidden.
                        listAdapter.setMaxItemCount(firstLineItemCount);
                    }
                    return true;
                }
            });
            // 更新列表数据
            listAdapter.submitList(merchantsInfoBean.getTags());
        } else {
            // Submitting an empty list clears tags that a recycled row showed for another
            // merchant.
            listAdapter.submitList(Collections.emptyList());
        }
    }
    /**
     * 开始定时更新语音播放时间
     */
    private void startVoiceTimeUpdate(ItemMerchantsBinding binding) {
        // 先停止之前的更新任务
        stopVoiceTimeUpdate(binding);
        
        // 创建定时更新任务
        Runnable updateTask = new Runnable() {
            // The task reposts itself every 1000 ms with no end of its own; only
            // stopVoiceTimeUpdate ends it, by removing the reference kept in tag_voice_runnable.
            // URL and duration are read from the tags on every tick, so a rebind that writes new
            // tags changes what an already running task shows.
            @Override
            public void run() {
                String url = (String) binding.tvVoiceTime.getTag(R.id.tag_voice_url);
                String originalDuration = (String) binding.tvVoiceTime.getTag(R.id.tag_voice_duration);
                
                // 判断当前语音是否在播放
                boolean isCurrentPlaying = AudioPlayerManager.getInstance().isPlaying(url);
                
                // Only the row whose URL is playing shows a countdown and the stop icon. Every
                // other row shows the stored duration and the play icon, so a row switches back
                // within one tick after playback ends or moves to another URL.
                if (isCurrentPlaying) {
                    // 当前语音正在播放，显示剩余时间倒计时
                    int currentPosition = AudioPlayerManager.getInstance().getCurrentPosition();
                    int totalDuration = AudioPlayerManager.getInstance().getDuration();
                    
                    // A non-positive player duration falls back to the stored seconds times 1000;
                    // a missing or non-numeric duration gives 0.
                    if (totalDuration <= 0) {
                        // 如果无法获取总时长，使用传入的original时长
                        if (originalDuration != null && !originalDuration.isEmpty()) {
                            try {
                                totalDuration = Integer.parseInt(originalDuration) * 1000;
                            } catch (NumberFormatException e) {
                                totalDuration = 0;
                            }
                        } else {
                            totalDuration = 0;
                        }
                    }
                    
                    // Integer division truncates: a total of 15000 ms at position 4300 ms gives
                    // 10700 / 1000 = 10. With a total of 0 the negative result is clamped to 0.
                    int remainingSeconds = Math.max(0, (totalDuration - currentPosition) / 1000);
                    binding.tvVoiceTime.setText(remainingSeconds + "\"");
                    binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play_stop);
                } else {
                    // 当前语音未播放，显示原始总时长
                    binding.tvVoiceTime.setText(Utils.isNotEmpty(originalDuration) ? originalDuration + "\"" : "");
                    binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play);
                }
                
                // 1秒后继续更新
                getVoiceTimeHandler().postDelayed(this, 1000);
            }
        };
        
        // 保存任务到 View 的 tag 中，方便后续取消
        binding.tvVoiceTime.setTag(R.id.tag_voice_runnable, updateTask);
        
        // 立即执行一次，然后开始定时更新
        sVoiceTimeHandler.post(updateTask);
    }
    
    /**
     * 开始定时更新语音播放时间（小卡片版本）
     */
    private void startVoiceTimeUpdateForSmallCard(ItemMerchants2Binding binding, String url, String originalDuration) {
        // 创建定时更新任务
        Runnable updateTask = new Runnable() {
            // Runs the same countdown as startVoiceTimeUpdate, but URL and duration are fixed when
            // the task is created instead of read from the tags on each tick.
            @Override
            public void run() {
                // 判断当前语音是否在播放
                boolean isCurrentPlaying = AudioPlayerManager.getInstance().isPlaying(url);
                
                if (isCurrentPlaying) {
                    // 当前语音正在播放，显示剩余时间倒计时
                    int currentPosition = AudioPlayerManager.getInstance().getCurrentPosition();
                    int totalDuration = AudioPlayerManager.getInstance().getDuration();
                    
                    if (totalDuration <= 0) {
                        // 如果无法获取总时长，使用传入的original时长
                        if (originalDuration != null && !originalDuration.isEmpty()) {
                            try {
                                totalDuration = Integer.parseInt(originalDuration) * 1000;
                            } catch (NumberFormatException e) {
                                totalDuration = 0;
                            }
                        } else {
                            totalDuration = 0;
                        }
                    }
                    
                    int remainingSeconds = Math.max(0, (totalDuration - currentPosition) / 1000);
                    binding.tvVoiceTime.setText(remainingSeconds + "\"");
                    binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play_stop);
                } else {
                    // 当前语音未播放，显示原始总时长
                    binding.tvVoiceTime.setText(Utils.isNotEmpty(originalDuration) ? originalDuration + "\"" : "");
                    binding.ivVoicePlay.setImageResource(R.drawable.ic_voice_play);
                }
                
                // 1秒后继续更新
                getVoiceTimeHandler().postDelayed(this, 1000);
            }
        };
        
        // 保存任务到 View 的 tag 中，方便后续取消
        binding.tvVoiceTime.setTag(R.id.tag_voice_runnable, updateTask);
        
        // 立即执行一次，然后开始定时更新
        sVoiceTimeHandler.post(updateTask);
    }
    
    /**
     * 停止定时更新语音播放时间
     */
    private void stopVoiceTimeUpdate(ItemMerchantsBinding binding) {
        // Removing the task by its stored reference drops the pending delayed post, and the task
        // only reposts from inside run. Clearing the tag makes a second call do nothing.
        Runnable updateTask = (Runnable) binding.tvVoiceTime.getTag(R.id.tag_voice_runnable);
        if (updateTask != null) {
            sVoiceTimeHandler.removeCallbacks(updateTask);
            binding.tvVoiceTime.setTag(R.id.tag_voice_runnable, null);
        }
    }
    
    /**
     * 停止定时更新语音播放时间（小卡片版本）
     */
    private void stopVoiceTimeUpdateForSmallCard(ItemMerchants2Binding binding) {
        // Both layouts keep the task under the same tag id on tvVoiceTime, so the two stop methods
        // differ only in binding type.
        Runnable updateTask = (Runnable) binding.tvVoiceTime.getTag(R.id.tag_voice_runnable);
        if (updateTask != null) {
            sVoiceTimeHandler.removeCallbacks(updateTask);
            binding.tvVoiceTime.setTag(R.id.tag_voice_runnable, null);
        }
    }

    /**
     * 计算第一行显示的标签数量
     */
    private int getFirstLineItemCount(FlexboxLayoutManager manager) {
        // RecyclerView 首行展示的Item个数
        int itemCount = 0;
        // A missing manager or an empty list gives 0.
        if(manager == null || manager.getItemCount() == 0) return 0;
        // right holds the top of the first laid-out child, and -1 marks that none has been seen
        // yet.
        int right = -1;
        for (int i = 0; i < manager.getItemCount(); i++) {
            // Positions without a view are skipped instead of ending the count.
            View childAt = manager.findViewByPosition(i);
            if (childAt != null) {
                int rightTop = childAt.getTop();
                if (right == -1) {
                    right = rightTop;
                }
                // Counting stops at the first child whose top differs, e.g. tops 0, 0, 0, 48 give
                // 3.
                if (rightTop == right) {
                    itemCount += 1;
                }else{
                    break;
                }
            }
        }
        return itemCount;

    }

    @Override
    public void onItemClick(@NonNull View view, int i) {
        super.onItemClick(view, i);
        MerchantsBean item = getItem(i);
        // Navigates to the detail route with the playmate user id as the id query, e.g. ?id=1024;
        // a null item skips navigation. Tag taps in layouts 0 and 2 also end up here.
        if(item != null)ARouterUtils.navigate("/mall_activity/MerchantsDetailsActivity"+"?id="+item.getPlaymateUserId());
    }
}
