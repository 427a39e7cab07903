/*
 * Binds the empty_1 layout, which has no views with ids, so the binding carries no view fields and
 * holds only its root. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the explicit-component versions, which inflate or bind with
 * R.layout.empty_1.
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
 * Binding for R.layout.empty_1: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class Empty1Binding extends ViewDataBinding {
  /**
   * Takes no views, only the component, the root and the count of observed fields, which the
   * subclass passes as 0.
   */
  public Empty1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Empty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Empty1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Empty1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Empty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates empty_1 for the given parent; attachToRoot decides whether the new root is added to
    // that parent.
    return ViewDataBinding.<Empty1Binding>inflateInternal(inflater, R.layout.empty_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Empty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Empty1Binding>inflateInternal(inflater, R.layout.empty_1, null, false, component);
  }

  @Deprecated
  public static Empty1Binding bind(@NonNull View view, @Nullable Object component) {
    // bind expects the root of an empty_1 layout, because the result is cast to Empty1Binding.
    return (Empty1Binding)bind(component, view, R.layout.empty_1);
  }
}
