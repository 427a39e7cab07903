/*
 * Registers the eight activity routes of the mall_activity group, which ARouter loads the first
 * time a path starting with /mall_activity is used, as named in ARouter$$Root$$app. Each RouteMeta
 * names the activity class, the lowercased path, the group and, for routes with @Autowired fields,
 * the extra keys with their type codes. The remaining arguments are the same on every route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.malllibrary.ui.ActivitiesMerchantsActivity;
import com.example.malllibrary.ui.CouponActivity;
import com.example.malllibrary.ui.MerchantsDetailsActivity;
import com.example.malllibrary.ui.ProjectSpecialDetailsActivity;
import com.example.malllibrary.ui.ProjectSpecialListActivity;
import com.example.malllibrary.ui.SearchActivity;
import com.example.malllibrary.ui.SelCouponActivity;
import com.example.malllibrary.ui.evaluation.FeedBackListActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand (the compiler rejects
 * AndroidX fragments). Params types are those of each route's @Autowired fields.
 */
public class ARouter$$Group$$mall_activity implements IRouteGroup {
  /**
   * The routes share no state; each put stands alone, and a repeated key would overwrite the
   * earlier entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mall_activity/ActivitiesMerchantsActivity", RouteMeta.build(RouteType.ACTIVITY, ActivitiesMerchantsActivity.class, "/mall_activity/activitiesmerchantsactivity", "mall_activity", new java.util.HashMap<String, Integer>(){{put("title", 8); }}, -1, -2147483648));
    // null params: CouponActivity, like SearchActivity, has no injected extras.
    atlas.put("/mall_activity/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/mall_activity/couponactivity", "mall_activity", null, -1, -2147483648));
    atlas.put("/mall_activity/FeedBackListActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackListActivity.class, "/mall_activity/feedbacklistactivity", "mall_activity", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    // MerchantsDetailsActivity takes four extras: id, projectItemId and projectId share code 8,
    // while duration uses code 3, so the map must list each injected field with its own code.
    atlas.put("/mall_activity/MerchantsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantsDetailsActivity.class, "/mall_activity/merchantsdetailsactivity", "mall_activity", new java.util.HashMap<String, Integer>(){{put("id", 8); put("projectItemId", 8); put("projectId", 8); put("duration", 3); }}, -1, -2147483648));
    atlas.put("/mall_activity/ProjectSpecialDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ProjectSpecialDetailsActivity.class, "/mall_activity/projectspecialdetailsactivity", "mall_activity", new java.util.HashMap<String, Integer>(){{put("projectId", 8); put("projectItemId", 8); }}, -1, -2147483648));
    atlas.put("/mall_activity/ProjectSpecialListActivity", RouteMeta.build(RouteType.ACTIVITY, ProjectSpecialListActivity.class, "/mall_activity/projectspeciallistactivity", "mall_activity", new java.util.HashMap<String, Integer>(){{put("title", 8); put("projectType", 8); }}, -1, -2147483648));
    atlas.put("/mall_activity/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/mall_activity/searchactivity", "mall_activity", null, -1, -2147483648));
    // SelCouponActivity takes the most extras, five, and itemValue is the only one on code 3;
    // projectId and projectItemId repeat the keys that ProjectSpecialDetailsActivity uses.
    atlas.put("/mall_activity/SelCouponActivity", RouteMeta.build(RouteType.ACTIVITY, SelCouponActivity.class, "/mall_activity/selcouponactivity", "mall_activity", new java.util.HashMap<String, Integer>(){{put("couponNo", 8); put("playmateUserId", 8); put("projectId", 8); put("projectItemId", 8); put("itemValue", 3); }}, -1, -2147483648));
  }
}
