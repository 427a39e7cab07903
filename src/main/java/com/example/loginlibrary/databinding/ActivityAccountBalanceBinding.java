/*
 * Abstract data-binding class for the account balance layout. It holds final references to nine
 * views of that layout and offers static factories that inflate or bind it. The non-deprecated
 * `inflate` and `bind` overloads fill in `DataBindingUtil.getDefaultComponent()` and delegate to
 * the deprecated overloads that take an explicit component. Those deprecated overloads pass
 * `R.layout.activity_account_balance` to `ViewDataBinding`. A concrete subclass finds each view
 * and hands them all to the constructor, which assigns every field once.
 */
package com.example.loginlibrary.databinding;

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

import com.example.loginlibrary.R;

public abstract class ActivityAccountBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWithdrawalRecords;

  /**
   * Forwards the component, root and local field count to `ViewDataBinding`, then stores the
   * views. Four arguments share type `TextView`, so swapping `tvBalance` and `tvCurrency` at the
   * call site would compile and silently mislabel the views.
   */
  public ActivityAccountBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, LinearLayoutCompat main, RecyclerView recyclerView, Toolbar toolbar,
      TextView tvBalance, TextView tvCurrency, AppCompatTextView tvTitle, TextView tvWithdrawal,
      TextView tvWithdrawalRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.main = main;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
    this.tvTitle = tvTitle;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawalRecords = tvWithdrawalRecords;
  }

  /**
   * `root` gives the inflated layout its parent and layout params. `attachToRoot` decides whether
   * the result is also added to `root`.
   */
  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument component overload.
   */
  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree. The view must come from the account balance layout,
   * because the layout id passed below selects which binding is built.
   */
  @NonNull
  public static ActivityAccountBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout id and returns its binding, cast here to this type.
    return ViewDataBinding.<ActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_account_balance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_account_balance, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on `bind` producing the binding registered for this layout id.
    return (ActivityAccountBalanceBinding)bind(component, view, R.layout.activity_account_balance);
  }
}
