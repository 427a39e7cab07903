/*
 * Holds the two images ivIcon and ivSel and the tvTitle text of the game-list selection item, and
 * provides static ways to inflate or bind it. Overloads without a component take DataBindingUtil's
 * default and forward to the deprecated overloads. Those pass R.layout.item_dialog_sel_game_list
 * to ViewDataBinding, so the layout id picks the concrete subclass. All three fields are final and
 * set once in the constructor.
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

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.item_dialog_sel_game_list: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemDialogSelGameListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order ivIcon, ivSel, tvTitle is what the subclass must match when casting its
   * slots.
   */
  public ItemDialogSelGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSel = ivSel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDialogSelGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller receives a detached root.
    return ViewDataBinding.<ItemDialogSelGameListBinding>inflateInternal(inflater, R.layout.item_dialog_sel_game_list, null, false, component);
  }

  @NonNull
  public static ItemDialogSelGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent; with false it stays detached while
    // the parent supplies layout parameters.
    return ViewDataBinding.<ItemDialogSelGameListBinding>inflateInternal(inflater, R.layout.item_dialog_sel_game_list, root, attachToRoot, component);
  }

  public static ItemDialogSelGameListBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_dialog_sel_game_list, because the result is cast to this type.
    return (ItemDialogSelGameListBinding)bind(component, view, R.layout.item_dialog_sel_game_list);
  }
}
