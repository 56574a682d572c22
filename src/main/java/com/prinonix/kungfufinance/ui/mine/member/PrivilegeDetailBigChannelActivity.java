/*
 * Detail screen for big-channel privileges: it parses the response items into channel entries and
 * lists them, and each exchange tap routes to the big channel page by id.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.prinonix.kungfufinance.bean.PrivilegeDetailChannel;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import org.json.JSONArray;

import java.util.ArrayList;

public class PrivilegeDetailBigChannelActivity extends PrivilegeDetailActivity {
    /**
     * Builds the launch intent with the id and title extras the base class reads.
     */
    public static Intent newIntent(Context context, int id, String title) {
        Intent intent = new Intent(context, PrivilegeDetailBigChannelActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_TITLE, title);
        return intent;
    }

    @Override
    void setAdapter(RecyclerView recyclerView, ResponseData responseData) {
        // The items array goes straight to JsonUtil; a new adapter is made for each response and
        // filled with replace.
        JSONArray items = responseData.getResponse().optJSONArray("items");
        ArrayList<PrivilegeDetailChannel> list = JsonUtil.fromJson(items, PrivilegeDetailChannel.class);
        PrivilegeDetailBigChannelAdapter adapter = new PrivilegeDetailBigChannelAdapter(this::onExchange);
        adapter.replace(list);
        recyclerView.setAdapter(adapter);
    }

    private void onExchange(PrivilegeDetailChannel item) {
        Router.bigChannel(item.getId());
    }
}
