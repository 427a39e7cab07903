/*
 * Exposes the nested RecyclerView of item_home_mall_top_3 as recyclerViewSon and provides static
 * inflate and bind factories for that layout. Overloads that omit the component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass
 * R.layout.item_home_mall_top_3 to ViewDataBinding and cast the result.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.malllibrary.R;

/**
 * Binding for R.layout.item_home_mall_top_3: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ItemHomeMallTop3Binding extends ViewDataBinding {
  /**
   * The field name is the same as in ItemHomeMallTop2Binding, but this field belongs to the
   * item_home_mall_top_3 layout. The binding sets no adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewSon;

  /**
   * Assigns the already cast RecyclerView after the superclass has stored the component, root and
   * field count.
   */
  public ItemHomeMallTop3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewSon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSon = recyclerViewSon;
  }

  @NonNull
  public static ItemHomeMallTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. When it is false, root only lends
    // layout parameters, and a null root lends none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMallTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMallTop3Binding bind(@NonNull View view) {
    // The view must come from item_home_mall_top_3, because the delegated bind casts to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMallTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMallTop3Binding>inflateInternal(inflater, R.layout.item_home_mall_top_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMallTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemHomeMallTop3Binding>inflateInternal(inflater, R.layout.item_home_mall_top_3, null, false, component);
  }

  @Deprecated
  public static ItemHomeMallTop3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_home_mall_top_3.
    return (ItemHomeMallTop3Binding)bind(component, view, R.layout.item_home_mall_top_3);
  }
}
