/*
 * Declares the typed binding for the image-code dialog layout: seven view references filled once
 * by the constructor, plus a bindable CodeViewModel slot whose setter a subclass supplies. The
 * static inflate and bind methods all end in the DataBinding runtime, always passing the
 * pwd_dialog_imagev_code layout. The runtime builds the concrete class and passes the views to
 * this constructor, so callers only use the fields and setBean.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;
import com.example.loginlibrary.ui.CodeViewModel;

/**
 * Abstract, so instances come only from inflate or bind, which return the implementation
 * registered for this layout.
 */
public abstract class PwdDialogImagevCodeBinding extends ViewDataBinding {

    /**
     * Holds the view model last given to setBean; it is null until a setter call.
     */
    @Bindable
    protected CodeViewModel mBean;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCodeHint;
    @NonNull
    public final TextView tvDefine;
    @NonNull
    public final View view;

    /**
     * The views are already resolved from the inflated tree, and each final field is set exactly
     * once here.
     */
    public PwdDialogImagevCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCode, ImageView ivCode, TextView tv1, TextView tvCancel, TextView tvCodeHint,
        TextView tvDefine, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ivCode = ivCode;
        this.tv1 = tv1;
        this.tvCancel = tvCancel;
        this.tvCodeHint = tvCodeHint;
        this.tvDefine = tvDefine;
        this.view = view;
    }

    /**
     * The implementation decides whether a new bean also schedules a rebind.
     */
    public abstract void setBean(@Nullable CodeViewModel bean);

    @Nullable
    public CodeViewModel getBean() {
        return mBean;
    }

    @NonNull
    public static PwdDialogImagevCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PwdDialogImagevCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates without a parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view; that view must come from this same layout.
     */
    public static PwdDialogImagevCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PwdDialogImagevCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the runtime choose the matching binding class and create it
        // with the inflated root.
        return ViewDataBinding.<PwdDialogImagevCodeBinding>inflateInternal(inflater, R.layout.pwd_dialog_imagev_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PwdDialogImagevCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false for attachment mean the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<PwdDialogImagevCodeBinding>inflateInternal(inflater, R.layout.pwd_dialog_imagev_code, null, false, component);
    }

    @Deprecated
    public static PwdDialogImagevCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from pwd_dialog_imagev_code.
        return (PwdDialogImagevCodeBinding)bind(component, view, R.layout.pwd_dialog_imagev_code);
    }
}
