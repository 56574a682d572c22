/*
 * Pages through entries from the rank wallet log endpoint. LoadMoreActivity calls register to set
 * up ScoreDetailBinder and calls getData for each page. Each response is parsed into LoadMoreData
 * and handed back through parse, and errors go to fail.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.content.Context;
import android.content.Intent;

import com.prinonix.kungfufinance.bean.ScoreDetailItem;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.google.gson.reflect.TypeToken;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;

import java.util.HashMap;

public class ScoreDetailActivity extends LoadMoreActivity<ScoreDetailItem> {

    public static void start(Context context) {
        Intent intent = new Intent(context, ScoreDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(ScoreDetailItem.class, new ScoreDetailBinder());
    }

    @Override
    protected void getData(int page) {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_RANK_WALLET_LOG_LIST);
        HashMap<String, String> params = new HashMap<>();
        params.put("pn", String.valueOf(page));
        NetworkHelper.get(url, params, (data) -> {
            LoadMoreData<ScoreDetailItem> scoreDetailLoadMoreData = JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<ScoreDetailItem>>() {
            });
            parse(scoreDetailLoadMoreData);
        }, t -> fail(t));
    }
}
