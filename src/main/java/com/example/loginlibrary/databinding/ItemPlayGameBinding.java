/*
 * Holds the six views of item_play_game (two images, a RecyclerView for tags and three text views)
 * and provides factories to inflate that layout or wrap a view inflated from it. Inflation goes
 * through ViewDataBinding.inflateInternal and wrapping through the base-class bind. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent(). rvPlayGameTag is
 * exposed as a field, but no adapter or layout manager is set on it here.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.item_play_game: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemPlayGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayGameDetail;

  @NonNull
  public final ImageView ivPlayGameIcon;

  @NonNull
  public final RecyclerView rvPlayGameTag;

  @NonNull
  public final TextView tvPlayGameAttributeHint;

  @NonNull
  public final TextView tvPlayGameModify;

  @NonNull
  public final TextView tvPlayGameName;

  /**
   * The parameters follow the field order here, which is alphabetical by name, and callers must
   * pass the located views in that same order.
   */
  public ItemPlayGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayGameDetail, ImageView ivPlayGameIcon, RecyclerView rvPlayGameTag,
      TextView tvPlayGameAttributeHint, TextView tvPlayGameModify, TextView tvPlayGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayGameDetail = ivPlayGameDetail;
    this.ivPlayGameIcon = ivPlayGameIcon;
    this.rvPlayGameTag = rvPlayGameTag;
    this.tvPlayGameAttributeHint = tvPlayGameAttributeHint;
    this.tvPlayGameModify = tvPlayGameModify;
    this.tvPlayGameName = tvPlayGameName;
  }

  @NonNull
  public static ItemPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with no parent; the caller adds the view.
    return ViewDataBinding.<ItemPlayGameBinding>inflateInternal(inflater, R.layout.item_play_game, null, false, component);
  }

  @NonNull
  public static ItemPlayGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only shapes the layout
    // params.
    return ViewDataBinding.<ItemPlayGameBinding>inflateInternal(inflater, R.layout.item_play_game, root, attachToRoot, component);
  }

  public static ItemPlayGameBinding bind(@NonNull View view) {
    // Wraps an existing item_play_game view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_play_game, because the result is cast to this type.
    return (ItemPlayGameBinding)bind(component, view, R.layout.item_play_game);
  }
}
