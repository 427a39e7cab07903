/*
 * Exposes the title text and the RecyclerView of the game-attribute selection dialog item, plus
 * static inflate and bind entry points. Overloads without a component fill in DataBindingUtil's
 * default component and hand off to the deprecated overloads. Those give
 * R.layout.item_dialog_sel_game_attribute to ViewDataBinding, so the layout id picks the concrete
 * subclass. The two view fields are final and filled once by the subclass constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.item_dialog_sel_game_attribute: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemDialogSelGameAttributeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is recyclerView then tvTitle, and the subclass passes its mapped views in
   * exactly this order.
   */
  public ItemDialogSelGameAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDialogSelGameAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelGameAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached, for the caller to place.
    return ViewDataBinding.<ItemDialogSelGameAttributeBinding>inflateInternal(inflater, R.layout.item_dialog_sel_game_attribute, null, false, component);
  }

  @NonNull
  public static ItemDialogSelGameAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelGameAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemDialogSelGameAttributeBinding>inflateInternal(inflater, R.layout.item_dialog_sel_game_attribute, root, attachToRoot, component);
  }

  public static ItemDialogSelGameAttributeBinding bind(@NonNull View view) {
    // Uses the default component, so a binding bound this way gets whatever DataBindingUtil has
    // been set up with.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelGameAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_dialog_sel_game_attribute, because the result is cast to this type.
    return (ItemDialogSelGameAttributeBinding)bind(component, view, R.layout.item_dialog_sel_game_attribute);
  }
}
