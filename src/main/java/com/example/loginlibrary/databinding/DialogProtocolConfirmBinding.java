/*
 * Gives typed access to the protocol-confirm dialog through three TextViews, btnAgree, btnCancel
 * and tvProtocol, stored once as final fields by the constructor. The generated subclass fills
 * them from the inflated tree. Inflate overloads create the tree from
 * R.layout.dialog_protocol_confirm, and bind overloads wrap an existing one. The overloads without
 * a component delegate with DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.dialog_protocol_confirm: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogProtocolConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvProtocol;

  /**
   * All three parameters share the TextView type, so a call with the views in the wrong order
   * still compiles. The subclass passes slots 3, 2 and 1 here.
   */
  public DialogProtocolConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, TextView btnCancel, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static DialogProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached.
    return ViewDataBinding.<DialogProtocolConfirmBinding>inflateInternal(inflater, R.layout.dialog_protocol_confirm, null, false, component);
  }

  @NonNull
  public static DialogProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters, and with attachToRoot true it also receives the
    // new tree.
    return ViewDataBinding.<DialogProtocolConfirmBinding>inflateInternal(inflater, R.layout.dialog_protocol_confirm, root, attachToRoot, component);
  }

  public static DialogProtocolConfirmBinding bind(@NonNull View view) {
    // Uses the default component, which the deprecated overload forwards to ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocolConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_protocol_confirm, because the result is cast to this type.
    return (DialogProtocolConfirmBinding)bind(component, view, R.layout.dialog_protocol_confirm);
  }
}
