/*
 * Concrete binding for activity_companion_information that finds all 33 views in one pass and has
 * no expressions to evaluate. A static table maps each view id to a slot. The public constructor
 * asks mapBindings for a 33-slot array from the root, and the private constructor casts each slot
 * in the field order the abstract class expects. Afterwards the class only tracks whether a rebind
 * is pending, through mDirtyFlags, which the three rebind methods access under the object's lock.
 */
package com.example.loginlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

public class ActivityCompanionInformationBindingImpl extends ActivityCompanionInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root; for example et_nickname gets slot
        // 11, which the private constructor casts to AppCompatEditText for etNickname.
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_basic_info, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_avatar_delete, 6);
        sViewsWithIds.put(R.id.tv_promotion_image_info, 7);
        sViewsWithIds.put(R.id.rv_promotion_image, 8);
        sViewsWithIds.put(R.id.tv_nickname_key, 9);
        sViewsWithIds.put(R.id.cv_nickname_input, 10);
        sViewsWithIds.put(R.id.et_nickname, 11);
        sViewsWithIds.put(R.id.rrg_gender, 12);
        sViewsWithIds.put(R.id.rb_male, 13);
        sViewsWithIds.put(R.id.rb_female, 14);
        sViewsWithIds.put(R.id.tv_introduction_key, 15);
        sViewsWithIds.put(R.id.cv_introduction_input, 16);
        sViewsWithIds.put(R.id.et_introduction, 17);
        sViewsWithIds.put(R.id.tv_club_code_key, 18);
        sViewsWithIds.put(R.id.cv_club_code_input, 19);
        sViewsWithIds.put(R.id.et_club_code, 20);
        sViewsWithIds.put(R.id.tv_service_tag_key, 21);
        sViewsWithIds.put(R.id.tv_add_tag, 22);
        sViewsWithIds.put(R.id.rv_service_tag, 23);
        sViewsWithIds.put(R.id.ll_voice_play, 24);
        sViewsWithIds.put(R.id.iv_voice_play, 25);
        sViewsWithIds.put(R.id.tv_voice_time, 26);
        sViewsWithIds.put(R.id.tv_input_audio, 27);
        sViewsWithIds.put(R.id.tv_play_game, 28);
        sViewsWithIds.put(R.id.tv_add_game, 29);
        sViewsWithIds.put(R.id.rv_play_game, 30);
        sViewsWithIds.put(R.id.ll_confirm, 31);
        sViewsWithIds.put(R.id.tv_confirm, 32);
    }

    public ActivityCompanionInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover slot 0 for the root and the 32 mapped ids, numbered 1 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityCompanionInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in field order, not slot order, so slot numbers jump around: clToolbar
        // takes slot 1, cvClubCodeInput takes slot 19, and main takes slot 0, the root. A mismatch
        // between a slot's view and the expected type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the root's tag once the views are mapped, then setRootTag records this binding on
        // the root.
        this.main.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the 64-bit flag under the same lock that invalidateAll and executeBindings
            // use, so a concurrent set or clear is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here; every id is reported as set while the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to push into the views; clearing the flags is
            // the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
