/*
 * Typed access to the views of the activity_pay_end layout. The fields are a root
 * LinearLayoutCompat in main, a toolbar area, three LinearLayoutCompat panels named for proceed,
 * success and failure, and the texts and image that have ids. inflate creates the layout and bind
 * wraps an existing root. Both reach ActivityPayEndBindingImpl through DataBinderMapperImpl, which
 * fills the fields via the constructor. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.shouyintai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.shouyintai.R;

public abstract class ActivityPayEndBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clPayFailure;

  @NonNull
  public final LinearLayoutCompat clPayProceed;

  @NonNull
  public final LinearLayoutCompat clPaySuccess;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView imgPayEnd1;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvPayAgain;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvViewOrder;

  /**
   * The twelve views arrive in alphabetical field order. ActivityPayEndBindingImpl casts each one
   * from a fixed slot, so adding or renaming a view needs both lists changed together.
   */
  public ActivityPayEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clPayFailure, LinearLayoutCompat clPayProceed,
      LinearLayoutCompat clPaySuccess, ConstraintLayout clToolbar, AppCompatImageView imgPayEnd1,
      LinearLayoutCompat main, Toolbar toolbar, TextView tvLook, TextView tvPayAgain,
      TextView tvPayAmount, AppCompatTextView tvTitle, TextView tvViewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPayFailure = clPayFailure;
    this.clPayProceed = clPayProceed;
    this.clPaySuccess = clPaySuccess;
    this.clToolbar = clToolbar;
    this.imgPayEnd1 = imgPayEnd1;
    this.main = main;
    this.toolbar = toolbar;
    this.tvLook = tvLook;
    this.tvPayAgain = tvPayAgain;
    this.tvPayAmount = tvPayAmount;
    this.tvTitle = tvTitle;
    this.tvViewOrder = tvViewOrder;
  }

  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_end, null, false, component);
  }

  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_end, root, attachToRoot, component);
  }

  /**
   * Accepts only the root of an activity_pay_end layout that is still tagged
   * "layout/activity_pay_end_0". A different tag throws IllegalArgumentException.
   */
  public static ActivityPayEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper creates ActivityPayEndBindingImpl for this layout id.
    return (ActivityPayEndBinding)bind(component, view, R.layout.activity_pay_end);
  }
}
