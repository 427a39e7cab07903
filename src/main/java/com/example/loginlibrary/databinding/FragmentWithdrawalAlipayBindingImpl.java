/*
 * Binds a WithdrawalViewModel to the inflated Alipay withdrawal layout and keeps three text views
 * in step with the model's money, balanceTipText and minMoney observable fields. Setters and field
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the same lock, then re-reads only the fields whose bits are set. The
 * amount edit text and the tip text view also carry watchers that push edited text back into money
 * and minMoney, so those two bindings run both ways. Construction maps the view tree once and then
 * invalidates everything, so the first pass fills every view.
 */
package com.example.loginlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.loginlibrary.BR;
import com.example.loginlibrary.R;

public class FragmentWithdrawalAlipayBindingImpl extends FragmentWithdrawalAlipayBinding  {

    /**
     * Null, so mapBindings has no included sub-layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: slots 4 to 16 are found by
        // id. Slots 0 to 3 (root, amount edit text, balance text, tip text) are located through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etWithdrawalAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the watcher that executeBindings installs on etWithdrawalAmount. If either
        // the view model or its money field is null, the typed text is simply dropped and nothing
        // is created to hold it.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.money
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWithdrawalAmount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.money
            androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
            // viewModel
            com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel viewModel = mViewModel;


            // Without a bound view model there is nowhere to store the edit, so the whole
            // write-back is skipped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMoney = viewModel.money;

                boolean viewModelMoneyJavaLangObjectNull = false;



                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {




                    // Setting the field notifies the listener registered under slot 0, so
                    // onChangeViewModelMoney marks bit 0x1 and a rebind follows.
                    viewModelMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for the tip text view, targeting viewModel.minMoney, which
     * executeBindings registers under slot 2.
     */
    private androidx.databinding.InverseBindingListener tvWithdrawalTipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.minMoney
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWithdrawalTip);
            // viewModel.minMoney
            androidx.databinding.ObservableField<java.lang.String> viewModelMinMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMinMoney = viewModel.minMoney;

                boolean viewModelMinMoneyJavaLangObjectNull = false;



                viewModelMinMoneyJavaLangObjectNull = (viewModelMinMoney) != (null);
                if (viewModelMinMoneyJavaLangObjectNull) {




                    // This notifies slot 2, so onChangeViewModelMinMoney sets bit 0x4 and the tip
                    // view is refreshed from minMoney on the next pass.
                    viewModelMinMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns an array of 17 slots, indexed as in
     * sViewsWithIds plus the tagged slots 0 to 3; the private constructor unpacks it.
     */
    public FragmentWithdrawalAlipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalAlipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots and matches ids 0 to 2 used by
        // updateRegistration and onFieldChange. Views follow in the parent's parameter order, each
        // cast from its slot in the bindings array.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.webkit.WebView) bindings[14]
            );
        // The tags on the four tagged views only served to locate them, so they are cleared once
        // found.
        this.etWithdrawalAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWithdrawalAmountBalance.setTag(null);
        this.tvWithdrawalTip.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starting with invalidateAll makes the first executeBindings pass set all three texts and
        // install both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet it lies inside each mask tested in executeBindings
                // (0x10 & 0x19 = 0x10, and likewise for 0x1a and 0x1c), so every field is re-read.
                // It is also the only bit that installs the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is set; the read is locked because setters and field
        // callbacks change the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside all three field masks (0x19, 0x1a, 0x1c), so swapping the view
            // model re-reads and re-registers money, balanceTipText and minMoney together. A null
            // view model leaves all three texts null on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's viewModel property hear of the swap before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is money, 1
        // is balanceTipText and 2 is minMoney. Any other slot is ignored and reports no change.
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
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks bit 0x1.
        // Returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceTipText(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceTipText, int fieldId) {
        // Marks bit 0x2, which only the 0x1a mask picks up, so just the balance text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMinMoney, int fieldId) {
        // Marks bit 0x4, picked up only by the 0x1c mask that refreshes the tip text.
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
        // Flags are copied and reset in one locked step, so changes that arrive during the pass
        // set fresh bits and trigger another pass rather than being lost.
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

        // 0x1f spans all five flag bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Money is read when its own bit, the view model bit or the full-refresh bit is set:
            // 0x19 = 0x1 | 0x8 | 0x10. For example, after only setViewModel the flags are 0x8, and
            // 0x8 & 0x19 = 0x8, so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    // Registering even a null field moves the slot-0 listener onto the current
                    // money field and drops any listener left on a field from an earlier view
                    // model.
                    updateRegistration(0, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }
            // 0x1a = 0x2 | 0x8 | 0x10, so a money-only change (0x1) skips this block.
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
            // 0x1c = 0x4 | 0x8 | 0x10, covering minMoney, a new view model and a full refresh.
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

            // A null value, whether from a missing view model or a missing field, clears the edit
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWithdrawalAmount, (java.lang.CharSequence)viewModelMoneyGet);
        }
        // Watchers are attached only when the full-refresh bit is set, which in this class only
        // invalidateAll does. setViewModel alone leaves the existing watchers in place.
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
