/*
 * Concrete binding for dialog_withdrawal. It finds the root and eight id-carrying views in one
 * pass, hands them to the abstract parent and schedules a first rebind. The layout has no
 * variables or expressions, so no value is ever written into these views here; any text the dialog
 * shows must be set by the caller through the parent's fields. The rebind cycle only sets, reads
 * and clears mDirtyFlags.
 */
package com.example.loginlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

public class DialogWithdrawalBindingImpl extends DialogWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the mapped views below. For example, tv_get_code takes slot 6,
        // so the constructor passes bindings[6] as tvGetCode.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_withdrawal_money, 2);
        sViewsWithIds.put(R.id.tv_withdrawal_fee_text, 3);
        sViewsWithIds.put(R.id.tv_withdrawal_fee_text_money, 4);
        sViewsWithIds.put(R.id.tv_withdrawal_arrival_money, 5);
        sViewsWithIds.put(R.id.tv_get_code, 6);
        sViewsWithIds.put(R.id.pay_pwd_view, 7);
        sViewsWithIds.put(R.id.pwd_input_method_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: slot 0 for the root plus slots 1 to 8. Adding a mapped view
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in parameter order, so slots appear out of sequence. The two widget
        // casts throw ClassCastException if the layout uses another view type at those ids.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.example.loginlibrary.widget.PayPwdView) bindings[7]
            , (com.example.loginlibrary.widget.PwdInputMethodView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first scheduled pass runs executeBindings and resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested only after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
