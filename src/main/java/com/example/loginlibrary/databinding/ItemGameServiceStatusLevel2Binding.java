/*
 * Exposes a switch and two text views of item_game_service_status_level_2 as typed fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every overload ends in one of two library calls: inflateInternal for new views, or the
 * base-class bind for existing ones. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.item_game_service_status_level_2: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemGameServiceStatusLevel2Binding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSku;

  /**
   * Subclasses pass views already located in the tree, in this parameter order; _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  public ItemGameServiceStatusLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchStatus, TextView tvAmount, TextView tvSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchStatus = switchStatus;
    this.tvAmount = tvAmount;
    this.tvSku = tvSku;
  }

  @NonNull
  public static ItemGameServiceStatusLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, so the new view has no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameServiceStatusLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater builds no layout params from the
    // root's layout attributes, so whoever adds the view to a container supplies them.
    return ViewDataBinding.<ItemGameServiceStatusLevel2Binding>inflateInternal(inflater, R.layout.item_game_service_status_level_2, null, false, component);
  }

  @NonNull
  public static ItemGameServiceStatusLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameServiceStatusLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and the view is also added to it when attachToRoot
    // is true.
    return ViewDataBinding.<ItemGameServiceStatusLevel2Binding>inflateInternal(inflater, R.layout.item_game_service_status_level_2, root, attachToRoot, component);
  }

  public static ItemGameServiceStatusLevel2Binding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere and passes the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameServiceStatusLevel2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_game_service_status_level_2, because the result is cast to this type.
    return (ItemGameServiceStatusLevel2Binding)bind(component, view, R.layout.item_game_service_status_level_2);
  }
}
