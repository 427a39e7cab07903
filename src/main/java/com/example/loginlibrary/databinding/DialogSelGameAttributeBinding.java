/*
 * Gives typed access to the views of the dialog_sel_game_attribute layout through the Android data
 * binding library. A caller gets an instance in one of two ways: it inflates the layout with one
 * of the static inflate methods, or it wraps a root that is already inflated with bind. Both
 * routes go through ViewDataBinding, which builds the concrete subclass and passes in the views it
 * found. The five view fields are final, so an instance keeps the same views for its whole life.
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
 * Binding for R.layout.dialog_sel_game_attribute: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogSelGameAttributeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that were already found in the inflated tree and does no lookup itself.
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  public DialogSelGameAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivIcon, RecyclerView recycleView, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.recycleView = recycleView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelGameAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the component overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelGameAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so the caller must add
    // getRoot() to a dialog or container itself.
    return ViewDataBinding.<DialogSelGameAttributeBinding>inflateInternal(inflater, R.layout.dialog_sel_game_attribute, null, false, component);
  }

  @NonNull
  public static DialogSelGameAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelGameAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<DialogSelGameAttributeBinding>inflateInternal(inflater, R.layout.dialog_sel_game_attribute, root, attachToRoot, component);
  }

  public static DialogSelGameAttributeBinding bind(@NonNull View view) {
    // Looks up no views here; the inherited three-argument bind does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelGameAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_sel_game_attribute, because the result is cast to this type.
    return (DialogSelGameAttributeBinding)bind(component, view, R.layout.dialog_sel_game_attribute);
  }
}
