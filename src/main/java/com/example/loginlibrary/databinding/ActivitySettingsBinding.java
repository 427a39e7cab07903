/*
 * Exposes the settings layout's views as typed public fields: row containers, an avatar image,
 * status and value texts, links, and a confirm view, with the included toolbar held as a binding.
 * Static factories inflate R.layout.activity_settings or bind a view already inflated from it.
 * Each component-less overload passes DataBindingUtil's default component to a deprecated overload
 * taking a component. The fields are set only through the constructor, which a subclass calls with
 * views it located.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for R.layout.activity_settings: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppRecord;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * The included toolbar's binding rather than a View; its own fields give access to the toolbar's
   * views.
   */
  @NonNull
  public final ComToolbarBinding inclToolbar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImageState;

  @NonNull
  public final TextView tvLogoutAccount;

  @NonNull
  public final TextView tvNicknameState;

  @NonNull
  public final TextView tvNicknameValue;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Parameters come in alphabetical field order, clAppRecord first and tvUserAgreement last,
   * independent of layout order; a subclass must pass all fourteen in that order, already cast.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAppRecord, ConstraintLayout clAvatar, ConstraintLayout clNickname,
      ConstraintLayout clToolbar, ComToolbarBinding inclToolbar, ImageView ivAvatar,
      LinearLayout main, TextView tvConfirm, TextView tvImageState, TextView tvLogoutAccount,
      TextView tvNicknameState, TextView tvNicknameValue, TextView tvPrivacyPolicy,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppRecord = clAppRecord;
    this.clAvatar = clAvatar;
    this.clNickname = clNickname;
    this.clToolbar = clToolbar;
    this.inclToolbar = inclToolbar;
    this.ivAvatar = ivAvatar;
    this.main = main;
    this.tvConfirm = tvConfirm;
    this.tvImageState = tvImageState;
    this.tvLogoutAccount = tvLogoutAccount;
    this.tvNicknameState = tvNicknameState;
    this.tvNicknameValue = tvNicknameValue;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag inflate the tree detached, so the caller adds the root view
    // to a parent itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_settings; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_settings, because the result is cast to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
