/*
 * Registers the Activity routes of the "app" group with ARouter. loadInto puts one RouteMeta per
 * path into the atlas map the caller passes in. A later navigation by path can then find the
 * target Activity class and the extras it declares. Each path is used both as the map key and
 * inside its RouteMeta. The group string "app" always matches the path's first segment, which is
 * how ARouter finds a path's group by default.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.article.ArticleActivity;
import com.prinonix.kungfufinance.ui.channel.BigChannelListActivity;
import com.prinonix.kungfufinance.ui.channel.SmallChannelListActivity;
import com.prinonix.kungfufinance.ui.channel.big.BigChannelActivity;
import com.prinonix.kungfufinance.ui.channel.small.SmallChannelDetailActivity;
import com.prinonix.kungfufinance.ui.huodong.HuodongListActivity;
import com.prinonix.kungfufinance.ui.login.LoginActivity;
import com.prinonix.kungfufinance.ui.mall.PrivilegeDetailScoreMallActivity;
import com.prinonix.kungfufinance.ui.mine.information.ModifyPhoneActivity;
import com.prinonix.kungfufinance.ui.mine.message.SystemMessageActivity;
import com.prinonix.kungfufinance.ui.mine.money.MakeMoneyActivity;
import com.prinonix.kungfufinance.ui.order.CartActivity;
import com.prinonix.kungfufinance.ui.order.OrderActivity;
import com.prinonix.kungfufinance.ui.order.VirtualOrderActivity;
import com.prinonix.kungfufinance.ui.search.SearchActivity;
import com.prinonix.kungfufinance.ui.user.StarCenterNewActivity;
import com.prinonix.kungfufinance.ui.web.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing IRouteGroup lets the router load this group's routes through a single loadInto
 * call. loadInto adds entries to the map and never clears it. Map.put overwrites, so a repeated
 * path would replace the earlier entry rather than fail.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: route type, destination class, path, group, parameter map,
    // priority and extra. Every route in these groups uses RouteType.ACTIVITY, priority -1 and
    // extra -2147483648, which is Integer.MIN_VALUE. A null parameter map means the route declares
    // no parameters, as for this search screen.
    atlas.put("/app/activity/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/activity/search", "app", null, -1, -2147483648));
    // Each parameter map is an anonymous HashMap subclass filled in its instance initializer. It
    // maps an extra's name to an integer type code, which ARouter uses to convert a value read
    // from a URI into a typed Intent extra. Here "skip" has code 0.
    atlas.put("/app/api/accounts/update_phone", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneActivity.class, "/app/api/accounts/update_phone", "app", new HashMap<String, Integer>() {{put("skip", 0); }}, -1, -2147483648));
    // "audition" and "show" share code 0, while "id" has code 3. If the type the target Activity
    // reads changes, the code here must change with it, or values parsed from a URI arrive with
    // the wrong type.
    atlas.put("/app/api/articles", RouteMeta.build(RouteType.ACTIVITY, ArticleActivity.class, "/app/api/articles", "app", new HashMap<String, Integer>() {{put("audition", 0); put("show", 0); put("id", 3); }}, -1, -2147483648));
    atlas.put("/app/api/channel_small", RouteMeta.build(RouteType.ACTIVITY, SmallChannelDetailActivity.class, "/app/api/channel_small", "app", new HashMap<String, Integer>() {{put("flag", 8); put("id", 3); }}, -1, -2147483648));
    // This is the same "flag" code 8 and "id" code 3 as the small channel route above, plus a
    // "show" flag with code 0.
    atlas.put("/app/api/channels", RouteMeta.build(RouteType.ACTIVITY, BigChannelActivity.class, "/app/api/channels", "app", new HashMap<String, Integer>() {{put("flag", 8); put("show", 0); put("id", 3); }}, -1, -2147483648));
    // All three parameters here use code 8. "title" also has code 8 on every other route in these
    // groups that declares it.
    atlas.put("/app/api/channels/list", RouteMeta.build(RouteType.ACTIVITY, BigChannelListActivity.class, "/app/api/channels/list", "app", new HashMap<String, Integer>() {{put("level", 8); put("title", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/app/api/channels/small_channel_list", RouteMeta.build(RouteType.ACTIVITY, SmallChannelListActivity.class, "/app/api/channels/small_channel_list", "app", new HashMap<String, Integer>() {{put("title", 8); }}, -1, -2147483648));
    // No parameter map, so a URI query for this path gets no per-name type conversion from this
    // entry.
    atlas.put("/app/api/message/system", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/app/api/message/system", "app", null, -1, -2147483648));
    atlas.put("/app/api/session/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/api/session/login", "app", new HashMap<String, Integer>() {{put("flag", 8); }}, -1, -2147483648));
    atlas.put("/app/api/share_money/my", RouteMeta.build(RouteType.ACTIVITY, MakeMoneyActivity.class, "/app/api/share_money/my", "app", null, -1, -2147483648));
    // "mid" and "pid" share code 3 with "id" elsewhere, while "name" uses code 8.
    atlas.put("/app/api/user/user_center2", RouteMeta.build(RouteType.ACTIVITY, StarCenterNewActivity.class, "/app/api/user/user_center2", "app", new HashMap<String, Integer>() {{put("name", 8); put("mid", 3); put("pid", 3); }}, -1, -2147483648));
    // "huodong" has code 10, which no other parameter in this group uses, so a URI string cannot
    // stand in for it the way it can for "url" (code 8).
    atlas.put("/app/api/web", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/api/web", "app", new HashMap<String, Integer>() {{put("huodong", 10); put("url", 8); }}, -1, -2147483648));
    atlas.put("/app/pay/order/my", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/app/pay/order/my", "app", null, -1, -2147483648));
    atlas.put("/app/pay/order/virtual", RouteMeta.build(RouteType.ACTIVITY, VirtualOrderActivity.class, "/app/pay/order/virtual", "app", null, -1, -2147483648));
    // The order routes, cart and virtual order share the "/app/pay/" prefix but stay in the "app"
    // group, since only the first segment decides the group.
    atlas.put("/app/pay/shopping/list", RouteMeta.build(RouteType.ACTIVITY, CartActivity.class, "/app/pay/shopping/list", "app", null, -1, -2147483648));
    atlas.put("/app/privilege/score/mall", RouteMeta.build(RouteType.ACTIVITY, PrivilegeDetailScoreMallActivity.class, "/app/privilege/score/mall", "app", new HashMap<String, Integer>() {{put("name", 8); put("id", 3); }}, -1, -2147483648));
    // "privilege" uses code 0, like the other flag-style extras above, while "teacherId" uses code
    // 8, not the code 3 the "id" extras in this group use.
    atlas.put("/app/teacher/huodong_list", RouteMeta.build(RouteType.ACTIVITY, HuodongListActivity.class, "/app/teacher/huodong_list", "app", new HashMap<String, Integer>() {{put("teacherId", 8); put("privilege", 0); put("title", 8); }}, -1, -2147483648));
  }
}
