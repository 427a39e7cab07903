/*
 * Lets a user write a text review for one order, attach uploaded images, and post both through
 * CommentViewModel. initData2 sets up the views and reads the order fields from the intent params
 * last, keeping the order number in mOrderNo for submitComment. The image list is a
 * QuickAdapterHelper that puts ImageAdapter (image URLs) before ImageAddAdapter (one add tile).
 * The two adapters share state: the add tile's count comes from ImageAdapter.isAddMore, so each
 * change to the image list is followed by notifyDataSetChanged on the add adapter. Chosen files
 * are uploaded first, and only the URLs returned by the upload enter the list that submitComment
 * sends.
 */
package com.example.loginlibrary.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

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
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.bean.ImageBean;
import com.example.base.bean.StorageUploadData;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.ActivityCommentBinding;
import com.example.loginlibrary.databinding.ItemPromotionImageAddBinding;
import com.example.loginlibrary.databinding.ItemPromotionImageBinding;
import com.example.loginlibrary.ui.dialog.SelImageDialog;
import com.example.rxeasyhttp.model.ApiResult;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 评论界面
 * <p>
 * 用于用户对订单进行评论
 * 支持添加图片，最多9张
 */
@Route(path = "/login_activity/CommentActivity")
public class CommentActivity extends ViewDataModelActivity<ActivityCommentBinding, CommentViewModel> {

    /** 最大评论字数 */
    private static final int MAX_COMMENT_LENGTH = 500;

    /** 最大图片数量 */
    private static final int MAX_IMAGE_COUNT = 9;

    /** 订单编号 */
    private String mOrderNo;

    /** 图片快速适配器助手 */
    private QuickAdapterHelper mQuickAdapterHelper;
    /** 图片适配器 */
    private ImageAdapter mImageAdapter;
    /** 添加图片按钮适配器 */
    private ImageAddAdapter mImageAddAdapter;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Fills ARouter route extras into this instance before any view setup runs.
        ARouter.getInstance().inject(this);

        // 初始化状态栏
        initEdgeToEdge();
        // 初始化 Toolbar
        initToolbar();

        // 初始化图片列表
        initImageRecyclerView();

        // 初始化评论输入框
        initCommentEditText();

        // 初始化确定按钮
        initConfirmButton();

        // 从 Intent 获取订单信息
        initOrderInfoFromIntent();
    }

    /**
     * 初始化边到边显示
     */
    private void initEdgeToEdge() {
        // Lets content draw behind the system bars. The two listeners below turn the insets back
        // into padding: the toolbar takes the top edge and the root takes the bottom edge, so
        // neither edge is padded twice.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.cl_toolbar), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Bottom is 0 here because the root view at R.id.main already pads for the bottom
            // inset.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            // Returning the insets unconsumed lets them keep dispatching to the other views.
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top is 0 because the toolbar container already pads for the status bar.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    /**
     * 初始化 Toolbar
     */
    private void initToolbar() {
        initToolBarTitle(binding.toolbar);
        // The title text is the activity's own label, read through getTitle().
        setTitleText(getTitle());
    }

    /**
     * 初始化图片列表
     */
    private void initImageRecyclerView() {
        mImageAdapter = new ImageAdapter();
        // The helper wraps ImageAdapter in a combined adapter. addAfterAdapter appends
        // ImageAddAdapter, so the add tile always renders after the images.
        mQuickAdapterHelper = new QuickAdapterHelper.Builder(mImageAdapter).build();

        mImageAddAdapter = new ImageAddAdapter();
        mQuickAdapterHelper.addAfterAdapter(mImageAddAdapter);

        // The RecyclerView gets the helper's combined adapter rather than ImageAdapter itself, so
        // images and the add tile share one list.
        binding.rvPromotionImage.setAdapter(mQuickAdapterHelper.getAdapter());
    }

    /**
     * 初始化评论输入框
     * <p>
     * 当有文字输入时隐藏图标
     */
    private void initCommentEditText() {
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当有文字输入时隐藏图标
                binding.iv1.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 初始化确定按钮
     */
    private void initConfirmButton() {
        // A tap on the confirm view runs submitComment, which validates the text before anything
        // is sent.
        Utils.setSingleClick(binding.tvConfirm, o -> submitComment());
    }

    /**
     * 提交评论
     */
    private void submitComment() {
        // Trimming first makes whitespace-only input count as empty and makes the length check
        // measure only the trimmed text. For example, "  abc  " becomes "abc" and passes both
        // checks.
        String comment = binding.etComment.getText().toString().trim();

        // 验证评论内容
        if (comment.isEmpty()) {
            ToastHelper.showShort("请输入评论内容");
            return;
        }

        // 验证评论长度
        if (comment.length() > MAX_COMMENT_LENGTH) {
            // The limit counts Java chars (UTF-16 units) of the trimmed text, so 501 chars is
            // rejected and 500 is accepted.
            ToastHelper.showShort("评论内容最多" + MAX_COMMENT_LENGTH + "个字符");
            return;
        }

        // 调用 ViewModel 提交评论
        viewModel.feedbackSave(mOrderNo, comment, mImageAdapter.getItems())
                       .observe(getLifecycleOwner(), new Observer<Resource<ApiResult>>() {
                           // Each emission of the returned LiveData is a Resource that handler
                           // routes to one callback. The view model posts a loading state before
                           // the request, so onLoading shows the progress dialog at once.
                           @Override
                           public void onChanged(Resource<ApiResult> resource) {
                               resource.handler(new Resource.OnHandleCallback<ApiResult>() {
                                   @Override
                                   public void onCompleted() {
                                       // Dismisses the dialog that onLoading opened.
                                       hideProgressDialog();
                                   }

                                   @Override
                                   public void onError(Throwable throwable) {
                                       // The ApiException that the request's onError wrapped in
                                       // Resource.error lands here.
                                       ToastHelper.showShort(throwable.getMessage());
                                   }

                                   @Override
                                   public void onFailure(int code, String msg) {
                                       // Reached when the server replied but ApiResult.isOk was
                                       // false; msg is the server's message.
                                       ToastHelper.showShort(msg);
                                   }

                                   @Override
                                   public void onLoading(String message) {
                                       showProgressDialog(message);
                                   }

                                   @Override
                                   public void onSuccess(ApiResult apiResult) {
                                       ToastHelper.showShort("发布成功");
                                       // Closes the screen once the review is saved.
                                       finish();
                                   }
                               });
                           }
                       });
    }

    /**
     * 从 Intent 获取订单信息
     * <p>
     * 解码并设置订单编号、游戏信息、用户信息等
     */
    private void initOrderInfoFromIntent() {
        // Every value is cast to String, so each key must hold a string or be absent; an absent
        // key yields null.
        Map<String, Object> params = getIntentParams(getIntent());

        // Kept for submitComment. If the key is absent, mOrderNo is null and String.format prints
        // "null" in the label.
        mOrderNo = (String) params.get("orderNo");
        binding.tvOrderNo.setText(String.format("订单编号：%s", mOrderNo));

        String categoryName = (String) params.get("categoryName");
        // The category name is shown as passed; unlike icon, cover and nickname, it is not
        // decoded.
        binding.tvGameName.setText(categoryName);

        String gameIcon = (String) params.get("gameIcon");
        // Icon, cover and nickname are URL-decoded only when non-empty; an empty value leaves its
        // view as laid out.
        if (Utils.isNotEmpty(gameIcon)) {
            String decodedIcon = decodeUrl(gameIcon);
            ImageLoader.getBuilder()
                       .load(decodedIcon)
                       .into(binding.ivGameIcon)
                       .show();
        }

        String cover = (String) params.get("cover");
        if (Utils.isNotEmpty(cover)) {
            String decodedCover = decodeUrl(cover);
            ImageLoader.getBuilder()
                       .load(decodedCover)
                       .into(binding.ivCover)
                       .show();
        }

        String nickname = (String) params.get("nickname");
        if (Utils.isNotEmpty(nickname)) {
            // Decoded the same way as the image URLs, for example "a%20b" shows as "a b".
            binding.tvNickname.setText(decodeUrl(nickname));
        }
    }

    /**
     * 解码 URL
     * <p>
     * 将 URL 编码的字符串解码为原始字符串，解码失败时返回原字符串
     *
     * @param url 编码后的 URL
     * @return 解码后的 URL
     */
    private String decodeUrl(String url) {
        try {
            // "a%20b" decodes to "a b" and "+" becomes a space. A malformed escape such as a
            // trailing "%" throws, and the catch then returns the raw input.
            return URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            return url;
        }
    }

    /**
     * 图片适配器
     * <p>
     * 用于显示已选择的图片列表，最多显示9张
     */
    public class ImageAdapter extends BaseQuickAdapter<String, DataBindingHolder> {

        /**
         * 获取列表项数量
         * <p>
         * 最多返回9张图片
         *
         * @param list 数据列表
         * @return 列表项数量
         */
        @Override
        public int getItemCount(@NonNull List<? extends String> list) {
            // Only the first MAX_IMAGE_COUNT (9) items are counted for display; isAddMore uses the
            // same cap, so the add tile hides exactly when the grid is full. Items past 9 stay in
            // the list and are still returned by getItems().
            return Math.min(MAX_IMAGE_COUNT, list.size());
        }

        /**
         * 是否可以添加更多图片
         *
         * @return 是否可以添加更多图片
         */
        public boolean isAddMore() {
            // True while the displayed count is below 9. For example, 8 images keeps the add tile
            // and 9 hides it; ImageAddAdapter reads this each time it computes its count.
            return getItemCount() < MAX_IMAGE_COUNT;
        }

        /**
         * 绑定数据到视图
         *
         * @param holder   数据绑定 ViewHolder
         * @param position 位置
         * @param item     数据项
         */
        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable String item) {
            ItemPromotionImageBinding binding = (ItemPromotionImageBinding) holder.getBinding();
            // The listener is set again on every bind, so it reads the live position from the
            // holder rather than the bind-time position, which earlier removals may have shifted.
            Utils.setSingleClick(binding.ivDelete, o -> {
                int pos = holder.getBindingAdapterPosition();
                // Skips clicks on a holder that is no longer bound (position -1) or that lies past
                // the displayed items.
                if (pos >= 0 && pos < getItemCount()) {
                    removeAt(pos);
                    // 通知添加按钮位置更新
                    if (mImageAddAdapter != null) {
                        // A removal can drop the count below 9, so the add adapter recomputes its
                        // 0-or-1 count, for example 9 → 8 brings the add tile back.
                        mImageAddAdapter.notifyDataSetChanged();
                    }
                }
            });
            // An empty URL leaves the image view without a load.
            if (Utils.isNotEmpty(item)) {
                ImageLoader.getBuilder()
                           .load(item)
                           .into(binding.imageView)
                           .show();
            }
        }

        /**
         * 创建 ViewHolder
         *
         * @param context   上下文
         * @param parent    父视图
         * @param viewType  视图类型
         * @return ViewHolder
         */
        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            // Every image row uses the same layout, which has the imageView and ivDelete views
            // used in onBindViewHolder.
            return new DataBindingHolder(R.layout.item_promotion_image, parent);
        }
    }

    /**
     * 添加图片按钮适配器
     * <p>
     * 用于添加图片的按钮，当图片数量不足9张时显示
     */
    public class ImageAddAdapter extends BaseQuickAdapter<Object, DataBindingHolder> {

        /**
         * 获取列表项数量
         * <p>
         * 当图片数量不足9张时显示添加按钮
         *
         * @param list 数据列表
         * @return 列表项数量
         */
        @Override
        public int getItemCount(@NonNull List<?> list) {
            // Returns 1 while ImageAdapter has room and 0 once 9 images are shown. The list
            // argument is ignored, so this adapter never needs data items.
            return mImageAdapter.isAddMore() ? 1 : 0;
        }

        /**
         * 绑定数据到视图
         *
         * @param holder   数据绑定 ViewHolder
         * @param position 位置
         * @param item     数据项
         */
        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable Object item) {
            ItemPromotionImageAddBinding binding = (ItemPromotionImageAddBinding) holder.getBinding();
            // The whole tile is the click target and opens the image selector.
            Utils.setSingleClick(binding.getRoot(), view -> showImageSelector());
        }

        /**
         * 创建 ViewHolder
         *
         * @param context   上下文
         * @param parent    父视图
         * @param viewType  视图类型
         * @return ViewHolder
         */
        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_promotion_image_add, parent);
        }

        /**
         * 显示图片选择器
         * <p>
         * 弹出图片选择对话框
         */
        private void showImageSelector() {
            // The dialog's callback passes the chosen files straight to uploadSelectedImages;
            // nothing is added to the list until the upload returns URLs.
            SelImageDialog
                    .newInstance(1)
                    .setOnClick(list -> uploadSelectedImages(list))
                    .show(getSupportFragmentManager(), "SelImageDialog");
        }

        /**
         * 上传选中的图片
         * <p>
         * 上传选中的图片到服务器，并添加到图片列表
         *
         * @param files 选中的文件列表
         */
        private void uploadSelectedImages(List<File> files) {
            // storageUpload is inherited from FileViewModel. Its Resource emissions are handled
            // with the same loading, completed, error and failure callbacks as submitComment.
            viewModel.storageUpload(files)
                           .observe(getLifecycleOwner(), resource -> {
                               resource.handler(new Resource.OnHandleCallback<StorageUploadData>() {
                                   @Override
                                   public void onCompleted() {
                                       hideProgressDialog();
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
                                   public void onLoading(String message) {
                                       showProgressDialog(message);
                                   }

                                   @Override
                                   public void onSuccess(StorageUploadData storageUploadData) {
                                       // A null result or null list adds nothing. Null beans and
                                       // empty URLs are skipped, so three beans where one has no
                                       // URL add two images.
                                       if (storageUploadData != null && storageUploadData.getList() != null) {
                                           List<String> urlList = new ArrayList<>();
                                           for (ImageBean imageBean : storageUploadData.getList()) {
                                               if (imageBean != null && Utils.isNotEmpty(imageBean.getUrl())) {
                                                   urlList.add(imageBean.getUrl());
                                               }
                                           }
                                           // Appends after the existing images, then refreshes the
                                           // add tile because the count may now have reached 9.
                                           mImageAdapter.addAll(urlList);
                                           mImageAddAdapter.notifyDataSetChanged();
                                       }
                                   }
                               });
                           });
        }
    }
}
