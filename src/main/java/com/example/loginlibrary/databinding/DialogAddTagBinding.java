/*
 * Gives typed access to the add-tag dialog through an EditText and two TextViews, fixed once in
 * the constructor. The generated subclass calls that constructor with views taken from the
 * inflated tree. Static inflate overloads build a new tree from R.layout.dialog_add_tag, while
 * bind overloads wrap a tree that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.dialog_add_tag: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogAddTagBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTag;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass passes slots 1, 3 and 2 in this parameter order, so tvAdd receives slot 3.
   */
  public DialogAddTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTag, TextView tvAdd, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTag = etTag;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the returned binding's root to a
    // window or container.
    return ViewDataBinding.<DialogAddTagBinding>inflateInternal(inflater, R.layout.dialog_add_tag, null, false, component);
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false it stays detached but still
    // uses root for layout parameters.
    return ViewDataBinding.<DialogAddTagBinding>inflateInternal(inflater, R.layout.dialog_add_tag, root, attachToRoot, component);
  }

  public static DialogAddTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_add_tag, because the result is cast to this type.
    return (DialogAddTagBinding)bind(component, view, R.layout.dialog_add_tag);
  }
}
