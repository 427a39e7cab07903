/*
 * Holds typed, final references to the 33 views of the activity_companion_information layout, from
 * the root main down to edit fields, radio buttons and three RecyclerViews, and exposes static
 * factories that produce the binding. The factories without a component argument substitute
 * DataBindingUtil's default component and delegate to the deprecated variants. Those variants pass
 * this layout's id to inflateInternal or to the base bind. Nothing here reads or writes the views;
 * callers reach them through the fields after inflation.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import com.example.loginlibrary.R;

public abstract class ActivityCompanionInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CardView cvClubCodeInput;

  @NonNull
  public final CardView cvIntroductionInput;

  @NonNull
  public final CardView cvNicknameInput;

  @NonNull
  public final AppCompatEditText etClubCode;

  @NonNull
  public final AppCompatEditText etIntroduction;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarDelete;

  @NonNull
  public final AppCompatImageView ivVoicePlay;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final LinearLayoutCompat llVoicePlay;

  /**
   * The root is a LinearLayoutCompat here, unlike the ConstraintLayout root of the apply layout;
   * code that casts main or adds children to it depends on that type.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rrgGender;

  /**
   * Nothing in this class assigns adapters or layout managers to the three RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvPlayGame;

  @NonNull
  public final RecyclerView rvPromotionImage;

  @NonNull
  public final RecyclerView rvServiceTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddGame;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvClubCodeKey;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInputAudio;

  @NonNull
  public final TextView tvIntroductionKey;

  @NonNull
  public final TextView tvNicknameKey;

  @NonNull
  public final TextView tvPlayGame;

  @NonNull
  public final TextView tvPromotionImageInfo;

  @NonNull
  public final TextView tvServiceTagKey;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Receives the component, root view and observed-field count for ViewDataBinding, plus one view
   * per field in alphabetical field order. A subclass must pass each view in its matching
   * position, since same-typed neighbours such as the many TextViews would otherwise be swapped
   * silently.
   */
  public ActivityCompanionInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbar, CardView cvClubCodeInput,
      CardView cvIntroductionInput, CardView cvNicknameInput, AppCompatEditText etClubCode,
      AppCompatEditText etIntroduction, AppCompatEditText etNickname, AppCompatImageView ivAvatar,
      AppCompatImageView ivAvatarDelete, AppCompatImageView ivVoicePlay,
      LinearLayoutCompat llConfirm, LinearLayoutCompat llVoicePlay, LinearLayoutCompat main,
      RadioButton rbFemale, RadioButton rbMale, RadioGroup rrgGender, RecyclerView rvPlayGame,
      RecyclerView rvPromotionImage, RecyclerView rvServiceTag, Toolbar toolbar, TextView tvAddGame,
      TextView tvAddTag, TextView tvBasicInfo, TextView tvClubCodeKey, TextView tvConfirm,
      TextView tvInputAudio, TextView tvIntroductionKey, TextView tvNicknameKey,
      TextView tvPlayGame, TextView tvPromotionImageInfo, TextView tvServiceTagKey,
      AppCompatTextView tvTitle, TextView tvVoiceTime) {
    // The base constructor runs first, as Java requires, so none of the view fields is assigned
    // yet while ViewDataBinding initialises.
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.cvClubCodeInput = cvClubCodeInput;
    this.cvIntroductionInput = cvIntroductionInput;
    this.cvNicknameInput = cvNicknameInput;
    this.etClubCode = etClubCode;
    this.etIntroduction = etIntroduction;
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.ivAvatarDelete = ivAvatarDelete;
    this.ivVoicePlay = ivVoicePlay;
    this.llConfirm = llConfirm;
    this.llVoicePlay = llVoicePlay;
    this.main = main;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rrgGender = rrgGender;
    this.rvPlayGame = rvPlayGame;
    this.rvPromotionImage = rvPromotionImage;
    this.rvServiceTag = rvServiceTag;
    this.toolbar = toolbar;
    this.tvAddGame = tvAddGame;
    this.tvAddTag = tvAddTag;
    this.tvBasicInfo = tvBasicInfo;
    this.tvClubCodeKey = tvClubCodeKey;
    this.tvConfirm = tvConfirm;
    this.tvInputAudio = tvInputAudio;
    this.tvIntroductionKey = tvIntroductionKey;
    this.tvNicknameKey = tvNicknameKey;
    this.tvPlayGame = tvPlayGame;
    this.tvPromotionImageInfo = tvPromotionImageInfo;
    this.tvServiceTagKey = tvServiceTagKey;
    this.tvTitle = tvTitle;
    this.tvVoiceTime = tvVoiceTime;
  }

  @NonNull
  public static ActivityCompanionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_companion_information and returns the binding
    // created for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityCompanionInformationBinding>inflateInternal(inflater, R.layout.activity_companion_information, null, false, component);
  }

  @NonNull
  public static ActivityCompanionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; when it is false, a non-null parent
    // still supplies the root's layout params.
    return ViewDataBinding.<ActivityCompanionInformationBinding>inflateInternal(inflater, R.layout.activity_companion_information, parent, attachToParent, component);
  }

  public static ActivityCompanionInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanionInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the base bind and casts what it returns to this type.
    return (ActivityCompanionInformationBinding)bind(component, view, R.layout.activity_companion_information);
  }
}
