package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.loginlibrary.ui.MeFragment;
import com.example.loginlibrary.ui.MessageFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand (the compiler rejects
 * AndroidX fragments). Params types are those of each route's @Autowired fields.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/MeFragment", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/login/mefragment", "login", null, -1, -2147483648));
    atlas.put("/login/MessageFragment", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/login/messagefragment", "login", null, -1, -2147483648));
  }
}
