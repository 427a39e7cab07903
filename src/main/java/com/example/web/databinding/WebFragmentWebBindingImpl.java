/*
 * Concrete binding for web_fragment_web that locates the layout's views once and then has no
 * expressions to evaluate. The static table maps each view id to a slot. mapBindings walks the
 * inflated tree into an 11-slot array, with slot 0 holding the root LinearLayoutCompat, and the
 * private constructor hands slots 1 to 10 to the base constructor. Dirty flags follow a
 * set-then-clear cycle: invalidateAll marks them and schedules a rebind, and executeBindings
 * clears them.
 */
package com.example.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.web.R;

public class WebFragmentWebBindingImpl extends WebFragmentWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor; for example,
        // R.id.fl in slot 10 becomes the fl field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.lay_title, 3);
        sViewsWithIds.put(R.id.iv_left_click, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_right_click, 6);
        sViewsWithIds.put(R.id.tv_right_click, 7);
        sViewsWithIds.put(R.id.iv_right_click, 8);
        sViewsWithIds.put(R.id.tiv_right_click, 9);
        sViewsWithIds.put(R.id.fl, 10);
    }

    @NonNull
    private final LinearLayoutCompat mboundView0;

    public WebFragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at slot 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WebFragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[9]
                , (Toolbar) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag that the binding layout placed on the root, which mapBindings used to
        // find it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and means a full rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id is accepted and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No binding expressions exist, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the super constructor returns and before the constructor body,
     * so invalidateAll replaces the all-ones value with 0x1 during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
