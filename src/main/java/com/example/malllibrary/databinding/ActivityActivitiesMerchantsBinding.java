/*
 * Declares the typed view holder for the activity_activities_merchants layout: the root
 * LinearLayoutCompat, the toolbar container, the nested toolbar binding and the RecyclerView. The
 * static inflate and bind methods go through ViewDataBinding, and a subclass supplies the located
 * views through this constructor.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.databinding.ComToolbarBinding;
import com.example.malllibrary.R;

public abstract class ActivityActivitiesMerchantsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Holds the binding of the included toolbar layout rather than a View, and its own fields reach
   * the toolbar's views.
   */
  @NonNull
  public final ComToolbarBinding inclToolbar;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the views it is given. Locating them in the inflated tree happens before this
   * call.
   */
  public ActivityActivitiesMerchantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbar, ComToolbarBinding inclToolbar,
      LinearLayoutCompat main, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.inclToolbar = inclToolbar;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses DataBindingUtil's default component so callers need not pass one. attachToRoot behaves as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityActivitiesMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivitiesMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivitiesMerchantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivitiesMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this always inflates activity_activities_merchants whatever
    // the caller passes.
    return ViewDataBinding.<ActivityActivitiesMerchantsBinding>inflateInternal(inflater, R.layout.activity_activities_merchants, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityActivitiesMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivitiesMerchantsBinding>inflateInternal(inflater, R.layout.activity_activities_merchants, null, false, component);
  }

  @Deprecated
  public static ActivityActivitiesMerchantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes the view's tree came from this layout.
    return (ActivityActivitiesMerchantsBinding)bind(component, view, R.layout.activity_activities_merchants);
  }
}
