/*
 * Exposes the banner view of item_home_mall_top_1 as a public final field and provides static
 * inflate and bind factories for that layout. The default-component overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those hand
 * R.layout.item_home_mall_top_1 to ViewDataBinding and cast the result to this type.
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
import com.youth.banner.Banner;

/**
 * Binding for R.layout.item_home_mall_top_1: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ItemHomeMallTop1Binding extends ViewDataBinding {
  /**
   * The Banner widget imported above. It is assigned once in the constructor and is never
   * reassigned.
   */
  @NonNull
  public final Banner banner;

  /**
   * The banner must already be cast by the caller; the constructor only stores it after the
   * superclass setup.
   */
  public ItemHomeMallTop1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemHomeMallTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. When it is false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMallTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMallTop1Binding bind(@NonNull View view) {
    // The view should come from item_home_mall_top_1, because the delegated bind casts to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMallTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMallTop1Binding>inflateInternal(inflater, R.layout.item_home_mall_top_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMallTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view stays detached.
    return ViewDataBinding.<ItemHomeMallTop1Binding>inflateInternal(inflater, R.layout.item_home_mall_top_1, null, false, component);
  }

  @Deprecated
  public static ItemHomeMallTop1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind is cast, which holds only for views of item_home_mall_top_1.
    return (ItemHomeMallTop1Binding)bind(component, view, R.layout.item_home_mall_top_1);
  }
}
