/*
 * Lists system notices on the "/app/api/message/system" route through the LoadMoreActivity base
 * class. It registers SystemViewBinder for System items. getData fetches the requested page by its
 * "pn" parameter, passes the parsed result to the base parse, and routes failures to fail.
 */
package com.prinonix.kungfufinance.ui.mine.message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.bean.System;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.google.gson.reflect.TypeToken;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;

import java.util.HashMap;

@Route(path = "/app/api/message/system")
public class SystemMessageActivity extends LoadMoreActivity<System> {

  @Override
  protected void register(MultiTypeAdapter adapter) {
    adapter.register(System.class, new SystemViewBinder(this));
  }

  @Override
  protected void getData(int currentPageNumber) {
    HashMap<String, String> param = new HashMap<>();
    param.put("pn", String.valueOf(currentPageNumber));
    NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_MESSAGE_SYSTEM),
        param,
        responseData -> {
          // The anonymous TypeToken keeps the generic type LoadMoreData<System> at runtime, so the
          // JSON is parsed into a typed page with its System entries.
          LoadMoreData<System> data = JsonUtil.fromJson(responseData.getResponse(), new TypeToken<LoadMoreData<System>>() {
          });
          parse(data);

        },
        this::fail);

  }
}
