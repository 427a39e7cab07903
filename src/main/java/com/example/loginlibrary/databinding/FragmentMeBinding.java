/*
 * Exposes thirteen views of the fragment_me layout as typed final fields. The constructor assigns
 * them once from views a subclass has already located. Static factories create instances by
 * binding an existing tree or by inflating, and each one passes the fixed layout id to the base
 * bind or inflateInternal. The overloads without a component argument supply DataBindingUtil's
 * default component first. The fields are declared @NonNull and are never reassigned after
 * construction.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loginlibrary.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order, which is also the order of the constructor's view
   * parameters that the subclass fills by position.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CardView cvCoupon;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RecyclerView orderRecycleView;

  @NonNull
  public final RecyclerView platformServiceRecycleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlatformService;

  @NonNull
  public final TextView tvUsername;

  /**
   * The parameters are positional, and several share a type. Swapping two TextView or
   * ConstraintLayout arguments still compiles but puts the wrong view in a field.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupon, ConstraintLayout clToolbar, ConstraintLayout clUserInfo,
      CardView cvCoupon, ShapeableImageView ivAvatar, RecyclerView orderRecycleView,
      RecyclerView platformServiceRecycleView, Toolbar toolbar, TextView tvCouponCount,
      TextView tvOrder, TextView tvPhone, TextView tvPlatformService, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupon = clCoupon;
    this.clToolbar = clToolbar;
    this.clUserInfo = clUserInfo;
    this.cvCoupon = cvCoupon;
    this.ivAvatar = ivAvatar;
    this.orderRecycleView = orderRecycleView;
    this.platformServiceRecycleView = platformServiceRecycleView;
    this.toolbar = toolbar;
    this.tvCouponCount = tvCouponCount;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvPlatformService = tvPlatformService;
    this.tvUsername = tvUsername;
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout id, and the result is cast to this type.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout params
    // from it.
    return (FragmentMeBinding)inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that have no parent view at hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and without
    // parent layout params.
    return (FragmentMeBinding)inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }
}
