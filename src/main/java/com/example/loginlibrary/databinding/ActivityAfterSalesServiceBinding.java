/*
 * Defines the typed holder for the after-sales-service layout: sixteen final view references that
 * a subclass supplies through the constructor. Static factories either inflate
 * R.layout.activity_after_sales_service or bind an existing view to it. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() on to a fuller overload. Every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete binding
 * that is returned.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loginlibrary.R;

public abstract class ActivityAfterSalesServiceBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout clComment;

	@NonNull
	public final ConstraintLayout clReason;

	@NonNull
	public final ConstraintLayout clToolbar;

	@NonNull
	public final AppCompatEditText etComment;

	@NonNull
	public final LinearLayoutCompat llConfirm;

	@NonNull
	public final LinearLayoutCompat main;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final TextView tvCommentNote;

	@NonNull
	public final TextView tvCommentTitle;

	@NonNull
	public final TextView tvConfirm;

	@NonNull
	public final TextView tvImageCount;

	@NonNull
	public final TextView tvReason;

	@NonNull
	public final TextView tvReasonTitle;

	@NonNull
	public final TextView tvTextCount;

	@NonNull
	public final AppCompatTextView tvTitle;

	/**
	 * Any change to this parameter order must be matched in the argument order of each subclass's
	 * super call. _localFieldCount is the number of observable fields that subclass tracks.
	 */
	public ActivityAfterSalesServiceBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ConstraintLayout clComment, ConstraintLayout clReason,
			ConstraintLayout clToolbar, AppCompatEditText etComment,
			LinearLayoutCompat llConfirm, LinearLayoutCompat main, RecyclerView recyclerView,
			Toolbar toolbar, TextView tvCommentNote, TextView tvCommentTitle, TextView tvConfirm,
			TextView tvImageCount, TextView tvReason, TextView tvReasonTitle, TextView tvTextCount,
			AppCompatTextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clComment = clComment;
		this.clReason = clReason;
		this.clToolbar = clToolbar;
		this.etComment = etComment;
		this.llConfirm = llConfirm;
		this.main = main;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
		this.tvCommentNote = tvCommentNote;
		this.tvCommentTitle = tvCommentTitle;
		this.tvConfirm = tvConfirm;
		this.tvImageCount = tvImageCount;
		this.tvReason = tvReason;
		this.tvReasonTitle = tvReasonTitle;
		this.tvTextCount = tvTextCount;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static ActivityAfterSalesServiceBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the two-argument overload with a null parent and attachToRoot false, so the
		// root gets no layout params from a container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityAfterSalesServiceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true, the inflated root is added to root at once; either way the
		// binding itself is returned.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAfterSalesServiceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The component is typed as Object and handed to inflateInternal unchanged, together with
		// this layout id.
		return ViewDataBinding.<ActivityAfterSalesServiceBinding>inflateInternal(inflater, R.layout.activity_after_sales_service, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ActivityAfterSalesServiceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<ActivityAfterSalesServiceBinding>inflateInternal(inflater, R.layout.activity_after_sales_service, null, false, component);
	}

	public static ActivityAfterSalesServiceBinding bind(@NonNull View view) {
		// Binds a view that was already inflated from this layout instead of inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityAfterSalesServiceBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The layout id tells the library which binding to build for the view; the cast assumes it
		// is one for this layout.
		return (ActivityAfterSalesServiceBinding)bind(component, view, R.layout.activity_after_sales_service);
	}
}
