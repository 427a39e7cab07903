/*
 * Binds the com_toolbar layout to typed references for its Toolbar and its title text view. The
 * overloads without a component argument use DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those call the base class's bind or inflateInternal with this layout
 * id and cast the result.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.R;

public abstract class ComToolbarBinding extends ViewDataBinding {
    /**
     * The layout's root view, filled from slot 0 of the bound views.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvTitle;

    public ComToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
                                AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public static ComToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself.
     */
    @NonNull
    public static ComToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComToolbarBinding)bind(component, view, R.layout.com_toolbar);
    }

    @Deprecated
    @NonNull
    public static ComToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        return (ComToolbarBinding)inflateInternal(inflater, R.layout.com_toolbar, root, attachToRoot, component);
    }

    /**
     * Without a parent, no parent layout params apply, so the root's layout attributes take effect
     * only once it is added to a container.
     */
    @NonNull
    public static ComToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ComToolbarBinding)inflateInternal(inflater, R.layout.com_toolbar, null, false, component);
    }
}
