/*
 * Concrete binding for the progress dialog layout. It takes the root LinearLayout, the progress
 * indicator and the content TextView out of an inflated view tree, and passes the last two to the
 * parent's fields. The layout has no variables, so the dirty flag only records whether a rebind is
 * pending. Construction and invalidateAll set it and request a rebind; executeBindings clears it
 * without touching any view.
 */
package com.example.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.base.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class LayoutMyProgressDialogBindingImpl extends LayoutMyProgressDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero while a rebind is pending. Guarded by this, because a long write is not atomic in
     * Java without a lock.
     */
    private long mDirtyFlags;

    public LayoutMyProgressDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views collected: the root plus the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private LayoutMyProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow sViewsWithIds (layout order); the parameters are in field order.
        super(bindingComponent, root, 0,
                (CircularProgressIndicator)bindings[1],
                (TextView)bindings[2]);
        // All bits set for now; invalidateAll at the end of this constructor narrows it to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout tag that mapBindings read, so that setRootTag can store this binding
        // on the root.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array. Slot 0 is the root, so the ids take 1 and
        // 2.
        sViewsWithIds.put(R.id.progress_indicator, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
}
