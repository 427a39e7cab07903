/*
 * Typed view holder for the activity_comment layout, holding thirteen views, including a comment
 * input, three images and a RecyclerView. The static inflate and bind overloads pass the layout id
 * to the ViewDataBinding helpers, which create the concrete subclass and return it as this type.
 * The component-less overloads supply DataBindingUtil's default component first. The constructor
 * stores each received view in a public final field that is never reassigned.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.activity_comment: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvPromotionImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order. Several parameters share a type (five TextViews,
   * three ImageViews), so the compiler cannot catch a caller that passes two of them in swapped
   * order.
   */
  public ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, EditText etComment, ImageView iv1, ImageView ivCover,
      ImageView ivGameIcon, LinearLayout main, RecyclerView rvPromotionImage, Toolbar toolbar,
      TextView tvConfirm, TextView tvGameName, TextView tvNickname, TextView tvOrderNo,
      TextView tvTitle) {
    // _localFieldCount sizes the parent's table of observed fields; a subclass with nothing
    // observed passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.etComment = etComment;
    this.iv1 = iv1;
    this.ivCover = ivCover;
    this.ivGameIcon = ivGameIcon;
    this.main = main;
    this.rvPromotionImage = rvPromotionImage;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvGameName = tvGameName;
    this.tvNickname = tvNickname;
    this.tvOrderNo = tvOrderNo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload only to pass the default component; the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view with default layout
    // params.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view tree instead of inflating a new one, using the default
   * component.
   */
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_comment, because the result is cast to this type.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
