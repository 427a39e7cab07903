/*
 * Abstract binding for view_password_input. It exposes no view fields, only the root that
 * ViewDataBinding holds. Each static factory ends in one of two base-class calls, always with
 * R.layout.view_password_input: inflateInternal inflates the layout, and bind wraps an existing
 * view. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). Whatever the
 * base class returns is cast to this type.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.R;

/**
 * Binding for layout view_password_input. Get instances from the static bind and inflate methods,
 * which tie the binding to that layout.
 */
public abstract class ViewPasswordInputBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ViewPasswordInputBindingImpl passes 0.
     */
    public ViewPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The view must be the root of an inflated view_password_input; this overload uses the default binding
     * component.
     */
    public static ViewPasswordInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params. With true, the inflated view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPasswordInputBinding)bind(component, view, R.layout.view_password_input);
    }

    @Deprecated
    @NonNull
    public static ViewPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // The default-component overloads above land here for inflation.
        return (ViewPasswordInputBinding)inflateInternal(inflater, R.layout.view_password_input, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view, and the XML layout params
        // of its root are not resolved against any parent.
        return (ViewPasswordInputBinding)inflateInternal(inflater, R.layout.view_password_input, null, false, component);
    }
}
