/*
 * Registers "/pay/api/wallet/my" in the caller's atlas as an activity route to WalletActivity in
 * the group "pay".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.pay.ui.wallet.WalletActivity;

import java.util.Map;

public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap is an anonymous subclass that holds a single entry, tag, with type
    // code 8.
    atlas.put("/pay/api/wallet/my", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/pay/api/wallet/my", "pay", new java.util.HashMap<String, Integer>(){{put("tag", 8); }}, -1, -2147483648));
  }
}
