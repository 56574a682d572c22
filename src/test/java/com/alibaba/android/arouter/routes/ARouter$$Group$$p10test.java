package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.buy.FundBuyActivity;
import com.welnetro.buy.InvestBuyActivity;
import com.welnetro.current.CurrentDetailActivity;
import com.welnetro.fund.FundDetailActivity;
import com.welnetro.house.ui.index.HouseIndexActivity;
import com.welnetro.risk.RiskAssessmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Test stand-in for the generated route tables of groups "risk", "house", "invest", "fund" and "buy".
 */
public class ARouter$$Group$$p10test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/risk/assessment", RouteMeta.build(RouteType.ACTIVITY, RiskAssessmentActivity.class, "/risk/assessment", "risk", null, -1, -2147483648));
    atlas.put("/house/index", RouteMeta.build(RouteType.ACTIVITY, HouseIndexActivity.class, "/house/index", "house", null, -1, -2147483648));
    atlas.put("/invest/product", RouteMeta.build(RouteType.ACTIVITY, FundDetailActivity.class, "/invest/product", "invest", new HashMap<String, Integer>() {{put("id", 3); put("name", 8); }}, -1, -2147483648));
    atlas.put("/fund/product", RouteMeta.build(RouteType.ACTIVITY, CurrentDetailActivity.class, "/fund/product", "fund", new HashMap<String, Integer>() {{put("name", 8); }}, -1, -2147483648));
    atlas.put("/buy/fund_buy", RouteMeta.build(RouteType.ACTIVITY, FundBuyActivity.class, "/buy/fund_buy", "buy", new HashMap<String, Integer>() {{put("fund_id", 3); }}, -1, -2147483648));
    atlas.put("/buy/invest/buy", RouteMeta.build(RouteType.ACTIVITY, InvestBuyActivity.class, "/buy/invest/buy", "buy", new HashMap<String, Integer>() {{put("name", 8); put("fund_id", 3); }}, -1, -2147483648));
  }
}
