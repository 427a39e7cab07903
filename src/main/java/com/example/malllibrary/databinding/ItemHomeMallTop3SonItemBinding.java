/*
 * Holds the single id'd image view of item_home_mall_top_3_son_item and the static ways to get a
 * binding for it. The overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass this layout's id to the library's inflateInternal or
 * bind, and the library picks the concrete object from that id.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.malllibrary.R;

/**
 * Binding for R.layout.item_home_mall_top_3_son_item: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ItemHomeMallTop3SonItemBinding extends ViewDataBinding {
  /**
   * The iv_cover image, passed in by the concrete subclass from the inflated tree.
   */
  @NonNull
  public final AppCompatImageView ivCover;

  public ItemHomeMallTop3SonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemHomeMallTop3SonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one last set through DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMallTop3SonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMallTop3SonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMallTop3SonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMallTop3SonItemBinding>inflateInternal(inflater, R.layout.item_home_mall_top_3_son_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMallTop3SonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // so a caller adding the view later gets the container's defaults.
    return ViewDataBinding.<ItemHomeMallTop3SonItemBinding>inflateInternal(inflater, R.layout.item_home_mall_top_3_son_item, null, false, component);
  }

  @Deprecated
  public static ItemHomeMallTop3SonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (ItemHomeMallTop3SonItemBinding)bind(component, view, R.layout.item_home_mall_top_3_son_item);
  }
}
