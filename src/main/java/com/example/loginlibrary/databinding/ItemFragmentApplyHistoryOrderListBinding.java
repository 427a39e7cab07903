/*
 * Exposes the views of the item_fragment_apply_history_order_list layout as typed final fields and
 * offers static bind and inflate entry points that return this abstract type. The overloads
 * without a component fill in DataBindingUtil's default component and forward to a deprecated
 * overload. That overload passes R.layout.item_fragment_apply_history_order_list to
 * ViewDataBinding's bind or inflateInternal. The concrete object is the subclass, which finds each
 * view in the inflated tree and hands the views to the constructor here in a fixed order.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFragmentApplyHistoryOrderListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier whose position ConstraintLayout computes at layout time from the
   * outermost edge of the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivGameLogo;

  /**
   * A ConstraintLayout Group applies one visibility value to every view it references, so setting
   * it shows or hides those views together.
   */
  @NonNull
  public final Group serviceTimeGroup;

  @NonNull
  public final TextView tvActualPayment;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInvalidReason;

  @NonNull
  public final TextView tvInvalidReasonKey;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountKey;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundReasonKey;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceEndTime;

  @NonNull
  public final TextView tvServiceEndTimeKey;

  @NonNull
  public final TextView tvServiceStartTime;

  @NonNull
  public final TextView tvServiceStartTimeKey;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Stores each view it is given by position. Most parameters share the TextView type, so a
   * swapped argument in the subclass still compiles and leaves a field pointing at the wrong view.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  public ItemFragmentApplyHistoryOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ShapeableImageView ivCover, AppCompatImageView ivGameLogo,
      Group serviceTimeGroup, TextView tvActualPayment, TextView tvCreateTime,
      TextView tvInvalidReason, TextView tvInvalidReasonKey, TextView tvNick, TextView tvNum,
      TextView tvOrderNo, TextView tvOrderStatus, TextView tvPhone, TextView tvPrice,
      TextView tvRefundAmount, TextView tvRefundAmountKey, TextView tvRefundReason,
      TextView tvRefundReasonKey, TextView tvRemark, TextView tvServiceEndTime,
      TextView tvServiceEndTimeKey, TextView tvServiceStartTime, TextView tvServiceStartTimeKey,
      TextView tvType, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivCover = ivCover;
    this.ivGameLogo = ivGameLogo;
    this.serviceTimeGroup = serviceTimeGroup;
    this.tvActualPayment = tvActualPayment;
    this.tvCreateTime = tvCreateTime;
    this.tvInvalidReason = tvInvalidReason;
    this.tvInvalidReasonKey = tvInvalidReasonKey;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountKey = tvRefundAmountKey;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonKey = tvRefundReasonKey;
    this.tvRemark = tvRemark;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceEndTimeKey = tvServiceEndTimeKey;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvServiceStartTimeKey = tvServiceStartTimeKey;
    this.tvType = tvType;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * The view must be the root of item_fragment_apply_history_order_list, because the overload
   * below binds against that layout id.
   */
  public static ItemFragmentApplyHistoryOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given and attachToRoot is false, the parent only supplies layout params, and
   * the caller adds the returned root itself.
   */
  @NonNull
  public static ItemFragmentApplyHistoryOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the binding created for this layout id is of this type.
   */
  @Deprecated
  public static ItemFragmentApplyHistoryOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFragmentApplyHistoryOrderListBinding)bind(component, view, R.layout.item_fragment_apply_history_order_list);
  }

  /**
   * The component may be null. The three-argument inflate ends here.
   */
  @Deprecated
  @NonNull
  public static ItemFragmentApplyHistoryOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemFragmentApplyHistoryOrderListBinding)inflateInternal(inflater, R.layout.item_fragment_apply_history_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentApplyHistoryOrderListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the returned root has no parent layout
   * params until it is added to one.
   */
  @Deprecated
  @NonNull
  public static ItemFragmentApplyHistoryOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFragmentApplyHistoryOrderListBinding)inflateInternal(inflater, R.layout.item_fragment_apply_history_order_list, null, false, component);
  }
}
