/*
 * Typed holder for the classification type row layout that exposes its title TextView and offers
 * inflate and bind entry points. The three undeprecated overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones. The deprecated ones hand the layout id to
 * ViewDataBinding, which builds the matching binding object.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.malllibrary.R;

/**
 * Binding for R.layout.item_classification_type: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ItemClassificationTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that the subclass has already located and cast;
   * ItemClassificationTypeBindingImpl passes 0 for _localFieldCount because it observes nothing.
   */
  public ItemClassificationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemClassificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root's layout parameters are not
    // resolved against a container, and the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassificationTypeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_classification_type layout for the cast in the
    // delegate to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassificationTypeBinding>inflateInternal(inflater, R.layout.item_classification_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemClassificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassificationTypeBinding>inflateInternal(inflater, R.layout.item_classification_type, null, false, component);
  }

  @Deprecated
  public static ItemClassificationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static ViewDataBinding.bind, which picks the binder by layout id;
    // the cast narrows its ViewDataBinding result.
    return (ItemClassificationTypeBinding)bind(component, view, R.layout.item_classification_type);
  }
}
