/*
 * Abstract binding type for the dialog_web_prompt layout. It exposes no view fields, so a binding
 * gives access only to its root. Each static bind and inflate overload ends in the base class's
 * bind or inflateInternal with R.layout.dialog_web_prompt, which selects the subclass that builds
 * the instance. The overloads without a component supply DataBindingUtil's default one.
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
 * Binding for layout dialog_web_prompt. Get instances from the static bind and inflate methods,
 * which tie the binding to that layout.
 */
public abstract class DialogWebPromptBinding extends ViewDataBinding {
    /**
     * Only forwards to the base class; _localFieldCount is the number of observed fields the base
     * class should track.
     */
    public DialogWebPromptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The view must be the root of an inflated dialog_web_prompt; this overload uses the default binding
     * component.
     */
    public static DialogWebPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWebPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // A parent with attachToRoot false lends the root its layout parameters without adding the
        // root to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWebPromptBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWebPromptBinding)bind(component, view, R.layout.dialog_web_prompt);
    }

    @Deprecated
    @NonNull
    public static DialogWebPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        return (DialogWebPromptBinding)inflateInternal(inflater, R.layout.dialog_web_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWebPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWebPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation returns a detached root whose layout parameters are not resolved.
        return (DialogWebPromptBinding)inflateInternal(inflater, R.layout.dialog_web_prompt, null, false, component);
    }
}
