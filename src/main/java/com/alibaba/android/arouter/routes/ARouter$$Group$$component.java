/*
 * Registers the one route of the "component" group, a file download Activity that takes a "name"
 * and a "url", both with code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.component.ui.FileDownloadActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$component implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map holds the two string-style extras; the route declares no other parameters.
    atlas.put("/component/file_download", RouteMeta.build(RouteType.ACTIVITY, FileDownloadActivity.class, "/component/file_download", "component", new HashMap<String, Integer>() {{put("name", 8); put("url", 8); }}, -1, -2147483648));
  }
}
