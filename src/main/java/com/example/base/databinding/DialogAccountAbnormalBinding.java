/*
 * Binds the dialog_account_abnormal layout to typed references for a close text, a content text
 * and a divider view. The overloads without a component argument fetch DataBindingUtil's default
 * component. They forward to the deprecated overloads, which call the base binding's bind or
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

public abstract class DialogAccountAbnormalBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvContent;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vLine;

    public DialogAccountAbnormalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClose,
                                           TextView tvContent, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.vLine = vLine;
    }

    public static DialogAccountAbnormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only provides
     * layout params.
     */
    @NonNull
    public static DialogAccountAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAccountAbnormalBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAccountAbnormalBinding)bind(component, view, R.layout.dialog_account_abnormal);
    }

    @Deprecated
    @NonNull
    public static DialogAccountAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return (DialogAccountAbnormalBinding)inflateInternal(inflater, R.layout.dialog_account_abnormal, root,
                attachToRoot, component);
    }

    @NonNull
    public static DialogAccountAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned binding's
     * root view.
     */
    @Deprecated
    @NonNull
    public static DialogAccountAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogAccountAbnormalBinding)inflateInternal(inflater, R.layout.dialog_account_abnormal, null, false,
                component);
    }
}
