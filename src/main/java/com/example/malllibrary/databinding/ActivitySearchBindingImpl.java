/*
 * Implements the search screen binding. It maps six slots of the inflated tree into the base
 * fields, then keeps a dirty bit mask that decides whether a rebind is pending. The included
 * toolbar binding is the only observed field: invalidation, the lifecycle owner and execution are
 * all forwarded to it, and its whole-object change notices set bit 0x1. The constructor finishes
 * with invalidateAll, so a later executeBindings pass clears the mask and flushes the toolbar's
 * pending bindings.
 */
package com.example.malllibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.malllibrary.BR;
import com.example.malllibrary.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; the com_toolbar include sits inside slot 1 and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"com_toolbar"},
            new int[] {2},
            new int[] {com.example.base.R.layout.com_toolbar});
        // Id lookups fill slots 3 to 5 with et_search, tv_search_confirm and recycler_view; slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search_confirm, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the six-element array used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding at field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.example.base.databinding.ComToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // clToolbar and main were found by tag, not by id, so their tags are cleared once mapped.
        this.clToolbar.setTag(null);
        // Links the toolbar binding to this one so that its rebinding is driven from here.
        setContainedBinding(this.inclToolbar);
        this.main.setTag(null);
        // Lets lookups from the root view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with 0x2; the toolbar is invalidated
                // separately below.
                mDirtyFlags = 0x2L;
        }
        inclToolbar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the toolbar, so either side pending is enough for
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding's observers share this binding's lifecycle.
        inclToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 maps to the toolbar binding; any other id yields false.
            case 0 :
                return onChangeInclToolbar((com.example.base.databinding.ComToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclToolbar(com.example.base.databinding.ComToolbarBinding inclToolbarBinding, int fieldId) {
        // Example: a BR._all notice from the toolbar turns mask 0x0 into 0x1 and returns true;
        // other field ids leave the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the work, so changes that arrive
            // mid-binding mark it again.
            mDirtyFlags = 0;
        }
        // Flushes the toolbar binding's own pending bindings within this pass.
        executeBindingsOn(inclToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inclToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
