/*
 * Concrete binding for activity_pay_end. The constructor collects the layout's id views into a
 * 12-slot array, passes them to ActivityPayEndBinding, then marks the binding dirty. No variables
 * are stored, so executeBindings only clears mDirtyFlags and leaves the views untouched.
 */
package com.example.shouyintai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shouyintai.R;

public class ActivityPayEndBindingImpl extends ActivityPayEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the eleven ids take slots 1 to 11. For example,
        // R.id.cl_pay_failure sits in slot 10, which becomes clPayFailure, the first view argument
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_pay_proceed, 4);
        sViewsWithIds.put(R.id.img_pay_end_1, 5);
        sViewsWithIds.put(R.id.tv_look, 6);
        sViewsWithIds.put(R.id.cl_pay_success, 7);
        sViewsWithIds.put(R.id.tv_pay_amount, 8);
        sViewsWithIds.put(R.id.tv_view_order, 9);
        sViewsWithIds.put(R.id.cl_pay_failure, 10);
        sViewsWithIds.put(R.id.tv_pay_again, 11);
    }

    public ActivityPayEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPayEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass fields, not the slot numbers, which is why
        // bindings[10] comes first.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (LinearLayoutCompat) bindings[0]
            , (Toolbar) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Removes the layout tag from the root before setRootTag records this binding there.
        this.main.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones starting value of mDirtyFlags is replaced
        // by 1 and a rebind is requested.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the superclass was given 0 local fields, so
        // every change is reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
