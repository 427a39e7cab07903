/*
 * Gives typed access to three text views of the dialog_sel_image layout, named album, camera and
 * cancel, through the Android data binding library. The inflate methods create a new tree from the
 * layout, and bind wraps one that already exists. Either way ViewDataBinding creates the concrete
 * subclass and passes the found views to the constructor. The final fields then keep the same
 * three views for the life of the instance.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.dialog_sel_image: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogSelImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCancel;

  /**
   * Only stores the views it is given. _localFieldCount is forwarded to ViewDataBinding as the
   * number of observed fields.
   */
  public DialogSelImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAlbum, TextView btnCamera, TextView btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static DialogSelImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add getRoot() to its dialog.
    return ViewDataBinding.<DialogSelImageBinding>inflateInternal(inflater, R.layout.dialog_sel_image, null, false, component);
  }

  @NonNull
  public static DialogSelImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, the inflated tree becomes a child of root.
    return ViewDataBinding.<DialogSelImageBinding>inflateInternal(inflater, R.layout.dialog_sel_image, root, attachToRoot, component);
  }

  public static DialogSelImageBinding bind(@NonNull View view) {
    // The views are resolved by the inherited three-argument bind, not here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_sel_image, because the result is cast to this type.
    return (DialogSelImageBinding)bind(component, view, R.layout.dialog_sel_image);
  }
}
