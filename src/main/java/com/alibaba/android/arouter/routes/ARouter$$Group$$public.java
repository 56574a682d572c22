/*
 * Puts the "/public/dialog" route into the caller's atlas, mapping it to PublicDialogActivity in
 * the group "public".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.dialog.PublicDialogActivity;

import java.util.Map;

public class ARouter$$Group$$public implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The only declared parameter is alter, with type code 10, and no other route in these groups
    // uses that code.
    atlas.put("/public/dialog", RouteMeta.build(RouteType.ACTIVITY, PublicDialogActivity.class, "/public/dialog", "public", new java.util.HashMap<String, Integer>(){{put("alter", 10); }}, -1, -2147483648));
  }
}
