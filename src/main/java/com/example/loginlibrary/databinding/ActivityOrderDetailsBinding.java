/*
 * Gives typed access to the fifty views of the activity_order_details layout, plus static
 * factories that inflate that layout or bind a view that is already inflated. The root, main, is a
 * LinearLayoutCompat, and most other views are plain TextViews. Many of these are named in pairs,
 * where a ...Key field shares a stem with a value field, such as tvPayTime and tvPayTimeKey.
 * Factories without a component argument use DataBindingUtil's default component and forward to
 * deprecated overloads that pass R.layout.activity_order_details to ViewDataBinding's bind or
 * inflateInternal and cast the result. The constructor only stores the views a subclass passes in.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loginlibrary.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * A ShapeableImageView, unlike the two AppCompatImageView fields; the subclass fills it from
   * bindings[9].
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivCustomerService;

  @NonNull
  public final AppCompatImageView ivGameLogo;

  @NonNull
  public final ConstraintLayout llRemark;

  /**
   * The layout's root view. The subclass fills it from slot 0 of its bindings array rather than
   * from an id entry.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * The only RecyclerView among the fields, filled from the recycle_view id.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAfterSaleApplyTime;

  @NonNull
  public final TextView tvAfterSaleApplyTimeKey;

  @NonNull
  public final TextView tvAfterSaleCloseReason;

  @NonNull
  public final TextView tvAfterSaleCloseReasonKey;

  @NonNull
  public final TextView tvAfterSaleCloseTime;

  @NonNull
  public final TextView tvAfterSaleCloseTimeKey;

  @NonNull
  public final TextView tvAfterSaleConfirmTime;

  @NonNull
  public final TextView tvAfterSaleConfirmTimeKey;

  @NonNull
  public final TextView tvAfterSaleRefundTime;

  @NonNull
  public final TextView tvAfterSaleRefundTimeKey;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponAmountKey;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGameMode;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountKey;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeKey;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountKey;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvServiceEndTime;

  @NonNull
  public final TextView tvServiceEndTimeKey;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTimeKey;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The only AppCompatTextView; every other text field is a plain TextView, so a subclass must
   * cast this slot to a different type.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTools;

  @NonNull
  public final TextView tvType;

  /**
   * View parameters follow the alphabetical order of the field names, not the layout order, so a
   * subclass must pass each view in exactly this position. For example, ivCover is the second view
   * and is filled from bindings[9]. Swapping two TextView arguments would still compile, but both
   * fields would then point at the wrong views.
   */
  public ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, ShapeableImageView ivCover, AppCompatImageView ivCustomerService,
      AppCompatImageView ivGameLogo, ConstraintLayout llRemark, LinearLayoutCompat main,
      RecyclerView recycleView, Toolbar toolbar, TextView tvAfterSale,
      TextView tvAfterSaleApplyTime, TextView tvAfterSaleApplyTimeKey,
      TextView tvAfterSaleCloseReason, TextView tvAfterSaleCloseReasonKey,
      TextView tvAfterSaleCloseTime, TextView tvAfterSaleCloseTimeKey,
      TextView tvAfterSaleConfirmTime, TextView tvAfterSaleConfirmTimeKey,
      TextView tvAfterSaleRefundTime, TextView tvAfterSaleRefundTimeKey, TextView tvAgain,
      TextView tvComment, TextView tvCountdown, TextView tvCouponAmount,
      TextView tvCouponAmountKey, TextView tvCreateTime, TextView tvGameMode,
      TextView tvGameName, TextView tvNick, TextView tvNum, TextView tvOrderNo,
      TextView tvOrderTotal, TextView tvPay, TextView tvPayAmount, TextView tvPayAmountKey,
      TextView tvPayTime, TextView tvPayTimeKey, TextView tvPrice, TextView tvRefundAmount,
      TextView tvRefundAmountKey, TextView tvRemark, TextView tvRemarkContent,
      TextView tvServiceEndTime, TextView tvServiceEndTimeKey, TextView tvServiceTime,
      TextView tvServiceTimeKey, TextView tvStatus, TextView tvTime, AppCompatTextView tvTitle,
      TextView tvTools, TextView tvType) {
    // _localFieldCount is the number of observed fields; the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment mirrors a parameter of the same name, so the fields stay final and are set
    // exactly once here.
    this.clToolbar = clToolbar;
    this.ivCover = ivCover;
    this.ivCustomerService = ivCustomerService;
    this.ivGameLogo = ivGameLogo;
    this.llRemark = llRemark;
    this.main = main;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.tvAfterSale = tvAfterSale;
    this.tvAfterSaleApplyTime = tvAfterSaleApplyTime;
    this.tvAfterSaleApplyTimeKey = tvAfterSaleApplyTimeKey;
    this.tvAfterSaleCloseReason = tvAfterSaleCloseReason;
    this.tvAfterSaleCloseReasonKey = tvAfterSaleCloseReasonKey;
    this.tvAfterSaleCloseTime = tvAfterSaleCloseTime;
    this.tvAfterSaleCloseTimeKey = tvAfterSaleCloseTimeKey;
    this.tvAfterSaleConfirmTime = tvAfterSaleConfirmTime;
    this.tvAfterSaleConfirmTimeKey = tvAfterSaleConfirmTimeKey;
    this.tvAfterSaleRefundTime = tvAfterSaleRefundTime;
    this.tvAfterSaleRefundTimeKey = tvAfterSaleRefundTimeKey;
    this.tvAgain = tvAgain;
    this.tvComment = tvComment;
    this.tvCountdown = tvCountdown;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponAmountKey = tvCouponAmountKey;
    this.tvCreateTime = tvCreateTime;
    this.tvGameMode = tvGameMode;
    this.tvGameName = tvGameName;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPay = tvPay;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountKey = tvPayAmountKey;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeKey = tvPayTimeKey;
    this.tvPrice = tvPrice;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountKey = tvRefundAmountKey;
    this.tvRemark = tvRemark;
    this.tvRemarkContent = tvRemarkContent;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceEndTimeKey = tvServiceEndTimeKey;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTimeKey = tvServiceTimeKey;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTools = tvTools;
    this.tvType = tvType;
  }

  /**
   * Uses DataBindingUtil's default component and binds against R.layout.activity_order_details
   * through the overload that takes a component.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, LayoutInflater uses it for layout params and adds the new view to it
   * only if attachToRoot is true.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id, and the cast assumes that
    // binding is of this type.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is unattached and has
   * no parent layout params.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from inflate(inflater) after it fetches the default component; the null root and
    // false attach are fixed here rather than chosen by the caller.
    return (ActivityOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }
}
