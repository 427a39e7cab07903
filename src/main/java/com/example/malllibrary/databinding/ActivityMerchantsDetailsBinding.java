/*
 * Declares the typed view holder for the merchant details layout, with one public final field for
 * each view that callers reach. The constructor fills every field once, in the order of its
 * parameter list, and the implementation must supply the views in that same order by type and
 * position. The static inflate and bind methods without a component argument forward to their
 * component overloads with DataBindingUtil.getDefaultComponent(). Those overloads pass
 * R.layout.activity_merchants_details to ViewDataBinding, which inflates or binds the layout and
 * returns the matching binding.
 */
package com.example.malllibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.malllibrary.R;
import com.youth.banner.Banner;

public abstract class ActivityMerchantsDetailsBinding extends ViewDataBinding {

    /**
     * Holds the com.youth.banner Banner view; like every field here it is set once and never
     * replaced for the life of the binding.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final CardView cardViewComment;

    @NonNull
    public final CardView cardViewGame;

    @NonNull
    public final CardView cardViewSpec;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final CardView cvCoupon;

    /**
     * The only editable view among the fields; whatever is typed stays in the widget, because no
     * variable is bound to it.
     */
    @NonNull
    public final AppCompatEditText etRemark;

    @NonNull
    public final AppCompatImageView ivCouponNext;

    @NonNull
    public final AppCompatImageView ivCustomerService;

    @NonNull
    public final AppCompatImageView ivGameIcon;

    @NonNull
    public final AppCompatImageView ivGameNext;

    @NonNull
    public final AppCompatImageView ivSex;

    @NonNull
    public final AppCompatImageView ivVoicePlay;

    @NonNull
    public final LinearLayoutCompat llVoicePlay;

    /**
     * Root of the layout, taken by the implementation from slot 0 of the mapped views; this is the
     * view to pass to setContentView.
     */
    @NonNull
    public final LinearLayoutCompat main;

    @NonNull
    public final RecyclerView recycleViewTag;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentAll;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvDurationMinus;

    @NonNull
    public final TextView tvDurationNum;

    @NonNull
    public final TextView tvDurationPlus;

    @NonNull
    public final TextView tvDurationUnit;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderChat;

    @NonNull
    public final TextView tvOrderConfirm;

    @NonNull
    public final TextView tvOrderNotice;

    @NonNull
    public final TextView tvOrderNoticeConfirm;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceHour;

    @NonNull
    public final TextView tvPriceOriginal;

    @NonNull
    public final TextView tvPriceTotal;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSpecContent;

    @NonNull
    public final TextView tvSpecTitle;

    @NonNull
    public final TextView tvTag;

    /**
     * Typed AppCompatTextView rather than TextView, so callers get its AppCompat methods without a
     * cast.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvVoiceTime;

    /**
     * This class loads nothing into the WebView; any page or HTML content has to come from the
     * code that owns the binding.
     */
    @NonNull
    public final WebView webOrderNoticeContent;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order, and the
     * implementation passes views from its bindings array in exactly this sequence. Adding or
     * renaming a view therefore means changing both lists together. _localFieldCount is the number
     * of observable slots ViewDataBinding reserves; the implementation passes 0.
     */
    public ActivityMerchantsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, CardView cardViewComment, CardView cardViewGame, CardView cardViewSpec,
        ConstraintLayout clToolbar, CardView cvCoupon, AppCompatEditText etRemark,
        AppCompatImageView ivCouponNext, AppCompatImageView ivCustomerService,
        AppCompatImageView ivGameIcon, AppCompatImageView ivGameNext, AppCompatImageView ivSex,
        AppCompatImageView ivVoicePlay, LinearLayoutCompat llVoicePlay, LinearLayoutCompat main,
        RecyclerView recycleViewTag, Toolbar toolbar, TextView tvComment, TextView tvCommentAll,
        TextView tvCommentCount, TextView tvCoupon, TextView tvCouponName, TextView tvDesc,
        TextView tvDuration, TextView tvDurationMinus, TextView tvDurationNum,
        TextView tvDurationPlus, TextView tvDurationUnit, TextView tvGame, TextView tvGameName,
        TextView tvName, TextView tvOrderChat, TextView tvOrderConfirm, TextView tvOrderNotice,
        TextView tvOrderNoticeConfirm, TextView tvPrice, TextView tvPriceHour,
        TextView tvPriceOriginal, TextView tvPriceTotal, TextView tvRemark, TextView tvSpecContent,
        TextView tvSpecTitle, TextView tvTag, AppCompatTextView tvTitle, TextView tvVoiceTime,
        WebView webOrderNoticeContent) {
        // Hands the component, root and field count to ViewDataBinding, which keeps them for
        // rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardViewComment = cardViewComment;
        this.cardViewGame = cardViewGame;
        this.cardViewSpec = cardViewSpec;
        this.clToolbar = clToolbar;
        this.cvCoupon = cvCoupon;
        this.etRemark = etRemark;
        this.ivCouponNext = ivCouponNext;
        this.ivCustomerService = ivCustomerService;
        this.ivGameIcon = ivGameIcon;
        this.ivGameNext = ivGameNext;
        this.ivSex = ivSex;
        this.ivVoicePlay = ivVoicePlay;
        this.llVoicePlay = llVoicePlay;
        this.main = main;
        this.recycleViewTag = recycleViewTag;
        this.toolbar = toolbar;
        this.tvComment = tvComment;
        this.tvCommentAll = tvCommentAll;
        this.tvCommentCount = tvCommentCount;
        this.tvCoupon = tvCoupon;
        this.tvCouponName = tvCouponName;
        this.tvDesc = tvDesc;
        this.tvDuration = tvDuration;
        this.tvDurationMinus = tvDurationMinus;
        this.tvDurationNum = tvDurationNum;
        this.tvDurationPlus = tvDurationPlus;
        this.tvDurationUnit = tvDurationUnit;
        this.tvGame = tvGame;
        this.tvGameName = tvGameName;
        this.tvName = tvName;
        this.tvOrderChat = tvOrderChat;
        this.tvOrderConfirm = tvOrderConfirm;
        this.tvOrderNotice = tvOrderNotice;
        this.tvOrderNoticeConfirm = tvOrderNoticeConfirm;
        this.tvPrice = tvPrice;
        this.tvPriceHour = tvPriceHour;
        this.tvPriceOriginal = tvPriceOriginal;
        this.tvPriceTotal = tvPriceTotal;
        this.tvRemark = tvRemark;
        this.tvSpecContent = tvSpecContent;
        this.tvSpecTitle = tvSpecTitle;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvVoiceTime = tvVoiceTime;
        this.webOrderNoticeContent = webOrderNoticeContent;
    }

    /**
     * Convenience overload that forwards with the default component from
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityMerchantsDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, for use with setContentView; with no parent,
     * LayoutInflater cannot apply the root's layout_ parameters.
     */
    @NonNull
    public static ActivityMerchantsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_merchants_details, rather than inflating a fresh
     * tree.
     */
    public static ActivityMerchantsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMerchantsDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding the data binding library
        // associates with it.
        return ViewDataBinding.<ActivityMerchantsDetailsBinding>inflateInternal(inflater, R.layout.activity_merchants_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMerchantsDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityMerchantsDetailsBinding>inflateInternal(inflater, R.layout.activity_merchants_details, null, false, component);
    }

    @Deprecated
    public static ActivityMerchantsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Form with an explicit component; the cast narrows the base helper's ViewDataBinding
        // result to this type.
        return (ActivityMerchantsDetailsBinding)bind(component, view, R.layout.activity_merchants_details);
    }
}
