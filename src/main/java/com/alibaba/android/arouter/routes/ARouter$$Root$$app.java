/*
 * Maps each route group name to the class that holds that group's routes, so ARouter can load a
 * group only when a path in it is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand (the compiler rejects
 * AndroidX fragments).
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("home_activity", ARouter$$Group$$home_activity.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("login_activity", ARouter$$Group$$login_activity.class);
    // For example, /mall/MallFragment yields group mall, which loads ARouter$$Group$$mall and
    // resolves to HomeMallFragment.
    routes.put("mall", ARouter$$Group$$mall.class);
    routes.put("mall_activity", ARouter$$Group$$mall_activity.class);
    routes.put("shouyintai", ARouter$$Group$$shouyintai.class);
    routes.put("web_activity", ARouter$$Group$$web_activity.class);
  }
}
