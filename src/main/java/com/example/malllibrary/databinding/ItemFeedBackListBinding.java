/*
 * Typed holder for one feedback list entry, exposing avatars, a game icon, names, times, content
 * text and a nested RecyclerView as final fields, with inflate and bind entry points. The
 * undeprecated overloads supply DataBindingUtil's default component and delegate to the deprecated
 * ones. The deprecated ones pass R.layout.item_feed_back_list to ViewDataBinding to obtain the
 * concrete binding. The nested list still needs its own adapter and layout manager from the
 * caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.malllibrary.R;

/**
 * Binding for R.layout.item_feed_back_list: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ItemFeedBackListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGameIcon;

  @NonNull
  public final AppCompatImageView ivTargetAvatar;

  @NonNull
  public final RecyclerView rvFeedBackList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLong;

  /**
   * The ten view parameters are in field-name order, and a subclass must pass views in exactly
   * this sequence; three image views and six text views share types, so a swap compiles but wires
   * the wrong view.
   */
  public ItemFeedBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivGameIcon, AppCompatImageView ivTargetAvatar,
      RecyclerView rvFeedBackList, TextView tvContent, TextView tvGameName, TextView tvName,
      TextView tvTargetName, TextView tvTime, TextView tvTimeLong) {
    // The root and component are stored before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGameIcon = ivGameIcon;
    this.ivTargetAvatar = ivTargetAvatar;
    this.rvFeedBackList = rvFeedBackList;
    this.tvContent = tvContent;
    this.tvGameName = tvGameName;
    this.tvName = tvName;
    this.tvTargetName = tvTargetName;
    this.tvTime = tvTime;
    this.tvTimeLong = tvTimeLong;
  }

  @NonNull
  public static ItemFeedBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedBackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedBackListBinding bind(@NonNull View view) {
    // Valid only on the root view of an inflated item_feed_back_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters and does not receive
    // the view.
    return ViewDataBinding.<ItemFeedBackListBinding>inflateInternal(inflater, R.layout.item_feed_back_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemFeedBackListBinding>inflateInternal(inflater, R.layout.item_feed_back_list, null, false, component);
  }

  @Deprecated
  public static ItemFeedBackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static ViewDataBinding.bind keyed by the layout id; the cast
    // narrows its result.
    return (ItemFeedBackListBinding)bind(component, view, R.layout.item_feed_back_list);
  }
}
