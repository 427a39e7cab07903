/*
 * Concrete binding for activity_project_special_details, a layout with 29 id-bearing views under a
 * ConstraintLayout root and no variables or expressions. The static table numbers each id from 1
 * to 29. The public constructor walks the inflated tree once with mapBindings into a thirty-slot
 * array. The private constructor casts each slot to its field's type, clears the root's tag, links
 * the root to this binding and queues one pass. That pass, like any later one, only resets
 * mDirtyFlags, so the class supplies view lookups and never changes a view.
 */
package com.example.malllibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.malllibrary.R;

public class ActivityProjectSpecialDetailsBindingImpl extends ActivityProjectSpecialDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include layouts are bound, so every slot is a plain view from this tree.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered from 1 because slot 0 holds the root; each number is the index at which
        // the view lands in bindings.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.iv_game_icon, 2);
        sViewsWithIds.put(R.id.tv_game_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_price_hour, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.card_view_sex, 8);
        sViewsWithIds.put(R.id.tv_sex, 9);
        sViewsWithIds.put(R.id.card_view_spec, 10);
        sViewsWithIds.put(R.id.tv_spec_content, 11);
        sViewsWithIds.put(R.id.group_number, 12);
        sViewsWithIds.put(R.id.tv_number_minus, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.tv_number_plus, 15);
        sViewsWithIds.put(R.id.et_remark, 16);
        sViewsWithIds.put(R.id.tv_price_original, 17);
        sViewsWithIds.put(R.id.tv_price_total, 18);
        sViewsWithIds.put(R.id.tv_order_notice, 19);
        sViewsWithIds.put(R.id.web_order_notice_content, 20);
        sViewsWithIds.put(R.id.tv_order_notice_confirm, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.tv_order_confirm, 23);
        sViewsWithIds.put(R.id.cl_empty_content, 24);
        sViewsWithIds.put(R.id.tv_empty_content, 25);
        sViewsWithIds.put(R.id.cl_toolbar, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.iv_customer_service, 29);
    }

    public ActivityProjectSpecialDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots are the root plus the 29 ids above, which covers the highest index, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityProjectSpecialDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters: slot 1 (banner) comes
        // first, slot 0 (main) eleventh and slot 20 (webOrderNoticeContent) last.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.webkit.WebView) bindings[20]
            );
        // main is bindings[0], the root; clearing its tag removes the marker that mapBindings used
        // to recognise it.
        this.main.setTag(null);
        setRootTag(root);
        // The last step, so the first pass is scheduled only after every field is set;
        // hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are reported as handled without
        // being kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: with no expressions to evaluate, the views keep
            // whatever the activity sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
