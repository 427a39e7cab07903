/*
 * Gives typed access to the single text view of the empty_bank_list layout through the Android
 * data binding library. The inflate methods build a new tree from the layout, and bind wraps a
 * root that already exists. Both routes go through ViewDataBinding, which creates the concrete
 * subclass and passes the found view to the constructor. The final tvAdd field holds that view for
 * the life of the instance.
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
 * Binding for R.layout.empty_bank_list: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class EmptyBankListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdd;

  /**
   * Stores the view it is given without looking it up. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  public EmptyBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static EmptyBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is not attached to a parent; the caller adds getRoot() where the empty state should
    // appear.
    return ViewDataBinding.<EmptyBankListBinding>inflateInternal(inflater, R.layout.empty_bank_list, null, false, component);
  }

  @NonNull
  public static EmptyBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<EmptyBankListBinding>inflateInternal(inflater, R.layout.empty_bank_list, root, attachToRoot, component);
  }

  public static EmptyBankListBinding bind(@NonNull View view) {
    // The inherited three-argument bind does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of empty_bank_list, because the result is cast to this type.
    return (EmptyBankListBinding)bind(component, view, R.layout.empty_bank_list);
  }
}
