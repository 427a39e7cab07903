/*
 * Concrete binding for activity_cash_register_counter. Its constructor collects the layout's id
 * views into a bindings array and hands them to ActivityCashRegisterCounterBinding. No variables
 * are stored, so setVariable, onFieldChange and executeBindings do no view work, and mDirtyFlags
 * only tracks whether a rebind is pending.
 */
package com.example.shouyintai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shouyintai.R;

public class ActivityCashRegisterCounterBindingImpl extends ActivityCashRegisterCounterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the eight
        // ids fill slots 1 to 8 and mapBindings is asked for 9 slots. For example, R.id.tv_money
        // goes to slot 5, which the private constructor casts into tvMoney.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.ll_bot, 7);
        sViewsWithIds.put(R.id.tv_pay, 8);
    }

    public ActivityCashRegisterCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCashRegisterCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayoutCompat) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the layout tag that getDataBinder checked on the root. setRootTag then stores
        // this binding on the root view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it
                // to 0.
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
            // Reports success for every id while storing nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
