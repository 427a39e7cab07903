/*
 * Gives typed access to the three TextViews of the item_withdrawal_record layout, for status,
 * amount and time. It builds the binding by inflating that layout or by binding a view inflated
 * from it. The short overloads add DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated ones. Those pass R.layout.item_withdrawal_record to ViewDataBinding.inflateInternal
 * or bind. The subclass supplies the three views to the constructor once, and the fields are final
 * from then on.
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

/**
 * Binding for R.layout.item_withdrawal_record: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemWithdrawalRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalTime;

  /**
   * Takes the views in alphabetical order (status, amount, time), not in the order their ids are
   * mapped to slots.
   */
  public ItemWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus, TextView tvWithdrawalAmount, TextView tvWithdrawalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalTime = tvWithdrawalTime;
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes that need one are not resolved, and the view
    // stays detached.
    return ViewDataBinding.<ItemWithdrawalRecordBinding>inflateInternal(inflater, R.layout.item_withdrawal_record, null, false, component);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawalRecordBinding>inflateInternal(inflater, R.layout.item_withdrawal_record, root, attachToRoot, component);
  }

  public static ItemWithdrawalRecordBinding bind(@NonNull View view) {
    // Defaults the component to the one set with DataBindingUtil.setDefaultComponent, which is
    // null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_withdrawal_record, because the result is cast to this type.
    return (ItemWithdrawalRecordBinding)bind(component, view, R.layout.item_withdrawal_record);
  }
}
