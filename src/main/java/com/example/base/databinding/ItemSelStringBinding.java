/*
 * Abstract binding type for the item_sel_string layout, exposing its text view tvContent as a
 * public final field. Each static bind and inflate overload ends in the base class's bind or
 * inflateInternal with R.layout.item_sel_string, which selects the subclass that builds the
 * instance. The overloads without a component pass DataBindingUtil's default one.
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

/**
 * Binding for layout item_sel_string, holding the option text. Get instances from the static bind
 * and inflate methods, which tie the binding to that layout.
 */
public abstract class ItemSelStringBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * tvContent arrives already found by the subclass and is assigned only here.
     */
    public ItemSelStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * The view must be the root of an inflated item_sel_string; this overload uses the default binding
     * component.
     */
    public static ItemSelStringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // With a parent and attachToRoot false, the root gets that parent's layout parameters, but
        // adding it to the parent is left to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelStringBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here keys the lookup that yields this layout's binding, and the
        // cast relies on that.
        return (ItemSelStringBinding)bind(component, view, R.layout.item_sel_string);
    }

    @Deprecated
    @NonNull
    public static ItemSelStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        return (ItemSelStringBinding)inflateInternal(inflater, R.layout.item_sel_string, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelStringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless form: the returned root is detached, and its layout parameters are not
        // resolved.
        return (ItemSelStringBinding)inflateInternal(inflater, R.layout.item_sel_string, null, false, component);
    }
}
