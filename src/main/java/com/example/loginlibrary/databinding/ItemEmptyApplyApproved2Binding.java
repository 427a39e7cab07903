/*
 * Gives the empty-state layout item_empty_apply_approved_2 a binding type with no view fields and
 * static ways to inflate or bind it. Overloads without a component use DataBindingUtil's default
 * and forward to the deprecated overloads. Those pass the layout id to ViewDataBinding, so the
 * subclass is chosen from it.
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

/**
 * Binding for R.layout.item_empty_apply_approved_2: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemEmptyApplyApproved2Binding extends ViewDataBinding {
  public ItemEmptyApplyApproved2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards to ViewDataBinding; callers reach the layout's root view through getRoot.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmptyApplyApproved2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyApplyApproved2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemEmptyApplyApproved2Binding>inflateInternal(inflater, R.layout.item_empty_apply_approved_2, null, false, component);
  }

  @NonNull
  public static ItemEmptyApplyApproved2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyApplyApproved2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // lends its layout parameters.
    return ViewDataBinding.<ItemEmptyApplyApproved2Binding>inflateInternal(inflater, R.layout.item_empty_apply_approved_2, root, attachToRoot, component);
  }

  public static ItemEmptyApplyApproved2Binding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyApplyApproved2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_empty_apply_approved_2, because the result is cast to this type.
    return (ItemEmptyApplyApproved2Binding)bind(component, view, R.layout.item_empty_apply_approved_2);
  }
}
