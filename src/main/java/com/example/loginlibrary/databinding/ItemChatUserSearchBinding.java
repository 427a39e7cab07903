/*
 * Declares the binding type for one chat user search row, exposing the avatar ImageView and
 * username TextView and no variables. Inflate overloads end in inflateInternal with
 * R.layout.item_chat_user_search, and bind overloads wrap a root already inflated from that
 * layout. Overloads without a component pass DataBindingUtil's default one and otherwise behave
 * the same.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.item_chat_user_search: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ItemChatUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUsername;

  /**
   * The argument order must match the subclass call: ivAvatar, then tvUsername.
   */
  public ItemChatUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemChatUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the row comes back detached, so layout size attributes on its root get no parent
    // to apply to.
    return ViewDataBinding.<ItemChatUserSearchBinding>inflateInternal(inflater, R.layout.item_chat_user_search, null, false, component);
  }

  @NonNull
  public static ItemChatUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the list as root with attachToRoot false keeps the row's layout params while leaving
    // the adding to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatUserSearchBinding>inflateInternal(inflater, R.layout.item_chat_user_search, root, attachToRoot, component);
  }

  public static ItemChatUserSearchBinding bind(@NonNull View view) {
    // Uses the default component so the binding matches rows built through the default inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_chat_user_search, because the result is cast to this type.
    return (ItemChatUserSearchBinding)bind(component, view, R.layout.item_chat_user_search);
  }
}
