/*
 * Detail screen for goods privileges: it lists goods entries and opens the goods exchange screen
 * for one. A successful exchange closes this screen with RESULT_OK, which the member center in
 * turn treats as a reason to close itself.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.prinonix.kungfufinance.bean.PrivilegeDetailGoods;
import com.prinonix.kungfufinance.ui.good.GoodsExchangeActivity;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;

import org.json.JSONArray;

import java.util.ArrayList;

public class PrivilegeDetailGoodsActivity extends PrivilegeDetailActivity {
    /**
     * Request code checked in onActivityResult to tell an exchange apart from other results.
     */
    private static final int REQUEST_CODE_EXCHANGE = 1000;

    public static Intent newIntent(Context context, int id, String title) {
        Intent intent = new Intent(context, PrivilegeDetailGoodsActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_TITLE, title);
        return intent;
    }

    @Override
    void setAdapter(RecyclerView recyclerView, ResponseData responseData) {
        JSONArray items = responseData.getResponse().optJSONArray("items");
        ArrayList<PrivilegeDetailGoods> list = JsonUtil.fromJson(items, PrivilegeDetailGoods.class);
        PrivilegeDetailGoodsAdapter adapter = new PrivilegeDetailGoodsAdapter(this::onExchange);
        adapter.replace(list);
        recyclerView.setAdapter(adapter);
    }

    private void onExchange(PrivilegeDetailGoods item) {
        startActivityForResult(GoodsExchangeActivity.newIntent(this, item.getId()), REQUEST_CODE_EXCHANGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: only a completed exchange (code 1000 with RESULT_OK) passes the
        // result back up and closes this screen.
        if (requestCode == REQUEST_CODE_EXCHANGE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
