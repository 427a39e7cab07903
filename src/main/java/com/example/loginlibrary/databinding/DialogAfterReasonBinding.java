/*
 * Gives typed access to the after-reason dialog through ivClose, a RecyclerView and tvNext, stored
 * once as final fields by the constructor. The generated subclass feeds that constructor from the
 * inflated tree. Inflate overloads create the tree from R.layout.dialog_after_reason, and bind
 * overloads wrap an existing one. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.dialog_after_reason: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogAfterReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvNext;

  /**
   * The shown subclass passes 0 for _localFieldCount and the views from slots 1, 2 and 3, in this
   * order.
   */
  public DialogAfterReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recycleView, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.tvNext = tvNext;
  }

  @NonNull
  public static DialogAfterReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAfterReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is a detached inflate: with no parent and attachToRoot false, the caller places the
    // root view.
    return ViewDataBinding.<DialogAfterReasonBinding>inflateInternal(inflater, R.layout.dialog_after_reason, null, false, component);
  }

  @NonNull
  public static DialogAfterReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAfterReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which picks the generated subclass for this
    // layout id.
    return ViewDataBinding.<DialogAfterReasonBinding>inflateInternal(inflater, R.layout.dialog_after_reason, root, attachToRoot, component);
  }

  public static DialogAfterReasonBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one, and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAfterReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_after_reason, because the result is cast to this type.
    return (DialogAfterReasonBinding)bind(component, view, R.layout.dialog_after_reason);
  }
}
