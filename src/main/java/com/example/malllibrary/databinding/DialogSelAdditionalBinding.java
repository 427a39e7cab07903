/*
 * Gives typed access to the RecyclerView and confirm TextView of the dialog_sel_additional layout,
 * and creates the binding from a LayoutInflater or from an existing view. The short inflate and
 * bind overloads look up DataBindingUtil's default component and forward to the overloads that
 * take a component explicitly. Those call ViewDataBinding's inflateInternal or bind with this
 * layout's id. A concrete subclass finds the views and passes them to the constructor.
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
 * Binding for R.layout.dialog_sel_additional: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class DialogSelAdditionalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Subclasses hand in views already located in the inflated tree. Because both fields are final,
   * a binding keeps the same two views for its whole life.
   */
  public DialogSelAdditionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSelAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelAdditionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelAdditionalBinding>inflateInternal(inflater, R.layout.dialog_sel_additional, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the returned root unattached, so the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogSelAdditionalBinding>inflateInternal(inflater, R.layout.dialog_sel_additional, null, false, component);
  }

  @Deprecated
  public static DialogSelAdditionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_sel_additional layout, since that layout
    // id is what is passed to the lookup.
    return (DialogSelAdditionalBinding)bind(component, view, R.layout.dialog_sel_additional);
  }
}
