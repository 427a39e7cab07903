/*
 * Exposes the single text view of the game-attribute value item together with static inflate and
 * bind helpers. Overloads that take no component use DataBindingUtil's default one and delegate to
 * the deprecated overloads. Those pass R.layout.item_dialog_sel_game_attribute_value to
 * ViewDataBinding, and that layout id decides which subclass is created.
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
 * Binding for R.layout.item_dialog_sel_game_attribute_value: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemDialogSelGameAttributeValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  public ItemDialogSelGameAttributeValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned only here, from the view the subclass cast out of its mapped slots.
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemDialogSelGameAttributeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelGameAttributeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root has no parent until
    // the caller adds it.
    return ViewDataBinding.<ItemDialogSelGameAttributeValueBinding>inflateInternal(inflater, R.layout.item_dialog_sel_game_attribute_value, null, false, component);
  }

  @NonNull
  public static ItemDialogSelGameAttributeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelGameAttributeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root joins the given parent; otherwise the parent only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDialogSelGameAttributeValueBinding>inflateInternal(inflater, R.layout.item_dialog_sel_game_attribute_value, root, attachToRoot, component);
  }

  public static ItemDialogSelGameAttributeValueBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelGameAttributeValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_dialog_sel_game_attribute_value, because the result is cast to this type.
    return (ItemDialogSelGameAttributeValueBinding)bind(component, view, R.layout.item_dialog_sel_game_attribute_value);
  }
}
