/*
 * Abstract data-binding class for the add-receiving-account layout. It exposes eleven views: a
 * toolbar area, two text labels, three option texts, a barrier and a `FragmentContainerView`. Its
 * static factories fill in `DataBindingUtil.getDefaultComponent()` when no component is given.
 * They then go through `inflateInternal` or `bind` with
 * `R.layout.activity_add_a_receiving_account`. A concrete subclass supplies the views to the
 * constructor after finding them in the inflated tree, and every field is assigned exactly once.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.loginlibrary.R;

public abstract class ActivityAddAReceivingAccountBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWechatpay;

  /**
   * Stores views in parameter order. The order is alphabetical by field name, not the order of the
   * views in the layout, so callers must follow the signature. Six parameters are `TextView`, and
   * the compiler cannot catch swaps among them.
   */
  public ActivityAddAReceivingAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, ConstraintLayout clToolbar,
      FragmentContainerView fragment, ConstraintLayout main, Toolbar toolbar, TextView tv1,
      TextView tv2, TextView tvAlipay, TextView tvBank, AppCompatTextView tvTitle,
      TextView tvWechatpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.clToolbar = clToolbar;
    this.fragment = fragment;
    this.main = main;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAlipay = tvAlipay;
    this.tvBank = tvBank;
    this.tvTitle = tvTitle;
    this.tvWechatpay = tvWechatpay;
  }

  /**
   * `root` supplies the parent; `attachToRoot` chooses whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityAddAReceivingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached and without a parent.
   */
  @NonNull
  public static ActivityAddAReceivingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given view must be the root of this layout, since the layout id below decides which
   * binding is created.
   */
  @NonNull
  public static ActivityAddAReceivingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAReceivingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout id and casts the result to this binding type.
    return ViewDataBinding.<ActivityAddAReceivingAccountBinding>inflateInternal(inflater, R.layout.activity_add_a_receiving_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddAReceivingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAReceivingAccountBinding>inflateInternal(inflater, R.layout.activity_add_a_receiving_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddAReceivingAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if `bind` builds the binding registered for this layout id.
    return (ActivityAddAReceivingAccountBinding)bind(component, view, R.layout.activity_add_a_receiving_account);
  }
}
