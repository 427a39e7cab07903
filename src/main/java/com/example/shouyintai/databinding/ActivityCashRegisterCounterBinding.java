/*
 * Typed access to the views of the activity_cash_register_counter layout. Each public final field
 * holds one view that has an id, and main holds the root. The static inflate overloads create that
 * layout, and bind wraps an existing root. Both reach ActivityCashRegisterCounterBindingImpl
 * through DataBinderMapperImpl, which supplies the views to the constructor. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.example.shouyintai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shouyintai.R;

public abstract class ActivityCashRegisterCounterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final LinearLayoutCompat llBot;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Arguments follow the field names in alphabetical order, not the layout's order. The subclass
   * picks each one out of its bindings array by slot, so the two lists must stay in step.
   */
  public ActivityCashRegisterCounterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbar, LinearLayoutCompat llBot,
      ConstraintLayout main, RecyclerView recyclerView, Toolbar toolbar, TextView tvMoney,
      TextView tvPay, AppCompatTextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.llBot = llBot;
    this.main = main;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ActivityCashRegisterCounterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashRegisterCounterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is created without being added to
    // any ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_register_counter, null, false, component);
  }

  @NonNull
  public static ActivityCashRegisterCounterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashRegisterCounterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_register_counter, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout and still carry its original tag. The mapper throws
   * IllegalArgumentException on a different tag and RuntimeException when there is none.
   */
  public static ActivityCashRegisterCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashRegisterCounterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCashRegisterCounterBinding)bind(component, view, R.layout.activity_cash_register_counter);
  }
}
