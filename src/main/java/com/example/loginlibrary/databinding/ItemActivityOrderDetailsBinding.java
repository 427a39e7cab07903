/*
 * Holds typed references to the avatar image and nickname text of the order details list item and
 * offers static factories that inflate R.layout.item_activity_order_details or attach to an
 * inflated view of it. Overloads without a component pass DataBindingUtil's default component on
 * to the ones that call ViewDataBinding, which returns the concrete binding class for that layout.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  /**
   * Views arrive already cast from the subclass's bindings array; _localFieldCount is the number
   * of observable fields watched, which is 0 here.
   */
  public ItemActivityOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatar, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide DataBindingComponent from DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.item_activity_order_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ItemActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.item_activity_order_details, null, false, component);
  }

  public static ItemActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_activity_order_details for this cast to hold.
    return (ItemActivityOrderDetailsBinding)bind(component, view, R.layout.item_activity_order_details);
  }
}
