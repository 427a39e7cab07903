/*
 * Holds typed references to the views of the activity_companion_apply layout and provides static
 * factories that create or look up such a binding. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the variant that names the layout id. As a
 * result, every path ends in inflateInternal or the base bind. The view fields are final and are
 * set once in the constructor, which a subclass calls after it has located the views.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.loginlibrary.R;

public abstract class ActivityCompanionApplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores each view
   * as given. Arguments must follow this parameter order, because same-typed views such as the two
   * ConstraintLayouts would otherwise be swapped silently.
   */
  public ActivityCompanionApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, FragmentContainerView fragment, LinearLayoutCompat llConfirm,
      ConstraintLayout main, Toolbar toolbar, TextView tvConfirm, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.fragment = fragment;
    this.llConfirm = llConfirm;
    this.main = main;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCompanionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root whose layout params are not
    // resolved against any container, so the caller must place it.
    return ViewDataBinding.<ActivityCompanionApplyBinding>inflateInternal(inflater, R.layout.activity_companion_apply, null, false, component);
  }

  @NonNull
  public static ActivityCompanionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; the binding is returned in both cases.
    return ViewDataBinding.<ActivityCompanionApplyBinding>inflateInternal(inflater, R.layout.activity_companion_apply, parent, attachToParent, component);
  }

  public static ActivityCompanionApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanionApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the base bind using this layout's id and casts the result to
    // this type.
    return (ActivityCompanionApplyBinding)bind(component, view, R.layout.activity_companion_apply);
  }
}
