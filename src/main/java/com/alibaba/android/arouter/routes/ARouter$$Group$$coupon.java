/*
 * Registers the "coupon" group's two Activity routes in the caller's atlas map, keyed by path,
 * with "coupon" as the group on both.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.coupon.CouponCenterActivity;
import com.prinonix.kungfufinance.ui.coupon.CouponGoodsListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$coupon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/coupon/center", RouteMeta.build(RouteType.ACTIVITY, CouponCenterActivity.class, "/coupon/center", "coupon", null, -1, -2147483648));
    // Here "id" has code 8, while most other routes in these groups give "id" code 3. A caller
    // cannot reuse the id handling of those routes unchanged for this one.
    atlas.put("/coupon/goods/list", RouteMeta.build(RouteType.ACTIVITY, CouponGoodsListActivity.class, "/coupon/goods/list", "coupon", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
  }
}
