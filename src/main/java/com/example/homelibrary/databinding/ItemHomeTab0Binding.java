/*
 * Binds R.layout.item_home_tab_0, one bottom tab item made of an icon and a title. MainActivity
 * inflates one item per tab straight into its tab strip, sets the title once, and on every tab
 * switch changes the icon resource and the title colour. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an inflated view.
 */
package com.example.homelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.homelibrary.R;

public abstract class ItemHomeTab0Binding extends ViewDataBinding {
  /**
   * MainActivity switches this between a tab's normal and selected icon.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * The text is set once when the tab is added; only its colour changes on selection.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete class passes ivIcon from slot 1 and tvTitle from slot 2, in this parameter order.
   */
  public ItemHomeTab0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // MainActivity uses the three-argument form with attachToRoot true, so each item is appended
    // to the tab strip as soon as it is inflated.
    return ViewDataBinding.<ItemHomeTab0Binding>inflateInternal(inflater, R.layout.item_home_tab_0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTab0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent, so the caller adds the root view itself.
    return ViewDataBinding.<ItemHomeTab0Binding>inflateInternal(inflater, R.layout.item_home_tab_0, null, false, component);
  }

  public static ItemHomeTab0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTab0Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_home_tab_0, because the result is cast to this type.
    return (ItemHomeTab0Binding)bind(component, view, R.layout.item_home_tab_0);
  }
}
