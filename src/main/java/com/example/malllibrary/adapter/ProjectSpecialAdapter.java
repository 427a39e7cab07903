/*
 * Shows project specials in one layout, filling the type label, cover, name, description, price
 * and a unit suffix from each bean.
 */
package com.example.malllibrary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.enums.ItemUnit;
import com.example.configlibrary.enums.ProjectType;
import com.example.malllibrary.R;
import com.example.malllibrary.bean.ProjectSpecialListBean;
import com.example.malllibrary.databinding.ItemProjectSpecialBinding;

public class ProjectSpecialAdapter extends BaseQuickAdapter<ProjectSpecialListBean, DataBindingHolder> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder dataBindingHolder, int i, @Nullable ProjectSpecialListBean projectSpecialListBean) {
        ItemProjectSpecialBinding binding = (ItemProjectSpecialBinding) dataBindingHolder.getBinding();
        // A null bean returns before any view is touched, so a recycled row keeps its previous
        // contents.
        bindMerchantInfoSimple(binding, projectSpecialListBean);
    }

    @NonNull
    @Override
    public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        DataBindingHolder dataBindingHolder = new DataBindingHolder<>(R.layout.item_project_special, viewGroup);
        return dataBindingHolder;
    }

    private void bindMerchantInfoSimple(ItemProjectSpecialBinding binding, ProjectSpecialListBean merchantsInfoBean) {
        if(merchantsInfoBean == null )return;
        // 项目类型标签
        ProjectType projectType = ProjectType.fromValue(merchantsInfoBean.getProjectType());
        // GENERAL hides the type label; every other type shows its description, and the label is
        // set visible again because holders are recycled.
        if(projectType == ProjectType.GENERAL){
            binding.tvType.setVisibility(View.GONE);
        } else {
            binding.tvType.setText(projectType.getDescription());
            binding.tvType.setVisibility(View.VISIBLE);
        }
        // 加载图片
        ImageLoader.getBuilder()
                .load(merchantsInfoBean.getProjectCover())
                .into(binding.ivCover)
                .show();
        // 名称
        binding.tvName.setText(merchantsInfoBean.getProjectName() );
        // 显示描述
        binding.tvDesc.setText(merchantsInfoBean.getProjectDescription());
        // 显示价格
        binding.tvPrice.setText("¥" + Utils.formatAmount(merchantsInfoBean.getItemAmount()));
        // The unit is looked up from the bean's raw value and shown after a slash beside the
        // price, giving the yen-marked formatted amount followed by /unit description.
        ItemUnit unit = ItemUnit.fromValue(merchantsInfoBean.getItemUnit());
        binding.tvPriceHour.setText("/"+ unit.getDescription());
    }

}
