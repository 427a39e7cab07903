/*
 * Fills the profile binding's fields from five slots, one of which is the binding of an included
 * toolbar layout, and keeps that child binding in step with this one. Dirty bit 0x2 marks a full
 * invalidation and bit 0x1 a change reported by the toolbar. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on the toolbar as well as on this binding, so the
 * pair is invalidated, checked, rebound and given a lifecycle owner together. The layout declares
 * no variables, so only the toolbar is actually rebound.
 */
package com.example.loginlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.base.databinding.ComToolbarBinding;
import com.example.loginlibrary.BR;
import com.example.loginlibrary.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * Sized 5 to match the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included inside slot 1 (clToolbar); its binding takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"com_toolbar"},
            new int[] {2},
            new int[] {com.example.base.R.layout.com_toolbar});
        // Slot 0 is the root and the tagged views follow it, so the ids start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_nickname, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 clToolbar, 2 the toolbar binding, 3 et_nickname, 4 tv_confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included toolbar, which onFieldChange routes to
        // onChangeInclToolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (ComToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.clToolbar.setTag(null);
        // Links the toolbar binding to this one as its container, so the two are rebound together
        // rather than independently.
        setContainedBinding(this.inclToolbar);
        this.main.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x2 and also invalidates the toolbar, so both
        // start with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidate the child too, or its views would not be refreshed on a full rebind.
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
        // A pending toolbar rebind counts even when this binding's own flags are 0.
        if (inclToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclToolbar((ComToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclToolbar(ComToolbarBinding InclToolbar, int fieldId) {
        // Only the whole-object change id dirties this binding. After invalidateAll the flags are
        // 0x2, and this OR makes them 0x3; other field ids leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers inside the toolbar follow the same lifecycle as this binding.
        this.inclToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears the flags first, then runs the toolbar's pending bindings as part of this rebind.
        executeBindingsOn(inclToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
