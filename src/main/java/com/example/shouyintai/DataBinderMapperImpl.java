/*
 * Chooses which binding class to build for three layouts of this module, and converts between tag
 * strings, layout ids and variable ids. A layout id is first narrowed to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * string before constructing the matching BindingImpl. getLayoutId and convertBrIdToString read
 * the two nested tables, which static initializers fill before any method can run. Layouts unknown
 * here give null or 0, and collectDependencies names two further mappers.
 */
package com.example.shouyintai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shouyintai.databinding.ActivityCashRegisterCounterBindingImpl;
import com.example.shouyintai.databinding.ActivityPayEndBindingImpl;
import com.example.shouyintai.databinding.ItemPayTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCASHREGISTERCOUNTER = 1;

  private static final int LAYOUT_ACTIVITYPAYEND = 2;

  private static final int LAYOUT_ITEMPAYTYPE = 3;

  /**
   * Keys are layout ids and values are the local constants 1 to 3. SparseIntArray.get returns 0
   * for an absent key, so 0 is kept free to mean "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_register_counter, LAYOUT_ACTIVITYCASHREGISTERCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_end, LAYOUT_ACTIVITYPAYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is none of the three registered here, so the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag decides which binding is valid, so a missing tag is reported as an error rather
      // than as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCASHREGISTERCOUNTER: {
          // Example: a view inflated from activity_cash_register_counter must be tagged
          // "layout/activity_cash_register_counter_0". Any other tag throws instead of returning a
          // binding.
          if ("layout/activity_cash_register_counter_0".equals(tag)) {
            return new ActivityCashRegisterCounterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_register_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYEND: {
          if ("layout/activity_pay_end_0".equals(tag)) {
            return new ActivityPayEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYTYPE: {
          if ("layout/item_pay_type_0".equals(tag)) {
            return new ItemPayTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and this method returns null for every layout. A known
    // layout whose first view has no tag throws.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings that getDataBinder compares against, so a tag accepted
    // there resolves here to its layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is registered to "_all" and each declared variable id to its name. Any other id
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.bean, "bean");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.tag, "tag");
      sKeys.put(BR.viewModel, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_cash_register_counter_0", R.layout.activity_cash_register_counter);
      sKeys.put("layout/activity_pay_end_0", R.layout.activity_pay_end);
      sKeys.put("layout/item_pay_type_0", R.layout.item_pay_type);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
