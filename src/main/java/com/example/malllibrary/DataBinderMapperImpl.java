/*
 * Maps each of this module's 38 layout resources, and the tag string on its root view, to a
 * binding class for the androidx data binding framework. getDataBinder turns a resource id into a
 * local id from 1 to 38 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds
 * the matching binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies lists two
 * further mappers for layouts this one does not know. All tables are filled in static
 * initializers, so the constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch cases and layoutIdByTag
 * must list the same layouts with the same tags.
 */
package com.example.malllibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.malllibrary.databinding.ActivityActivitiesMerchantsBindingImpl;
import com.example.malllibrary.databinding.ActivityCouponBindingImpl;
import com.example.malllibrary.databinding.ActivityFeedBackListBindingImpl;
import com.example.malllibrary.databinding.ActivityMerchantsDetailsBindingImpl;
import com.example.malllibrary.databinding.ActivityProjectSpecialDetailsBindingImpl;
import com.example.malllibrary.databinding.ActivityProjectSpecialListBindingImpl;
import com.example.malllibrary.databinding.ActivitySearchBindingImpl;
import com.example.malllibrary.databinding.ActivitySelCouponBindingImpl;
import com.example.malllibrary.databinding.DialogGameAttributeBindingImpl;
import com.example.malllibrary.databinding.DialogGameSelectBindingImpl;
import com.example.malllibrary.databinding.DialogSelAdditionalBindingImpl;
import com.example.malllibrary.databinding.Empty1BindingImpl;
import com.example.malllibrary.databinding.EmptySearchBindingImpl;
import com.example.malllibrary.databinding.FragmentClassificationBindingImpl;
import com.example.malllibrary.databinding.FragmentClassificationListBindingImpl;
import com.example.malllibrary.databinding.FragmentCouponListBindingImpl;
import com.example.malllibrary.databinding.FragmentHomeMallBindingImpl;
import com.example.malllibrary.databinding.ItemClassificationTypeBindingImpl;
import com.example.malllibrary.databinding.ItemCouponListBindingImpl;
import com.example.malllibrary.databinding.ItemCouponTabBindingImpl;
import com.example.malllibrary.databinding.ItemDialogGameAttributeBindingImpl;
import com.example.malllibrary.databinding.ItemDialogGameAttributeValueBindingImpl;
import com.example.malllibrary.databinding.ItemFeedBackListBindingImpl;
import com.example.malllibrary.databinding.ItemGameBindingImpl;
import com.example.malllibrary.databinding.ItemHomeMallTop0BindingImpl;
import com.example.malllibrary.databinding.ItemHomeMallTop1BindingImpl;
import com.example.malllibrary.databinding.ItemHomeMallTop2BindingImpl;
import com.example.malllibrary.databinding.ItemHomeMallTop2SonItemBindingImpl;
import com.example.malllibrary.databinding.ItemHomeMallTop3BindingImpl;
import com.example.malllibrary.databinding.ItemHomeMallTop3SonItemBindingImpl;
import com.example.malllibrary.databinding.ItemMerchants1BindingImpl;
import com.example.malllibrary.databinding.ItemMerchants2BindingImpl;
import com.example.malllibrary.databinding.ItemMerchantsBindingImpl;
import com.example.malllibrary.databinding.ItemProjectSpecialBindingImpl;
import com.example.malllibrary.databinding.ItemRvFeedBackListImgBindingImpl;
import com.example.malllibrary.databinding.ItemTabTitleBindingImpl;
import com.example.malllibrary.databinding.ItemTagBindingImpl;
import com.example.malllibrary.databinding.ItemTagSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static, so any two instances answer the same way and can
 * be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 38 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYACTIVITIESMERCHANTS = 1;

  private static final int LAYOUT_ACTIVITYCOUPON = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 3;

  private static final int LAYOUT_ACTIVITYMERCHANTSDETAILS = 4;

  private static final int LAYOUT_ACTIVITYPROJECTSPECIALDETAILS = 5;

  private static final int LAYOUT_ACTIVITYPROJECTSPECIALLIST = 6;

  private static final int LAYOUT_ACTIVITYSEARCH = 7;

  private static final int LAYOUT_ACTIVITYSELCOUPON = 8;

  private static final int LAYOUT_DIALOGGAMEATTRIBUTE = 9;

  private static final int LAYOUT_DIALOGGAMESELECT = 10;

  private static final int LAYOUT_DIALOGSELADDITIONAL = 11;

  private static final int LAYOUT_EMPTY1 = 12;

  private static final int LAYOUT_EMPTYSEARCH = 13;

  private static final int LAYOUT_FRAGMENTCLASSIFICATION = 14;

  private static final int LAYOUT_FRAGMENTCLASSIFICATIONLIST = 15;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 16;

  private static final int LAYOUT_FRAGMENTHOMEMALL = 17;

  private static final int LAYOUT_ITEMCLASSIFICATIONTYPE = 18;

  private static final int LAYOUT_ITEMCOUPONLIST = 19;

  private static final int LAYOUT_ITEMCOUPONTAB = 20;

  private static final int LAYOUT_ITEMDIALOGGAMEATTRIBUTE = 21;

  private static final int LAYOUT_ITEMDIALOGGAMEATTRIBUTEVALUE = 22;

  private static final int LAYOUT_ITEMFEEDBACKLIST = 23;

  private static final int LAYOUT_ITEMGAME = 24;

  private static final int LAYOUT_ITEMHOMEMALLTOP0 = 25;

  private static final int LAYOUT_ITEMHOMEMALLTOP1 = 26;

  private static final int LAYOUT_ITEMHOMEMALLTOP2 = 27;

  private static final int LAYOUT_ITEMHOMEMALLTOP2SONITEM = 28;

  private static final int LAYOUT_ITEMHOMEMALLTOP3 = 29;

  private static final int LAYOUT_ITEMHOMEMALLTOP3SONITEM = 30;

  private static final int LAYOUT_ITEMMERCHANTS = 31;

  private static final int LAYOUT_ITEMMERCHANTS1 = 32;

  private static final int LAYOUT_ITEMMERCHANTS2 = 33;

  private static final int LAYOUT_ITEMPROJECTSPECIAL = 34;

  private static final int LAYOUT_ITEMRVFEEDBACKLISTIMG = 35;

  private static final int LAYOUT_ITEMTABTITLE = 36;

  private static final int LAYOUT_ITEMTAG = 37;

  /**
   * Being the 38th and last id, this value must equal the count of entries put into both lookup
   * tables, which is why both are sized 38.
   */
  private static final int LAYOUT_ITEMTAGSMALL = 38;

  /**
   * Sized for exactly 38 entries, so filling it in the static block below never grows its arrays;
   * it is filled when the outer class is initialized, before any getDataBinder call can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs an R.layout resource id with its local id; a layout added to the module needs
    // a put here, a new constant, a switch case and a tag entry in InnerLayoutIdLookup, or
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activities_merchants, LAYOUT_ACTIVITYACTIVITIESMERCHANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_details, LAYOUT_ACTIVITYMERCHANTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_special_details, LAYOUT_ACTIVITYPROJECTSPECIALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_special_list, LAYOUT_ACTIVITYPROJECTSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_coupon, LAYOUT_ACTIVITYSELCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_attribute, LAYOUT_DIALOGGAMEATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_select, LAYOUT_DIALOGGAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sel_additional, LAYOUT_DIALOGSELADDITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_1, LAYOUT_EMPTY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_search, LAYOUT_EMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classification, LAYOUT_FRAGMENTCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classification_list, LAYOUT_FRAGMENTCLASSIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mall, LAYOUT_FRAGMENTHOMEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classification_type, LAYOUT_ITEMCLASSIFICATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_list, LAYOUT_ITEMCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_tab, LAYOUT_ITEMCOUPONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_game_attribute, LAYOUT_ITEMDIALOGGAMEATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_game_attribute_value, LAYOUT_ITEMDIALOGGAMEATTRIBUTEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_list, LAYOUT_ITEMFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_mall_top_0, LAYOUT_ITEMHOMEMALLTOP0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_mall_top_1, LAYOUT_ITEMHOMEMALLTOP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_mall_top_2, LAYOUT_ITEMHOMEMALLTOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_mall_top_2_son_item, LAYOUT_ITEMHOMEMALLTOP2SONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_mall_top_3, LAYOUT_ITEMHOMEMALLTOP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_mall_top_3_son_item, LAYOUT_ITEMHOMEMALLTOP3SONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchants, LAYOUT_ITEMMERCHANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchants_1, LAYOUT_ITEMMERCHANTS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchants_2, LAYOUT_ITEMMERCHANTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_special, LAYOUT_ITEMPROJECTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_feed_back_list_img, LAYOUT_ITEMRVFEEDBACKLISTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_title, LAYOUT_ITEMTABTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    // With this line all 38 local ids are present, so every value the lookup can return other than
    // 0 has a case in the switch of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_small, LAYOUT_ITEMTAGSMALL);
  }

  /**
   * Returns the mappers of the modules this one depends on, so that layouts and binding ids
   * unknown here can be resolved by them instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.example.base module; its layouts reach this code as unknown ids and fall
    // through to the null return below.
    result.add(new com.example.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local id, tag check,
   * then constructor call by switch case. For example, layoutId R.layout.item_tag gives local id
   * 37, the tag "layout/item_tag_0" matches, and an ItemTagBindingImpl wrapping the view is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put in the static block, including 0, yields 0 here rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 38 enter the tag check; any other layout skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout the view was inflated from; every case compares
      // it against a fixed string.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked, so it fails here with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Has no default branch; the lookup yields only 0 or ids 1 to 38, and each of 1 to 38 has a
      // case that either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVITIESMERCHANTS: {
          // The expected tag is "layout/" plus the layout name plus "_0"; calling equals on the
          // literal also makes a non-String tag compare false instead of failing.
          if ("layout/activity_activities_merchants_0".equals(tag)) {
            return new ActivityActivitiesMerchantsBindingImpl(component, view);
          }
          // A tag that is present but different, such as "layout/activity_coupon_0" on a view
          // passed as activity_activities_merchants, is reported with the received tag's string
          // form.
          throw new IllegalArgumentException("The tag for activity_activities_merchants is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if ("layout/activity_feed_back_list_0".equals(tag)) {
            return new ActivityFeedBackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTSDETAILS: {
          if ("layout/activity_merchants_details_0".equals(tag)) {
            return new ActivityMerchantsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchants_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTSPECIALDETAILS: {
          if ("layout/activity_project_special_details_0".equals(tag)) {
            return new ActivityProjectSpecialDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_special_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTSPECIALLIST: {
          if ("layout/activity_project_special_list_0".equals(tag)) {
            return new ActivityProjectSpecialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_special_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELCOUPON: {
          if ("layout/activity_sel_coupon_0".equals(tag)) {
            return new ActivitySelCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEATTRIBUTE: {
          if ("layout/dialog_game_attribute_0".equals(tag)) {
            return new DialogGameAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMESELECT: {
          if ("layout/dialog_game_select_0".equals(tag)) {
            return new DialogGameSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELADDITIONAL: {
          if ("layout/dialog_sel_additional_0".equals(tag)) {
            return new DialogSelAdditionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sel_additional is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTY1: {
          if ("layout/empty_1_0".equals(tag)) {
            return new Empty1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSEARCH: {
          if ("layout/empty_search_0".equals(tag)) {
            return new EmptySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFICATION: {
          if ("layout/fragment_classification_0".equals(tag)) {
            return new FragmentClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFICATIONLIST: {
          if ("layout/fragment_classification_list_0".equals(tag)) {
            return new FragmentClassificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONLIST: {
          if ("layout/fragment_coupon_list_0".equals(tag)) {
            return new FragmentCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMALL: {
          if ("layout/fragment_home_mall_0".equals(tag)) {
            return new FragmentHomeMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFICATIONTYPE: {
          if ("layout/item_classification_type_0".equals(tag)) {
            return new ItemClassificationTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classification_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONLIST: {
          if ("layout/item_coupon_list_0".equals(tag)) {
            return new ItemCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONTAB: {
          if ("layout/item_coupon_tab_0".equals(tag)) {
            return new ItemCouponTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGGAMEATTRIBUTE: {
          if ("layout/item_dialog_game_attribute_0".equals(tag)) {
            return new ItemDialogGameAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_game_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGGAMEATTRIBUTEVALUE: {
          if ("layout/item_dialog_game_attribute_value_0".equals(tag)) {
            return new ItemDialogGameAttributeValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_game_attribute_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKLIST: {
          if ("layout/item_feed_back_list_0".equals(tag)) {
            return new ItemFeedBackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMALLTOP0: {
          // The layout name already ends in "_0", so with the suffix the tag ends in "_0_0";
          // dropping either part makes this check throw.
          if ("layout/item_home_mall_top_0_0".equals(tag)) {
            return new ItemHomeMallTop0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mall_top_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMALLTOP1: {
          if ("layout/item_home_mall_top_1_0".equals(tag)) {
            return new ItemHomeMallTop1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mall_top_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMALLTOP2: {
          if ("layout/item_home_mall_top_2_0".equals(tag)) {
            return new ItemHomeMallTop2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mall_top_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMALLTOP2SONITEM: {
          if ("layout/item_home_mall_top_2_son_item_0".equals(tag)) {
            return new ItemHomeMallTop2SonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mall_top_2_son_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMALLTOP3: {
          if ("layout/item_home_mall_top_3_0".equals(tag)) {
            return new ItemHomeMallTop3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mall_top_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMALLTOP3SONITEM: {
          if ("layout/item_home_mall_top_3_son_item_0".equals(tag)) {
            return new ItemHomeMallTop3SonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mall_top_3_son_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTS: {
          if ("layout/item_merchants_0".equals(tag)) {
            return new ItemMerchantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchants is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTS1: {
          if ("layout/item_merchants_1_0".equals(tag)) {
            return new ItemMerchants1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchants_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTS2: {
          if ("layout/item_merchants_2_0".equals(tag)) {
            return new ItemMerchants2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchants_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTSPECIAL: {
          if ("layout/item_project_special_0".equals(tag)) {
            return new ItemProjectSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVFEEDBACKLISTIMG: {
          if ("layout/item_rv_feed_back_list_img_0".equals(tag)) {
            return new ItemRvFeedBackListImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_feed_back_list_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABTITLE: {
          if ("layout/item_tab_title_0".equals(tag)) {
            return new ItemTabTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGSMALL: {
          if ("layout/item_tag_small_0".equals(tag)) {
            return new ItemTagSmallBindingImpl(component, view);
          }
          // Last case; like every case above, it never falls through, since its block ends in
          // either a return or a throw.
          throw new IllegalArgumentException("The tag for item_tag_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's 38, telling the caller this
    // mapper has no binding for it.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: the tag string from a root view gives back its
   * resource id, for example "layout/empty_1_0" gives R.layout.empty_1.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag, and is checked first because
    // HashMap.get would otherwise just look up the null key.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here initializes that class on first use, so its map is only
    // filled once a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    // A missing tag gives 0 instead of unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for ids 0 to 4. Any other id returns null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a layout whose binding covers several root views; it answers null whenever views
   * is null or empty, and otherwise for every id, except that a known layout whose first view has
   * no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local lookup as the single-view getDataBinder; 0 means the layout is not
    // one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built on this path for any layout of this module.
    return null;
  }

  /**
   * Holds the table read by convertBrIdToString; as a separate static nested class it is
   * initialized only when first used, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 5 matches the five ids put below.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(5);
    static {
      // Ids 0 to 4 name the variables of BR: "_all", "bean", "data", "tag" and "viewModel".
      // Changing an id here without changing BR would return the wrong name.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "bean");
      brIdToName.put(2, "data");
      brIdToName.put(3, "tag");
      brIdToName.put(4, "viewModel");
    }

    /**
     * A private constructor keeps this class from being instantiated; only its static map is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource table read by getLayoutId, filled on first use of this class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 38 gives HashMap a table of 64 with a resize threshold of 48 at the default
     * load factor 0.75, so the 38 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(38);
    static {
      // Each key must equal the tag string the matching switch case in getDataBinder checks, so
      // the tag-to-id and id-to-binding routes round-trip; a duplicate key would silently replace
      // the earlier entry.
      layoutIdByTag.put("layout/activity_activities_merchants_0", R.layout.activity_activities_merchants);
      layoutIdByTag.put("layout/activity_coupon_0", R.layout.activity_coupon);
      layoutIdByTag.put("layout/activity_feed_back_list_0", R.layout.activity_feed_back_list);
      layoutIdByTag.put("layout/activity_merchants_details_0", R.layout.activity_merchants_details);
      layoutIdByTag.put("layout/activity_project_special_details_0", R.layout.activity_project_special_details);
      layoutIdByTag.put("layout/activity_project_special_list_0", R.layout.activity_project_special_list);
      layoutIdByTag.put("layout/activity_search_0", R.layout.activity_search);
      layoutIdByTag.put("layout/activity_sel_coupon_0", R.layout.activity_sel_coupon);
      layoutIdByTag.put("layout/dialog_game_attribute_0", R.layout.dialog_game_attribute);
      layoutIdByTag.put("layout/dialog_game_select_0", R.layout.dialog_game_select);
      layoutIdByTag.put("layout/dialog_sel_additional_0", R.layout.dialog_sel_additional);
      layoutIdByTag.put("layout/empty_1_0", R.layout.empty_1);
      layoutIdByTag.put("layout/empty_search_0", R.layout.empty_search);
      layoutIdByTag.put("layout/fragment_classification_0", R.layout.fragment_classification);
      layoutIdByTag.put("layout/fragment_classification_list_0", R.layout.fragment_classification_list);
      layoutIdByTag.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      layoutIdByTag.put("layout/fragment_home_mall_0", R.layout.fragment_home_mall);
      layoutIdByTag.put("layout/item_classification_type_0", R.layout.item_classification_type);
      layoutIdByTag.put("layout/item_coupon_list_0", R.layout.item_coupon_list);
      layoutIdByTag.put("layout/item_coupon_tab_0", R.layout.item_coupon_tab);
      layoutIdByTag.put("layout/item_dialog_game_attribute_0", R.layout.item_dialog_game_attribute);
      layoutIdByTag.put("layout/item_dialog_game_attribute_value_0", R.layout.item_dialog_game_attribute_value);
      layoutIdByTag.put("layout/item_feed_back_list_0", R.layout.item_feed_back_list);
      layoutIdByTag.put("layout/item_game_0", R.layout.item_game);
      // The same doubled "_0_0" ending as the check in getDataBinder, because the layout name
      // itself ends in "_0".
      layoutIdByTag.put("layout/item_home_mall_top_0_0", R.layout.item_home_mall_top_0);
      layoutIdByTag.put("layout/item_home_mall_top_1_0", R.layout.item_home_mall_top_1);
      layoutIdByTag.put("layout/item_home_mall_top_2_0", R.layout.item_home_mall_top_2);
      layoutIdByTag.put("layout/item_home_mall_top_2_son_item_0", R.layout.item_home_mall_top_2_son_item);
      layoutIdByTag.put("layout/item_home_mall_top_3_0", R.layout.item_home_mall_top_3);
      layoutIdByTag.put("layout/item_home_mall_top_3_son_item_0", R.layout.item_home_mall_top_3_son_item);
      layoutIdByTag.put("layout/item_merchants_0", R.layout.item_merchants);
      layoutIdByTag.put("layout/item_merchants_1_0", R.layout.item_merchants_1);
      layoutIdByTag.put("layout/item_merchants_2_0", R.layout.item_merchants_2);
      layoutIdByTag.put("layout/item_project_special_0", R.layout.item_project_special);
      layoutIdByTag.put("layout/item_rv_feed_back_list_img_0", R.layout.item_rv_feed_back_list_img);
      layoutIdByTag.put("layout/item_tab_title_0", R.layout.item_tab_title);
      layoutIdByTag.put("layout/item_tag_0", R.layout.item_tag);
      // Last of the 38 entries, one per local id in INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdByTag.put("layout/item_tag_small_0", R.layout.item_tag_small);
    }

    /**
     * Private so no instances exist; only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
