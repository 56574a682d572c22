/*
 * Registers the five Activity routes of the "books" group by putting one RouteMeta per path into
 * the caller's atlas map under that path. The group string matches the first path segment of each
 * route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.book.BookActivity;
import com.prinonix.kungfufinance.ui.book.BookListActivity;
import com.prinonix.kungfufinance.ui.book.BookListListActivity;
import com.prinonix.kungfufinance.ui.book.BookTeacherListActivity;
import com.prinonix.kungfufinance.ui.book.listen.ListenBookActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$books implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "id" has code 3 here and on "/books/books". A caller that builds a URI or Intent for either
    // route passes the same kind of value.
    atlas.put("/books/book_list", RouteMeta.build(RouteType.ACTIVITY, BookListActivity.class, "/books/book_list", "books", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // A null map means this list route takes no declared extras. The same holds for the listen and
    // teacher list routes below.
    atlas.put("/books/book_list_list", RouteMeta.build(RouteType.ACTIVITY, BookListListActivity.class, "/books/book_list_list", "books", null, -1, -2147483648));
    atlas.put("/books/books", RouteMeta.build(RouteType.ACTIVITY, BookActivity.class, "/books/books", "books", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/books/listen_book_all", RouteMeta.build(RouteType.ACTIVITY, ListenBookActivity.class, "/books/listen_book_all", "books", null, -1, -2147483648));
    atlas.put("/books/teacher_book_lists", RouteMeta.build(RouteType.ACTIVITY, BookTeacherListActivity.class, "/books/teacher_book_lists", "books", null, -1, -2147483648));
  }
}
