/*
 * Gives typed access to the fragment_bank_list layout, exposing a RecyclerView, a
 * LinearLayoutCompat and a TextView as final fields. The fields are filled by a subclass
 * constructor from views it has already located. Static factories bind an existing tree or inflate
 * the layout, always passing the fixed layout id to the base bind or inflateInternal. The
 * overloads without a component argument supply DataBindingUtil's default component before
 * delegating.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loginlibrary.R;

public abstract class FragmentBankListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llAddBank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Only stores the views as given; FragmentBankListBindingImpl pulls them out of its mapBindings
   * array by slot.
   */
  public FragmentBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llAddBank, RecyclerView recyclerView, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddBank = llAddBank;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
  }

  public static FragmentBankListBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to the base bind and casts the result to this type.
    return (FragmentBankListBinding)bind(component, view, R.layout.fragment_bank_list);
  }

  @Deprecated
  @NonNull
  public static FragmentBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return (FragmentBankListBinding)inflateInternal(inflater, R.layout.fragment_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and its XML layout params are not applied.
    return (FragmentBankListBinding)inflateInternal(inflater, R.layout.fragment_bank_list, null, false, component);
  }
}
