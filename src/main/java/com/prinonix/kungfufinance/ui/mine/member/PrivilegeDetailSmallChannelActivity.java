/*
 * A privilege-detail screen that lists small channels. It builds its own launch intent. When given
 * a response, it turns the "items" array into channel objects and shows them in a channel adapter.
 * Tapping a row's exchange button routes to that channel by id.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.prinonix.kungfufinance.bean.PrivilegeDetailChannel;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.ArrayList;

public class PrivilegeDetailSmallChannelActivity extends PrivilegeDetailActivity {

    /**
     * The extras go under the plain keys "id" and "title", so any code that reads them must use
     * exactly these strings.
     */
    public static Intent newIntent(Context context, int id, String title) {
        Intent intent = new Intent(context, PrivilegeDetailSmallChannelActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    void setAdapter(RecyclerView recyclerView, ResponseData data) {
        // With org.json, optJSONArray gives null when "items" is missing or is not an array.
        // Handling that case is left to JsonUtil.fromJson.
        final ArrayList<PrivilegeDetailChannel> items = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), PrivilegeDetailChannel.class);
        PrivilegeDetailSmallChannelAdapter adapter = new PrivilegeDetailSmallChannelAdapter(this::onExchange);
        // The rows are loaded before the adapter is attached, so the first layout already shows
        // them.
        adapter.replace(items);
        recyclerView.setAdapter(adapter);
    }

    private void onExchange(PrivilegeDetailChannel item) {
        Router.smallChannel(item.getId());
    }
}
