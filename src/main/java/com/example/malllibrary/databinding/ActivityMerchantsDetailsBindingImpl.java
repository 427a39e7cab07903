/*
 * Concrete binding for the merchant details layout, which has no binding expressions and no
 * includes. mapBindings walks the root and uses sViewsWithIds to place each id-bearing view into a
 * 46-slot array, and the private constructor casts those slots into the base class fields.
 * mDirtyFlags is the only state: it starts as all ones, invalidateAll replaces it with 0x1 and
 * requests a rebind, and executeBindings just clears it because nothing is pushed into the views.
 * setVariable accepts any id, and onFieldChange reports no change because nothing is observed.
 */
package com.example.malllibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.malllibrary.R;

public class ActivityMerchantsDetailsBindingImpl extends ActivityMerchantsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts to map.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root
        // LinearLayoutCompat, so ids start at 1. Slots must agree with the indices the private
        // constructor reads: banner is put at 5 and read back from bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_customer_service, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.ll_voice_play, 6);
        sViewsWithIds.put(R.id.iv_voice_play, 7);
        sViewsWithIds.put(R.id.tv_voice_time, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_price_hour, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.tv_tag, 14);
        sViewsWithIds.put(R.id.recycle_view_tag, 15);
        sViewsWithIds.put(R.id.card_view_comment, 16);
        sViewsWithIds.put(R.id.tv_comment, 17);
        sViewsWithIds.put(R.id.tv_comment_count, 18);
        sViewsWithIds.put(R.id.tv_comment_all, 19);
        sViewsWithIds.put(R.id.card_view_game, 20);
        sViewsWithIds.put(R.id.tv_game, 21);
        sViewsWithIds.put(R.id.iv_game_next, 22);
        sViewsWithIds.put(R.id.tv_game_name, 23);
        sViewsWithIds.put(R.id.iv_game_icon, 24);
        sViewsWithIds.put(R.id.card_view_spec, 25);
        sViewsWithIds.put(R.id.tv_spec_title, 26);
        sViewsWithIds.put(R.id.tv_spec_content, 27);
        sViewsWithIds.put(R.id.tv_duration, 28);
        sViewsWithIds.put(R.id.tv_duration_unit, 29);
        sViewsWithIds.put(R.id.tv_duration_plus, 30);
        sViewsWithIds.put(R.id.tv_duration_num, 31);
        sViewsWithIds.put(R.id.tv_duration_minus, 32);
        sViewsWithIds.put(R.id.tv_remark, 33);
        sViewsWithIds.put(R.id.et_remark, 34);
        sViewsWithIds.put(R.id.cv_coupon, 35);
        sViewsWithIds.put(R.id.tv_coupon, 36);
        sViewsWithIds.put(R.id.iv_coupon_next, 37);
        sViewsWithIds.put(R.id.tv_coupon_name, 38);
        sViewsWithIds.put(R.id.tv_price_original, 39);
        sViewsWithIds.put(R.id.tv_price_total, 40);
        sViewsWithIds.put(R.id.tv_order_notice, 41);
        sViewsWithIds.put(R.id.web_order_notice_content, 42);
        sViewsWithIds.put(R.id.tv_order_notice_confirm, 43);
        sViewsWithIds.put(R.id.tv_order_chat, 44);
        sViewsWithIds.put(R.id.tv_order_confirm, 45);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMerchantsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 covers the root in slot 0 plus the 45 id entries in slots 1 to 45, so the array size
        // must reach the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // Each cast must match the view class at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[42]
            );
        // Clears the tag on the root that marked it for mapBindings; setRootTag then attaches this
        // binding to root so bind calls can find it.
        this.main.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, which here only clears mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a pass is pending; executeBindings does not read which
                // bits are set.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work: no view receives a bound value, so views keep
            // what the layout or the screen code set.
            mDirtyFlags = 0;
        }
    }
}
