/*
 * Typed view holder for the activity_chat_user layout. The static inflate and bind entry points
 * pass the layout id to the ViewDataBinding helpers, which build the concrete subclass and return
 * it cast to this type. The constructor only copies the nine views it receives into public final
 * fields, so each field refers to the same view for the binding's lifetime. The overloads without
 * a component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.activity_chat_user: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ActivityChatUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Views arrive in
   * alphabetical field order, and several share a type, so a subclass that swaps two TextViews
   * still compiles but gives the fields the wrong views.
   */
  public ActivityChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChat, ConstraintLayout clToolbar, ImageView imgAvatar, ImageView ivSex,
      LinearLayout main, Toolbar toolbar, TextView tvId, TextView tvNickname, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.clToolbar = clToolbar;
    this.imgAvatar = imgAvatar;
    this.ivSex = ivSex;
    this.main = main;
    this.toolbar = toolbar;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller decides
    // where the root view is added.
    return ViewDataBinding.<ActivityChatUserBinding>inflateInternal(inflater, R.layout.activity_chat_user, null, false, component);
  }

  @NonNull
  public static ActivityChatUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root. With attachToRoot
    // false, root only supplies layout params. With a null root, the view is inflated detached.
    return ViewDataBinding.<ActivityChatUserBinding>inflateInternal(inflater, R.layout.activity_chat_user, root, attachToRoot, component);
  }

  public static ActivityChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_chat_user, because the result is cast to this type.
    return (ActivityChatUserBinding)bind(component, view, R.layout.activity_chat_user);
  }
}
