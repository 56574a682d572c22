package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.mine.information.ModifyPhoneActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Test stand-in for the phone route of the generated route table of group "app".
 */
public class ARouter$$Group$$p15test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/api/accounts/update_phone", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneActivity.class, "/app/api/accounts/update_phone", "app", new HashMap<String, Integer>() {{put("skip", 0); }}, -1, -2147483648));
  }
}
