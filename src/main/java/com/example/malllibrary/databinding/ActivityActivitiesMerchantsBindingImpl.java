/*
 * Wires the activity_activities_merchants views into the binding and keeps the included toolbar
 * binding in step with this one. The static tables tell mapBindings where each view goes in a
 * four-slot array, and the constructor hands those slots to the parent fields. A dirty-flag long
 * records what must be rebound. Invalidation, the pending check, the lifecycle owner and execution
 * are each forwarded to inclToolbar, so the child is processed every time this binding is.
 */
package com.example.malllibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.malllibrary.BR;

public class ActivityActivitiesMerchantsBindingImpl extends ActivityActivitiesMerchantsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. setIncludes says view 1, the toolbar container, includes com_toolbar,
        // whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"com_toolbar"},
            new int[] {2},
            new int[] {com.example.base.R.layout.com_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id and put in slot 3, and slot 0 is the root.
        sViewsWithIds.put(com.example.malllibrary.R.id.recycler_view, 3);
    }

    public ActivityActivitiesMerchantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array: 0 main, 1 clToolbar, 2 inclToolbar, 3
        // recyclerView. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityActivitiesMerchantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included toolbar binding, observed as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.example.base.databinding.ComToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.clToolbar.setTag(null);
        // Registers the child binding so that its changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.inclToolbar);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) only. This overwrites the all-ones initial value, which is
                // assigned before the constructor body runs.
                mDirtyFlags = 0x2L;
        }
        inclToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No layout variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inclToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclToolbar((com.example.base.databinding.ComToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclToolbar(com.example.base.databinding.ComToolbarBinding inclToolbarBinding, int fieldId) {
        // Only a whole-binding change marks flag 0. With fieldId BR._all, flags 0x0 become 0x1 and
        // the method returns true; any other id returns false.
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
            // Flags are cleared under the lock first, and then the child's pending bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inclToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inclToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
