/*
 * Shows a capped list of image URLs followed by an optional add tile in one RecyclerView, by
 * chaining two adapters through QuickAdapterHelper. ImageAdapter holds the URLs and never reports
 * more than mMaxCount items. ImageAddAdapter has no data and shows a single tile only while in
 * edit mode and below the cap. Each change to the URL list is followed by notifyDataSetChanged on
 * the add adapter, so the tile appears or disappears as the count crosses the cap. The change also
 * calls OnImageChangeListener with the current list. mIsEdit is shared by both adapters; when
 * false it hides the delete buttons and the add tile and blocks their clicks.
 */
package com.example.loginlibrary.ui.apply;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.ItemPromotionImageAddBinding;
import com.example.loginlibrary.databinding.ItemPromotionImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择器帮助类
 * 封装图片列表展示和添加逻辑
 */
public class ImagePickerHelper {
    /**
     * Upper bound on images shown and accepted, fixed at construction; it drives both the
     * displayed count and whether the add tile shows.
     */
    private final int mMaxCount;
    /**
     * Read by both adapters at bind and count time, so it must be changed through setEditMode,
     * which triggers the rebinds.
     */
    private boolean mIsEdit = true; // 默认为编辑模式
    
    /**
     * Holds the combined adapter that is actually set on the RecyclerView; the two inner adapters
     * are reached through it.
     */
    private QuickAdapterHelper mQuickAdapterHelper;
    private ImageAdapter mImageAdapter;
    private ImageAddAdapter mImageAddAdapter;
    
    private OnImageChangeListener mOnImageChangeListener;
    private OnAddImageClickListener mOnAddImageClickListener;

    public interface OnImageChangeListener {
        void onImageChanged(List<String> images);
    }

    public interface OnAddImageClickListener {
        void onAddImageClick();
    }

    public ImagePickerHelper(int maxCount) {
        this.mMaxCount = maxCount;
        // Adapters are built in the constructor, so attachToRecyclerView and the image methods can
        // be called right after construction.
        initAdapters();
    }

    private void initAdapters() {
        mImageAdapter = new ImageAdapter();
        mQuickAdapterHelper = new QuickAdapterHelper.Builder(mImageAdapter).build();
        mImageAddAdapter = new ImageAddAdapter();
        // Registered after the image adapter, so the add tile is always placed after the last
        // image.
        mQuickAdapterHelper.addAfterAdapter(mImageAddAdapter);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // The combined adapter from QuickAdapterHelper is attached, not mImageAdapter alone;
        // otherwise the add tile would not appear.
        recyclerView.setAdapter(mQuickAdapterHelper.getAdapter());
    }

    public void setOnImageChangeListener(OnImageChangeListener listener) {
        this.mOnImageChangeListener = listener;
    }

    public void setOnAddImageClickListener(OnAddImageClickListener listener) {
        this.mOnAddImageClickListener = listener;
    }

    public void addImage(String url) {
        // When the cap is already reached, the URL is ignored and no listener call is made.
        if (mImageAdapter.isAddMore()) {
            mImageAdapter.add(url);
            mImageAddAdapter.notifyDataSetChanged();
            notifyImageChanged();
        }
    }

    public void addImages(List<String> urls) {
        // Only as many URLs as fit below the cap are stored; the rest are dropped.
        int remaining = Math.max(0, mMaxCount - mImageAdapter.getItems().size());
        // With a cap of 9, 7 images held and 5 URLs passed, remaining is 2, so only urls[0] and
        // urls[1] are added. Math.max keeps remaining at 0 rather than negative, so subList never
        // gets a negative end index.
        mImageAdapter.addAll(new ArrayList<>(urls.subList(0, Math.min(urls.size(), remaining))));
        mImageAddAdapter.notifyDataSetChanged();
        notifyImageChanged();
    }

    public void removeImage(int position) {
        // Out-of-range positions are a no-op, with no removal and no listener call.
        if (position >= 0 && position < mImageAdapter.getItemCount()) {
            mImageAdapter.removeAt(position);
            mImageAddAdapter.notifyDataSetChanged();
            notifyImageChanged();
        }
    }

    public void clearImages() {
        // A fresh empty list is submitted rather than clearing in place; the listener then
        // receives the empty list.
        mImageAdapter.submitList(new ArrayList<>());
        mImageAddAdapter.notifyDataSetChanged();
        notifyImageChanged();
    }

    public List<String> getImages() {
        return mImageAdapter.getItems();
    }

    public void setEditMode(boolean isEdit) {
        mIsEdit = isEdit;
        // Both adapters are refreshed: the image adapter for delete-button visibility, and the add
        // adapter because its item count depends on mIsEdit.
        mImageAdapter.notifyDataSetChanged();
        mImageAddAdapter.notifyDataSetChanged();
    }

    public int getImageCount() {
        // Returns the capped count from ImageAdapter.getItemCount, which never exceeds mMaxCount.
        return mImageAdapter.getItemCount();
    }

    public boolean canAddMore() {
        return mImageAdapter.isAddMore();
    }

    private void notifyImageChanged() {
        if (mOnImageChangeListener != null) {
            // The listener receives the adapter's current item list after each add, remove or
            // clear; without a listener the change is silent.
            mOnImageChangeListener.onImageChanged(mImageAdapter.getItems());
        }
    }

    // 图片Adapter
    public class ImageAdapter extends BaseQuickAdapter<String, DataBindingHolder> {
        private ImageAdapter() {}

        @Override
        public int getItemCount(@NonNull List<? extends String> items) {
            // Limits the rows displayed to the cap; for example, 12 stored URLs with a cap of 9
            // show 9 rows.
            return Math.min(items.size(), mMaxCount);
        }

        public boolean isAddMore() {
            // True while the displayed count is below the cap; with a cap of 9, 8 images give true
            // and 9 give false.
            return getItemCount() < mMaxCount;
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder<>(R.layout.item_promotion_image, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable String url) {
            ItemPromotionImageBinding binding = (ItemPromotionImageBinding) holder.getBinding();
            
            // 根据编辑模式显示/隐藏删除按钮
            binding.ivDelete.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
            Utils.setSingleClick(binding.ivDelete, view -> {
                // Rechecked at click time, since edit mode can be switched off after this row was
                // bound.
                if (!mIsEdit) return;
                // The holder's current position is used rather than the bound one, because earlier
                // removals shift rows after binding.
                int position1 = holder.getBindingAdapterPosition();
                if (position1 >= 0 && position1 < getItemCount()) {
                    removeAt(position1);
                    // Refreshing the add adapter lets the add tile reappear once a removal drops
                    // the count below the cap.
                    mImageAddAdapter.notifyDataSetChanged();
                    notifyImageChanged();
                }
            });

            ImageLoader.getBuilder().load(url).into(binding.imageView).show();
        }
    }

    // 添加按钮Adapter
    public class ImageAddAdapter extends BaseQuickAdapter<Object, DataBindingHolder> {
        private ImageAddAdapter() {}

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder<>(R.layout.item_promotion_image_add, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable Object item) {
            ItemPromotionImageAddBinding binding = (ItemPromotionImageAddBinding) holder.getBinding();
            // A tap does nothing outside edit mode or when no add-click listener is set.
            Utils.setSingleClick(binding.getRoot(), view -> {
                if (!mIsEdit) return;
                if (mOnAddImageClickListener != null) {
                    mOnAddImageClickListener.onAddImageClick();
                }
            });
        }

        @Override
        public int getItemCount(@NonNull List<?> items) {
            // The count is 0 or 1 regardless of items. In edit mode with 8 of 9 images it is 1,
            // and with 9 of 9 it is 0.
            return (mIsEdit && mImageAdapter.isAddMore()) ? 1 : 0;
        }
    }
}
