/*
 * Gives typed access to the game attribute dialog's views: the root FrameLayout, a
 * LinearLayoutCompat, a RecyclerView and a TextView. Instances come from the static inflate and
 * bind methods, which name R.layout.dialog_game_attribute and let ViewDataBinding construct the
 * implementing binding. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.malllibrary.R;

/**
 * Binding for R.layout.dialog_game_attribute: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class DialogGameAttributeBinding extends ViewDataBinding {
  /**
   * Root of the dialog layout, slot 0 in DialogGameAttributeBindingImpl.
   */
  @NonNull
  public final FrameLayout dialogLayout;

  @NonNull
  public final LinearLayoutCompat maxLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * DialogGameAttributeBindingImpl passes 0 observed fields and passes slots 0 to 3 in parameter
   * order.
   */
  public DialogGameAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogLayout, LinearLayoutCompat maxLayout, RecyclerView recycleView,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.maxLayout = maxLayout;
    this.recycleView = recycleView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogGameAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so callers attach the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameAttributeBinding bind(@NonNull View view) {
    // Binds a view that is already the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step.
    return ViewDataBinding.<DialogGameAttributeBinding>inflateInternal(inflater, R.layout.dialog_game_attribute, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameAttributeBinding>inflateInternal(inflater, R.layout.dialog_game_attribute, null, false, component);
  }

  @Deprecated
  public static DialogGameAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (DialogGameAttributeBinding)bind(component, view, R.layout.dialog_game_attribute);
  }
}
