/*
 * Gives typed access to the search screen's views: the toolbar container and the included toolbar
 * binding, an AppCompatEditText, a TextView, a RecyclerView and the root LinearLayoutCompat. The
 * static inflate and bind methods look up R.layout.activity_search and leave construction to
 * ViewDataBinding, which returns the implementing binding with every field filled. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.databinding.ComToolbarBinding;
import com.example.malllibrary.R;

/**
 * Binding for R.layout.activity_search: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Filled from slot 3 of the bindings array in ActivitySearchBindingImpl, found by the et_search
   * id.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Binding of the included toolbar layout, not a View; its own fields expose the toolbar views.
   */
  @NonNull
  public final ComToolbarBinding inclToolbar;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearchConfirm;

  /**
   * Arguments follow field order, not slot order: ActivitySearchBindingImpl passes slots 1, 3, 2,
   * 0, 5, 4.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, AppCompatEditText etSearch, ComToolbarBinding inclToolbar,
      LinearLayoutCompat main, RecyclerView recyclerView, TextView tvSearchConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.etSearch = etSearch;
    this.inclToolbar = inclToolbar;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvSearchConfirm = tvSearchConfirm;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds an already inflated activity_search root view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
