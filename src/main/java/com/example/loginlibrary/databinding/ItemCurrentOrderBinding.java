/*
 * Declares the binding type for one current-order row: thirteen view references fixed at
 * construction and no variables. The inflate overloads all pass R.layout.item_current_order to
 * inflateInternal, and the bind overloads wrap a root already inflated from that layout. Overloads
 * without a component take DataBindingUtil's default. Instances come from a subclass, which casts
 * the slots filled by mapBindings and passes them into the constructor.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.item_current_order: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemCurrentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llServiceContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpectedIncome;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvOrderDuration;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvSpecialTask;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserMsg;

  /**
   * Eleven of the thirteen view arguments are TextView, so a caller must follow this order
   * exactly, ivGameIcon, llServiceContent, then tvCopy through tvUserMsg; swapping two TextView
   * arguments compiles and wires the wrong view to the field.
   */
  public ItemCurrentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameIcon, LinearLayout llServiceContent, TextView tvCopy, TextView tvDesc,
      TextView tvExpectedIncome, TextView tvGameName, TextView tvOrderDuration, TextView tvOrderNo,
      TextView tvOrderStatus, TextView tvRenew, TextView tvSpecialTask, TextView tvType,
      TextView tvUserMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so it keeps the view passed here for the life of the binding and cannot
    // be pointed at another view later.
    this.ivGameIcon = ivGameIcon;
    this.llServiceContent = llServiceContent;
    this.tvCopy = tvCopy;
    this.tvDesc = tvDesc;
    this.tvExpectedIncome = tvExpectedIncome;
    this.tvGameName = tvGameName;
    this.tvOrderDuration = tvOrderDuration;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRenew = tvRenew;
    this.tvSpecialTask = tvSpecialTask;
    this.tvType = tvType;
    this.tvUserMsg = tvUserMsg;
  }

  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the shortest path: it adds the default component, and the next
    // overload inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the row comes back detached, so layout size attributes on its root get no parent
    // to apply to.
    return ViewDataBinding.<ItemCurrentOrderBinding>inflateInternal(inflater, R.layout.item_current_order, null, false, component);
  }

  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the list as root with attachToRoot false keeps the row's layout params while leaving
    // the adding to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent ends here, always with the item_current_order layout id,
    // whatever attachToRoot is.
    return ViewDataBinding.<ItemCurrentOrderBinding>inflateInternal(inflater, R.layout.item_current_order, root, attachToRoot, component);
  }

  public static ItemCurrentOrderBinding bind(@NonNull View view) {
    // Uses the default component so the binding matches rows built through the default inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_current_order, because the result is cast to this type.
    return (ItemCurrentOrderBinding)bind(component, view, R.layout.item_current_order);
  }
}
