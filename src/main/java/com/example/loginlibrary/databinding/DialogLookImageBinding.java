/*
 * Gives typed access to the look-image dialog through two ImageViews, ivClose and ivCover, stored
 * once as final fields by the constructor. The generated subclass feeds them from the inflated
 * tree. Inflate overloads create the tree from R.layout.dialog_look_image, and bind overloads wrap
 * an existing one. The forms without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.dialog_look_image: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogLookImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  /**
   * The subclass passes slot 2 as ivClose and slot 1 as ivCover, so the parameter order is not the
   * id table order.
   */
  public DialogLookImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCover = ivCover;
  }

  @NonNull
  public static DialogLookImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLookImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate; the caller attaches the returned root.
    return ViewDataBinding.<DialogLookImageBinding>inflateInternal(inflater, R.layout.dialog_look_image, null, false, component);
  }

  @NonNull
  public static DialogLookImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLookImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Like the overload above but with a parent, which supplies layout parameters and, when
    // attachToRoot is true, also receives the new root.
    return ViewDataBinding.<DialogLookImageBinding>inflateInternal(inflater, R.layout.dialog_look_image, root, attachToRoot, component);
  }

  public static DialogLookImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLookImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_look_image, because the result is cast to this type.
    return (DialogLookImageBinding)bind(component, view, R.layout.dialog_look_image);
  }
}
