/*
 * Gives typed access to three views of the dialog_sel_game_list layout, a delete icon, a
 * RecyclerView and a confirm text, through the Android data binding library. The static inflate
 * methods build a new tree from the layout, while bind wraps a root that is already inflated. Each
 * route passes through ViewDataBinding, which creates the concrete subclass and supplies the views
 * to the constructor. The fields are final, so the views never change after construction.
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
 * Binding for R.layout.dialog_sel_game_list: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogSelGameListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the views it is given without looking them up. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public DialogSelGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RecyclerView recycleView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.recycleView = recycleView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSelGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component taken from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached to any parent, so the caller must place getRoot() in a window or
    // container.
    return ViewDataBinding.<DialogSelGameListBinding>inflateInternal(inflater, R.layout.dialog_sel_game_list, null, false, component);
  }

  @NonNull
  public static DialogSelGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelGameListBinding>inflateInternal(inflater, R.layout.dialog_sel_game_list, root, attachToRoot, component);
  }

  public static DialogSelGameListBinding bind(@NonNull View view) {
    // bind does no view lookup here; the inherited three-argument bind resolves the views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_sel_game_list, because the result is cast to this type.
    return (DialogSelGameListBinding)bind(component, view, R.layout.dialog_sel_game_list);
  }
}
