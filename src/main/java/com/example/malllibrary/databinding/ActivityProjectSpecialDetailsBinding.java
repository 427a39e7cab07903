/*
 * Gives typed access to thirty views of activity_project_special_details, the root among them,
 * including a Banner, a WebView, an EditText and a toolbar. It builds the binding by inflating
 * that layout or by wrapping a view already inflated from it. The three overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the three deprecated
 * overloads. Those pass R.layout.activity_project_special_details to
 * ViewDataBinding.inflateInternal or bind. The subclass resolves each view once from the inflated
 * tree and hands it to the constructor, so the fields keep pointing at the same views for the
 * binding's lifetime.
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

import com.example.malllibrary.R;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.activity_project_special_details: one final field per view with an id, set once in the
 * constructor. The layout has no variables or expressions.
 */
public abstract class ActivityProjectSpecialDetailsBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views, a Banner from the com.youth.banner library that the subclass casts
   * to.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardViewSex;

  @NonNull
  public final CardView cardViewSpec;

  @NonNull
  public final ConstraintLayout clEmptyContent;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayoutCompat groupNumber;

  @NonNull
  public final AppCompatImageView ivCustomerService;

  @NonNull
  public final AppCompatImageView ivGameIcon;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * The root itself (slot 0), the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumberMinus;

  @NonNull
  public final TextView tvNumberPlus;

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
  public final TextView tvSex;

  @NonNull
  public final TextView tvSpecContent;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so the subclass casts slot 28 to
   * that type.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webOrderNoticeContent;

  /**
   * Parameters follow the fields' alphabetical order, not the slot order: banner is slot 1, main
   * slot 0 and webOrderNoticeContent slot 20, so the subclass must pick each slot by name.
   */
  public ActivityProjectSpecialDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CardView cardViewSex, CardView cardViewSpec,
      ConstraintLayout clEmptyContent, ConstraintLayout clToolbar, AppCompatEditText etRemark,
      LinearLayoutCompat groupNumber, AppCompatImageView ivCustomerService,
      AppCompatImageView ivGameIcon, LinearLayoutCompat llBottom, ConstraintLayout main,
      Toolbar toolbar, TextView tvDesc, TextView tvEmptyContent, TextView tvGameName,
      TextView tvName, TextView tvNum, TextView tvNumberMinus, TextView tvNumberPlus,
      TextView tvOrderConfirm, TextView tvOrderNotice, TextView tvOrderNoticeConfirm,
      TextView tvPrice, TextView tvPriceHour, TextView tvPriceOriginal, TextView tvPriceTotal,
      TextView tvSex, TextView tvSpecContent, AppCompatTextView tvTitle,
      WebView webOrderNoticeContent) {
    // The fields are assigned after super() returns, so the base constructor runs while they are
    // still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardViewSex = cardViewSex;
    this.cardViewSpec = cardViewSpec;
    this.clEmptyContent = clEmptyContent;
    this.clToolbar = clToolbar;
    this.etRemark = etRemark;
    this.groupNumber = groupNumber;
    this.ivCustomerService = ivCustomerService;
    this.ivGameIcon = ivGameIcon;
    this.llBottom = llBottom;
    this.main = main;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvEmptyContent = tvEmptyContent;
    this.tvGameName = tvGameName;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumberMinus = tvNumberMinus;
    this.tvNumberPlus = tvNumberPlus;
    this.tvOrderConfirm = tvOrderConfirm;
    this.tvOrderNotice = tvOrderNotice;
    this.tvOrderNoticeConfirm = tvOrderNoticeConfirm;
    this.tvPrice = tvPrice;
    this.tvPriceHour = tvPriceHour;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvPriceTotal = tvPriceTotal;
    this.tvSex = tvSex;
    this.tvSpecContent = tvSpecContent;
    this.tvTitle = tvTitle;
    this.webOrderNoticeContent = webOrderNoticeContent;
  }

  /**
   * A null root behaves like the one-argument inflate; with a non-null root and attachToRoot true,
   * the view is added to root at once.
   */
  @NonNull
  public static ActivityProjectSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: without a parent, the root's layout_ attributes that need one are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectSpecialDetailsBinding bind(@NonNull View view) {
    // Defaults the component to the one set with DataBindingUtil.setDefaultComponent, which is
    // null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectSpecialDetailsBinding>inflateInternal(inflater, R.layout.activity_project_special_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProjectSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectSpecialDetailsBinding>inflateInternal(inflater, R.layout.activity_project_special_details, null, false, component);
  }

  @Deprecated
  public static ActivityProjectSpecialDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_project_special_details, because the result
    // is cast to this type.
    return (ActivityProjectSpecialDetailsBinding)bind(component, view, R.layout.activity_project_special_details);
  }
}
