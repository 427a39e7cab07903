/*
 * Lets the user pick attribute values for one game category and hands back the PlayGameBean
 * entries that carry the chosen combination. The fragment reads its category and any earlier
 * chosen beans from its arguments, then asks the shared view model for that category's beans. It
 * folds their name/value attributes into one group per attribute name, each group holding its
 * distinct values. The outer Adapter shows the groups and a nested VAdapter shows each group's
 * values as wrapping chips; every click flips selection flags on the ValueBean objects and rebinds
 * all groups, so each value is re-checked against the loaded data and dimmed and disabled when no
 * bean could match. Confirm is enabled only when every group has a selection, and it passes the
 * filtered beans to the OnClick callback before dismissing.
 */
package com.example.loginlibrary.ui.apply.dialog;

import android.content.Context;
import android.os.Bundle;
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
import com.example.base.utils.glide.ImageLoader;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.PlayGameBean;
import com.example.loginlibrary.bean.PlayGameData;
import com.example.loginlibrary.databinding.DialogSelGameAttributeBinding;
import com.example.loginlibrary.databinding.ItemDialogSelGameAttributeBinding;
import com.example.loginlibrary.databinding.ItemDialogSelGameAttributeValueBinding;
import com.example.loginlibrary.ui.apply.CompanionInformationViewModel;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection state lives only in the SelPlayGameBean and ValueBean objects held by mAdapter; the
 * filter methods below rebuild their maps from those objects on each call.
 */
public class SelGameAttributeDialog extends ViewDataModelDialogFragment<DialogSelGameAttributeBinding, CompanionInformationViewModel> {
    /**
     * categoryName is both the dialog title and the category key passed to the view model query.
     */
    private String categoryName, categoryIcon;
    /**
     * Beans chosen earlier; their name/value pairs are pre-selected once the data loads. May be
     * null or empty.
     */
    private List<PlayGameBean> mCurrentPlayGameBeanList;

    public SelGameAttributeDialog() {

    }

    public static SelGameAttributeDialog newInstance(String categoryName, String categoryIcon, List<PlayGameBean> currentList) {
        Bundle args = new Bundle();
        args.putString("categoryName", categoryName);
        args.putString("categoryIcon", categoryIcon);
        // The list must be Serializable at runtime, for example an ArrayList, or this cast throws
        // ClassCastException.
        args.putSerializable("playGameBeanList", (Serializable) currentList);
        SelGameAttributeDialog fragment = new SelGameAttributeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private Adapter mAdapter;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set only by newInstance, so a fragment created any other way has null
        // arguments and these calls throw.
        categoryName = getArguments().getString("categoryName");
        categoryIcon = getArguments().getString("categoryIcon");
        mCurrentPlayGameBeanList = (List<PlayGameBean>) getArguments().getSerializable("playGameBeanList");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts empty; groups arrive only through onSuccess below, and the confirm
        // state is not computed until then.
        mAdapter = new Adapter();
        binding.recycleView.setAdapter(mAdapter);
        binding.tvTitle.setText(categoryName);
        ImageLoader.getBuilder().load(categoryIcon).into(binding.ivIcon).show();
        {
            Utils.setSingleClick(binding.ivClose, o -> {
                dismissDialog();
            });
            Utils.setSingleClick(binding.tvConfirm, o -> {
                // The enabled check repeats updateConfirmButtonStatus's rule, and the null check
                // blocks confirm before data arrives, since findMatchingGameBean reads
                // mPlayGameData.getList().
                if (binding.tvConfirm.isEnabled() && mPlayGameData != null) {
                    List<PlayGameBean> playGameBeans = findMatchedPlayGameBean();
                    // findMatchedPlayGameBean never returns null, so the callback receives a list
                    // that is empty when no bean carries the chosen combination.
                    if (mOnClick != null && playGameBeans != null)
                        mOnClick.onListener(playGameBeans);
                    dismissDialog();
                }
            });
        }
        {
            // Observed with the view lifecycle owner so the observer is removed when the view is
            // destroyed; the merchant code comes from the view model's mChangeQueryBean.
            viewModel.getPlayGameBean(viewModel.mChangeQueryBean.getMerchantCode(), categoryName).observe(getViewLifecycleOwner(), new Observer<Resource<PlayGameData>>() {
                @Override
                public void onChanged(Resource<PlayGameData> playGameBeanResource) {
                    playGameBeanResource.handler(new Resource.OnHandleCallback<PlayGameData>() {
                        @Override
                        public void onError(Throwable throwable) {
                            ToastHelper.showShort(throwable.getMessage());
                        }

                        @Override
                        public void onLoading(String message) {
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            ToastHelper.showShort(message);
                        }

                        @Override
                        public void onSuccess(PlayGameData playGameBeanList) {
                            // Stored before the list is submitted so the first chip bind already
                            // validates against it; confirm also filters this data.
                            mPlayGameData = playGameBeanList;
                            // Folds every bean's attributes into one group per name, in order of
                            // first appearance, with each value listed once. Example: beans
                            // {Mode=A, Rank=X} and {Mode=B, Rank=X} give Mode:[A,B] and Rank:[X].
                            // Beans without attributes are skipped.
                            List<SelPlayGameBean> selPlayGameBeans = new ArrayList<>();
                            for (PlayGameBean playGameBean : playGameBeanList.getList()) {
                                if (playGameBean.getAttributes() == null)
                                    continue;
                                for (PlayGameBean.AttributesDTO attribute : playGameBean.getAttributes()) {
                                    String type = attribute.getN();
                                    String value = attribute.getV();
                                    SelPlayGameBean selPlayGameBean = null;
                                    // Linear search for an existing group with this name.
                                    for (SelPlayGameBean item : selPlayGameBeans) {
                                        if (item.getType().equals(type)) {
                                            selPlayGameBean = item;
                                            break;
                                        }
                                    }
                                    if (selPlayGameBean == null) {
                                        selPlayGameBean = new SelPlayGameBean();
                                        selPlayGameBean.setType(type);
                                        // A group is multi-select when its name appears in
                                        // getMultiSelectAttributeValues; each value copies the
                                        // flag from its group.
                                        selPlayGameBean.setMultiSelect(playGameBeanList.getMultiSelectAttributeValues().contains(type));
                                        selPlayGameBean.setAttributes(new ArrayList<>());
                                        selPlayGameBeans.add(selPlayGameBean);
                                    }
                                    boolean contains = false;
                                    for (SelGameAttributeDialog.ValueBean item : selPlayGameBean.getAttributes()) {
                                        if (item.getValue().equals(value)) {
                                            contains = true;
                                            break;
                                        }
                                    }
                                    if (!contains) {
                                        ValueBean valueBean = new ValueBean(value);
                                        valueBean.setMultiSelect(selPlayGameBean.isMultiSelect());
                                        selPlayGameBean.getAttributes().add(valueBean);
                                    }
                                }
                            }
                            //设置已选择的
                            if (mCurrentPlayGameBeanList != null && !mCurrentPlayGameBeanList.isEmpty()) {
                                for (PlayGameBean playGameBean : mCurrentPlayGameBeanList) {
                                    if (playGameBean.getAttributes() != null) {
                                        for (PlayGameBean.AttributesDTO attribute : playGameBean.getAttributes()) {
                                            String type = attribute.getN();
                                            String value = attribute.getV();
                                            for (SelPlayGameBean item : selPlayGameBeans) {
                                                if (type.equals(item.getType())) {
                                                    for (ValueBean valueBean : item.getAttributes()) {
                                                        if (value.equals(valueBean.getValue())) {
                                                            valueBean.setSelected(true);
                                                            break;
                                                        }
                                                    }
                                                    // Group names are unique after the folding above, so
                                                    // the search stops at the first group with that
                                                    // name.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The confirm state is computed only after the groups are in the
                            // adapter, because updateConfirmButtonStatus reads
                            // mAdapter.getItems().
                            mAdapter.submitList(selPlayGameBeans);
                            updateConfirmButtonStatus();
                        }
                    });
                }
            });
        }
    }


    /**
     * Receives the matched beans when confirm is pressed; may be null, in which case confirm only
     * dismisses.
     */
    private OnClick<List<PlayGameBean>> mOnClick;

    /**
     * Returns this so it can be chained after newInstance.
     */
    public SelGameAttributeDialog setOnClick(OnClick<List<PlayGameBean>> onClick) {
        this.mOnClick = onClick;
        return this;
    }

    /**
     * Null until the first successful load; isAttributeCombinationValid then treats every value as
     * allowed.
     */
    private PlayGameData mPlayGameData;

    ///将属性列表转换为 属性名 -> 属性值 的映射
    private Map<String, String> convertToAttributeMap(List<PlayGameBean.AttributesDTO> attributes) {
        Map<String, String> map = new HashMap<>();
        if (attributes != null) {
            for (PlayGameBean.AttributesDTO attr : attributes) {
                // When one bean repeats a name, the later value overwrites the earlier one.
                map.put(attr.getN(), attr.getV());
            }
        }
        return map;
    }

    /**
     * Maps each group name to its selected values; groups with nothing selected are left out.
     * Example: Mode with A and B selected and Rank with none gives {Mode:[A,B]}.
     */
    private Map<String, List<String>> collectSelectedAttributes() {
        Map<String, List<String>> selectedMap = new HashMap<>();
        List<SelPlayGameBean> items = mAdapter.getItems();
        for (SelPlayGameBean item : items) {
            for (ValueBean attribute : item.getAttributes()) {
                if (attribute.isSelected()) {
                    selectedMap.computeIfAbsent(item.getType(), k -> new ArrayList<>())
                            .add(attribute.getValue());
                }
            }
        }
        return selectedMap;
    }

    /**
     * A bean matches when, for each selected name, it has that attribute and its value is among
     * the selected ones: values in one group are alternatives, groups must all hold. With
     * {Mode:[A,B], Rank:[X]}, a bean with Mode=A and Rank=X matches; Mode=C, or a bean lacking
     * Rank, does not. An empty map matches every bean.
     */
    private boolean isGameBeanMatched(PlayGameBean gameBean, Map<String, List<String>> selectedMap) {
        Map<String, String> gameBeanAttrMap = convertToAttributeMap(gameBean.getAttributes());
        for (Map.Entry<String, List<String>> selectedEntry : selectedMap.entrySet()) {
            String type = selectedEntry.getKey();
            List<String> selectedValues = selectedEntry.getValue();
            String gameBeanValue = gameBeanAttrMap.get(type);
            if (gameBeanValue == null || !selectedValues.contains(gameBeanValue)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the current selection and filters the loaded beans with it.
     */
    private List<PlayGameBean> findMatchedPlayGameBean() {
        Map<String, List<String>> selectedAttributes = collectSelectedAttributes();
        return findMatchingGameBean(selectedAttributes);
    }

    /**
     * Like collectSelectedAttributes but skips the group named excludeType, so in
     * isAttributeCombinationValid the candidate value replaces that group's current picks instead
     * of joining them.
     */
    private Map<String, List<String>> collectSelectedAttributesExcludeType(String excludeType) {
        Map<String, List<String>> selectedMap = new HashMap<>();
        List<SelPlayGameBean> items = mAdapter.getItems();
        for (SelPlayGameBean item : items) {
            if (item.getType().equals(excludeType)) {
                continue;
            }
            for (ValueBean attribute : item.getAttributes()) {
                if (attribute.isSelected()) {
                    selectedMap.computeIfAbsent(item.getType(), k -> new ArrayList<>())
                            .add(attribute.getValue());
                }
            }
        }
        return selectedMap;
    }

    private List<PlayGameBean> findMatchingGameBean(Map<String, List<String>> selected) {
        // An empty selection yields an empty list rather than every bean, because
        // isGameBeanMatched accepts any bean for an empty map.
        if (selected.isEmpty())
            return new ArrayList<>();
        List<PlayGameBean> matchedBeans = new ArrayList<>();
        // mPlayGameData must be non-null here; the confirm handler checks it before calling.
        for (PlayGameBean gameBean : mPlayGameData.getList()) {
            if (isGameBeanMatched(gameBean, selected)) {
                matchedBeans.add(gameBean);
            }
        }
        return matchedBeans;
    }

    /**
     * One attribute name with its distinct values; the item type of the outer Adapter.
     */
    public class SelPlayGameBean {
        private String type;
        private List<ValueBean> attributes;
        private boolean isMultiSelect;

        private SelPlayGameBean() {
        }

        public List<ValueBean> getAttributes() {
            // Returns a new empty list when unset, so adding to the result only sticks after
            // setAttributes has supplied a list, as onSuccess does.
            return attributes == null ? new ArrayList<>() : attributes;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public boolean isMultiSelect() {
            return isMultiSelect;
        }

        public void setAttributes(List<ValueBean> attributes) {
            this.attributes = attributes;
        }

        public void setMultiSelect(boolean multiSelect) {
            isMultiSelect = multiSelect;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    ;

    /**
     * One selectable value; the adapters read and write isSelected directly through the field.
     */
    public class ValueBean {
        private String value;
        private boolean isMultiSelect, isSelected;

        public String getValue() {
            return value == null ? "" : value;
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

        public void setValue(String value) {
            this.value = value;
        }

        public ValueBean(String value) {
            this.value = value;
        }
    }

    ;


    /**
     * Enables confirm only if every group has at least one selected value; with no groups the loop
     * never runs and confirm stays enabled. Example: Mode with A selected and Rank with nothing
     * selected disables it.
     */
    private void updateConfirmButtonStatus() {
        List<SelPlayGameBean> items = mAdapter.getItems();
        boolean enable = true;
        for (SelPlayGameBean item : items) {
            boolean typeHasSelect = false;
            for (ValueBean attribute : item.getAttributes()) {
                if (attribute.isSelected()) {
                    typeHasSelect = true;
                    break;
                }
            }
            if (!typeHasSelect) {
                enable = false;
                break;
            }
        }
        binding.tvConfirm.setEnabled(enable);
    }

    /**
     * 判断当前组合是否在 mPlayGameData 中存在
     * 指在尝试点选的tv时，根据已选组合 进行，在mPlayGameData 来校验，是否存在符合的条件 。
     */
    private boolean isAttributeCombinationValid(String currentAttrType, String currentAttrValue) {
        // Without loaded data every value is treated as allowed.
        if (mPlayGameData == null || mPlayGameData.getList() == null || mPlayGameData.getList().isEmpty()) {
            return true;
        }

        // 收集除当前类型外的已选属性
        Map<String, List<String>> selectedMap = collectSelectedAttributesExcludeType(currentAttrType);
        // 加入当前正在尝试选中的值
        selectedMap.computeIfAbsent(currentAttrType, k -> new ArrayList<>()).add(currentAttrValue);

        // 遍历符合条件
        for (PlayGameBean gameBean : mPlayGameData.getList()) {
            // Example: with Rank=X selected and data {Mode=A, Rank=X} and {Mode=B, Rank=Y},
            // checking Mode=B builds {Rank:[X], Mode:[B]}, no bean matches, and chip B is
            // disabled. This scan runs once per chip bind over every loaded bean.
            if (isGameBeanMatched(gameBean, selectedMap)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows one row per attribute group, each row holding its own VAdapter of value chips.
     */
    public class Adapter extends BaseQuickAdapter<SelPlayGameBean, DataBindingHolder> {
        private Adapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable SelPlayGameBean item) {
            ItemDialogSelGameAttributeBinding binding = (ItemDialogSelGameAttributeBinding) holder.getBinding();
            binding.tvTitle.setText(item.getType() + (item.isMultiSelect ? "（可多选）" : ""));
            // The value adapter and flex-wrap layout manager are created once per row view and
            // reused when the row is recycled; the listener, type and list are refreshed on each
            // bind.
            VAdapter vAdapter = (VAdapter) binding.recyclerView.getAdapter();
            if (vAdapter == null) {
                vAdapter = new VAdapter();
                FlexboxLayoutManager manager = new FlexboxLayoutManager(dialogContext);
                manager.setFlexWrap(FlexWrap.WRAP);
                binding.recyclerView.setLayoutManager(manager);
                binding.recyclerView.setAdapter(vAdapter);
            }
            // The listener is replaced on every bind so its captured item is the group now bound
            // to this row.
            vAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                if (item.isMultiSelect()) {
                    // Multi-select toggles the clicked value; single-select marks only the clicked
                    // one, so clicking an already selected value keeps it selected.
                    adapter.getItem(position1).isSelected = !adapter.getItem(position1).isSelected;
                } else {
                    for (int i = 0; i < adapter.getItems().size(); i++) {
                        adapter.getItem(i).isSelected = i == position1;
                    }
                }
                // Rebinds every group, not just this one, because a pick here changes which values
                // are valid in the other groups.
                mAdapter.notifyDataSetChanged();
                updateConfirmButtonStatus();
            });
            // The type must be set before submitList, since binding the chips reads mAttrType for
            // the validity check.
            vAdapter.setAttrType(item.getType());
            vAdapter.submitList(item.getAttributes());
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_dialog_sel_game_attribute, parent);
        }
    }

    /**
     * Shows one group's values as chips and dims those that no loaded bean could match with the
     * current picks.
     */
    public class VAdapter extends BaseQuickAdapter<ValueBean, DataBindingHolder> {
        private String mAttrType;

        private VAdapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable ValueBean item) {
            ItemDialogSelGameAttributeValueBinding binding = (ItemDialogSelGameAttributeValueBinding) holder.getBinding();
            binding.tvContent.setText(item.value);
            binding.tvContent.setSelected(item.isSelected);

            // 判断当前组合是否存在
            boolean isValid = isAttributeCombinationValid(mAttrType, item.getValue());
            // A selected chip can still be disabled when another group's pick rules it out; its
            // selection is not cleared here.
            binding.tvContent.setEnabled(isValid);
            if (isValid)
                binding.tvContent.setAlpha(1);
            else
                binding.tvContent.setAlpha(0.3f);

        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_dialog_sel_game_attribute_value, parent);
        }

        public void setAttrType(String attrType) {
            this.mAttrType = attrType;
        }
    }
}
