/*
 * Typed holder for one game attribute group in a dialog, exposing a title TextView and a
 * RecyclerView for that group's entries, with inflate and bind entry points. The undeprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. The
 * deprecated ones pass R.layout.item_dialog_game_attribute to ViewDataBinding, which returns the
 * concrete binding. The RecyclerView still needs its own adapter and layout manager from the
 * caller.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.malllibrary.R;

/**
 * Binding for R.layout.item_dialog_game_attribute: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ItemDialogGameAttributeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order recyclerView, then tvTitle, is the order
   * ItemDialogGameAttributeBindingImpl must use when it passes the views.
   */
  public ItemDialogGameAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDialogGameAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogGameAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogGameAttributeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_dialog_game_attribute layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogGameAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters.
    return ViewDataBinding.<ItemDialogGameAttributeBinding>inflateInternal(inflater, R.layout.item_dialog_game_attribute, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogGameAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogGameAttributeBinding>inflateInternal(inflater, R.layout.item_dialog_game_attribute, null, false, component);
  }

  @Deprecated
  public static ItemDialogGameAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding.bind by layout id and narrows its result
    // by cast.
    return (ItemDialogGameAttributeBinding)bind(component, view, R.layout.item_dialog_game_attribute);
  }
}
