/*
 * Gives typed access to the apply-approved dialog through final fields set once by the
 * constructor: TextViews click1 and click2, an ImageView, a NestedScrollView, a message TextView
 * and a plain View. The generated subclass fills these from the inflated tree. Inflate overloads
 * create the tree from R.layout.dialog_apply_approved, and bind overloads wrap an existing one.
 * The forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.dialog_apply_approved: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogApplyApprovedBinding extends ViewDataBinding {
  @NonNull
  public final TextView click1;

  @NonNull
  public final TextView click2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvMsg;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View v1;

  /**
   * The subclass passes slots 5, 6, 1, 2, 3 and 4 in this parameter order, so click1 and click2
   * come from the last two mapped ids.
   */
  public DialogApplyApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView click1, TextView click2, ImageView ivIcon, NestedScrollView nestedScrollView,
      TextView tvMsg, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click1 = click1;
    this.click2 = click2;
    this.ivIcon = ivIcon;
    this.nestedScrollView = nestedScrollView;
    this.tvMsg = tvMsg;
    this.v1 = v1;
  }

  @NonNull
  public static DialogApplyApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogApplyApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it.
    return ViewDataBinding.<DialogApplyApprovedBinding>inflateInternal(inflater, R.layout.dialog_apply_approved, null, false, component);
  }

  @NonNull
  public static DialogApplyApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogApplyApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the new root is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogApplyApprovedBinding>inflateInternal(inflater, R.layout.dialog_apply_approved, root, attachToRoot, component);
  }

  public static DialogApplyApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_apply_approved, because the result is cast to this type.
    return (DialogApplyApprovedBinding)bind(component, view, R.layout.dialog_apply_approved);
  }
}
