/*
 * Gives typed access to the two views of the fragment_apply_history_order_list layout, a
 * SwipeRefreshLayout and a RecyclerView, and provides static factories that inflate or bind that
 * layout. Overloads without a component fall through to the ones taking DataBindingUtil's default
 * component, which reach the library's inflateInternal or bind.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.loginlibrary.R;

public abstract class FragmentApplyHistoryOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the two views in final fields; the implementation passes the refresh layout from slot
   * 0, which is also the layout's root.
   */
  public FragmentApplyHistoryOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentApplyHistoryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentApplyHistoryOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyHistoryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyHistoryOrderListBinding>inflateInternal(inflater, R.layout.fragment_apply_history_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApplyHistoryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyHistoryOrderListBinding>inflateInternal(inflater, R.layout.fragment_apply_history_order_list, null, false, component);
  }

  /**
   * For a view already inflated from this same layout.
   */
  public static FragmentApplyHistoryOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning a binding for this layout.
   */
  @Deprecated
  public static FragmentApplyHistoryOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentApplyHistoryOrderListBinding)bind(component, view, R.layout.fragment_apply_history_order_list);
  }
}
