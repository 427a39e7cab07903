package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.shouyintai.ui.CashRegisterCounterActivity;
import com.example.shouyintai.ui.PayEndActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand (the compiler rejects
 * AndroidX fragments). Params types are those of each route's @Autowired fields.
 */
public class ARouter$$Group$$shouyintai implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shouyintai/CashRegisterCounterActivity", RouteMeta.build(RouteType.ACTIVITY, CashRegisterCounterActivity.class, "/shouyintai/cashregistercounteractivity", "shouyintai", new java.util.HashMap<String, Integer>(){{put("bizCode", 8); put("bizOrderNo", 8); put("paymentAmount", 8); }}, -1, -2147483648));
    atlas.put("/shouyintai/PayEnd", RouteMeta.build(RouteType.ACTIVITY, PayEndActivity.class, "/shouyintai/payend", "shouyintai", new java.util.HashMap<String, Integer>(){{put("merchantOrderNo", 8); put("bizOrderNo", 8); put("bizCode", 8); put("amount", 8); }}, -1, -2147483648));
  }
}
