/*
 * Holds the ten id'd views of item_merchants and the static ways to get a binding for it. The
 * field set and constructor order match ItemMerchants2Binding, but every factory passes
 * R.layout.item_merchants, so the two binding types are not interchangeable. Overloads without a
 * component add DataBindingUtil's default component before forwarding to the deprecated ones.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.malllibrary.R;

/**
 * Binding for R.layout.item_merchants: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ItemMerchantsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatImageView ivVoicePlay;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final LinearLayoutCompat llVoicePlay;

  /**
   * Only a reference: adapter, layout manager and items are left to the caller.
   */
  @NonNull
  public final RecyclerView recycleViewTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * The order is ivCover, ivSex, ivVoicePlay, llStatus, llVoicePlay, recycleViewTag, tvDesc,
   * tvName, tvPrice, tvVoiceTime; the two LinearLayoutCompat parameters and the four TextView
   * parameters can be swapped without a compile error.
   */
  public ItemMerchantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, AppCompatImageView ivSex, AppCompatImageView ivVoicePlay,
      LinearLayoutCompat llStatus, LinearLayoutCompat llVoicePlay, RecyclerView recycleViewTag,
      TextView tvDesc, TextView tvName, TextView tvPrice, TextView tvVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivSex = ivSex;
    this.ivVoicePlay = ivVoicePlay;
    this.llStatus = llStatus;
    this.llVoicePlay = llVoicePlay;
    this.recycleViewTag = recycleViewTag;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvVoiceTime = tvVoiceTime;
  }

  @NonNull
  public static ItemMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent of the inflated tree; false leaves the tree
    // unattached while root supplies layout params.
    return ViewDataBinding.<ItemMerchantsBinding>inflateInternal(inflater, R.layout.item_merchants, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout_ attributes on the root view have no effect at inflation.
    return ViewDataBinding.<ItemMerchantsBinding>inflateInternal(inflater, R.layout.item_merchants, null, false, component);
  }

  @Deprecated
  public static ItemMerchantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_merchants, not item_merchants_2.
    return (ItemMerchantsBinding)bind(component, view, R.layout.item_merchants);
  }
}
