/*
 * Offers the icon and service-name views of item_platform_service as typed fields, with static
 * helpers that inflate the layout or wrap a view already inflated from it. The helpers form two
 * chains: inflate overloads ending in ViewDataBinding.inflateInternal, and bind overloads ending
 * in the base-class bind. Each short form adds DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_platform_service: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemPlatformServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvService;

  /**
   * Stores ivIcon and tvService after the base constructor takes the component, the root and the
   * observed-field count.
   */
  public ItemPlatformServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvService = tvService;
  }

  @NonNull
  public static ItemPlatformServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlatformServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ItemPlatformServiceBinding>inflateInternal(inflater, R.layout.item_platform_service, null, false, component);
  }

  @NonNull
  public static ItemPlatformServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlatformServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false uses root only for layout params.
    return ViewDataBinding.<ItemPlatformServiceBinding>inflateInternal(inflater, R.layout.item_platform_service, root, attachToRoot, component);
  }

  public static ItemPlatformServiceBinding bind(@NonNull View view) {
    // For a view already inflated from item_platform_service; the default component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_platform_service, because the result is cast to this type.
    return (ItemPlatformServiceBinding)bind(component, view, R.layout.item_platform_service);
  }
}
