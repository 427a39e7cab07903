/*
 * Shows a dialog where the user picks values from groups held in the shared view model and then
 * confirms. On view creation the outer adapter is attached and the group list is taken from the
 * view model; generalItemList is called only when that list is still empty. Each group row hosts a
 * nested, flex-wrapped list of value chips. A click on a chip updates the selected flags and the
 * view model's selectedTitle, rebinds every group and re-evaluates the confirm button, which is
 * enabled only when the list in mListMap under selectedTitle has a selected entry.
 */
package com.example.malllibrary.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelDialogFragment;
import com.example.base.utils.Utils;
import com.example.malllibrary.R;
import com.example.malllibrary.bean.AdditionalData;
import com.example.malllibrary.databinding.DialogSelAdditionalBinding;
import com.example.malllibrary.databinding.ItemDialogGameAttributeBinding;
import com.example.malllibrary.databinding.ItemDialogGameAttributeValueBinding;
import com.example.malllibrary.ui.ProjectSpecialDetailsViewModel;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择附加弹窗
 */
public class SelAdditionalDialog extends ViewDataModelDialogFragment<DialogSelAdditionalBinding, ProjectSpecialDetailsViewModel> {

    /**
     * Optional listener, called with a null argument when confirm is accepted; if it is unset,
     * confirming only dismisses.
     */
    private OnClick<Object> mOnClick;
    private Adapter mAdapter;

    /**
     * Set once the group list has been submitted, either directly or after a successful fetch;
     * until then confirm does nothing.
     */
    private boolean isHasData;

    public SelAdditionalDialog setOnClick(OnClick<Object> onClick) {
        mOnClick = onClick;
        return this;
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter = new Adapter();
        // The adapter must exist before loading, since both load paths submit to it.
        binding.recycleView.setAdapter(mAdapter);

        setupConfirmButtonClick();

        // 加载附加数据
        loadAdditionalData();
    }

    private void loadAdditionalData() {
        // A non-empty list is reused as is and no request is made.
        if (viewModel.selPlayGameBeanList.isEmpty()) {
            viewModel.generalItemList(viewModel.projectId)
                    .observe(getViewLifecycleOwner(), new Observer<Resource<AdditionalData>>() {
                        @Override
                        public void onChanged(Resource<AdditionalData> additionalDataResource) {
                            additionalDataResource.handler(new Resource.OnHandleCallback<AdditionalData>() {
                                @Override
                                public void onSuccess(AdditionalData data) {
                                    isHasData = true;

                                    // The callback's data argument is not read; the list submitted
                                    // is the view model's selPlayGameBeanList.
                                    mAdapter.submitList(viewModel.selPlayGameBeanList);

                                    updateConfirmButtonStatus();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Errors and failures only show a toast; isHasData stays
                                    // false, so confirm keeps doing nothing.
                                    ToastHelper.showShort(e.getMessage());
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    ToastHelper.showShort(msg);
                                }

                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onLoading(String msg) {
                                }
                            });
                        }
                    });
        } else {
            // Same three steps as the success path, run at once without a request.
            isHasData = true;

            mAdapter.submitList(viewModel.selPlayGameBeanList);

            updateConfirmButtonStatus();
        }
    }

    private void setupConfirmButtonClick() {
        Utils.setSingleClick(binding.tvConfirm, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Both checks matter: the enabled flag tracks a selection, while isHasData blocks
                // confirming before the groups are loaded.
                if (binding.tvConfirm.isEnabled() && isHasData) {
                    if (mOnClick != null) {
                        mOnClick.onListener(null);
                    }
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Example: with selectedTitle "A" and mListMap mapping "A" to a list whose second entry is
     * selected, confirm is enabled; an empty selectedTitle, a missing key or no selected entry
     * disables it.
     */
    private void updateConfirmButtonStatus() {
        boolean hasSelectedItem = false;
        if (!TextUtils.isEmpty(viewModel.selectedTitle)) {
            List<VBean> selectedList = viewModel.mListMap.get(viewModel.selectedTitle);
            if (selectedList != null) {
                for (VBean bean : selectedList) {
                    if (bean.isSelected()) {
                        hasSelectedItem = true;
                        break;
                    }
                }
            }
        }
        binding.tvConfirm.setEnabled(hasSelectedItem);
    }

    /**
     * Binds one row per group: its title plus a nested VAdapter of its values.
     */
    public class Adapter extends BaseQuickAdapter<SelPlayBean, DataBindingHolder> {

        private Adapter() {
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder<>(R.layout.item_dialog_game_attribute, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable SelPlayBean item) {
            ItemDialogGameAttributeBinding bind = (ItemDialogGameAttributeBinding) holder.getBinding();

            // Multi-select groups get a suffix saying several values may be chosen.
            bind.tvTitle.setText(item.getTitle() + (item.isMultiSelect() ? "（可多选）" : ""));

            // Recycled rows keep their nested adapter and flexbox manager, so these are created
            // only on the first bind of a row view; later binds replace only the click listener
            // and the list.
            VAdapter vAdapter = (VAdapter) bind.recyclerView.getAdapter();
            if (vAdapter == null) {
                vAdapter = new VAdapter();

                // WRAP lets chips flow onto further lines instead of one row.
                FlexboxLayoutManager manager = new FlexboxLayoutManager(dialogContext);
                manager.setFlexWrap(FlexWrap.WRAP);

                bind.recyclerView.setLayoutManager(manager);

                bind.recyclerView.setAdapter(vAdapter);
            }

            // Set on every bind because a recycled row's VAdapter may have served another group;
            // the listener captures this item's multi-select flag.
            setupVAdapterClickListener(vAdapter, item);

            vAdapter.setAttrType(item.getTitle());
            

            // Multi-select groups show the list stored in mListMap under selectedTitle, so their
            // contents follow the value picked in a single-select group; before any pick they show
            // their own value list.
            if (item.isMultiSelect() && !TextUtils.isEmpty(viewModel.selectedTitle)) {
                vAdapter.submitList(viewModel.mListMap.get(viewModel.selectedTitle));
            } else {
                vAdapter.submitList(item.getValueList());
            }
        }

        private void setupVAdapterClickListener(VAdapter vAdapter, SelPlayBean selPlayBean) {
            vAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (selPlayBean.isMultiSelect()) {
                    handleMultiSelectClick(adapter, position);
                } else {
                    handleSingleSelectClick(adapter, position);
                }
                // The whole outer list is refreshed because a pick in the first group can change
                // getItemCount and the lists shown by multi-select groups.
                mAdapter.notifyDataSetChanged();
                updateConfirmButtonStatus();
            });
        }
        
        private void handleMultiSelectClick(BaseQuickAdapter<VBean, ?> adapter, int position) {
            VBean bean = adapter.getItem(position);
            // A value flagged multi-select toggles independently, and then every unflagged value
            // in the group is cleared.
            if (bean.isMultiSelect()) {
                bean.isSelected = !bean.isSelected;
                // 取消互斥选项
                for (int j = 0; j < adapter.getItems().size(); j++) {
                    if (!adapter.getItem(j).isMultiSelect()) {
                        adapter.getItem(j).isSelected = false;
                    }
                }
            } else {
                // Clicking an unflagged value selects it alone, clearing all others, flagged ones
                // included. Example: with [none, a, b] where only a and b are flagged, picking a
                // then b selects both; picking none leaves only none.
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    adapter.getItem(i).isSelected = i == position;
                }
            }
        }

        /**
         * Selects exactly the clicked value and stores its text in viewModel.selectedTitle, the
         * key later used in mListMap; clicking the already selected value keeps it selected.
         */
        private void handleSingleSelectClick(BaseQuickAdapter<VBean, ?> adapter, int position) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                adapter.getItem(i).isSelected = i == position;
                if (i == position) viewModel.selectedTitle = adapter.getItem(i).getValue();
            }
        }


        /**
         * Example: with three groups and nothing selected in group 0 the count is 1; once any
         * value in group 0 is selected it becomes 3. An empty list falls through to the base
         * count.
         */
        @Override
        public int getItemCount(@NonNull List<? extends SelPlayBean> list) {
            if (!list.isEmpty()) {
                for (VBean bean : list.get(0).getValueList()) {
                    if (bean.isSelected) return super.getItemCount(list);
                }

                // 第一组未选择时只显示第一组
                return 1;
            }

            return super.getItemCount(list);
        }
    }

    /**
     * Binds the value chips of one group, showing selection through the chip view's selected
     * state.
     */
    public class VAdapter extends BaseQuickAdapter<VBean, DataBindingHolder> {

        private String mAttrType;

        private VAdapter() {
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder<>(R.layout.item_dialog_game_attribute_value, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable VBean item) {
            ItemDialogGameAttributeValueBinding bind = (ItemDialogGameAttributeValueBinding) holder.getBinding();

            bind.tvContent.setText(item.value);

            // A non-empty valueAmount is appended in parentheses with a yuan sign, e.g. value "X"
            // and amount "10" give "X (¥10)".
            if (!TextUtils.isEmpty(item.valueAmount)) {
                bind.tvContent.setText(String.format("%s (¥%s)", item.value, item.valueAmount));
            } else {
                bind.tvContent.setText(item.value);
            }

            // Set on every bind so a recycled chip view does not keep the previous bean's
            // highlight.
            bind.tvContent.setSelected(item.isSelected);
        }

        public void setAttrType(String attrType) {
            mAttrType = attrType;
        }
    }

    /**
     * One option group: a title, its values and whether several may be chosen. Getters return ""
     * or a fresh empty list in place of null; that fresh list is not stored, so changes made to it
     * are lost.
     */
    public static class SelPlayBean {
        private String title;
        private List<VBean> valueList;
        private boolean isMultiSelect; // 是否多选

        public String getTitle() {
            return title == null ? "" : title;
        }

        public List<VBean> getValueList() {
            return valueList == null ? new ArrayList<>() : valueList;
        }

        public boolean isMultiSelect() {
            return isMultiSelect;
        }

        public void setMultiSelect(boolean multiSelect) {
            isMultiSelect = multiSelect;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValueList(List<VBean> valueList) {
            this.valueList = valueList;
        }
    }

    /**
     * One selectable value with optional price text and a free tag; within a multi-select group,
     * isMultiSelect marks values that may be combined, while unflagged values are exclusive.
     */
    public static class VBean {
        private String value;
        private String valueAmount;
        private Object tag;
        /**
         * Changed in place by the click handlers, so the change reaches every list holding this
         * bean, including lists in mListMap.
         */
        private boolean isSelected;
        private boolean isMultiSelect; // 是否多选

        public VBean(String value) {
            this.value = value;
        }

        public VBean(String value, String valueAmount) {
            this.value = value;
            this.valueAmount = valueAmount;
        }

        public Object getTag() {
            return tag;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public String getValueAmount() {
            return valueAmount == null ? "" : valueAmount;
        }

        public boolean isMultiSelect() {
            return isMultiSelect;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setMultiSelect(boolean multiSelect) {
            isMultiSelect = multiSelect;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setValueAmount(String valueAmount) {
            this.valueAmount = valueAmount;
        }
    }
}
