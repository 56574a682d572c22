package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.login.LoginActivity;
import com.prinonix.kungfufinance.ui.mine.information.ModifyPhoneActivity;
import com.prinonix.kungfufinance.ui.search.SearchActivity;
import com.prinonix.kungfufinance.ui.web.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Test stand-in for the generated route table of group "app" (the routes the P17 tests open).
 */
public class ARouter$$Group$$p17test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/api/session/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/api/session/login", "app", new HashMap<String, Integer>() {{put("flag", 8); }}, -1, -2147483648));
    atlas.put("/app/api/web", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/api/web", "app", null, -1, -2147483648));
    atlas.put("/app/api/accounts/update_phone", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneActivity.class, "/app/api/accounts/update_phone", "app", null, -1, -2147483648));
    atlas.put("/app/activity/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/activity/search", "app", null, -1, -2147483648));
  }
}
