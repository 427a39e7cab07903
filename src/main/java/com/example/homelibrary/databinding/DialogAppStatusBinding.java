/*
 * Binds R.layout.dialog_app_status to six typed views: a title, content text, a ProgressBar with
 * its own text, and two TextViews named as next and later actions. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. The overloads without a component use DataBindingUtil.getDefaultComponent(). The fields are
 * final and are set only in the constructor.
 */
package com.example.homelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.homelibrary.R;

public abstract class DialogAppStatusBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, so only click listeners and text apply here.
   */
  @NonNull
  public final TextView btnNext;

  /**
   * The ProgressBar, paired with tvProgress for its text.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the concrete class's call, which passes btnNext from slot 5,
   * progress from slot 3, tvContent from 2, tvLater from 6, tvProgress from 4 and tvTitle from 1.
   */
  public DialogAppStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, ProgressBar progress, TextView tvContent, TextView tvLater, TextView tvProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvLater = tvLater;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAppStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root no parent
    // layout params are applied.
    return ViewDataBinding.<DialogAppStatusBinding>inflateInternal(inflater, R.layout.dialog_app_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent, so the caller places the root view itself.
    return ViewDataBinding.<DialogAppStatusBinding>inflateInternal(inflater, R.layout.dialog_app_status, null, false, component);
  }

  public static DialogAppStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_app_status, because the result is cast to this type.
    return (DialogAppStatusBinding)bind(component, view, R.layout.dialog_app_status);
  }
}
