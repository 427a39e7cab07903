/*
 * Typed view holder for the activity_game_service_status layout: a toolbar container, the included
 * toolbar's own binding, the root LinearLayout and a RecyclerView. The static inflate and bind
 * overloads give the layout id to the ViewDataBinding helpers, which build the concrete subclass;
 * the component-less overloads substitute DataBindingUtil's default component. The constructor
 * stores what it receives in public final fields, so inclToolbar holds a ComToolbarBinding object,
 * not a view.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.databinding.ComToolbarBinding;
import com.example.loginlibrary.R;

/**
 * Binding for R.layout.activity_game_service_status: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ActivityGameServiceStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * This is a nested binding rather than a view; the toolbar's views are reached through its own
   * fields.
   */
  @NonNull
  public final ComToolbarBinding inclToolbar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow alphabetical field order. _localFieldCount sizes the parent's table of
   * observed fields, one entry per tracked object, such as the included binding.
   */
  public ActivityGameServiceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, ComToolbarBinding inclToolbar, LinearLayout main,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.inclToolbar = inclToolbar;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityGameServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameServiceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with default layout params.
    return ViewDataBinding.<ActivityGameServiceStatusBinding>inflateInternal(inflater, R.layout.activity_game_service_status, null, false, component);
  }

  @NonNull
  public static ActivityGameServiceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameServiceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameServiceStatusBinding>inflateInternal(inflater, R.layout.activity_game_service_status, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree rather than inflating a new one.
   */
  public static ActivityGameServiceStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameServiceStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_game_service_status, because the result is cast to this type.
    return (ActivityGameServiceStatusBinding)bind(component, view, R.layout.activity_game_service_status);
  }
}
