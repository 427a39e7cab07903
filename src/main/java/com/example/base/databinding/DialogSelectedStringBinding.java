/*
 * Abstract binding type for the dialog_selected_string layout, exposing the view with id max, the
 * RecyclerView and the title TextView as public final fields. Every static bind and inflate
 * overload ends in the base class's bind or inflateInternal with R.layout.dialog_selected_string.
 * That id selects the subclass that builds the instance and fills the fields. The overloads
 * without a component only supply DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.R;

/**
 * Binding for layout dialog_selected_string, holding the title, the close view and the list. Get
 * instances from the static bind and inflate methods, which tie the binding to that layout.
 */
public abstract class DialogSelectedStringBinding extends ViewDataBinding {
    @NonNull
    public final View max;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views come in field order (max, recyclerView, tvTitle), already found by the subclass;
     * the fields are set only here and never reassigned.
     */
    public DialogSelectedStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View max,
            RecyclerView recyclerView,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.max = max;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * The view must be the root of an inflated dialog_selected_string; this overload uses the default binding
     * component.
     */
    public static DialogSelectedStringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectedStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // With a parent and attachToRoot false, the root takes its layout parameters from that
        // parent but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectedStringBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectedStringBinding)bind(component, view, R.layout.dialog_selected_string);
    }

    @Deprecated
    @NonNull
    public static DialogSelectedStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        return (DialogSelectedStringBinding)inflateInternal(inflater, R.layout.dialog_selected_string, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectedStringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectedStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parentless form: the new root is returned detached, and its layout parameters are
        // not resolved against any container.
        return (DialogSelectedStringBinding)inflateInternal(inflater, R.layout.dialog_selected_string, null, false, component);
    }
}
