/*
 * Shows a multi-select list of categories fetched for the merchant held in the shared view model,
 * and hands the checked items to a registered callback on confirm. Categories whose names appear
 * in the list given through setCategoryNameList start checked. onViewCreated wires the adapter,
 * the close and confirm buttons, then observes the view model's category request; a successful
 * response sets each item's selected flag before the list is submitted to the adapter. Selection
 * lives on the CategoryBean objects themselves, so the row indicator, the confirm button's enabled
 * state and the confirm handler all read the same flags. The two chained setters must be called
 * before the list arrives.
 */
package com.example.loginlibrary.ui.apply.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.data.CategoryBean;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelDialogFragment;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.PlaymateCategoryListData;
import com.example.loginlibrary.databinding.DialogSelGameListBinding;
import com.example.loginlibrary.databinding.ItemDialogSelGameListBinding;
import com.example.loginlibrary.ui.apply.CompanionInformationViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelGameListDialog
        extends ViewDataModelDialogFragment<DialogSelGameListBinding, CompanionInformationViewModel> {
    private Adapter mAdapter;
    /**
     * Names to pre-check; each category name is tested against this list with contains, so a match
     * needs exact string equality.
     */
    private List<String> mCategoryNameList;
    private OnClick<List<CategoryBean>> mOnClick;

    /**
     * The arguments Bundle is empty; the name list and callback are passed through the chained
     * setters, so they are held only in fields of this instance.
     */
    public static SelGameListDialog newInstance() {
        Bundle bundle = new Bundle();
        SelGameListDialog dialog = new SelGameListDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new Adapter();
        // Tapping a row flips that item's flag in place and redraws the whole list, because the
        // change is made on the data object rather than reported for one position.
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            adapter.getItem(position).setSelected(!adapter.getItem(position).isSelected());
            adapter.notifyDataSetChanged();
            // Confirm is enabled only while at least one item is checked; unchecking the last
            // checked item disables it.
            binding.tvConfirm.setEnabled(mAdapter.getItems().stream().anyMatch(CategoryBean::isSelected));
        });
        Utils.setSingleClick(binding.ivDelete, o -> {
            dismiss();
        });
        // Collects the checked items in adapter order for the callback; the dialog is dismissed
        // whether or not a callback is registered.
        Utils.setSingleClick(binding.tvConfirm, o -> {
            if (mOnClick != null) {
                List<CategoryBean> list = new ArrayList<>();
                for (CategoryBean item : mAdapter.getItems()) {
                    if (item.isSelected()) {
                        list.add(item);
                    }
                }
                mOnClick.onListener(list);
            }
            dismiss();
        });
        binding.recycleView.setLayoutManager(new LinearLayoutManager(dialogContext));
        binding.recycleView.setAdapter(mAdapter);
        // The request uses the merchant code from the view model's change query bean; observing
        // with the view lifecycle owner stops delivery once the dialog's view is destroyed.
        viewModel.getCategoryList(viewModel.mChangeQueryBean.getMerchantCode()).observe(getViewLifecycleOwner(), new Observer<Resource<PlaymateCategoryListData>>() {
            @Override
            public void onChanged(Resource<PlaymateCategoryListData> response) {
                response.handler(new Resource.OnHandleCallback<PlaymateCategoryListData>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showShort(e.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        ToastHelper.showShort(error);
                    }

                    @Override
                    public void onLoading(String loadingMessage) {

                    }

                    @Override
                    public void onSuccess(PlaymateCategoryListData data) {
                        // A null response or null list is ignored. Otherwise every item's flag is
                        // overwritten from mCategoryNameList before submission, so a flag already
                        // set on a bean does not carry over.
                        if (data != null && data.getList() != null) {
                            data.getList().forEach(categoryBean ->
                                    categoryBean.setSelected(mCategoryNameList.contains(categoryBean.getCategoryName())));
                            mAdapter.submitList(data.getList());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            }
        });
    }

    /**
     * Stored by reference; it has to be set before the request succeeds, since onSuccess calls
     * contains on it.
     */
    public SelGameListDialog setCategoryNameList(List<String> categoryNameList) {
        this.mCategoryNameList = categoryNameList;
        return this;
    }

    /**
     * Receives only the checked items when confirm is tapped.
     */
    public SelGameListDialog setOnClick(OnClick<List<CategoryBean>> onClick) {
        this.mOnClick = onClick;
        return this;
    }

    /**
     * Binds each category's icon and name, plus a selected indicator driven by the bean's own
     * flag; the private constructor leaves creation to the enclosing dialog.
     */
    public class Adapter extends BaseQuickAdapter<CategoryBean, DataBindingHolder> {

        private Adapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable CategoryBean item) {
            ItemDialogSelGameListBinding binding = (ItemDialogSelGameListBinding) holder.getBinding();
            ImageLoader.getBuilder()
                    .load(item.getCategoryIcon()).into(binding.ivIcon).show();
            binding.tvTitle.setText(item.getCategoryName());
            binding.ivSel.setSelected(item.isSelected());
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_dialog_sel_game_list, parent);
        }
    }
}
