/*
 * Holds the six id'd views of item_merchants_1, two images and four text views, and the static
 * ways to get a binding for it. Overloads without a component add DataBindingUtil's default
 * component and forward to deprecated ones that pass R.layout.item_merchants_1 to the library's
 * inflateInternal or bind. Constructor parameters run in alphabetical field order, not layout
 * order.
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
 * Binding for R.layout.item_merchants_1: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ItemMerchants1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * The iv_sex image; the binding only references it and sets no drawable.
   */
  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Views must come in the order ivCover, ivSex, tvDesc, tvName, tvPrice, tvType; swapping two
   * TextViews still compiles but points fields at the wrong views.
   */
  public ItemMerchants1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, AppCompatImageView ivSex, TextView tvDesc, TextView tvName,
      TextView tvPrice, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivSex = ivSex;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemMerchants1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchants1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchants1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchants1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root as a child; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemMerchants1Binding>inflateInternal(inflater, R.layout.item_merchants_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMerchants1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchants1Binding>inflateInternal(inflater, R.layout.item_merchants_1, null, false, component);
  }

  @Deprecated
  public static ItemMerchants1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_merchants_1.
    return (ItemMerchants1Binding)bind(component, view, R.layout.item_merchants_1);
  }
}
