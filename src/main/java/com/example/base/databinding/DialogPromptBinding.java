/*
 * Abstract binding type for the dialog_prompt layout, exposing its eight id-carrying views as
 * public final fields. Callers get it only through the static bind and inflate overloads. Each
 * overload ends in the base class's bind or inflateInternal with R.layout.dialog_prompt, and that
 * layout id decides which concrete subclass builds the instance and fills the fields. The
 * overloads without a component pass DataBindingUtil's default one, so the deprecated overloads do
 * the real work.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.R;

/**
 * Binding for layout dialog_prompt, holding the icon, title, message texts and the two buttons.
 * Get instances from the static bind and inflate methods, which tie the binding to that layout.
 */
public abstract class DialogPromptBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and never changes, so a held binding always
     * points at the views of the single inflation it came from.
     */
    @NonNull
    public final TextView click1;
    @NonNull
    public final TextView click2;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvMsgSmall;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View v1;

    /**
     * The views arrive already found and in field order, since the subclass maps them from its
     * lookup array; _localFieldCount goes to the base class as the number of observed fields.
     */
    public DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView click1,
            TextView click2,
            ImageView ivIcon,
            NestedScrollView nestedScrollView,
            TextView tvMsg,
            TextView tvMsgSmall,
            TextView tvTitle,
            View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.click1 = click1;
        this.click2 = click2;
        this.ivIcon = ivIcon;
        this.nestedScrollView = nestedScrollView;
        this.tvMsg = tvMsg;
        this.tvMsgSmall = tvMsgSmall;
        this.tvTitle = tvTitle;
        this.v1 = v1;
    }

    /**
     * The view must be the root of an inflated dialog_prompt; this overload uses the default binding
     * component.
     */
    public static DialogPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup keyed by R.layout.dialog_prompt yields the subclass
        // for this layout.
        return (DialogPromptBinding)bind(component, view, R.layout.dialog_prompt);
    }

    @Deprecated
    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        return (DialogPromptBinding)inflateInternal(inflater, R.layout.dialog_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root unattached, so its layout
        // parameters are not resolved against any container.
        return (DialogPromptBinding)inflateInternal(inflater, R.layout.dialog_prompt, null, false, component);
    }
}
