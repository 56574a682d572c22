package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.article.ArticleActivity;
import com.prinonix.kungfufinance.ui.book.BookActivity;
import com.prinonix.kungfufinance.ui.channel.big.BigChannelActivity;

import java.util.Map;

/**
 * Test stand-in for the generated route tables of the article, course and book routes.
 */
public class ARouter$$Group$$p16test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/api/articles", RouteMeta.build(RouteType.ACTIVITY, ArticleActivity.class, "/app/api/articles", "app", null, -1, -2147483648));
    atlas.put("/app/api/channels", RouteMeta.build(RouteType.ACTIVITY, BigChannelActivity.class, "/app/api/channels", "app", null, -1, -2147483648));
    atlas.put("/books/books", RouteMeta.build(RouteType.ACTIVITY, BookActivity.class, "/books/books", "books", null, -1, -2147483648));
  }
}
