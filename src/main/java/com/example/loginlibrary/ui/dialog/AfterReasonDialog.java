/*
 * Shows a single-choice list of reason strings and reports the chosen one through a registered
 * callback when the next button is tapped. The constructor takes the list and a previously chosen
 * text. The adapter turns that text into a starting selection index, and row taps move the index.
 * The next button forwards the item at that index only when it is in range. Selection is kept as a
 * position in the adapter, not as a flag on the items.
 */
package com.example.loginlibrary.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.bean.StringBean;
import com.example.base.interfaces.OnClick;
import com.example.base.ui.base.ViewDataDialogFragment;
import com.example.base.utils.Utils;
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.DialogAfterReasonBinding;
import com.example.loginlibrary.databinding.ItemDialogAfterReasonBinding;

import java.util.ArrayList;
import java.util.List;

public class AfterReasonDialog extends ViewDataDialogFragment<DialogAfterReasonBinding> {
    private String mOldString;
    private List<StringBean> mStringList;
    private Adapter mAdapter;
    private OnClick<StringBean> mDivDialogInterface;

    /**
     * Starts with an empty previous text and an empty list, so nothing can be selected and the
     * next button has no effect.
     */
    public AfterReasonDialog() {
        this("", new ArrayList<>());
    }

    /**
     * The list is kept by reference and given to the adapter in onViewCreated; mText becomes the
     * starting selection only if it equals an item's content exactly.
     */
    public AfterReasonDialog(String mText, List<StringBean> stringList) {
        this.mOldString = mText;
        this.mStringList = stringList;
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new Adapter(mStringList, mOldString);
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            mAdapter.setSelIndex(position);
        });
        binding.recycleView.setAdapter(mAdapter);
        // Forwards and dismisses only when a callback is registered and the index lies within the
        // items; at -1 (no match and no tap) the tap does nothing and the dialog stays open.
        Utils.setSingleClick(binding.tvNext, o -> {
            if (mDivDialogInterface != null && mAdapter.getSelIndex() >= 0
                    && mAdapter.getSelIndex() < mAdapter.getItems().size()) {
                mDivDialogInterface.onListener(mAdapter.getItem(mAdapter.getSelIndex()));
                dismissDialog();
            }
        });
        Utils.setSingleClick(binding.ivClose, o -> {
            dismissDialog();
        });
    }

    public AfterReasonDialog setDivDialogInterface(OnClick<StringBean> divDialogInterface) {
        mDivDialogInterface = divDialogInterface;
        return this;
    }

    public class Adapter extends BaseQuickAdapter<StringBean, DataBindingHolder> {
        /**
         * Position of the selected row, or -1 for none; a single int means at most one row is
         * shown selected.
         */
        private int mSelIndex;

        /**
         * Picks the first item whose content equals dateString. For example, with contents [A, B,
         * B] and dateString B the index is 1; a null dateString leaves it at -1.
         */
        public Adapter(@NonNull List<? extends StringBean> list, String dateString) {
            super(list);
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                if (dateString != null && dateString.equals(list.get(i).getContent())) {
                    index = i;
                    break;
                }
            }
            this.mSelIndex = index;
        }

        public int getSelIndex() {
            return mSelIndex;
        }

        /**
         * Redraws every row, so the old row loses its highlight in the same pass that the new row
         * gains it.
         */
        public void setSelIndex(int mSelIndex) {
            this.mSelIndex = mSelIndex;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable StringBean item) {
            ItemDialogAfterReasonBinding binding = (ItemDialogAfterReasonBinding) holder.getBinding();
            binding.tvContent.setText(item.getContent());
            binding.tvContent.setSelected(mSelIndex == position);
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_dialog_after_reason, parent);
        }
    }
}
