package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.component.ui.FileDownloadActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Test stand-in for the generated route table of group "component".
 */
public class ARouter$$Group$$p07test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/component/file_download", RouteMeta.build(RouteType.ACTIVITY, FileDownloadActivity.class, "/component/file_download", "component", new HashMap<String, Integer>() {{put("name", 8); put("url", 8); }}, -1, -2147483648));
  }
}
