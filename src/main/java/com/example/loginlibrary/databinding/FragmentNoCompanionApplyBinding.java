/*
 * Inflates or binds the fragment_no_companion_apply layout and returns it typed as this binding.
 * Each factory ends in the base bind or inflateInternal with the layout id fixed. The overloads
 * lacking a component argument substitute DataBindingUtil's default component. The class declares
 * no view fields, so callers get only the root through getRoot.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

public abstract class FragmentNoCompanionApplyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields for the base class to track; the subclass
   * in this package passes zero.
   */
  public FragmentNoCompanionApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentNoCompanionApplyBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoCompanionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoCompanionApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Sends this layout id to the base bind and casts the returned binding to this type.
    return (FragmentNoCompanionApplyBinding)bind(component, view, R.layout.fragment_no_companion_apply);
  }

  @Deprecated
  @NonNull
  public static FragmentNoCompanionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false takes only layout params from it.
    return (FragmentNoCompanionApplyBinding)inflateInternal(inflater, R.layout.fragment_no_companion_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoCompanionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoCompanionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without its XML
    // layout params.
    return (FragmentNoCompanionApplyBinding)inflateInternal(inflater, R.layout.fragment_no_companion_apply, null, false, component);
  }
}
