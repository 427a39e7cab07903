/*
 * Abstract binding for item_tab_title that exposes its TextView as tvTitle. The inflate and bind
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those call the base-class inflateInternal or bind with
 * R.layout.item_tab_title and return the result as this type.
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

import com.example.malllibrary.R;

/**
 * Binding for R.layout.item_tab_title: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ItemTabTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in the view it found for tv_title; being final, the field is never
   * reassigned.
   */
  public ItemTabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated view to root; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabTitleBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_tab_title, or the cast in the overload it
    // calls fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabTitleBinding>inflateInternal(inflater, R.layout.item_tab_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view stays detached, and the root's XML layout
    // params are not resolved.
    return ViewDataBinding.<ItemTabTitleBinding>inflateInternal(inflater, R.layout.item_tab_title, null, false, component);
  }

  @Deprecated
  public static ItemTabTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabTitleBinding)bind(component, view, R.layout.item_tab_title);
  }
}
