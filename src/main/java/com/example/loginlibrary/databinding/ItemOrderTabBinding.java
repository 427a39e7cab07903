/*
 * Exposes the single order-status text view of item_order_tab, with factories that inflate the
 * layout or wrap one already inflated. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_order_tab, and both bind overloads end in the
 * base-class bind. The shorter forms supply DataBindingUtil.getDefaultComponent().
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.item_order_tab: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemOrderTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderStatus;

  /**
   * tvOrderStatus must already be located; the constructor stores it once the base class is set
   * up.
   */
  public ItemOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderStatus = tvOrderStatus;
  }

  @NonNull
  public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the view.
    return ViewDataBinding.<ItemOrderTabBinding>inflateInternal(inflater, R.layout.item_order_tab, null, false, component);
  }

  @NonNull
  public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTabBinding>inflateInternal(inflater, R.layout.item_order_tab, root, attachToRoot, component);
  }

  public static ItemOrderTabBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_order_tab, because the result is cast to this type.
    return (ItemOrderTabBinding)bind(component, view, R.layout.item_order_tab);
  }
}
