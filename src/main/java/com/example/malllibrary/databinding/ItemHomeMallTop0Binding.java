/*
 * Provides static inflate and bind factories for the item_home_mall_top_0 layout, whose binding
 * exposes no view fields. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass
 * R.layout.item_home_mall_top_0 to ViewDataBinding's inflateInternal or bind and cast the result.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.malllibrary.R;

/**
 * Binding for R.layout.item_home_mall_top_0: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ItemHomeMallTop0Binding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the local field count; no view arguments are passed,
   * because no child views are exposed.
   */
  public ItemHomeMallTop0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeMallTop0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only lends
    // layout parameters, and a null root lends none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMallTop0Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMallTop0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMallTop0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always targets item_home_mall_top_0, so the returned object can be cast to this
    // type.
    return ViewDataBinding.<ItemHomeMallTop0Binding>inflateInternal(inflater, R.layout.item_home_mall_top_0, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMallTop0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMallTop0Binding>inflateInternal(inflater, R.layout.item_home_mall_top_0, null, false, component);
  }

  @Deprecated
  public static ItemHomeMallTop0Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_home_mall_top_0.
    return (ItemHomeMallTop0Binding)bind(component, view, R.layout.item_home_mall_top_0);
  }
}
