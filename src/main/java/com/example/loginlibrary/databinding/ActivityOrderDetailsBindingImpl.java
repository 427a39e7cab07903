/*
 * Concrete binding for activity_order_details that has no variables or expressions: it locates the
 * views, hands them to the parent constructor and tracks a single dirty bit. The public
 * constructor runs mapBindings over the view tree into a fifty-slot array. The private one casts
 * each slot into its parent field, clears the root's tag, attaches this binding to the root and
 * calls invalidateAll to schedule a first pass. executeBindings only clears the flag, so a rebind
 * never changes a view.
 */
package com.example.loginlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

  /**
   * No included layouts are mapped, so mapBindings relies only on the id table below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each of the 49 view ids to a slot from 1 to 49 in the array that mapBindings fills,
    // with slot 0 kept for the root. For example, tv_status maps to 5, so bindings[5] is later
    // cast to TextView and stored in tvStatus.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_customer_service, 4);
    sViewsWithIds.put(R.id.tv_status, 5);
    sViewsWithIds.put(R.id.tv_countdown, 6);
    sViewsWithIds.put(R.id.tv_tools, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.iv_cover, 9);
    sViewsWithIds.put(R.id.tv_type, 10);
    sViewsWithIds.put(R.id.tv_nick, 11);
    sViewsWithIds.put(R.id.tv_price, 12);
    sViewsWithIds.put(R.id.tv_num, 13);
    sViewsWithIds.put(R.id.iv_game_logo, 14);
    sViewsWithIds.put(R.id.tv_game_name, 15);
    sViewsWithIds.put(R.id.tv_game_mode, 16);
    sViewsWithIds.put(R.id.ll_remark, 17);
    sViewsWithIds.put(R.id.tv_remark, 18);
    sViewsWithIds.put(R.id.tv_remark_content, 19);
    sViewsWithIds.put(R.id.recycle_view, 20);
    sViewsWithIds.put(R.id.tv_order_total, 21);
    sViewsWithIds.put(R.id.tv_coupon_amount_key, 22);
    sViewsWithIds.put(R.id.tv_coupon_amount, 23);
    sViewsWithIds.put(R.id.tv_pay_amount, 24);
    sViewsWithIds.put(R.id.tv_refund_amount_key, 25);
    sViewsWithIds.put(R.id.tv_refund_amount, 26);
    sViewsWithIds.put(R.id.tv_pay_amount_key, 27);
    sViewsWithIds.put(R.id.tv_order_no, 28);
    sViewsWithIds.put(R.id.tv_create_time, 29);
    sViewsWithIds.put(R.id.tv_pay_time_key, 30);
    sViewsWithIds.put(R.id.tv_pay_time, 31);
    sViewsWithIds.put(R.id.tv_service_time_key, 32);
    sViewsWithIds.put(R.id.tv_service_time, 33);
    sViewsWithIds.put(R.id.tv_service_end_time_key, 34);
    sViewsWithIds.put(R.id.tv_service_end_time, 35);
    sViewsWithIds.put(R.id.tv_after_sale, 36);
    sViewsWithIds.put(R.id.tv_after_sale_apply_time_key, 37);
    sViewsWithIds.put(R.id.tv_after_sale_apply_time, 38);
    sViewsWithIds.put(R.id.tv_after_sale_confirm_time_key, 39);
    sViewsWithIds.put(R.id.tv_after_sale_confirm_time, 40);
    sViewsWithIds.put(R.id.tv_after_sale_refund_time_key, 41);
    sViewsWithIds.put(R.id.tv_after_sale_refund_time, 42);
    sViewsWithIds.put(R.id.tv_after_sale_close_time_key, 43);
    sViewsWithIds.put(R.id.tv_after_sale_close_time, 44);
    sViewsWithIds.put(R.id.tv_after_sale_close_reason_key, 45);
    sViewsWithIds.put(R.id.tv_after_sale_close_reason, 46);
    sViewsWithIds.put(R.id.tv_comment, 47);
    sViewsWithIds.put(R.id.tv_pay, 48);
    sViewsWithIds.put(R.id.tv_again, 49);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = -1;

  public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifty slots: the root at index 0 plus indices 1 to 49 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
  }
  private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so the indices jump about. For
    // example, tvAfterSaleApplyTime takes bindings[38] while tvAfterSaleApplyTimeKey takes
    // bindings[37]. Each slot from 0 to 49 is used exactly once, with slot 0 going to main.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the root's layout tag; setRootTag then attaches this binding to the root view.
    this.main.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind runs outside the lock, after the flag is already set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and stores nothing.
      return true;
  }


  @Override
  public void executeBindings() {
    // Only resets the flag; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, since the parent was given 0, so this never asks for a rebind.
    return false;
  }
}
