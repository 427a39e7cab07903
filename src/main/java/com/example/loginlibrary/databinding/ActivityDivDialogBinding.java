/*
 * Typed view holder for the activity_div_dialog layout, with a message text, two clickable texts
 * and the root LinearLayout. Its static inflate and bind overloads give the layout id to the
 * ViewDataBinding helpers, which build the concrete subclass. The overloads without a component
 * first substitute DataBindingUtil's default component.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.activity_div_dialog: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ActivityDivDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView click1;

  @NonNull
  public final TextView click2;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvMsg;

  /**
   * Views arrive in alphabetical field order. click1, click2 and tvMsg are all TextViews, so a
   * swapped pair would compile and bind the wrong view.
   */
  public ActivityDivDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView click1, TextView click2, LinearLayout main, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click1 = click1;
    this.click2 = click2;
    this.main = main;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityDivDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDivDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false leave the root unattached, with
    // default layout params.
    return ViewDataBinding.<ActivityDivDialogBinding>inflateInternal(inflater, R.layout.activity_div_dialog, null, false, component);
  }

  @NonNull
  public static ActivityDivDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDivDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<ActivityDivDialogBinding>inflateInternal(inflater, R.layout.activity_div_dialog, root, attachToRoot, component);
  }

  public static ActivityDivDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDivDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_div_dialog, because the result is cast to this type.
    return (ActivityDivDialogBinding)bind(component, view, R.layout.activity_div_dialog);
  }
}
