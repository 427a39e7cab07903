/*
 * Gives typed access to the item_service_tag layout, exposing its delete ImageView and its tag
 * TextView. It creates the binding either by inflating that layout or by wrapping an existing
 * root. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_service_tag. The view fields are set once from the arguments the concrete subclass
 * resolves, so they keep pointing at the same views for the binding's lifetime.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.item_service_tag: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemServiceTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivServiceTagDelete;

  @NonNull
  public final TextView tvServiceTag;

  /**
   * The views arrive in alphabetical field order (delete icon, then text), which differs from the
   * slot order the subclass maps them in.
   */
  public ItemServiceTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivServiceTagDelete, TextView tvServiceTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivServiceTagDelete = ivServiceTagDelete;
    this.tvServiceTag = tvServiceTag;
  }

  @NonNull
  public static ItemServiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceTagBinding>inflateInternal(inflater, R.layout.item_service_tag, null, false, component);
  }

  @NonNull
  public static ItemServiceTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as part of
    // this call.
    return ViewDataBinding.<ItemServiceTagBinding>inflateInternal(inflater, R.layout.item_service_tag, root, attachToRoot, component);
  }

  public static ItemServiceTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_service_tag, because the result is cast to this type.
    return (ItemServiceTagBinding)bind(component, view, R.layout.item_service_tag);
  }
}
