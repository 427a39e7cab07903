/*
 * Gives typed access to the two ImageViews of the item_promotion_image layout and to the ways of
 * producing the binding. The inflate overloads create a new view tree from the layout, while the
 * bind overloads wrap an existing one. Each call without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.item_promotion_image. The concrete
 * subclass resolves imageView and ivDelete from the tree and passes them to the constructor, after
 * which they never change.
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
 * Binding for R.layout.item_promotion_image: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemPromotionImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDelete;

  public ItemPromotionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivDelete) {
    // The views are stored after super() returns, so they are still null while the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static ItemPromotionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's parent-dependent layout attributes are dropped and
    // the caller must attach the view.
    return ViewDataBinding.<ItemPromotionImageBinding>inflateInternal(inflater, R.layout.item_promotion_image, null, false, component);
  }

  @NonNull
  public static ItemPromotionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionImageBinding>inflateInternal(inflater, R.layout.item_promotion_image, root, attachToRoot, component);
  }

  public static ItemPromotionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_promotion_image, because the result is cast to this type.
    return (ItemPromotionImageBinding)bind(component, view, R.layout.item_promotion_image);
  }
}
