/*
 * Gives typed access to the views of the project special list screen: a toolbar container, the
 * included shared toolbar binding, the root LinearLayoutCompat and a RecyclerView. Callers get an
 * instance through the static inflate or bind methods. Each of these names
 * R.layout.activity_project_special_list and lets ViewDataBinding create the implementing binding,
 * which passes the located views into the constructor. The three-argument and one-argument forms
 * fill in DataBindingUtil's default component and then call the deprecated forms that take it
 * explicitly.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.databinding.ComToolbarBinding;
import com.example.malllibrary.R;

/**
 * Binding for R.layout.activity_project_special_list: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ActivityProjectSpecialListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Binding object of the included toolbar layout rather than a view; reach its views through its
   * own fields.
   */
  @NonNull
  public final ComToolbarBinding inclToolbar;

  /**
   * Root view of the layout, slot 0 in ActivityProjectSpecialListBindingImpl.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is how many observed slots the base class tracks; the implementation passes
   * 1, for the included toolbar binding.
   */
  public ActivityProjectSpecialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbar, ComToolbarBinding inclToolbar,
      LinearLayoutCompat main, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.inclToolbar = inclToolbar;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityProjectSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectSpecialListBinding bind(@NonNull View view) {
    // view must be the root view of this layout; no new views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectSpecialListBinding>inflateInternal(inflater, R.layout.activity_project_special_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProjectSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectSpecialListBinding>inflateInternal(inflater, R.layout.activity_project_special_list, null, false, component);
  }

  @Deprecated
  public static ActivityProjectSpecialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityProjectSpecialListBinding)bind(component, view, R.layout.activity_project_special_list);
  }
}
