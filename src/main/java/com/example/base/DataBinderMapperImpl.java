/*
 * Resolves this module's nine data-binding layouts to their binding classes. A static
 * SparseIntArray turns each R.layout id into a local code from 1 to 9. getDataBinder switches on
 * that code, then checks the root view's tag against the layout's expected "layout/<name>_0"
 * string before constructing the binding. getLayoutId goes the other way, from tag string to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns BR variable ids into
 * names through InnerBrLookup. collectDependencies hands the data-binding runtime a mapper for the
 * base adapters so their ids resolve as well.
 */
package com.example.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.base.databinding.ComDialogKfBindingImpl;
import com.example.base.databinding.ComToolbarBindingImpl;
import com.example.base.databinding.DialogAccountAbnormalBindingImpl;
import com.example.base.databinding.DialogPromptBindingImpl;
import com.example.base.databinding.DialogSelectedStringBindingImpl;
import com.example.base.databinding.DialogWebPromptBindingImpl;
import com.example.base.databinding.ItemSelStringBindingImpl;
import com.example.base.databinding.LayoutMyProgressDialogBindingImpl;
import com.example.base.databinding.ViewPasswordInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_COMDIALOGKF = 1;

  private static final int LAYOUT_COMTOOLBAR = 2;

  private static final int LAYOUT_DIALOGACCOUNTABNORMAL = 3;

  private static final int LAYOUT_DIALOGPROMPT = 4;

  private static final int LAYOUT_DIALOGSELECTEDSTRING = 5;

  private static final int LAYOUT_DIALOGWEBPROMPT = 6;

  private static final int LAYOUT_ITEMSELSTRING = 7;

  private static final int LAYOUT_LAYOUTMYPROGRESSDIALOG = 8;

  private static final int LAYOUT_VIEWPASSWORDINPUT = 9;

  /**
   * Capacity 9 matches the nine entries put below; any layout id not listed reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Adding a layout needs an entry here, a matching case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or the three lookups fall out of step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_dialog_kf, LAYOUT_COMDIALOGKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_toolbar, LAYOUT_COMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_abnormal, LAYOUT_DIALOGACCOUNTABNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selected_string, LAYOUT_DIALOGSELECTEDSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_prompt, LAYOUT_DIALOGWEBPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sel_string, LAYOUT_ITEMSELSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_progress_dialog, LAYOUT_LAYOUTMYPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_password_input, LAYOUT_VIEWPASSWORDINPUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, skips the whole block and returns null at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // On a recognized layout a missing tag throws rather than returning null, because the tag
      // comparisons below are how the binding is chosen and validated.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMDIALOGKF: {
          // The tag must equal the expected string exactly; a com_dialog_kf view carrying another
          // layout's tag throws IllegalArgumentException instead of building a mismatched binding.
          if ("layout/com_dialog_kf_0".equals(tag)) {
            return new ComDialogKfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_dialog_kf is invalid. Received: " + tag);
        }
        case  LAYOUT_COMTOOLBAR: {
          if ("layout/com_toolbar_0".equals(tag)) {
            return new ComToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTABNORMAL: {
          if ("layout/dialog_account_abnormal_0".equals(tag)) {
            return new DialogAccountAbnormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_abnormal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMPT: {
          if ("layout/dialog_prompt_0".equals(tag)) {
            return new DialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTEDSTRING: {
          if ("layout/dialog_selected_string_0".equals(tag)) {
            return new DialogSelectedStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selected_string is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBPROMPT: {
          if ("layout/dialog_web_prompt_0".equals(tag)) {
            return new DialogWebPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELSTRING: {
          if ("layout/item_sel_string_0".equals(tag)) {
            return new ItemSelStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sel_string is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYPROGRESSDIALOG: {
          if ("layout/layout_my_progress_dialog_0".equals(tag)) {
            return new LayoutMyProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSWORDINPUT: {
          if ("layout/view_password_input_0".equals(tag)) {
            return new ViewPasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_password_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, since every one of the nine codes either
    // returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked here, and no layout of this module has a case in this
    // form, so a known layout with a tag still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A HashMap miss yields null, reported as 0; a hit is unboxed to the R.layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is registered to "_all" and each declared variable id to its name. Any other id
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of BR, from variable id to name; the capacity of 5 equals its entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 is written as a literal and equals BR._all.
      sKeys.put(0, "_all");
      sKeys.put(BR.bean, "bean");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.tag, "tag");
      sKeys.put(BR.viewModel, "viewModel");
    }

    /**
     * Private constructor: only the static table is used.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; its keys are the same strings getDataBinder compares
   * tags against, so a renamed layout must change both.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/com_dialog_kf_0", R.layout.com_dialog_kf);
      sKeys.put("layout/com_toolbar_0", R.layout.com_toolbar);
      sKeys.put("layout/dialog_account_abnormal_0", R.layout.dialog_account_abnormal);
      sKeys.put("layout/dialog_prompt_0", R.layout.dialog_prompt);
      sKeys.put("layout/dialog_selected_string_0", R.layout.dialog_selected_string);
      sKeys.put("layout/dialog_web_prompt_0", R.layout.dialog_web_prompt);
      sKeys.put("layout/item_sel_string_0", R.layout.item_sel_string);
      sKeys.put("layout/layout_my_progress_dialog_0", R.layout.layout_my_progress_dialog);
      sKeys.put("layout/view_password_input_0", R.layout.view_password_input);
    }

    /**
     * Private constructor: only the static table is used.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
