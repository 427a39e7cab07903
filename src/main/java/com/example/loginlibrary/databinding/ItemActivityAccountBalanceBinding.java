/*
 * Holds typed references to the three text views of the account balance list item and offers
 * static factories that inflate R.layout.item_activity_account_balance or attach to an inflated
 * view of it. The overloads without a component pass DataBindingUtil's default component on to the
 * ones that call ViewDataBinding, which returns the concrete binding class for that layout.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

public abstract class ItemActivityAccountBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already cast from the subclass's bindings array; _localFieldCount is the number
   * of observable fields watched, which is 0 for this layout.
   */
  public ItemActivityAccountBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoney, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide DataBindingComponent from DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.item_activity_account_balance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ItemActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.item_activity_account_balance, null, false, component);
  }

  public static ItemActivityAccountBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityAccountBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_activity_account_balance for this cast to hold.
    return (ItemActivityAccountBalanceBinding)bind(component, view, R.layout.item_activity_account_balance);
  }
}
