/*
 * Shows either one fund manager's detail or the list of a fund's managers, chosen by the "count"
 * extra that start puts in the intent. A count of 1 registers the detail binder and fetches by
 * manager_id. A count above 1 registers the list binder and fetches by fund_id. Any other count,
 * including the -1 default, registers nothing and loads nothing. Pull-to-refresh repeats the same
 * branch, and each success replaces the whole list.
 */
package com.welnetro.fund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.fund.bean.ManagerDetail;
import com.welnetro.fund.bean.ManagerList;
import com.welnetro.fund.binder.ManagerDetailViewBinder;
import com.welnetro.fund.binder.ManagerListViewBinder;
import com.welnetro.fund.network.FundUrlFactory;

import java.util.HashMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONObject;

public class FundManagerActivity extends CoreActivity {

    private MultiTypeAdapter        adapter;
    private Items                   items;
    private SwipeRefreshLayout      refresh;
    /**
     * Kept so each detail render can pass the current loaded flag; it is set only when count is 1.
     */
    private ManagerDetailViewBinder binder;
    private int                     count;
    private int                     manager_id;
    private int                     fund_id;
    /**
     * Starts false for the first detail load. onRefreshData sets it true, and
     * showManagerDetailData passes its current value to the binder before each render.
     */
    private boolean                 isLoadedManagerDetailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invest_fund_manager);
        initViews();
    }

    private void initViews() {
        refresh = findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.invest_cb925f));
        refresh.setOnRefreshListener(this::onRefreshData);
        Toolbar toolbar = findViewById(R.id.fund_manager_toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.invest_arrow_back_black));
        toolbar.setNavigationOnClickListener(view -> finish());
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        Intent intent = getIntent();
        // The -1 defaults match neither branch below, so a missing count leaves the screen empty.
        count = intent.getIntExtra("count", -1);
        manager_id = intent.getIntExtra("manager_id", -1);
        fund_id = intent.getIntExtra("fund_id", -1);
        if (count == 1) {
            binder = new ManagerDetailViewBinder(this);
            binder.setIsLoadedData(isLoadedManagerDetailData);
            adapter.register(ManagerDetail.class, binder);
            initManagerDetailDatas(manager_id);
        } else if (count > 1) {
            adapter.register(ManagerList.ItemsBean.class, new ManagerListViewBinder(this));
            initManagerListDatas(fund_id);
        }
    }

    private void onRefreshData(){
        if (count == 1) {
            initManagerDetailDatas(manager_id);
            isLoadedManagerDetailData = true;
        } else if (count > 1) {
            initManagerListDatas(fund_id);
        }
    }

    private void initManagerListDatas(int fundId) {
        // When offline, only the spinner stops; this screen has no error view.
        if (NetworkHelper.isNetworkAvailable()) {
            refresh.setRefreshing(true);
            HashMap<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(fundId));
            NetworkHelper.get(FundUrlFactory.getInstance().getUrl(FundUrlFactory.ARCHIVES_GET_MANAGER_LIST),
                    params,
                    this::listSuccess,
                    this::listError);
        } else {
            refresh.setRefreshing(false);
        }
    }

    private void listError(Error error){
        refresh.setRefreshing(false);
        ToastUtils.showToast(error.getMessage());
    }

    private void listSuccess(ResponseData data){
        refresh.setRefreshing(false);
        JSONObject response = data.getResponse();
        // A null response leaves the current items as they are.
        if(response != null) {
            ManagerList product = JsonUtil.fromJson(response, ManagerList.class);
            showManagerListData(product);
        }
    }

    /**
     * Clears the list before adding, so repeated refreshes never duplicate managers.
     */
    private void showManagerListData(ManagerList data){
        items.clear();
        items.addAll(data.getItems());
        adapter.notifyDataSetChanged();
    }

    private void initManagerDetailDatas(int managerId) {
        if (NetworkHelper.isNetworkAvailable()) {
            refresh.setRefreshing(true);
            HashMap<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(managerId));
            NetworkHelper.get(FundUrlFactory.getInstance().getUrl(FundUrlFactory.ARCHIVES_GET_MANAGER_DETAIL),
                    params,
                    this::parse,
                    this::error);
        } else {
            refresh.setRefreshing(false);
        }
    }

    private void error(Error error) {
        refresh.setRefreshing(false);
        ToastUtils.showToast(error.getMessage());
    }

    private void parse(ResponseData data) {
        refresh.setRefreshing(false);
        JSONObject response = data.getResponse();
        if(response != null) {
            ManagerDetail product = JsonUtil.fromJson(response, ManagerDetail.class);
            showManagerDetailData(product);
        }
    }

    private void showManagerDetailData(ManagerDetail data){
        // The flag is passed before notifyDataSetChanged, so the binder sees the current value
        // when it binds the item.
        binder.setIsLoadedData(isLoadedManagerDetailData);
        items.clear();
        items.add(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Pass count 1 with manager_id for a single manager, or a count above 1 with fund_id for the
     * list. Both ids are always put in the intent, even though only one is read.
     */
    public static void start(Context context, int count, int manager_id, int fund_id){
        Intent intent = new Intent(context, FundManagerActivity.class);
        intent.putExtra("count", count);
        intent.putExtra("manager_id", manager_id);
        intent.putExtra("fund_id", fund_id);
        context.startActivity(intent);
    }
}
