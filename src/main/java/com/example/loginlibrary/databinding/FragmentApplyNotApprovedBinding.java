/*
 * Inflates or binds the fragment_apply_not_approved layout and returns it typed as this binding.
 * Every factory ends in one of two base-class calls, bind or inflateInternal, with the layout id
 * fixed. The overloads without a component argument fill in DataBindingUtil's default component
 * first. The class declares no view fields, so callers reach the layout only through getRoot.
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

public abstract class FragmentApplyNotApprovedBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass in
   * this package passes zero.
   */
  public FragmentApplyNotApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentApplyNotApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplyNotApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyNotApprovedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout id to the base bind and casts what comes back to this type.
    return (FragmentApplyNotApprovedBinding)bind(component, view, R.layout.fragment_apply_not_approved);
  }

  @Deprecated
  @NonNull
  public static FragmentApplyNotApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return (FragmentApplyNotApprovedBinding)inflateInternal(inflater, R.layout.fragment_apply_not_approved, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyNotApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplyNotApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its XML layout
    // params are not applied.
    return (FragmentApplyNotApprovedBinding)inflateInternal(inflater, R.layout.fragment_apply_not_approved, null, false, component);
  }
}
