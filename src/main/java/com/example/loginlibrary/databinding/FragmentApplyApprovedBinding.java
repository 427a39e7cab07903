/*
 * Exposes typed, final references to the views of the fragment_apply_approved layout, which has no
 * bound variable, together with static factories that inflate or bind that layout. The constructor
 * only stores the views it is given; finding them in the hierarchy happens before it is called.
 * Every factory resolves either to the library's inflateInternal or to its bind with this layout
 * id, and the overloads without a component supply DataBindingUtil's default one.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.loginlibrary.R;

public abstract class FragmentApplyApprovedBinding extends ViewDataBinding {
  /**
   * Declared as a ConstraintLayout, so anything set on btnService applies to that container and
   * the views inside it.
   */
  @NonNull
  public final ConstraintLayout btnService;

  @NonNull
  public final CardView cardViewMyApplyApproved;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CardView cvPaymentMethod;

  @NonNull
  public final CardView cvWallet;

  @NonNull
  public final ConstraintLayout emptyApplyApproved2;

  @NonNull
  public final RecyclerView recyclerViewCurrentOrder;

  /**
   * Parent of the scrolling content; refresh state is read and set through this reference.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentOrderText;

  @NonNull
  public final TextView tvHistoryOrderText;

  @NonNull
  public final TextView tvLastWeekIncome;

  @NonNull
  public final TextView tvLastWeekIncomeText;

  @NonNull
  public final TextView tvMyApplyApproved;

  @NonNull
  public final TextView tvOrderPrompt;

  @NonNull
  public final TextView tvPunishment;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvServiceText;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTimeLong;

  @NonNull
  public final TextView tvServiceTimeText;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalIncomeText;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Takes 25 views in a fixed positional order; the implementation passes array slots in exactly
   * this order, so adding or reordering a parameter has to be matched there.
   */
  public FragmentApplyApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnService, CardView cardViewMyApplyApproved, ConstraintLayout clToolbar,
      CardView cvPaymentMethod, CardView cvWallet, ConstraintLayout emptyApplyApproved2,
      RecyclerView recyclerViewCurrentOrder, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvCurrentOrderText, TextView tvHistoryOrderText, TextView tvLastWeekIncome,
      TextView tvLastWeekIncomeText, TextView tvMyApplyApproved, TextView tvOrderPrompt,
      TextView tvPunishment, TextView tvServiceStatus, TextView tvServiceText, TextView tvServiceTime,
      TextView tvServiceTimeLong, TextView tvServiceTimeText, TextView tvTotalIncome,
      TextView tvTotalIncomeText, View vLine1, View vLine2) {
    // _localFieldCount is forwarded untouched; the implementation passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnService = btnService;
    this.cardViewMyApplyApproved = cardViewMyApplyApproved;
    this.clToolbar = clToolbar;
    this.cvPaymentMethod = cvPaymentMethod;
    this.cvWallet = cvWallet;
    this.emptyApplyApproved2 = emptyApplyApproved2;
    this.recyclerViewCurrentOrder = recyclerViewCurrentOrder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvCurrentOrderText = tvCurrentOrderText;
    this.tvHistoryOrderText = tvHistoryOrderText;
    this.tvLastWeekIncome = tvLastWeekIncome;
    this.tvLastWeekIncomeText = tvLastWeekIncomeText;
    this.tvMyApplyApproved = tvMyApplyApproved;
    this.tvOrderPrompt = tvOrderPrompt;
    this.tvPunishment = tvPunishment;
    this.tvServiceStatus = tvServiceStatus;
    this.tvServiceText = tvServiceText;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTimeLong = tvServiceTimeLong;
    this.tvServiceTimeText = tvServiceTimeText;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalIncomeText = tvTotalIncomeText;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Parent and attach flag go unchanged to the component overload, with the default component
   * filled in.
   */
  @NonNull
  public static FragmentApplyApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the returned root is detached.
   */
  @NonNull
  public static FragmentApplyApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the parent-taking overload delegates to.
   */
  @NonNull
  @Deprecated
  public static FragmentApplyApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyApprovedBinding>inflateInternal(inflater, R.layout.fragment_apply_approved, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApplyApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyApprovedBinding>inflateInternal(inflater, R.layout.fragment_apply_approved, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentApplyApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the base bind returning a binding for fragment_apply_approved.
   */
  @Deprecated
  public static FragmentApplyApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyApprovedBinding)bind(component, view, R.layout.fragment_apply_approved);
  }
}
