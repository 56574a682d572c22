/*
 * Registers the single route of the "member_ship" group, a membership rights Activity with three
 * declared extras. The group is written with an underscore, which keeps it separate from the
 * "members" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.member.MembershipRightActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$member_ship implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "index" and "position" share code 3, while "membership" uses code 0.
    atlas.put("/member_ship/right", RouteMeta.build(RouteType.ACTIVITY, MembershipRightActivity.class, "/member_ship/right", "member_ship", new HashMap<String, Integer>() {{put("index", 3); put("membership", 0); put("position", 3); }}, -1, -2147483648));
  }
}
