/*
 * Defines the typed holder for the apply-history-order layout. It holds a toolbar with its
 * container and title, plus a TabLayout and a ViewPager2 under the root, main, all final and
 * assigned once in the constructor. Static inflate and bind overloads substitute
 * DataBindingUtil.getDefaultComponent() when no component is given. They end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_apply_history_order.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.loginlibrary.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityApplyHistoryOrderBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout clToolbar;

	@NonNull
	public final ConstraintLayout main;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final AppCompatTextView tvTitle;

	@NonNull
	public final ViewPager2 viewPager;

	/**
	 * Subclasses must pass the views in exactly this order; _localFieldCount is the number of
	 * observable fields they track.
	 */
	public ActivityApplyHistoryOrderBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ConstraintLayout clToolbar, ConstraintLayout main,
			TabLayout tabLayout, Toolbar toolbar, AppCompatTextView tvTitle,
			ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clToolbar = clToolbar;
		this.main = main;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.tvTitle = tvTitle;
		this.viewPager = viewPager;
	}

	@NonNull
	public static ActivityApplyHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with a null parent and attachToRoot false, by way of the two-argument overload.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityApplyHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityApplyHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The component is handed to inflateInternal unchanged, together with this layout id.
		return ViewDataBinding.<ActivityApplyHistoryOrderBinding>inflateInternal(inflater, R.layout.activity_apply_history_order, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ActivityApplyHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<ActivityApplyHistoryOrderBinding>inflateInternal(inflater, R.layout.activity_apply_history_order, null, false, component);
	}

	public static ActivityApplyHistoryOrderBinding bind(@NonNull View view) {
		// Binds a view already inflated from this layout; the cast in the next overload assumes
		// the library returns a binding for it.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityApplyHistoryOrderBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (ActivityApplyHistoryOrderBinding)bind(component, view, R.layout.activity_apply_history_order);
	}
}
