/*
 * Exposes the nine views with ids in fragment_home_mall as final fields: a toolbar
 * ConstraintLayout, a FrameLayout, two AppCompatImageViews, three RecyclerViews, a
 * SwipeRefreshLayout and a TextView. Static inflate and bind methods create the binding. Those
 * without a component argument use DataBindingUtil's default component and delegate to the ones
 * that take it, which pass R.layout.fragment_home_mall to ViewDataBinding. A subclass finds the
 * views and passes them to the constructor.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.malllibrary.R;

/**
 * Binding for R.layout.fragment_home_mall: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class FragmentHomeMallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout groupCustomerService;

  @NonNull
  public final AppCompatImageView ivCustomerService;

  @NonNull
  public final AppCompatImageView ivCustomerServiceClose;

  /**
   * listView, recyclerView and tabTitle are all RecyclerViews, so only their field names tell them
   * apart.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView tabTitle;

  @NonNull
  public final TextView tvSearch;

  /**
   * The views arrive in the parameter order shown. Three RecyclerViews and two AppCompatImageViews
   * share types, so passing them in the wrong positions would compile and assign the wrong view to
   * a field.
   */
  public FragmentHomeMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, FrameLayout groupCustomerService,
      AppCompatImageView ivCustomerService, AppCompatImageView ivCustomerServiceClose,
      RecyclerView listView, RecyclerView recyclerView, SwipeRefreshLayout swipe,
      RecyclerView tabTitle, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.groupCustomerService = groupCustomerService;
    this.ivCustomerService = ivCustomerService;
    this.ivCustomerServiceClose = ivCustomerServiceClose;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
    this.tabTitle = tabTitle;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here; attachToRoot sets whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMallBinding>inflateInternal(inflater, R.layout.fragment_home_mall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<FragmentHomeMallBinding>inflateInternal(inflater, R.layout.fragment_home_mall, null, false, component);
  }

  @Deprecated
  public static FragmentHomeMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_home_mall, because the result is cast to
    // FragmentHomeMallBinding.
    return (FragmentHomeMallBinding)bind(component, view, R.layout.fragment_home_mall);
  }
}
