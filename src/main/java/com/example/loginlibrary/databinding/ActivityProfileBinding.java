/*
 * Exposes the profile layout's views as typed public fields, plus the included toolbar as its own
 * binding object, and offers static factories that inflate R.layout.activity_profile or bind an
 * existing view of it. The component-less overloads delegate to the deprecated ones using
 * DataBindingUtil's default component. The concrete subclass supplies every field through the
 * constructor.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.databinding.ComToolbarBinding;
import com.example.loginlibrary.R;

/**
 * Binding for R.layout.activity_profile: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etNickname;

  /**
   * A binding, not a View: the toolbar's own views are reached through this object's fields.
   */
  @NonNull
  public final ComToolbarBinding inclToolbar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Arguments follow alphabetical field order; a subclass passes the included toolbar's binding
   * for inclToolbar, and 1 as the local field count for it.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, EditText etNickname, ComToolbarBinding inclToolbar,
      LinearLayout main, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.etNickname = etNickname;
    this.inclToolbar = inclToolbar;
    this.main = main;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether root receives the tree or only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; bind does not inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_profile, because the result is cast to this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
