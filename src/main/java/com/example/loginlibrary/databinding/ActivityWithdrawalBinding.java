/*
 * Exposes the withdrawal layout's views as typed public fields: a toolbar and its title, four
 * selectable text views, and a FrameLayout container. It offers static factories that inflate
 * R.layout.activity_withdrawal or bind a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call the
 * library's inflateInternal or bind. Fields are final and set once, only through the constructor.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.activity_withdrawal: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * A container view; whatever it hosts is added by code that uses this binding.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatpay;

  /**
   * Parameters follow alphabetical field order, clToolbar first and tvWechatpay last, and a
   * subclass must pass each view in that order, already cast to the field type.
   */
  public ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, FrameLayout fragment, LinearLayout main, Toolbar toolbar,
      TextView tvAlipay, TextView tvBank, TextView tvTitle, TextView tvWechatpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.fragment = fragment;
    this.main = main;
    this.toolbar = toolbar;
    this.tvAlipay = tvAlipay;
    this.tvBank = tvBank;
    this.tvTitle = tvTitle;
    this.tvWechatpay = tvWechatpay;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with attachToRoot false inflates a detached tree, so the caller attaches the
    // returned root itself.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  public static ActivityWithdrawalBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_withdrawal, because the result is cast to this type.
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}
