/*
 * Exposes the tag and price text views of item_play_game_tag, with static factories that inflate
 * that layout or wrap a view inflated from it. Every inflate call reaches
 * ViewDataBinding.inflateInternal and every bind call reaches the base-class bind. The forms
 * without a component pass DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.item_play_game_tag: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemPlayGameTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlayGamePrice;

  @NonNull
  public final TextView tvPlayGameTag;

  /**
   * The parameter order is price before tag, the reverse of the slot order the subclass uses, so
   * callers must not pass the views in slot order.
   */
  public ItemPlayGameTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlayGamePrice, TextView tvPlayGameTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlayGamePrice = tvPlayGamePrice;
    this.tvPlayGameTag = tvPlayGameTag;
  }

  @NonNull
  public static ItemPlayGameTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayGameTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemPlayGameTagBinding>inflateInternal(inflater, R.layout.item_play_game_tag, null, false, component);
  }

  @NonNull
  public static ItemPlayGameTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root is optional.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayGameTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayGameTagBinding>inflateInternal(inflater, R.layout.item_play_game_tag, root, attachToRoot, component);
  }

  public static ItemPlayGameTagBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayGameTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_play_game_tag, because the result is cast to this type.
    return (ItemPlayGameTagBinding)bind(component, view, R.layout.item_play_game_tag);
  }
}
