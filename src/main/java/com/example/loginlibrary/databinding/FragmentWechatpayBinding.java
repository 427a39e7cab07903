/*
 * Declares the binding type for the fragment_wechatpay screen: four view references fixed at
 * construction and one bindable OtherAccountBean that a subclass stores through setData. The
 * static inflate overloads reach inflateInternal and the bind overloads reach the three-argument
 * bind, both with R.layout.fragment_wechatpay, and the shorter forms fill in DataBindingUtil's
 * default component.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.OtherAccountBean;

/**
 * Binding for R.layout.fragment_wechatpay: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class FragmentWechatpayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAccountNotice;

  @NonNull
  public final TextView tvSave;

  /**
   * Only getData reads it here; writes belong in setData, because assigning the field directly
   * does not request a rebind.
   */
  @Bindable
  protected OtherAccountBean mData;

  /**
   * The argument order must match the subclass call: etName, recyclerView, tvAccountNotice,
   * tvSave; the last two are both TextView, so swapping them compiles but wires the wrong view.
   */
  public FragmentWechatpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, RecyclerView recyclerView, TextView tvAccountNotice, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.recyclerView = recyclerView;
    this.tvAccountNotice = tvAccountNotice;
    this.tvSave = tvSave;
  }

  /**
   * The implementation shown stores the bean in mData and requests a rebind; null is accepted and
   * leaves etName with no username text.
   */
  public abstract void setData(@Nullable OtherAccountBean data);

  @Nullable
  public OtherAccountBean getData() {
    // Returns null until setData has run.
    return mData;
  }

  @NonNull
  public static FragmentWechatpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWechatpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root comes back detached with no parent-derived layout params.
    return ViewDataBinding.<FragmentWechatpayBinding>inflateInternal(inflater, R.layout.fragment_wechatpay, null, false, component);
  }

  @NonNull
  public static FragmentWechatpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWechatpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWechatpayBinding>inflateInternal(inflater, R.layout.fragment_wechatpay, root, attachToRoot, component);
  }

  public static FragmentWechatpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWechatpayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_wechatpay, because the result is cast to this type.
    return (FragmentWechatpayBinding)bind(component, view, R.layout.fragment_wechatpay);
  }
}
