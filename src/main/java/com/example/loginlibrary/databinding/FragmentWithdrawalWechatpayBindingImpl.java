/*
 * Binds the withdrawal layout to a WithdrawalViewModel: the amount edit text is two-way bound to
 * money, the balance text is one-way bound to balanceTipText, and the tip text is two-way bound to
 * minMoney. Change tracking is kept in mDirtyFlags. setViewModel, invalidateAll and the
 * observable-field callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock, re-reads just the affected fields, re-registers observers on
 * local field ids 0 to 2 and pushes the values into the views. The two inverse listeners carry
 * user edits back into the same fields.
 */
package com.example.loginlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.BR;
import com.example.loginlibrary.R;

public class FragmentWithdrawalWechatpayBindingImpl extends FragmentWithdrawalWechatpayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 hold the root and the three
        // views that have expressions, which are found by tag rather than id. Slots 4 to 16 are
        // id-only views, so mapBindings is asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_receiving_account_title, 4);
        sViewsWithIds.put(R.id.tv_receiving_account, 5);
        sViewsWithIds.put(R.id.tv_receiving_account_code, 6);
        sViewsWithIds.put(R.id.tv_not_account, 7);
        sViewsWithIds.put(R.id.barrier_bottom, 8);
        sViewsWithIds.put(R.id.cl_withdrawal_amount, 9);
        sViewsWithIds.put(R.id.tv_withdrawal_amount_title, 10);
        sViewsWithIds.put(R.id.tv_withdrawal_amount_unit, 11);
        sViewsWithIds.put(R.id.v_withdrawal_amount_line, 12);
        sViewsWithIds.put(R.id.tv_withdrawal_amount_all, 13);
        sViewsWithIds.put(R.id.web_order_notice_content, 14);
        sViewsWithIds.put(R.id.ll_save, 15);
        sViewsWithIds.put(R.id.tv_withdrawal, 16);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etWithdrawalAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.money.get()
            //         is viewModel.money.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWithdrawalAmount);
            // localize variables for thread safety
            com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMoneyJavaLangObjectNull = (viewModel.money) != (null);
                if (viewModelMoneyJavaLangObjectNull) {




                    viewModel.money.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Does for the tip text and viewModel.minMoney what the amount listener does for money; a null
     * model or null minMoney field drops the change.
     */
    private androidx.databinding.InverseBindingListener tvWithdrawalTipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.minMoney.get()
            //         is viewModel.minMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWithdrawalTip);
            // localize variables for thread safety
            com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.minMoney != null
            boolean viewModelMinMoneyJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMinMoneyJavaLangObjectNull = (viewModel.minMoney) != (null);
                if (viewModelMinMoneyJavaLangObjectNull) {




                    viewModel.minMoney.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // State
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.balanceTipText
        flag 2 (0x4L): viewModel.minMoney
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentWithdrawalWechatpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 17 slots described by sViewsWithIds
        // and the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalWechatpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the count of observable fields watched (money, balanceTipText and minMoney).
        // The slot order follows the parent's parameters; for example, bindings[1] is the edit
        // text, bindings[2] is the balance text and bindings[3] is the tip text.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.webkit.WebView) bindings[14]
            );
        // Clears the layout tags that mapBindings used to locate the bound views, now that the
        // references are held here.
        this.etWithdrawalAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWithdrawalAmountBalance.setTag(null);
        this.tvWithdrawalTip.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on the same view
        // returns this instance.
        setRootTag(root);
        // Makes the first executeBindings fill every view and attach both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the single 0x10 bit. Every mask in executeBindings
                // includes 0x10, so every section runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings for later instead of running it now, so several changes before
        // the next frame are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view may still show a stale value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c. Swapping the model therefore
            // re-reads all three fields and moves all three observer registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration in executeBindings. Returning
        // true makes the base class request a rebind, while unknown ids return false and cause
        // none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBalanceTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMinMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // ObservableField.set notifies with BR._all, so only whole-value changes mark the money
        // bit; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceTipText(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMinMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceTipText1 = null;
        java.lang.String viewModelMoney = null;
        java.lang.String viewModelMinMoney2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMinMoney1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceTipText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney1 = null;
        com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; when none is set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined. For example, after only setViewModel the flags
            // are 0x8, and 0x8 & 0x19 = 0x8, so money is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney1 = viewModel.money;
                    }
                    // Moves the observer for id 0 to the current money field, or drops it when
                    // that field is null, so later set calls reach onFieldChange case 0.
                    updateRegistration(0, viewModelMoney1);

                    // With a null model or a null field, viewModelMoney stays null and the edit
                    // text is given null text.
                    if (viewModelMoney1 != null) {
                        // read viewModel.money.get()
                        viewModelMoney = viewModelMoney1.get();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2: invalidate-all, a new model or a balanceTipText change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceTipText
                        viewModelBalanceTipText = viewModel.balanceTipText;
                    }
                    updateRegistration(1, viewModelBalanceTipText);

                    if (viewModelBalanceTipText != null) {
                        // read viewModel.balanceTipText.get()
                        viewModelBalanceTipText1 = viewModelBalanceTipText.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4: invalidate-all, a new model or a minMoney change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minMoney
                        viewModelMinMoney1 = viewModel.minMoney;
                    }
                    updateRegistration(2, viewModelMinMoney1);

                    if (viewModelMinMoney1 != null) {
                        // read viewModel.minMoney.get()
                        viewModelMinMoney2 = viewModelMinMoney1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text has not changed, so a
            // value just written by the inverse listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWithdrawalAmount, viewModelMoney);
        }
        // Runs only on the 0x10 bit. setTextWatcher replaces the watcher it set before, so
        // repeated invalidateAll calls do not stack listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWithdrawalAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWithdrawalAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWithdrawalTip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWithdrawalTipandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawalAmountBalance, viewModelBalanceTipText1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawalTip, viewModelMinMoney2);
        }
    }
}
