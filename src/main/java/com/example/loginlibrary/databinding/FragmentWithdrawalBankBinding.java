/*
 * Declares the typed handle for the bank withdrawal layout. It holds the view model and public
 * references to the layout's views, and offers static inflate and bind helpers that go through the
 * data binding library with the fragment_withdrawal_bank layout id. A concrete subclass supplies
 * setViewModel and the binding logic; the constructor here only stores the views it is handed.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.example.loginlibrary.R;
import com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel;

public abstract class FragmentWithdrawalBankBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected WithdrawalViewModel mViewModel;
    @NonNull
    public final ConstraintLayout clWithdrawalAmount;
    @NonNull
    public final AppCompatEditText etWithdrawalAmount;
    @NonNull
    public final AppCompatImageView ivBankIcon;
    @NonNull
    public final LinearLayoutCompat llSave;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final TextView tvReceivingAccountTitle;
    @NonNull
    public final TextView tvWithdrawal;
    @NonNull
    public final TextView tvWithdrawalAmountAll;
    @NonNull
    public final TextView tvWithdrawalAmountBalance;
    @NonNull
    public final TextView tvWithdrawalAmountTitle;
    @NonNull
    public final TextView tvWithdrawalAmountUnit;
    @NonNull
    public final TextView tvWithdrawalTip;
    @NonNull
    public final View vWithdrawalAmountLine;
    @NonNull
    public final WebView webOrderNoticeContent;

    /**
     * localFieldCount is the number of observable slots the subclass watches. Each view argument
     * is stored unchanged in the final field of the same name.
     */
    public FragmentWithdrawalBankBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clWithdrawalAmount
        , @NonNull androidx.appcompat.widget.AppCompatEditText etWithdrawalAmount
        , @NonNull androidx.appcompat.widget.AppCompatImageView ivBankIcon
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat llSave
        , @NonNull android.widget.TextView tvBankAccount
        , @NonNull android.widget.TextView tvReceivingAccountTitle
        , @NonNull android.widget.TextView tvWithdrawal
        , @NonNull android.widget.TextView tvWithdrawalAmountAll
        , @NonNull android.widget.TextView tvWithdrawalAmountBalance
        , @NonNull android.widget.TextView tvWithdrawalAmountTitle
        , @NonNull android.widget.TextView tvWithdrawalAmountUnit
        , @NonNull android.widget.TextView tvWithdrawalTip
        , @NonNull android.view.View vWithdrawalAmountLine
        , @NonNull android.webkit.WebView webOrderNoticeContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clWithdrawalAmount = clWithdrawalAmount;
        this.etWithdrawalAmount = etWithdrawalAmount;
        this.ivBankIcon = ivBankIcon;
        this.llSave = llSave;
        this.tvBankAccount = tvBankAccount;
        this.tvReceivingAccountTitle = tvReceivingAccountTitle;
        this.tvWithdrawal = tvWithdrawal;
        this.tvWithdrawalAmountAll = tvWithdrawalAmountAll;
        this.tvWithdrawalAmountBalance = tvWithdrawalAmountBalance;
        this.tvWithdrawalAmountTitle = tvWithdrawalAmountTitle;
        this.tvWithdrawalAmountUnit = tvWithdrawalAmountUnit;
        this.tvWithdrawalTip = tvWithdrawalTip;
        this.vWithdrawalAmountLine = vWithdrawalAmountLine;
        this.webOrderNoticeContent = webOrderNoticeContent;
    }

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public WithdrawalViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel ViewModel);

    /**
     * Delegates to the four-argument form, using the default component held by DataBindingUtil.
     */
    @NonNull
    public static FragmentWithdrawalBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view group itself.
     */
    @NonNull
    public static FragmentWithdrawalBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view that is already inflated, using the default component.
     */
    public static FragmentWithdrawalBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWithdrawalBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_withdrawal_bank and returns its binding. When
        // attachToRoot is true and root is non-null, the inflated view is added to root.
        return androidx.databinding.ViewDataBinding.<FragmentWithdrawalBankBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_bank, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentWithdrawalBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false means layout params from a parent are not
        // applied.
        return androidx.databinding.ViewDataBinding.<FragmentWithdrawalBankBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_bank, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentWithdrawalBankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of a fragment_withdrawal_bank layout; the result is
        // cast to this binding type.
        return (FragmentWithdrawalBankBinding)bind(bindingComponent, view, R.layout.fragment_withdrawal_bank);
    }
}
