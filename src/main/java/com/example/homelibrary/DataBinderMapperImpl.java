/*
 * Routes data-binding requests for this module's three layouts to their binding classes. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The
 * root view's tag is then checked against the expected "layout/<name>_0" string, and the matching
 * binding is constructed. collectDependencies lists the other modules' mappers for layouts this
 * one does not know, and the two nested lookups turn BR ids into names and tags back into layout
 * ids.
 */
package com.example.homelibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.homelibrary.databinding.ActivityMainBindingImpl;
import com.example.homelibrary.databinding.DialogAppStatusBindingImpl;
import com.example.homelibrary.databinding.ItemHomeTab0BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGAPPSTATUS = 2;

  private static final int LAYOUT_ITEMHOMETAB0 = 3;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_status, LAYOUT_DIALOGAPPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab_0, LAYOUT_ITEMHOMETAB0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.example.loginlibrary.DataBinderMapperImpl());
    result.add(new com.example.malllibrary.DataBinderMapperImpl());
    result.add(new com.example.shouyintai.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids from other modules give 0 here and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is written on the root view when the layout is processed for data binding; without
      // it the view cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match exactly; a view inflated from a different layout variant fails with
          // the tag shown in the message.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPSTATUS: {
          if ("layout/dialog_app_status_0".equals(tag)) {
            return new DialogAppStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAB0: {
          if ("layout/item_home_tab_0_0".equals(tag)) {
            return new ItemHomeTab0BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab_0 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value used for "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Used for layouts with several root views; here only the first view's tag is checked, and
    // null is returned in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Mirrors the BR constants in reverse, e.g. 4 maps to "viewModel"; an unknown id returns null
   * from SparseArray.get.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(3, "tag");
      sKeys.put(4, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Reverse of the tag check above: a root-view tag string resolves to its layout resource id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_app_status_0", R.layout.dialog_app_status);
      sKeys.put("layout/item_home_tab_0_0", R.layout.item_home_tab_0);
    }

    private InnerLayoutIdLookup() {}
  }
}
