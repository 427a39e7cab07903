/*
 * Abstract binding for fragment_withdrawal_alipay. It holds the withdrawal form's views (the
 * amount input, the balance and account texts, a save container and a WebView) together with a
 * bindable WithdrawalViewModel. A subclass passes the views in by position and supplies
 * setViewModel, the only path shown for assigning mViewModel; getViewModel just reads it. Every
 * inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with the same layout
 * id, using DataBindingUtil's default component when the caller gives none.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;
import com.example.loginlibrary.ui.receivingaccount.WithdrawalViewModel;

/**
 * Abstract binding for fragment_withdrawal_alipay. Every view field is final and set once in
 * the constructor. The concrete subclass owns setViewModel and the rebinding logic.
 */
public abstract class FragmentWithdrawalAlipayBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a virtual helper that positions other views and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout clWithdrawalAmount;

  @NonNull
  public final AppCompatEditText etWithdrawalAmount;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final TextView tvNotAccount;

  @NonNull
  public final TextView tvReceivingAccount;

  @NonNull
  public final TextView tvReceivingAccountCode;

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

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vWithdrawalAmountLine;

  @NonNull
  public final WebView webOrderNoticeContent;

  @Bindable
  protected WithdrawalViewModel mViewModel;

  /**
   * The views follow _localFieldCount in a fixed order, each stored in the field of the same name.
   * A subclass that passes them in another order would put views in the wrong fields, and the
   * casts in it would fail at runtime.
   */
  public FragmentWithdrawalAlipayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottom, ConstraintLayout clWithdrawalAmount,
      AppCompatEditText etWithdrawalAmount, LinearLayoutCompat llSave, TextView tvNotAccount,
      TextView tvReceivingAccount, TextView tvReceivingAccountCode,
      TextView tvReceivingAccountTitle, TextView tvWithdrawal, TextView tvWithdrawalAmountAll,
      TextView tvWithdrawalAmountBalance, TextView tvWithdrawalAmountTitle,
      TextView tvWithdrawalAmountUnit, TextView tvWithdrawalTip, View vWithdrawalAmountLine,
      WebView webOrderNoticeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.clWithdrawalAmount = clWithdrawalAmount;
    this.etWithdrawalAmount = etWithdrawalAmount;
    this.llSave = llSave;
    this.tvNotAccount = tvNotAccount;
    this.tvReceivingAccount = tvReceivingAccount;
    this.tvReceivingAccountCode = tvReceivingAccountCode;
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
   * Abstract, so the concrete binding decides how the model is stored and which views get
   * refreshed.
   */
  public abstract void setViewModel(@Nullable WithdrawalViewModel viewModel);

  @Nullable
  public WithdrawalViewModel getViewModel() {
    // Null until the subclass has assigned mViewModel, so callers must allow for null.
    return mViewModel;
  }

  @NonNull
  public static FragmentWithdrawalAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This and the one-argument overload differ only in parent and attach handling. Both pass the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawalAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawalAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, always with the fragment_withdrawal_alipay layout id.
    return ViewDataBinding.<FragmentWithdrawalAlipayBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_alipay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawalAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalAlipayBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_alipay, null, false, component);
  }

  /**
   * The view must be the root of a fragment_withdrawal_alipay layout, or the cast in the
   * overload below cannot succeed.
   */
  public static FragmentWithdrawalAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalAlipayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base class returned a binding made for this layout id.
    return (FragmentWithdrawalAlipayBinding)bind(component, view, R.layout.fragment_withdrawal_alipay);
  }
}
