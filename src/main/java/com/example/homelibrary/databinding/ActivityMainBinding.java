/*
 * Binds R.layout.activity_main to typed fields for the fragment container, the tab strip and the
 * root. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, while
 * bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). MainActivity adds its tab items into llTab and pads main
 * with the system bar insets.
 */
package com.example.homelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.homelibrary.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Holds the view with id R.id.fragment, which MainActivity's fragment transactions add pages
   * into.
   */
  @NonNull
  public final FrameLayout fragment;

  /**
   * Each addTab call in MainActivity inflates one tab item and attaches it here, in call order.
   */
  @NonNull
  public final LinearLayout llTab;

  /**
   * The root view; MainActivity sets its padding from the system bar insets.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete class passes
   * 0.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, LinearLayout llTab, LinearLayoutCompat main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.llTab = llTab;
    this.main = main;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; a null root also means no
    // parent layout params are applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_main, because the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
