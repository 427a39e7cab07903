/*
 * Exposes the real-name verification layout's views as typed public fields, two text inputs, a
 * submit view and containers, with the included toolbar held as a binding. Static factories
 * inflate R.layout.activity_real_name_verification or bind a view already inflated from it. Each
 * component-less overload passes DataBindingUtil's default component to its deprecated
 * counterpart, which calls the library. The subclass supplies every field through the constructor.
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
 * Binding for R.layout.activity_real_name_verification: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ActivityRealNameVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealName;

  /**
   * The included toolbar's binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final ComToolbarBinding inclToolbar;

  @NonNull
  public final LinearLayout main;

  /**
   * Arguments follow alphabetical field order, btnSubmit through main, and a subclass must pass
   * each in that order already cast; the local field count covers the observed toolbar binding.
   */
  public ActivityRealNameVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ConstraintLayout clToolbar, EditText etIdCard, EditText etRealName,
      ComToolbarBinding inclToolbar, LinearLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clToolbar = clToolbar;
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.inclToolbar = inclToolbar;
    this.main = main;
  }

  @NonNull
  public static ActivityRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag inflate the tree detached; the caller adds the root to a
    // parent.
    return ViewDataBinding.<ActivityRealNameVerificationBinding>inflateInternal(inflater, R.layout.activity_real_name_verification, null, false, component);
  }

  @NonNull
  public static ActivityRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the top view and receives
    // nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameVerificationBinding>inflateInternal(inflater, R.layout.activity_real_name_verification, root, attachToRoot, component);
  }

  public static ActivityRealNameVerificationBinding bind(@NonNull View view) {
    // The view must come from this layout; bind neither inflates nor creates views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_real_name_verification, because the result is cast to this type.
    return (ActivityRealNameVerificationBinding)bind(component, view, R.layout.activity_real_name_verification);
  }
}
