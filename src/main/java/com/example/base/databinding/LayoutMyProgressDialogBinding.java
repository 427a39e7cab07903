/*
 * Abstract binding type for the layout_my_progress_dialog layout, exposing a Material
 * CircularProgressIndicator and the message TextView as public final fields. Each static bind and
 * inflate overload ends in the base class's bind or inflateInternal with
 * R.layout.layout_my_progress_dialog, which selects the subclass that builds the instance. The
 * overloads without a component pass DataBindingUtil's default one.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for layout layout_my_progress_dialog, holding the progress indicator and its message.
 * Get instances from the static bind and inflate methods, which tie the binding to that layout.
 */
public abstract class LayoutMyProgressDialogBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final TextView tvContent;

    /**
     * The views arrive in field order, indicator then text, already found; the fields are set only
     * here and never reassigned.
     */
    public LayoutMyProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularProgressIndicator progressIndicator,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.tvContent = tvContent;
    }

    /**
     * The view must be the root of an inflated layout_my_progress_dialog; this overload uses the default binding
     * component.
     */
    public static LayoutMyProgressDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // With a parent and attachToRoot false, the root gets that parent's layout parameters but
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMyProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup keyed by R.layout.layout_my_progress_dialog yields this layout's binding,
        // which the cast relies on.
        return (LayoutMyProgressDialogBinding)bind(component, view, R.layout.layout_my_progress_dialog);
    }

    @Deprecated
    @NonNull
    public static LayoutMyProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        return (LayoutMyProgressDialogBinding)inflateInternal(inflater, R.layout.layout_my_progress_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMyProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parentless form returns a detached root whose layout parameters are not resolved
        // against any container.
        return (LayoutMyProgressDialogBinding)inflateInternal(inflater, R.layout.layout_my_progress_dialog, null, false, component);
    }
}
