/*
 * Exposes the five views of item_game_service_status as typed fields: an image, a RecyclerView, a
 * SwitchCompat, and two TextViews. The bind and inflate overloads without a component add
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads call
 * ViewDataBinding with R.layout.item_game_service_status and cast the result.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loginlibrary.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemGameServiceStatusBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  /**
   * A RecyclerView shows no items until a caller gives it a LayoutManager and an adapter.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwitchCompat switchStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns the views by position. tvAmount and tvName share a type, so a swap in the subclass's
   * call would still compile.
   */
  public ItemGameServiceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivIcon, RecyclerView recycleView, SwitchCompat switchStatus,
      TextView tvAmount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.recycleView = recycleView;
    this.switchStatus = switchStatus;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  /**
   * The view must be the root of item_game_service_status.
   */
  public static ItemGameServiceStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is passed with attachToRoot false, it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameServiceStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGameServiceStatusBinding)bind(component, view, R.layout.item_game_service_status);
  }

  @Deprecated
  @NonNull
  public static ItemGameServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGameServiceStatusBinding)inflateInternal(inflater, R.layout.item_game_service_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemGameServiceStatusBinding)inflateInternal(inflater, R.layout.item_game_service_status, null, false, component);
  }
}
