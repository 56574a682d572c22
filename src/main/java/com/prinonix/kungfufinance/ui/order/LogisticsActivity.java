/*
 * Shows the shipping trace entries for one order. The order id comes from an intent extra; without
 * it, the screen shows an error toast and closes. Otherwise it requests the logistics info and
 * fills TraceAdapter from the response's "traces" array. The loading layout stays as the list's
 * empty view until a failure swaps in the error layout.
 */
package com.prinonix.kungfufinance.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.bean.Trace;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LogisticsActivity extends BaseActivity {
    private BaseRecyclerView recyclerView;
    private TraceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        setSupportAppBar();
        setUpEnabled();
        initView();
        getLogisticsInfo();
    }

    private void initView() {
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The loading layout is the empty view; parse leaves it in place and fail replaces it.
        recyclerView.setEmptyView(findViewById(R.id.layout_init));
        adapter = new TraceAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取运输详情
     */
    private void getLogisticsInfo() {
        Intent intent = getIntent();
        // -1 is the default that marks a missing extra; finishing early keeps the request from
        // being sent without an id.
        int orderId = intent.getIntExtra("INTENT_LOGISTICS_ORDER_ID", -1);
        if (orderId == -1) {
            ToastUtils.showToast(R.string.unknown_error);
            finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The order id goes to the server as the "id" string parameter.
        params.put("id", String.valueOf(orderId));
        sendRequest(UrlFactory.CODE_PAY_ORDERS_GET_LOGISTICS_INFO, params, data->parse(data) ,error ->fail(error));
    }

    private void parse(ResponseData data) {
        //noinspection unchecked
        ArrayList<Trace> traces = JsonUtil.fromJson(data.getResponse().optJSONArray("traces"),Trace.class);
        // setData followed by notifyDataSetChanged redraws the whole list with the new traces.
        adapter.setData(traces);
        adapter.notifyDataSetChanged();
    }
    private void fail(com.welnetro.core.network.Error error) {
        View view = findViewById(R.id.layout_error);
        // The server message replaces the error layout's default text only when it is non-empty.
        if (!TextUtils.isEmpty(error.getMessage())) {
            TextView tv = view.findViewById(R.id.text);
            tv.setText(error.getMessage());
        }
        recyclerView.setEmptyView(view);
    }
}
