/*
 * Binds the add-bank screen's layout to one nullable BankListBean in both directions.
 * executeBindings copies five string properties of the bean into four edit fields and tvBankType.
 * Five inverse listeners copy each view's text back into the bean whenever it changes. The
 * constructor finds the views with mapBindings and then calls invalidateAll to schedule the first
 * pass. mDirtyFlags is guarded by synchronized(this) and marks what changed: bit 0x1 for a new
 * bean from setData, and bit 0x2 for a full invalidation. executeBindings reads and clears that
 * mask in one locked step before it touches any view.
 */
package com.example.loginlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.example.loginlibrary.BR;
import com.example.loginlibrary.R;

public class ActivityAddBankBindingImpl extends ActivityAddBankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no expression take slots 6 to 14 of the 15-slot array that
        // mapBindings fills. Slots 0 to 5, for the root and the five bound text views, are not
        // listed here.
        sViewsWithIds.put(R.id.cl_toolbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_bank_info_title, 10);
        sViewsWithIds.put(R.id.cl_bank_info, 11);
        sViewsWithIds.put(R.id.tv_order_notice_confirm, 12);
        sViewsWithIds.put(R.id.ll_save, 13);
        sViewsWithIds.put(R.id.next, 14);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etBankInfoCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.bankAccountNumber
            //         is data.setBankAccountNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankInfoCardNumber);
            // localize variables for thread safety
            // data
            com.example.loginlibrary.bean.BankListBean data = mData;
            // data != null
            boolean dataJavaLangObjectNullData = false;



            dataJavaLangObjectNullData = (data) != (null);
            if (dataJavaLangObjectNullData) {




                data.setBankAccountNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps as the card-number listener, for the name field and setUsername.
     */
    private InverseBindingListener etBankInfoNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.username
            //         is data.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankInfoName);
            // localize variables for thread safety
            // data
            com.example.loginlibrary.bean.BankListBean data = mData;
            // data != null
            boolean dataJavaLangObjectNullData = false;



            dataJavaLangObjectNullData = (data) != (null);
            if (dataJavaLangObjectNullData) {




                data.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps for the phone field and setPhoneNumber; a null bean again leaves the edit
     * recorded only in the view.
     */
    private InverseBindingListener etBankInfoPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phoneNumber
            //         is data.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankInfoPhone);
            // localize variables for thread safety
            // data
            com.example.loginlibrary.bean.BankListBean data = mData;
            // data != null
            boolean dataJavaLangObjectNullData = false;



            dataJavaLangObjectNullData = (data) != (null);
            if (dataJavaLangObjectNullData) {




                data.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps for the ID-card field and setIdentificationNumber.
     */
    private InverseBindingListener etBankInfoUserIdCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.identificationNumber
            //         is data.setIdentificationNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankInfoUserIdCard);
            // localize variables for thread safety
            // data
            com.example.loginlibrary.bean.BankListBean data = mData;
            // data != null
            boolean dataJavaLangObjectNullData = false;



            dataJavaLangObjectNullData = (data) != (null);
            if (dataJavaLangObjectNullData) {




                data.setIdentificationNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps for tvBankType and setBankName. A text watcher fires on text set from code as
     * well as typed text, so any text placed on this view is copied into the bean.
     */
    private InverseBindingListener tvBankTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.bankName
            //         is data.setBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBankType);
            // localize variables for thread safety
            // data
            com.example.loginlibrary.bean.BankListBean data = mData;
            // data != null
            boolean dataJavaLangObjectNullData = false;



            dataJavaLangObjectNullData = (data) != (null);
            if (dataJavaLangObjectNullData) {




                data.setBankName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 15-element array, one slot per located view,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The casts must follow the parameter order of the ActivityAddBankBinding constructor. The
        // 0 means no observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags on the six bound views once they are found; setRootTag then records this
        // binding on the root.
        this.etBankInfoCardNumber.setTag(null);
        this.etBankInfoName.setTag(null);
        this.etBankInfoPhone.setTag(null);
        this.etBankInfoUserIdCard.setTag(null);
        this.main.setTag(null);
        this.tvBankType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That is harmless: 0x2
                // alone still passes the 0x3 test in executeBindings, so the texts are refreshed
                // and the watchers reinstalled.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setData
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and changes nothing. A value that
        // is not a BankListBean throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.example.loginlibrary.bean.BankListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.example.loginlibrary.bean.BankListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 survives; the next pass then both refreshes the
            // texts and reinstalls the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the bean is not observed. Changes made inside BankListBean after
        // setData reach the views only on the next setData or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setData that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataUsername = null;
        java.lang.String dataBankName = null;
        java.lang.String dataBankAccountNumber = null;
        com.example.loginlibrary.bean.BankListBean data = mData;
        java.lang.String dataPhoneNumber = null;
        java.lang.String dataIdentificationNumber = null;

        // Example: after the first pass, setData leaves dirtyFlags at 0x1. Since 0x1 & 0x3 is
        // nonzero, the five texts refresh; since 0x1 & 0x2 is zero, the watchers are not added
        // again. With a null bean every string stays null, and each view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.username
                    dataUsername = data.getUsername();
                    // read data.bankName
                    dataBankName = data.getBankName();
                    // read data.bankAccountNumber
                    dataBankAccountNumber = data.getBankAccountNumber();
                    // read data.phoneNumber
                    dataPhoneNumber = data.getPhoneNumber();
                    // read data.identificationNumber
                    dataIdentificationNumber = data.getIdentificationNumber();
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    // On passes after the first, the watchers are already installed, so a text
                    // change made here also reaches the inverse listeners, which write the same
                    // value back into the bean.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankInfoCardNumber, dataBankAccountNumber);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankInfoName, dataUsername);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankInfoPhone, dataPhoneNumber);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankInfoUserIdCard, dataIdentificationNumber);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankType, dataBankName);
                }
        }
        // Only a full invalidation installs the listeners: once through the constructor and again
        // on each later invalidateAll. The before, on and after callbacks are null, so each view
        // gets only its inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankInfoCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankInfoCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankInfoName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankInfoNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankInfoPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankInfoPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankInfoUserIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankInfoUserIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBankType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBankTypeandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
