/*
 * Builds the apply-approved screen binding by mapping 26 slots from the layout: the root
 * ConstraintLayout at index 0 and 25 id-bearing views at 1 through 25. There are no variables or
 * expressions, so the dirty flag has a single bit, set by invalidateAll, and executeBindings only
 * clears it. Views are looked up once in the constructor and afterwards reached through the
 * inherited final fields.
 */
package com.example.loginlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.R;

public class FragmentApplyApprovedBindingImpl extends FragmentApplyApprovedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.card_view_my_apply_approved, 4);
        sViewsWithIds.put(R.id.tv_my_apply_approved, 5);
        sViewsWithIds.put(R.id.v_line_1, 6);
        sViewsWithIds.put(R.id.v_line_2, 7);
        sViewsWithIds.put(R.id.tv_total_income_text, 8);
        sViewsWithIds.put(R.id.tv_total_income, 9);
        sViewsWithIds.put(R.id.tv_last_week_income_text, 10);
        sViewsWithIds.put(R.id.tv_last_week_income, 11);
        sViewsWithIds.put(R.id.cv_payment_method, 12);
        sViewsWithIds.put(R.id.cv_wallet, 13);
        sViewsWithIds.put(R.id.tv_current_order_text, 14);
        sViewsWithIds.put(R.id.tv_history_order_text, 15);
        sViewsWithIds.put(R.id.recyclerView_current_order, 16);
        sViewsWithIds.put(R.id.empty_apply_approved_2, 17);
        sViewsWithIds.put(R.id.tv_punishment, 18);
        sViewsWithIds.put(R.id.tv_order_prompt, 19);
        sViewsWithIds.put(R.id.tv_service_time_long, 20);
        sViewsWithIds.put(R.id.btn_service, 21);
        sViewsWithIds.put(R.id.tv_service_text, 22);
        sViewsWithIds.put(R.id.tv_service_time, 23);
        sViewsWithIds.put(R.id.tv_service_time_text, 24);
        sViewsWithIds.put(R.id.tv_service_status, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentApplyApprovedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one slot for the root plus the 25 ids above, so the array reaches index 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentApplyApprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the
        // indexes jump around; tvLastWeekIncome is slot 11 while tvLastWeekIncomeText is slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The root is kept in a private field because no public field refers to it; its tag is
        // reset after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single bit so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the word to exactly 0x1, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
