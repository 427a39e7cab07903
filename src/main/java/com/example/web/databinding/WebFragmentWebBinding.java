/*
 * Abstract data-binding class for the web_fragment_web layout. It holds final references to the
 * toolbar, title, left and right click views and the content FrameLayout, and creates instances
 * through ViewDataBinding helpers. The bind and inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with the layout id. A concrete subclass locates the views and passes them to the constructor.
 */
package com.example.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.web.R;

public abstract class WebFragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivLeftClick;

  @NonNull
  public final ImageView ivRightClick;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final LinearLayout llRightClick;

  @NonNull
  public final TextView tivRightClick;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightClick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding tracks and is passed through to ViewDataBinding.
   */
  public WebFragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, FrameLayout fl, ImageView ivLeftClick, ImageView ivRightClick,
      ConstraintLayout layTitle, LinearLayout llRightClick, TextView tivRightClick, Toolbar toolbar,
      TextView tvRightClick, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.fl = fl;
    this.ivLeftClick = ivLeftClick;
    this.ivRightClick = ivRightClick;
    this.layTitle = layTitle;
    this.llRightClick = llRightClick;
    this.tivRightClick = tivRightClick;
    this.toolbar = toolbar;
    this.tvRightClick = tvRightClick;
    this.tvTitle = tvTitle;
  }

  public static WebFragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebFragmentWebBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view tree. The cast assumes the view was inflated from web_fragment_web,
    // because the base helper picks the binding class from the layout id.
    return (WebFragmentWebBinding)bind(bindingComponent, view, R.layout.web_fragment_web);
  }

  @Deprecated
  @NonNull
  public static WebFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters.
    return (WebFragmentWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static WebFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (WebFragmentWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_fragment_web, null, false, component);
  }
}
