/*
 * Registers the "buy" group's Activity routes, for binding a card, buying and setting a gesture
 * password, in the caller's atlas map, keyed by path. Each RouteMeta repeats the path and names
 * "buy" as its group, matching the first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.buy.BindBankCardStepOneActivity;
import com.welnetro.buy.FundBuyActivity;
import com.welnetro.buy.InvestBuyActivity;
import com.welnetro.buy.RegularBuyActivity;
import com.welnetro.buy.SetGesturePasswordActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$buy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/buy/bind/bankcard/step_one", RouteMeta.build(RouteType.ACTIVITY, BindBankCardStepOneActivity.class, "/buy/bind/bankcard/step_one", "buy", null, -1, -2147483648));
    // "fund_id" has code 3 on all three purchase routes, so one value can be passed unchanged to
    // any of them.
    atlas.put("/buy/fund_buy", RouteMeta.build(RouteType.ACTIVITY, FundBuyActivity.class, "/buy/fund_buy", "buy", new HashMap<String, Integer>() {{put("fund_id", 3); }}, -1, -2147483648));
    atlas.put("/buy/invest/buy", RouteMeta.build(RouteType.ACTIVITY, InvestBuyActivity.class, "/buy/invest/buy", "buy", new HashMap<String, Integer>() {{put("name", 8); put("fund_id", 3); }}, -1, -2147483648));
    // This route names its second extra "fund_name", while "/buy/invest/buy" calls the same code-8
    // extra "name". Extras are matched by exact key, so callers must use the key of the route they
    // open.
    atlas.put("/buy/regular/buy", RouteMeta.build(RouteType.ACTIVITY, RegularBuyActivity.class, "/buy/regular/buy", "buy", new HashMap<String, Integer>() {{put("fund_id", 3); put("fund_name", 8); }}, -1, -2147483648));
    // Like the bank card route, this registers the Activity with a null parameter map.
    atlas.put("/buy/set/gesture", RouteMeta.build(RouteType.ACTIVITY, SetGesturePasswordActivity.class, "/buy/set/gesture", "buy", null, -1, -2147483648));
  }
}
