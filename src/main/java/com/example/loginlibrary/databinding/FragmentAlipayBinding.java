/*
 * Holds typed references to the views of the fragment_alipay layout and one bindable
 * OtherAccountBean, and offers static factories that inflate or bind that layout. Each factory
 * ends in the library's inflateInternal or bind with this layout id, and the overloads without a
 * component pass DataBindingUtil's default one. The view fields are fixed once the constructor
 * runs, while mData changes only through the abstract setData.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.OtherAccountBean;

public abstract class FragmentAlipayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAccountNotice;

  @NonNull
  public final TextView tvReceivingCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Last bean passed to setData; getData returns it, and returns null before any call or after
   * setData(null).
   */
  @Bindable
  protected OtherAccountBean mData;

  /**
   * Receives views already located in the inflated hierarchy and stores each in its final field;
   * _localFieldCount goes to the base class unchanged.
   */
  public FragmentAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAccount, AppCompatEditText etName, LinearLayoutCompat llSave,
      RecyclerView recyclerView, TextView tvAccountNotice, TextView tvReceivingCode, TextView tvSave,
      View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etName = etName;
    this.llSave = llSave;
    this.recyclerView = recyclerView;
    this.tvAccountNotice = tvAccountNotice;
    this.tvReceivingCode = tvReceivingCode;
    this.tvSave = tvSave;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind; null is allowed and
   * leaves both edit texts with null text.
   */
  public abstract void setData(@Nullable OtherAccountBean data);

  @Nullable
  public OtherAccountBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root is not added to any container.
   */
  @NonNull
  public static FragmentAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlipayBinding>inflateInternal(inflater, R.layout.fragment_alipay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlipayBinding>inflateInternal(inflater, R.layout.fragment_alipay, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning a binding built for fragment_alipay.
   */
  @Deprecated
  public static FragmentAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlipayBinding)bind(component, view, R.layout.fragment_alipay);
  }
}
