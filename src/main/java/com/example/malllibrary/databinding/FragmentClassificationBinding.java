/*
 * Exposes the nine views with ids in fragment_classification as final typed fields: a toolbar
 * ConstraintLayout, two AppCompatImageViews, two RecyclerViews and four TextViews. It also
 * provides the inflate and bind factories. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, which hand
 * R.layout.fragment_classification to ViewDataBinding. A concrete subclass locates the views and
 * supplies them to the constructor in the declared parameter order.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.malllibrary.R;

/**
 * Binding for R.layout.fragment_classification: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class FragmentClassificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * The two order-by image views are independent fields; this binding keeps no state that ties
   * them together.
   */
  @NonNull
  public final AppCompatImageView ivOrderByItemAmountAsc;

  @NonNull
  public final AppCompatImageView ivOrderByItemAmountDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWoman;

  /**
   * Parameters come in field-name order, not layout order. The subclass must pass each view in its
   * matching position: two RecyclerViews, two image views and four TextViews share types, so a
   * swap would still compile.
   */
  public FragmentClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, AppCompatImageView ivOrderByItemAmountAsc,
      AppCompatImageView ivOrderByItemAmountDesc, RecyclerView recyclerView,
      RecyclerView recyclerViewFilter, TextView tvAccept, TextView tvMan, TextView tvPrice,
      TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivOrderByItemAmountAsc = ivOrderByItemAmountAsc;
    this.ivOrderByItemAmountDesc = ivOrderByItemAmountDesc;
    this.recyclerView = recyclerView;
    this.recyclerViewFilter = recyclerViewFilter;
    this.tvAccept = tvAccept;
    this.tvMan = tvMan;
    this.tvPrice = tvPrice;
    this.tvWoman = tvWoman;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot chooses whether the inflated root joins
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, null, false, component);
  }

  @Deprecated
  public static FragmentClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of fragment_classification, because the result is cast
    // to this type.
    return (FragmentClassificationBinding)bind(component, view, R.layout.fragment_classification);
  }
}
