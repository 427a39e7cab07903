/*
 * Exposes the views of item_fragment_order_list as typed final fields: a cover image, a logo, two
 * plain View fields, and thirteen TextViews. Every bind or inflate overload without a component
 * adds DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * calls ViewDataBinding's bind or inflateInternal with R.layout.item_fragment_order_list and casts
 * the result to this type. The subclass locates the views and supplies them to the constructor.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivGameLogo;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Assigns the views by position only. Thirteen parameters share the TextView type, so an
   * argument order that differs from the subclass's call compiles but binds the wrong views.
   */
  public ItemFragmentOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivCover, AppCompatImageView ivGameLogo,
      TextView tvAfterSale, TextView tvCancel, TextView tvComment, TextView tvNick, TextView tvNum,
      TextView tvOrderStatus, TextView tvPay, TextView tvPrice, TextView tvRemark, TextView tvTime,
      TextView tvTotalPrice, TextView tvType, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivGameLogo = ivGameLogo;
    this.tvAfterSale = tvAfterSale;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvType = tvType;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * The view passed in must be the root of item_fragment_order_list, since binding goes against
   * that layout id.
   */
  public static ItemFragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only provides layout params, and the caller must add the
   * returned root.
   */
  @NonNull
  public static ItemFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding made for this layout id is this type.
    return (ItemFragmentOrderListBinding)bind(component, view, R.layout.item_fragment_order_list);
  }

  @Deprecated
  @NonNull
  public static ItemFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The three-argument inflate arrives here.
    return (ItemFragmentOrderListBinding)inflateInternal(inflater, R.layout.item_fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets parent layout params only
    // once someone adds it.
    return (ItemFragmentOrderListBinding)inflateInternal(inflater, R.layout.item_fragment_order_list, null, false, component);
  }
}
