/*
 * Declares the typed view holder for the activity_feed_back_list layout. Its public final fields
 * expose the toolbar container, the included toolbar binding, the root LinearLayoutCompat and the
 * RecyclerView, and the constructor sets each of them once. The static inflate and bind methods
 * without a component argument forward to their component overloads with
 * DataBindingUtil.getDefaultComponent(). Those overloads hand R.layout.activity_feed_back_list to
 * ViewDataBinding, which returns the binding the library associates with that layout.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.databinding.ComToolbarBinding;
import com.example.malllibrary.R;

public abstract class ActivityFeedBackListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final ComToolbarBinding inclToolbar;

    @NonNull
    public final LinearLayoutCompat main;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the implementation passes
     * 1, for the included toolbar binding.
     */
    public ActivityFeedBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clToolbar, ComToolbarBinding inclToolbar, LinearLayoutCompat main,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolbar = clToolbar;
        this.inclToolbar = inclToolbar;
        this.main = main;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // LayoutInflater applies attachToRoot only when root is non-null; with root null the
        // inflated tree comes back unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_feed_back_list, instead of inflating a new tree.
     */
    public static ActivityFeedBackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedBackListBinding>inflateInternal(inflater, R.layout.activity_feed_back_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must put main into a window or view tree itself.
        return ViewDataBinding.<ActivityFeedBackListBinding>inflateInternal(inflater, R.layout.activity_feed_back_list, null, false, component);
    }

    @Deprecated
    public static ActivityFeedBackListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base helper's plain ViewDataBinding result to this type.
        return (ActivityFeedBackListBinding)bind(component, view, R.layout.activity_feed_back_list);
    }
}
