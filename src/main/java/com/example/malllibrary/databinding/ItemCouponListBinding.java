/*
 * Typed holder for one coupon list row that exposes its image, text and overlay views as final
 * fields and offers inflate and bind entry points. The undeprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. The deprecated ones pass
 * R.layout.item_coupon_list to ViewDataBinding, which creates ItemCouponListBindingImpl or
 * whichever binder is registered for that id. Callers then read the fields directly.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.malllibrary.R;

/**
 * Binding for R.layout.item_coupon_list: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ItemCouponListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCheckboxSelector;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivExpiredIcon;

  @NonNull
  public final AppCompatImageView ivOpenDesc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponConditions;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final View vExpired;

  /**
   * Parameters are in field-name order, not layout order, so ItemCouponListBindingImpl must pass
   * each view in that same sequence; swapping two views of the same type, such as tvTitle and
   * tvUse, compiles but wires the wrong view.
   */
  public ItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCheckboxSelector, AppCompatImageView ivCover,
      AppCompatImageView ivExpiredIcon, AppCompatImageView ivOpenDesc, TextView tvContent,
      TextView tvCouponConditions, TextView tvCouponType, TextView tvDescription, TextView tvTitle,
      TextView tvUse, TextView tvValidTime, View vExpired) {
    // The superclass keeps the root and component before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckboxSelector = ivCheckboxSelector;
    this.ivCover = ivCover;
    this.ivExpiredIcon = ivExpiredIcon;
    this.ivOpenDesc = ivOpenDesc;
    this.tvContent = tvContent;
    this.tvCouponConditions = tvCouponConditions;
    this.tvCouponType = tvCouponType;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.tvValidTime = tvValidTime;
    // vExpired is a plain View, so only View methods such as visibility changes are available on
    // it without a cast.
    this.vExpired = vExpired;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_coupon_list layout, or the cast in the
    // delegate fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, R.layout.item_coupon_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, R.layout.item_coupon_list, null, false, component);
  }

  @Deprecated
  public static ItemCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind keyed by the layout id; the cast narrows its
    // result.
    return (ItemCouponListBinding)bind(component, view, R.layout.item_coupon_list);
  }
}
