/*
 * Abstract data-binding class for the add-bank layout. It exposes fifteen views, including four
 * `AppCompatEditText` inputs for card number, name, phone and id card, plus one `@Bindable`
 * variable holding a `BankListBean`. The static factories fill in the default component when none
 * is passed. They then call `inflateInternal` or `bind` with `R.layout.activity_add_bank`. The
 * constructor assigns the views once, while `mData` stays unset until the abstract `setData` is
 * implemented by a concrete subclass and called.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.BankListBean;

public abstract class ActivityAddBankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBankInfo;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatEditText etBankInfoCardNumber;

  @NonNull
  public final AppCompatEditText etBankInfoName;

  @NonNull
  public final AppCompatEditText etBankInfoPhone;

  @NonNull
  public final AppCompatEditText etBankInfoUserIdCard;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView next;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBankInfoTitle;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvOrderNoticeConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected BankListBean mData;

  /**
   * Views are stored in the parameter order, which is alphabetical by field name. Nine parameters
   * are `TextView` or `AppCompatEditText`, so swapped arguments of the same type would compile
   * unnoticed. The constructor does not set `mData`.
   */
  public ActivityAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBankInfo, ConstraintLayout clToolbar,
      AppCompatEditText etBankInfoCardNumber, AppCompatEditText etBankInfoName,
      AppCompatEditText etBankInfoPhone, AppCompatEditText etBankInfoUserIdCard,
      LinearLayoutCompat llSave, ConstraintLayout main, TextView next, Toolbar toolbar,
      TextView tvBankInfoTitle, TextView tvBankType, TextView tvOrderNoticeConfirm, TextView tvTip,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBankInfo = clBankInfo;
    this.clToolbar = clToolbar;
    this.etBankInfoCardNumber = etBankInfoCardNumber;
    this.etBankInfoName = etBankInfoName;
    this.etBankInfoPhone = etBankInfoPhone;
    this.etBankInfoUserIdCard = etBankInfoUserIdCard;
    this.llSave = llSave;
    this.main = main;
    this.next = next;
    this.toolbar = toolbar;
    this.tvBankInfoTitle = tvBankInfoTitle;
    this.tvBankType = tvBankType;
    this.tvOrderNoticeConfirm = tvOrderNoticeConfirm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * `root` supplies the parent; `attachToRoot` decides whether the inflated view is also added to
   * it.
   */
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and unattached.
   */
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the add-bank layout, because that layout id chooses the binding
   * class created.
   */
  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout id and casts the binding to this type.
    return ViewDataBinding.<ActivityAddBankBinding>inflateInternal(inflater, R.layout.activity_add_bank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBankBinding>inflateInternal(inflater, R.layout.activity_add_bank, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on `bind` creating the binding registered for this layout id.
    return (ActivityAddBankBinding)bind(component, view, R.layout.activity_add_bank);
  }

  /**
   * Returns whatever `mData` currently holds. This is null before any `setData` call, or after
   * `setData(null)`.
   */
  @Nullable
  public BankListBean getData() {
    return mData;
  }

  /**
   * Left abstract, so the concrete subclass decides how a new bean, which may be null, is stored
   * and reflected in the views.
   */
  public abstract void setData(@Nullable BankListBean data);
}
