/*
 * Paged list of one teacher's huodong items, opened through the router path
 * "/app/teacher/huodong_list". The router fills title, teacherId and privilege from the launch
 * request. getData requests one page and returns the parsed LoadMoreData to the base class through
 * parse, or the error through fail.
 */
package com.prinonix.kungfufinance.ui.huodong;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.google.gson.reflect.TypeToken;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/teacher/huodong_list")
@Deprecated
public class HuodongListActivity extends LoadMoreActivity<Huodong> {
    @Autowired
    String title;
    @Autowired
    String teacherId;

    @Autowired
    boolean privilege;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so title, teacherId and privilege already hold
        // their values while the base class sets up.
        Router.inject(this);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(title);
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(Huodong.class, new HuodongViewBinder(this));
    }

    @Override
    protected void getData(int page) {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_ACTIVITY_TARGETS_LIST);
        Map<String, String> params = new HashMap<>();
        // The privilege parameter is sent as "1" only when the flag is set; otherwise it is left
        // out rather than sent as 0.
        if (privilege) {
            params.put("privilege", String.valueOf(1));
        }
        params.put("teacher_id", teacherId);
        // pn carries the page number passed in by the base class.
        params.put("pn", String.valueOf(page));
        NetworkHelper.get(url, params,
                data -> parse(JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Huodong>>() {})),
                e -> fail(e)
        );
    }
}
