/*
 * Lists the user's share-money log page by page on top of LoadMoreActivity. The base class calls
 * getData with a page number. The reply is parsed into a LoadMoreData page and handed back through
 * parse, or errors go to fail. Each ShareMoneyLog row is drawn by ShareMoneyLogBinder.
 */
package com.prinonix.kungfufinance.ui.mine.money;

import android.content.Context;
import android.content.Intent;

import com.prinonix.kungfufinance.bean.ShareMoneyLog;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.google.gson.reflect.TypeToken;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;

import java.util.HashMap;

public class ShareMoneyLogsActivity extends LoadMoreActivity<ShareMoneyLog> {

    public static Intent newIntent(Context context) {
        return new Intent(context, ShareMoneyLogsActivity.class);
    }

    /**
     * Maps the ShareMoneyLog item type to its row binder in the shared adapter.
     */
    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(ShareMoneyLog.class, new ShareMoneyLogBinder());
    }

    @Override
    protected void getData(int pn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pn", String.valueOf(pn));
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_SHARE_MONEY_LOGS), params,
                responseData -> {
                    // The TypeToken keeps the generic element type, which a plain class literal
                    // would lose to erasure, so the page's items come out as ShareMoneyLog
                    // objects.
                    LoadMoreData<ShareMoneyLog> data = JsonUtil.fromJson(responseData.getResponse(), new TypeToken<LoadMoreData<ShareMoneyLog>>() { });
                    parse(data);
                }, this::fail);
    }
}
