/*
 * Binds coupon rows into the item_coupon_list layout in one of two modes chosen by the couponNo
 * given at construction. With a non-empty couponNo, each row shows a checkbox that is checked only
 * for the coupon with that number. Without one, each row shows a use button and an expired overlay
 * driven by the coupon status. Every row also has a description panel whose open or closed flag
 * lives on the bean itself, so the flag survives when a row is rebound.
 */
package com.example.malllibrary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.utils.DateTimeUtils;
import com.example.base.utils.SpannableStringUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.malllibrary.R;
import com.example.malllibrary.bean.CouponListBean;
import com.example.malllibrary.databinding.ItemCouponListBinding;

import io.reactivex.functions.Consumer;

public class CouponListAdapter extends BaseQuickAdapter<CouponListBean, DataBindingHolder> {

    /**
     * A null or empty value selects usage mode; a non-empty value selects selection mode for every
     * row.
     */
    private String couponNo;

    public CouponListAdapter(@NonNull String couponNo) {
        this.couponNo = couponNo;
    }

    /**
     * Leaves couponNo null, which puts every row in usage mode.
     */
    public CouponListAdapter() {
    }



    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable CouponListBean item) {
        ItemCouponListBinding binding = (ItemCouponListBinding) holder.getBinding();
        binding.tvTitle.setText(item.getCouponName());
        // Both validity times are reparsed from the dash-separated pattern into the dot-separated
        // pattern and joined with a hyphen.
        binding.tvValidTime.setText(String.format("有效期 %s-%s"
                , DateTimeUtils.formatStringDate(item.getValidStartTime(), "yyyy-MM-dd HH:mm", "yyyy.MM.dd HH:mm")
                , DateTimeUtils.formatStringDate(item.getValidEndTime(), "yyyy-MM-dd HH:mm", "yyyy.MM.dd HH:mm")));
        int defRes;
        // The constant is the receiver of equals, so a null coupon type falls through to the
        // hour-based branch instead of throwing.
        if ("DISCOUNT_AMOUNT".equals(item.getCouponType())) {
            String disCountAmount = Utils.formatAmount(item.getDiscountLimitAmount());
            binding.tvCouponType.setText("满减券");
            // When the spending threshold formats to "0", the condition line is hidden, although
            // its text is still set.
            if (disCountAmount.equals("0")) {
                binding.tvCouponConditions.setVisibility(View.GONE);
                binding.tvCouponConditions.setText("满" + disCountAmount + "元可用");
            } else {
                binding.tvCouponConditions.setVisibility(View.VISIBLE);
                binding.tvCouponConditions.setText("满" + disCountAmount + "元可用");
            }
            defRes = R.drawable.ic_discount_amount_icon;
            // The amount text is drawn larger here, at 32, than the hour text in the other branch,
            // at 24.
            binding.tvContent.setTextSize(32);
            // smaller currency sign followed by the amount
            binding.tvContent.setText(
                    SpannableStringUtils.getBuilder("¥")
                            .setProportion(0.56f)
                            .append(Utils.formatAmount(item.getAmount())).create());
        } else {
            binding.tvCouponType.setText("体验券");
            defRes = R.drawable.ic_discount_time_icon;
            binding.tvContent.setTextSize(24);
            // The raw amount is joined directly with the hour suffix, without going through
            // formatAmount.
            binding.tvContent.setText(item.getAmount() + "小时");

        }
        // The type-specific icon chosen above serves as both the placeholder and the error image
        // for the cover.
        ImageLoader.getBuilder()
                .into(binding.ivCover)
                .load(item.getCouponCover())
                .placeholders(defRes)
                .error(defRes)
                .show();

        // Rows are recycled, so each branch sets the visibility of every view it touches, which
        // keeps a previous row's state from leaking into this one.
        if (!TextUtils.isEmpty(couponNo)) {
            binding.tvUse.setVisibility(View.GONE);
            binding.ivCheckboxSelector.setVisibility(View.VISIBLE);
            binding.ivCheckboxSelector.setSelected(couponNo.equals(item.getCouponNo()));
        } else {
            Utils.setSingleClick(binding.vExpired, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                }
            });
            // A status of -1 shows both the expired overlay and the expired icon.
            binding.vExpired.setVisibility(item.getStatus() == -1 ? View.VISIBLE : View.GONE);
            binding.ivExpiredIcon.setVisibility(item.getStatus() == -1 ? View.VISIBLE : View.GONE);
            // Status 1 shows a disabled used label, status 0 shows an enabled use label, and any
            // other status hides the button.
            if (item.getStatus() == 1) {
                binding.tvUse.setText("已使用");
                binding.tvUse.setEnabled(false);
                binding.tvUse.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 0) {
                binding.tvUse.setText("去使用");
                binding.tvUse.setEnabled(true);
                binding.tvUse.setVisibility(View.VISIBLE);
            } else {
                binding.tvUse.setVisibility(View.GONE);
            }
            binding.ivCheckboxSelector.setVisibility(View.GONE);
        }
        // The open state is read from the bean, so a row that scrolls away and is rebound keeps
        // its expanded or collapsed description.
        binding.ivOpenDesc.setSelected(item.isIvOpenDesc());
        binding.tvDescription.setText(item.getDescription());
        binding.tvDescription.setVisibility(item.isIvOpenDesc() ? View.VISIBLE : View.GONE);
        // The toggle arrow appears only when limitStatus is 1, but the description still follows
        // the bean's flag.
        binding.ivOpenDesc.setVisibility(item.getLimitStatus() == 1 ? View.VISIBLE : View.GONE);
        Utils.setSingleClick(binding.ivOpenDesc, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The flag is flipped on the bean and the views are updated directly, without
                // asking the adapter to rebind the row.
                item.setIvOpenDesc(!item.isIvOpenDesc());
                binding.ivOpenDesc.setSelected(item.isIvOpenDesc());
                binding.tvDescription.setVisibility(binding.ivOpenDesc.isSelected() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @NonNull
    @Override
    public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_coupon_list,parent);
    }


}
