/*
 * Exposes the single text view of the after-reason dialog item and the static ways to get a
 * binding for it. Each overload without a component supplies DataBindingUtil's default component
 * and forwards to its deprecated twin. That overload passes R.layout.item_dialog_after_reason to
 * ViewDataBinding, so the layout id chooses the concrete subclass.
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
 * Binding for R.layout.item_dialog_after_reason: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemDialogAfterReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  public ItemDialogAfterReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the view the subclass found in the inflated tree; callers read it
    // directly.
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemDialogAfterReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogAfterReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ItemDialogAfterReasonBinding>inflateInternal(inflater, R.layout.item_dialog_after_reason, null, false, component);
  }

  @NonNull
  public static ItemDialogAfterReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogAfterReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemDialogAfterReasonBinding>inflateInternal(inflater, R.layout.item_dialog_after_reason, root, attachToRoot, component);
  }

  public static ItemDialogAfterReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogAfterReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_dialog_after_reason, because the result is cast to this type.
    return (ItemDialogAfterReasonBinding)bind(component, view, R.layout.item_dialog_after_reason);
  }
}
