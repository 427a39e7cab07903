package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.malllibrary.ui.ClassificationFragment;
import com.example.malllibrary.ui.HomeMallFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand (the compiler rejects
 * AndroidX fragments). Params types are those of each route's @Autowired fields.
 */
public class ARouter$$Group$$mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mall/ClassificationFragment", RouteMeta.build(RouteType.FRAGMENT, ClassificationFragment.class, "/mall/classificationfragment", "mall", null, -1, -2147483648));
    atlas.put("/mall/MallFragment", RouteMeta.build(RouteType.FRAGMENT, HomeMallFragment.class, "/mall/mallfragment", "mall", null, -1, -2147483648));
  }
}
