/*
 * Implements the bank withdrawal binding. The view model's money, balanceTipText and minMoney
 * observable strings feed the amount edit text, the balance text and the tip text. Model changes
 * become bits in mDirtyFlags and a rebind request; executeBindings consumes those bits and
 * refreshes only the affected views, re-registering listeners on the current fields. Text watchers
 * on the amount and tip views write user edits back into money and minMoney, so edits and model
 * updates travel in both directions.
 */
package com.example.loginlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.loginlibrary.BR;
import com.example.loginlibrary.R;

public class FragmentWithdrawalBankBindingImpl extends FragmentWithdrawalBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts need their own bindings here.
        sIncludes = null;
        // Id-to-slot table for mapBindings: slots 4 to 14 are found by view id. Slots 0 to 3
        // (root, amount edit text, balance text, tip text) are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_receiving_account_title, 4);
        sViewsWithIds.put(R.id.iv_bank_icon, 5);
        sViewsWithIds.put(R.id.tv_bank_account, 6);
        sViewsWithIds.put(R.id.cl_withdrawal_amount, 7);
        sViewsWithIds.put(R.id.tv_withdrawal_amount_title, 8);
        sViewsWithIds.put(R.id.tv_withdrawal_amount_unit, 9);
        sViewsWithIds.put(R.id.v_withdrawal_amount_line, 10);
        sViewsWithIds.put(R.id.tv_withdrawal_amount_all, 11);
        sViewsWithIds.put(R.id.web_order_notice_content, 12);
        sViewsWithIds.put(R.id.ll_save, 13);
        sViewsWithIds.put(R.id.tv_withdrawal, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etWithdrawalAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Invoked after the amount text changes, through the watcher set up in executeBindings.
        // The edit is discarded when the view model or its money field is null.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.money
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWithdrawalAmount);
            // viewModel.money
            androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel viewModel = mViewModel;


            // Without a view model the text has nowhere to go, so the listener returns without
            // effect.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMoney = viewModel.money;

                boolean viewModelMoneyJavaLangObjectNull = false;



                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {




                    // The set reaches the slot-0 registration, so onChangeViewModelMoney raises
                    // bit 0x1 and requests a rebind.
                    viewModelMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the tip text view into viewModel.minMoney. It follows the same null checks as
     * the amount listener.
     */
    private androidx.databinding.InverseBindingListener tvWithdrawalTipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.minMoney
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWithdrawalTip);
            // viewModel.minMoney
            androidx.databinding.ObservableField<java.lang.String> viewModelMinMoney = null;
            // viewModel.minMoney != null
            boolean viewModelMinMoneyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMinMoney = viewModel.minMoney;

                viewModelMinMoneyJavaLangObjectNull = (viewModelMinMoney) != (null);
                if (viewModelMinMoneyJavaLangObjectNull) {




                    // Notifies the slot-2 registration; onChangeViewModelMinMoney raises bit 0x4
                    // and the tip text is re-set from minMoney on the next pass.
                    viewModelMinMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentWithdrawalBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: the tagged slots 0 to 3 plus id slots 4 to 14 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots (0 money, 1 balanceTipText, 2 minMoney). The views are passed in
        // the parent constructor's parameter order, each taken from its mapped slot.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.webkit.WebView) bindings[12]
            );
        // Clears the binding tags now that these views have been located.
        this.etWithdrawalAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWithdrawalAmountBalance.setTag(null);
        this.tvWithdrawalTip.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Forces a complete first pass: all texts set and both watchers installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough, because 0x10 & 0x19, 0x10 & 0x1a and 0x10 & 0x1c are
                // each nonzero. It is also the only bit that installs the watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; the lock guards against concurrent
            // flag updates.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel variable; any other id is reported back as not set.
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
        // A null view model is allowed; the next pass then writes null into all three texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside every field mask, so the new model's three fields are all
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several changes can collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration ids in executeBindings; unknown slots return false
        // and cause no rebind.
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
        // Only a BR._all notification, as ObservableField.set sends, raises bit 0x1; returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceTipText(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceTipText, int fieldId) {
        // Bit 0x2 feeds only the 0x1a mask, so just the balance text is touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMinMoney, int fieldId) {
        // Bit 0x4 feeds only the 0x1c mask, so just the tip text is touched.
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
        // Snapshot and reset happen atomically, so bits set mid-pass survive for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceTipText = null;
        com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMinMoney = null;
        java.lang.String viewModelBalanceTipTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMinMoneyGet = null;

        // Skip all reads when none of the five bits (0x1f) is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10. For example, a balance-only change (0x2) gives 0x2 & 0x19 =
            // 0, so money is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    // Re-registration, even with null, moves slot 0 to the current field and
                    // detaches the listener from any field of an earlier view model.
                    updateRegistration(0, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }
            // 0x1a = 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceTipText
                        viewModelBalanceTipText = viewModel.balanceTipText;
                    }
                    updateRegistration(1, viewModelBalanceTipText);


                    if (viewModelBalanceTipText != null) {
                        // read viewModel.balanceTipText.get()
                        viewModelBalanceTipTextGet = viewModelBalanceTipText.get();
                    }
            }
            // 0x1c = 0x4 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minMoney
                        viewModelMinMoney = viewModel.minMoney;
                    }
                    updateRegistration(2, viewModelMinMoney);


                    if (viewModelMinMoney != null) {
                        // read viewModel.minMoney.get()
                        viewModelMinMoneyGet = viewModelMinMoney.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Null from a missing model or field clears the amount text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWithdrawalAmount, (java.lang.CharSequence)viewModelMoneyGet);
        }
        // Only invalidateAll sets 0x10 in this class, so watchers are installed once per full
        // invalidation and not on view model swaps.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWithdrawalAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWithdrawalAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWithdrawalTip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWithdrawalTipandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawalAmountBalance, (java.lang.CharSequence)viewModelBalanceTipTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawalTip, (java.lang.CharSequence)viewModelMinMoneyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.balanceTipText
        flag 2 (0x4L): viewModel.minMoney
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
