/*
 * Gives typed access to eight views of the dialog_withdrawal layout through the Android data
 * binding library: a close icon, five text views, a PayPwdView and a PwdInputMethodView. The last
 * two are the library's own widget types. The inflate methods build a new tree, and bind wraps an
 * existing root. In both cases ViewDataBinding creates the concrete subclass and passes the views
 * into the constructor. All eight fields are final, so the views are fixed once the instance
 * exists.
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
import com.example.loginlibrary.widget.PayPwdView;
import com.example.loginlibrary.widget.PwdInputMethodView;

/**
 * Binding for R.layout.dialog_withdrawal: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PayPwdView payPwdView;

  @NonNull
  public final PwdInputMethodView pwdInputMethodView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvWithdrawalArrivalMoney;

  @NonNull
  public final TextView tvWithdrawalFeeText;

  @NonNull
  public final TextView tvWithdrawalFeeTextMoney;

  @NonNull
  public final TextView tvWithdrawalMoney;

  /**
   * Stores the eight views in the order the parameters list them, with no lookup. _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  public DialogWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, PayPwdView payPwdView, PwdInputMethodView pwdInputMethodView,
      TextView tvGetCode, TextView tvWithdrawalArrivalMoney, TextView tvWithdrawalFeeText,
      TextView tvWithdrawalFeeTextMoney, TextView tvWithdrawalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.payPwdView = payPwdView;
    this.pwdInputMethodView = pwdInputMethodView;
    this.tvGetCode = tvGetCode;
    this.tvWithdrawalArrivalMoney = tvWithdrawalArrivalMoney;
    this.tvWithdrawalFeeText = tvWithdrawalFeeText;
    this.tvWithdrawalFeeTextMoney = tvWithdrawalFeeTextMoney;
    this.tvWithdrawalMoney = tvWithdrawalMoney;
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached tree: the caller must add getRoot() to the dialog window itself.
    return ViewDataBinding.<DialogWithdrawalBinding>inflateInternal(inflater, R.layout.dialog_withdrawal, null, false, component);
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so root and attachToRoot keep their meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is added
    // to it.
    return ViewDataBinding.<DialogWithdrawalBinding>inflateInternal(inflater, R.layout.dialog_withdrawal, root, attachToRoot, component);
  }

  public static DialogWithdrawalBinding bind(@NonNull View view) {
    // The inherited three-argument bind finds the views; this overload adds only the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_withdrawal, because the result is cast to this type.
    return (DialogWithdrawalBinding)bind(component, view, R.layout.dialog_withdrawal);
  }
}
