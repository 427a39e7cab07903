/*
 * Binds R.layout.activity_chat_search to thirteen typed views: two ConstraintLayouts, an EditText,
 * the LinearLayout root, a RadioGroup with one RadioButton, two RecyclerViews, a Toolbar and four
 * TextViews. The inflate overloads each end in ViewDataBinding.inflateInternal with this layout
 * id; the ones without a component pass DataBindingUtil.getDefaultComponent(). bind wraps a view
 * that is already inflated instead. Fields are final, so a view swapped in the layout at runtime
 * is not reflected here.
 */
package com.example.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loginlibrary.R;

/**
 * Binding for R.layout.activity_chat_search: one final field per view the screen reads, set once in the
 * constructor.
 */
public abstract class ActivityChatSearchBinding extends ViewDataBinding {
  /**
   * Fields are listed in alphabetical order of name, the same order the constructor takes them; a
   * new view needs a field and a parameter in matching position.
   */
  @NonNull
  public final ConstraintLayout clEmptySearch;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etSearch;

  /**
   * main is the root LinearLayout, passed in like the other views.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Only this one RadioButton of rg has a field.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioGroup rg;

  /**
   * Both RecyclerView fields are set here without adapters.
   */
  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final RecyclerView selRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSearchNum;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes each view cast from its own lookup; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  public ActivityChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptySearch, ConstraintLayout clToolbar, EditText etSearch,
      LinearLayout main, RadioButton rb1, RadioGroup rg, RecyclerView searchRecyclerview,
      RecyclerView selRecyclerview, Toolbar toolbar, TextView tvComplete, TextView tvSearchNum,
      TextView tvSelectNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptySearch = clEmptySearch;
    this.clToolbar = clToolbar;
    this.etSearch = etSearch;
    this.main = main;
    this.rb1 = rb1;
    this.rg = rg;
    this.searchRecyclerview = searchRecyclerview;
    this.selRecyclerview = selRecyclerview;
    this.toolbar = toolbar;
    this.tvComplete = tvComplete;
    this.tvSearchNum = tvSearchNum;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller must add the root view to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSearchBinding>inflateInternal(inflater, R.layout.activity_chat_search, null, false, component);
  }

  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with a null root no
    // parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSearchBinding>inflateInternal(inflater, R.layout.activity_chat_search, root, attachToRoot, component);
  }

  /**
   * Uses the default component; the two-argument form below lets callers pass their own.
   */
  public static ActivityChatSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed straight through to ViewDataBinding.bind with the layout id.
   */
  @Deprecated
  public static ActivityChatSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_chat_search, because the result is cast to this type.
    return (ActivityChatSearchBinding)bind(component, view, R.layout.activity_chat_search);
  }
}
