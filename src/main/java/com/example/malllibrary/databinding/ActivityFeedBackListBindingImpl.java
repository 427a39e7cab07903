/*
 * Concrete binding for the feedback list layout. The static tables tell mapBindings where the
 * included toolbar sits and which id-bearing view to collect, and the private constructor casts
 * the resulting array into the base class fields. No variables are bound, so the only work is
 * keeping the included ComToolbarBinding in step. mDirtyFlags records pending work: invalidateAll
 * and onFieldChange set bits, and executeBindings clears them and runs the toolbar's pending
 * bindings. The lifecycle owner and invalidation are passed on to the included binding.
 */
package com.example.malllibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.R;
import com.example.base.databinding.ComToolbarBinding;
import com.example.malllibrary.BR;

public class ActivityFeedBackListBindingImpl extends ActivityFeedBackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in the bindings array: 0 root LinearLayoutCompat, 1 toolbar ConstraintLayout,
        // 2 included toolbar binding, 3 RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1 is the parent holding the com_toolbar include; the included binding lands in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"com_toolbar"},
            new int[] {2},
            new int[] {R.layout.com_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Fully qualified because the imported R is the base module's, which supplies com_toolbar;
        // recycler_view is placed by id in slot 3.
        sViewsWithIds.put(com.example.malllibrary.R.id.recycler_view, 3);
    }

    public ActivityFeedBackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from root using the tables above, and the private
        // constructor then consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeInclToolbar(ComToolbarBinding InclToolbar, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding sets bit 0x1; any other
        // field id returns false and marks nothing.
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
            // Flags are cleared under the lock before the work runs, so an invalidation arriving
            // during execution sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings as part of this pass.
        executeBindingsOn(inclToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (inclToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is separate from the 0x1 toolbar bit; either one makes hasPendingBindings
            // true until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        inclToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclToolbar((ComToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner as this one.
        this.inclToolbar.setLifecycleOwner(lifecycleOwner);
    }

    private ActivityFeedBackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0, which onFieldChange routes to onChangeInclToolbar.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ComToolbarBinding) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            , (RecyclerView) bindings[3]
            );
        // Clears the tags mapBindings relied on; setRootTag then links root back to this binding
        // for later bind calls.
        this.clToolbar.setTag(null);
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.inclToolbar);
        this.main.setTag(null);
        setRootTag(root);
        // Forces a first bind pass; the initial all-ones mDirtyFlags becomes 0x2.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any variable id is reported as accepted.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
