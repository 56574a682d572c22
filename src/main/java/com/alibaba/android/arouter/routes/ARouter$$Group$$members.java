/*
 * Registers the three Activity routes of the "members" group, opening a membership and showing
 * privileges, in the caller's atlas map. None declares parameters, so every parameter map is null
 * and no HashMap import is needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.member.ui.NewMemberCenterActivity;
import com.welnetro.member.ui.open.OpenMemberActivity;
import com.welnetro.member.ui.open.OpenMembershipActivity;

import java.util.Map;

public class ARouter$$Group$$members implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/members/member" and "/members/open_membership" point to different Activity classes.
    atlas.put("/members/member", RouteMeta.build(RouteType.ACTIVITY, OpenMemberActivity.class, "/members/member", "members", null, -1, -2147483648));
    atlas.put("/members/my_privileges", RouteMeta.build(RouteType.ACTIVITY, NewMemberCenterActivity.class, "/members/my_privileges", "members", null, -1, -2147483648));
    // Putting these three routes in any order gives the same map, because lookup is by key, not by
    // insertion order.
    atlas.put("/members/open_membership", RouteMeta.build(RouteType.ACTIVITY, OpenMembershipActivity.class, "/members/open_membership", "members", null, -1, -2147483648));
  }
}
