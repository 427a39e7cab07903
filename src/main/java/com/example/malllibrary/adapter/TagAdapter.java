/*
 * Renders tag strings in a RecyclerView through BaseMultiItemAdapter, using one of two data-bound
 * layouts chosen once in the constructor. The constructor stores the layout type and registers a
 * view-type resolver along with a bind/create pair for type 0 and another for type 1. Each bound
 * item gets a new rounded, outlined background whose stroke, fill and text colors come from three
 * public arrays indexed by position modulo their length. getItemCount caps how many items show,
 * using the limit from setMaxItemCount.
 */
package com.example.malllibrary.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.utils.DisplayUtil;
import com.example.malllibrary.R;
import com.example.malllibrary.databinding.ItemTagBinding;
import com.example.malllibrary.databinding.ItemTagSmallBinding;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.List;

public class TagAdapter extends BaseMultiItemAdapter<String> {
    /**
     * Upper bound on displayed items; the default of Integer.MAX_VALUE leaves the list uncapped.
     */
    private int maxItemCount = Integer.MAX_VALUE;
    private int type;//0 大标签 1 小标签

    public TagAdapter(int type) {
        this.type = type;
        init(type);
    }

    private void init(int type) {
        // Every position maps to the constructor's type, so one adapter never mixes the big and
        // small layouts.
        onItemViewType((position, list) -> {
            return type;
        });
        addItemType(0, new OnMultiItem<String, DataBindingHolder>() {
            @Override
            public void onBind(@NonNull DataBindingHolder holder, int position, @Nullable String s) {
                // The cast holds because type-0 holders are always created from item_tag in
                // onCreate below.
                ItemTagBinding viewBinding = (ItemTagBinding) holder.getBinding();
                // The 8dp corner radius and the 1dp stroke width are converted to pixels for the
                // current screen density.
                ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setAllCornerSizes(DisplayUtil.dp2px(getContext(), 8))
                        .build();
                MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
                materialShapeDrawable.setStrokeWidth(DisplayUtil.dp2px(getContext(), 1));
                // Colors cycle by position: with four entries, position 5 uses index 5 % 4 = 1 in
                // each array. Each array must be non-empty and hold strings that Color.parseColor
                // accepts, or binding throws.
                materialShapeDrawable.setStrokeColor(ColorStateList.valueOf(Color.parseColor(strokeColors[position % strokeColors.length])));
                materialShapeDrawable.setFillColor(ColorStateList.valueOf(Color.parseColor(fillColors[position % fillColors.length])));
                viewBinding.tagTv.setBackground(materialShapeDrawable);
                viewBinding.tagTv.setTextColor(Color.parseColor(textColors[position % textColors.length]));
                viewBinding.tagTv.setText(s);
            }

            @NonNull
            @Override
            public DataBindingHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new DataBindingHolder<ItemTagBinding>(R.layout.item_tag, parent);
            }

        });
        // Draws the same way as type 0, but binds ItemTagSmallBinding from the item_tag_small
        // layout.
        addItemType(1, new OnMultiItem<String, DataBindingHolder>() {

            @Override
            public void onBind(@NonNull DataBindingHolder holder, int position, @Nullable String s) {
                ItemTagSmallBinding viewBinding = (ItemTagSmallBinding) holder.getBinding();

                ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setAllCornerSizes(DisplayUtil.dp2px(getContext(), 8))
                        .build();
                MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
                materialShapeDrawable.setStrokeWidth(DisplayUtil.dp2px(getContext(), 1));
                materialShapeDrawable.setStrokeColor(ColorStateList.valueOf(Color.parseColor(strokeColors[position % strokeColors.length])));
                materialShapeDrawable.setFillColor(ColorStateList.valueOf(Color.parseColor(fillColors[position % fillColors.length])));
                viewBinding.tagTv.setBackground(materialShapeDrawable);
                viewBinding.tagTv.setTextColor(Color.parseColor(textColors[position % textColors.length]));
                viewBinding.tagTv.setText(s);
            }

            @NonNull
            @Override
            public DataBindingHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new DataBindingHolder<ItemTagSmallBinding>(R.layout.item_tag_small, parent);
            }

        });
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
    }

    /**
     * Reports the smaller of the list size and maxItemCount. For example, 10 tags with a cap of 3
     * gives 3, so only positions 0 to 2 are ever bound.
     */
    @Override
    public int getItemCount(@NonNull List<? extends String> list) {
        return Math.min(super.getItemCount(list), maxItemCount);
    }

    /**
     * Index i of this array, fillColors and strokeColors forms one color set. Keep the three
     * arrays the same length so each position draws from a single set.
     */
    public String[] textColors = new String[]{"#3C82F6",
            "#FF5AAA",
            "#F49E0C",
            "#8445EE",
    };


    public String[] fillColors = new String[]{"#EFF6FF", "#FFF5F8", "#FEF7ED", "#FAF5FF"};

    public String[] strokeColors = new String[]{"#C8E0FE", "#FFDAEC", "#FFEED9", "#EDDAFF"};
}
