/*
 * Declares the binding type for one bank-list row, exposing four views fixed at construction and
 * no variables. Static inflate overloads hand R.layout.item_bank_list to inflateInternal, and bind
 * overloads wrap a row view already inflated from that layout. In each group the shorter forms
 * only add DataBindingUtil's default component before delegating, so one call path per group does
 * the work.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.item_bank_list: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemBankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDet;

  /**
   * The row's root card; the subclass passes its root slot here.
   */
  @NonNull
  public final CardView main;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  /**
   * The argument order must match the subclass call: ivDet, main, tvBankName, tvBankNumber; the
   * two TextView arguments can be swapped without a compile error.
   */
  public ItemBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDet, CardView main, TextView tvBankName, TextView tvBankNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDet = ivDet;
    this.main = main;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row comes back detached, so layout size attributes on its root get no parent
    // to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBankListBinding>inflateInternal(inflater, R.layout.item_bank_list, null, false, component);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the list as root with attachToRoot false keeps the row's layout params while leaving
    // the adding to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankListBinding>inflateInternal(inflater, R.layout.item_bank_list, root, attachToRoot, component);
  }

  public static ItemBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_bank_list, because the result is cast to this type.
    return (ItemBankListBinding)bind(component, view, R.layout.item_bank_list);
  }
}
