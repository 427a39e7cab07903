/*
 * Holds the six id'd views of item_project_special, one image and five text views including
 * tvPrice and tvPriceHour, and the static ways to get a binding for it. Overloads without a
 * component add DataBindingUtil's default component and forward to deprecated ones that pass
 * R.layout.item_project_special to the library's inflateInternal or bind.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.malllibrary.R;

/**
 * Binding for R.layout.item_project_special: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ItemProjectSpecialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Separate from tvPrice; the binding writes text to neither.
   */
  @NonNull
  public final TextView tvPriceHour;

  @NonNull
  public final TextView tvType;

  /**
   * The order is ivCover, tvDesc, tvName, tvPrice, tvPriceHour, tvType; with five TextView
   * parameters in a row, a misordered call still compiles.
   */
  public ItemProjectSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, TextView tvDesc, TextView tvName, TextView tvPrice,
      TextView tvPriceHour, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceHour = tvPriceHour;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemProjectSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true, the tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectSpecialBinding>inflateInternal(inflater, R.layout.item_project_special, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProjectSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root-level layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ItemProjectSpecialBinding>inflateInternal(inflater, R.layout.item_project_special, null, false, component);
  }

  @Deprecated
  public static ItemProjectSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_project_special.
    return (ItemProjectSpecialBinding)bind(component, view, R.layout.item_project_special);
  }
}
