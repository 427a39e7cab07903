/*
 * Implements two-way binding between etName and the username of the bound OtherAccountBean.
 * setData sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full
 * pass. executeBindings snapshots and clears the flags under the lock, writes the username into
 * etName when either bit is set, and attaches the text-change listener only on a full pass. When
 * the user edits etName, the listener reads the text and calls setUsername on whichever bean mData
 * holds at that moment.
 */
package com.example.loginlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.loginlibrary.BR;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.OtherAccountBean;

public class FragmentWechatpayBindingImpl extends FragmentWechatpayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the tagged views follow it, so the ids start at 2.
        sViewsWithIds = new SparseIntArray();
        // etName is not listed because it carries a binding tag that fixes it at slot 1; the ids
        // here fill slots 2 to 4.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_account_notice, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etName's text back to data.username
            java.lang.String nameText = TextViewBindingAdapter.getTextString(etName);
            OtherAccountBean data = mData;
            // With no bean set, the edited text is dropped rather than stored anywhere.
            if (data != null) {
                data.setUsername(nameText);
            }
        }
    };

    public FragmentWechatpayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, etName, then the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWechatpayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // etName and the root LinearLayout had binding tags, so both are cleared before setRootTag
        // records this binding on the root.
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-pass bit: it makes the next executeBindings both set the text and
            // attach the listener.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A variable of another type throws ClassCastException here; any other id returns
            // false and stores nothing.
            setData((OtherAccountBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable OtherAccountBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a queued full pass: data set before the first pass turns 0x2 into 0x3, so
            // text and listener are still both applied.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding react to the data property changing.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setData arriving during this pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtherAccountBean data = mData;
        java.lang.String dataUsername = null;

        // Mask 0x3 covers both bits: after setData alone the flags are 0x1 and only the text is
        // rewritten; after invalidateAll they are 0x2 and text plus listener are applied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.username
                    dataUsername = data.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean yields null text; setText leaves the view alone when the text is
            // unchanged, which keeps the write-back listener from looping.
            TextViewBindingAdapter.setText(this.etName, dataUsername);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Skipped when only setData ran, since 0x1 & 0x2 is 0.
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
