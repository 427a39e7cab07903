/*
 * Declares the binding type for the under-review screen, which exposes no view fields and no
 * variables, only static factories. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_under_review, and each bind overload ends in the three-argument bind for a
 * view that is already inflated. The overloads without a component only add DataBindingUtil's
 * default component before delegating.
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
 * Binding for R.layout.fragment_under_review: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class FragmentUnderReviewBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 because it
   * observes no fields.
   */
  public FragmentUnderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUnderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnderReviewBinding>inflateInternal(inflater, R.layout.fragment_under_review, null, false, component);
  }

  @NonNull
  public static FragmentUnderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnderReviewBinding>inflateInternal(inflater, R.layout.fragment_under_review, root, attachToRoot, component);
  }

  public static FragmentUnderReviewBinding bind(@NonNull View view) {
    // Uses the default component so the binding matches those created through the other default
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnderReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_under_review, because the result is cast to this type.
    return (FragmentUnderReviewBinding)bind(component, view, R.layout.fragment_under_review);
  }
}
