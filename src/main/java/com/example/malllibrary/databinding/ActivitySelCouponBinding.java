/*
 * Gives typed access to the coupon selection screen's views: a ConstraintLayout holding a Toolbar
 * and an AppCompatTextView, three TextViews, a RecyclerView and the root LinearLayoutCompat.
 * Unlike the search and project list bindings, it includes no shared layout, so every field is a
 * plain view. The static inflate and bind methods resolve R.layout.activity_sel_coupon and hand
 * the work to ViewDataBinding. The methods without a component argument supply DataBindingUtil's
 * default component.
 */
package com.example.malllibrary.databinding;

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

import com.example.malllibrary.R;

/**
 * Binding for R.layout.activity_sel_coupon: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ActivitySelCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Toolbar widget placed directly in this layout rather than reached through an included binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllCoupon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRules;

  /**
   * Typed as AppCompatTextView, whereas the other text fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * ActivitySelCouponBindingImpl passes 0 for _localFieldCount, since no field is observed, and
   * passes the views from slots 1, 0, 5, 2, 6, 7, 4, 3 in parameter order.
   */
  public ActivitySelCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, LinearLayoutCompat main, RecyclerView recycleView,
      Toolbar toolbar, TextView tvAllCoupon, TextView tvConfirm, TextView tvRules,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.main = main;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.tvAllCoupon = tvAllCoupon;
    this.tvConfirm = tvConfirm;
    this.tvRules = tvRules;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelCouponBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sel_coupon and returns the binding built for it.
    return ViewDataBinding.<ActivitySelCouponBinding>inflateInternal(inflater, R.layout.activity_sel_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelCouponBinding>inflateInternal(inflater, R.layout.activity_sel_coupon, null, false, component);
  }

  @Deprecated
  public static ActivitySelCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast of the base bind result relies on the layout id mapping to this type.
    return (ActivitySelCouponBinding)bind(component, view, R.layout.activity_sel_coupon);
  }
}
