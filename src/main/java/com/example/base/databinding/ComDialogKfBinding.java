/*
 * Binds the com_dialog_kf layout to typed references for its three text views. The bind and
 * inflate overloads without a component argument fetch DataBindingUtil's default component. They
 * forward to the deprecated overloads that take one, and those call the base binding's bind or
 * inflateInternal with this layout id and cast the result to this type.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.R;

public abstract class ComDialogKfBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvQMo;
    @NonNull
    public final TextView tvTelephone;

    public ComDialogKfBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClose,
                                 TextView tvQMo, TextView tvTelephone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.tvQMo = tvQMo;
        this.tvTelephone = tvTelephone;
    }

    /**
     * Wraps a view tree that was already inflated instead of inflating a new one.
     */
    public static ComDialogKfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ComDialogKfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComDialogKfBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComDialogKfBinding)bind(component, view, R.layout.com_dialog_kf);
    }

    @Deprecated
    @NonNull
    public static ComDialogKfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        return (ComDialogKfBinding)inflateInternal(inflater, R.layout.com_dialog_kf, root, attachToRoot, component);
    }

    /**
     * Uses no parent and does not attach, so the caller must add the root view itself and no
     * parent layout params are applied.
     */
    @NonNull
    public static ComDialogKfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComDialogKfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ComDialogKfBinding)inflateInternal(inflater, R.layout.com_dialog_kf, null, false, component);
    }
}
