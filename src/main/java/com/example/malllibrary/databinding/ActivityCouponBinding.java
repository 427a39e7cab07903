/*
 * Declares the typed view holder for the activity_coupon layout: the root ConstraintLayout, a
 * toolbar container with a Toolbar and a title, a TabLayout with a ViewPager2, a rules TextView
 * and a Guideline. Every static inflate and bind overload ends in a ViewDataBinding call fixed to
 * R.layout.activity_coupon, and a subclass passes the located views to the constructor.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.malllibrary.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * A Guideline only positions its siblings in the ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already found, and this constructor only stores them in final fields.
   */
  public ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, Guideline guide1, ConstraintLayout main, TabLayout tabLayout,
      Toolbar toolbar, TextView tvRules, AppCompatTextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.guide1 = guide1;
    this.main = main;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvRules = tvRules;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot follows LayoutInflater
    // semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every caller gets activity_coupon.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose tree came from activity_coupon.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
