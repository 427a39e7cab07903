package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.homelibrary.ui.MainActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand (the compiler rejects
 * AndroidX fragments). Params types are those of each route's @Autowired fields.
 */
public class ARouter$$Group$$home_activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home_activity/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home_activity/mainactivity", "home_activity", new java.util.HashMap<String, Integer>(){{put("menuName", 8); }}, -1, -2147483648));
  }
}
