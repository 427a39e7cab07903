/*
 * Shows attribute groups as rows, each a title over a flex-wrapped list of values bound by
 * VAdapter. Clicking a value makes it the only selected one in its group. It then asks the shared
 * AttributeSelectionCallback to refresh every row and the confirm button, so setCallback should be
 * called before rows are bound.
 */
package com.example.malllibrary.ui.dialog.attribute;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.malllibrary.R;
import com.example.malllibrary.databinding.ItemDialogGameAttributeBinding;
import com.google.android.flexbox.FlexboxLayoutManager;

public class Adapter extends BaseQuickAdapter<SelPlayGameBean, DataBindingHolder> {
    /**
     * Handed to a nested VAdapter only when that adapter is first created, so a later setCallback
     * does not reach rows already bound; the click handler reads this field at click time.
     */
    private AttributeSelectionCallback mCallback;

    @Override
    public void onBindViewHolder(
            @NonNull DataBindingHolder holder,
            int i,
            @Nullable SelPlayGameBean gameTypeBean) {
        ItemDialogGameAttributeBinding binding = (ItemDialogGameAttributeBinding) holder.getBinding();
        binding.tvTitle.setText(gameTypeBean.getType());
        // A recycled row keeps the VAdapter built on its first bind, so the layout manager,
        // adapter and click handler are set up once per row view.
        VAdapter adapter = (VAdapter) binding.recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new VAdapter();
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(binding.recyclerView.getContext());
            flexboxLayoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
            binding.recyclerView.setLayoutManager(flexboxLayoutManager);
            binding.recyclerView.setAdapter(adapter);
            adapter.setCallback(mCallback);
            // Single choice per group: with three values and position 1 clicked, the flags become
            // false, true, false.
            adapter.setOnItemClickListener((valueAdapter, view, position) -> {
                //更新选中状态
                for (int j = 0; j < valueAdapter.getItemCount(); j++) {
                    // 单选模式：只有当前点击的位置为true，其他都为false
                    valueAdapter.getItem(j).setSelected(j == position);
                }
                valueAdapter.notifyDataSetChanged();
                if (mCallback != null) {
                    mCallback.notifyDataSetChanged();
                    mCallback.updateConfirmButtonStatus();
                }
            });
        }
        // The type is set before the list is submitted so the values bound from it are checked
        // against this group.
        adapter.setAttrType(gameTypeBean.getType());
        adapter.submitList(gameTypeBean.getAttributes());
    }

    @Override
    @NonNull
    public DataBindingHolder onCreateViewHolder(
            @NonNull Context context,
            @NonNull ViewGroup viewGroup,
            int i) {
        return new DataBindingHolder<>(R.layout.item_dialog_game_attribute, viewGroup);
    }

    public void setCallback(AttributeSelectionCallback callback) {
        this.mCallback = callback;
    }
}
