/*
 * Lists, page by page, the channels a coupon can be used on. The coupon id is injected from the
 * route extras, each page request sends it with the page number, and a tapped channel opens as a
 * big or small channel according to its type.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.channel.ListViewBinder;
import com.google.gson.reflect.TypeToken;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.HashMap;

@Route(path = "/coupon/goods/list")
public class CouponGoodsListActivity extends LoadMoreActivity<Channel> {

    @Autowired
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so `id` is already set while the superclass sets
        // itself up.
        Router.inject(this);
        super.onCreate(savedInstanceState);
        binding.refresh.setEnabled(true);
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(Channel.class, new ListViewBinder(this, this::onClickClass));
    }

    private void onClickClass(Channel model) {
        // Only type 0 opens the big channel; any other value, not just 1, opens the small channel.
        if (model.getType() == 0) {
            // 进入大课
            Router.bigChannel(model.getId());
        } else {
            // 进入小课
            Router.smallChannel(model.getId());
        }
    }

    @Override
    protected void getData(int page) {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COUPONS_USE_CHANNEL_LIST);
        HashMap params = new HashMap<>();
        params.put("id", id);
        // The page goes out as "pn"; refreshData asks for page 0, so page numbers start at zero.
        params.put("pn", String.valueOf(page));
        NetworkHelper.get(url, params, data -> {
            LoadMoreData<Channel> loadMoreData = JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Channel>>() {
            });
            parse(loadMoreData);
        }, error -> {
            fail(error);
        });
    }

    @Override
    public void refreshData() {
        getData(0);
    }
}
