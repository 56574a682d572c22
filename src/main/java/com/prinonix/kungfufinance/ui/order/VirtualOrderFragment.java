/*
 * Loads one type of order page by page into a MultiType list. After the first page succeeds, a
 * LoadMore footer always stays at the end of the list. getOrders sends a page request, parse
 * merges the result in and fail shows the error. A swipe refresh or a pay-success broadcast resets
 * the paging and reloads from the start. Taps on rows and buttons are routed by the order's state
 * to the detail screen, receipt confirmation, urging, cancellation or logistics. Results from the
 * detail screen then update or remove the row that was opened.
 */
package com.prinonix.kungfufinance.ui.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.bean.Order;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class VirtualOrderFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        OrderViewBinder.OnViewClickListener,
        LoadMoreViewBinder.OnLoadFailClickListener {
    /**
     * Argument key for the type code given to newInstance.
     */
    private static final String TYPE = "TYPE";
    private static final int REQUEST_CODE_ORDER_DERAIL = 100;

    private BaseRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * This list is shared with the adapter. Once a page has loaded, its last element is the
     * loadMore footer.
     */
    private Items items = new Items();
    private LoadMore loadMore = new LoadMore();
    /**
     * Adapter position of the row sent to the detail screen, checked in onActivityResult. -1 means
     * no row is pending.
     */
    private int currentItemPosition = -1;
    private View rootView;

    public static VirtualOrderFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        VirtualOrderFragment fragment = new VirtualOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver field is set during construction, so it already exists here. It is
        // unregistered in onDestroy, which pairs with this call.
        getActivity().registerReceiver(receiver, new IntentFilter("ACTION_ORDER_PAY_SUCCESS"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "ACTION_ORDER_PAY_SUCCESS":
                    // refreshLayout is set only in onCreateView, so a broadcast that arrives
                    // before the view exists is ignored.
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(true);
                        onRefresh();
                    }
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_order, container, false);
        refreshLayout = rootView.findViewById(R.id.refresh);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.primary));
        refreshLayout.setOnRefreshListener(this);
        recyclerView = rootView.findViewById(R.id.list);
        // The init view shows until the first response arrives, and then parse or fail swaps in
        // the empty or error view.
        recyclerView.setEmptyView(rootView.findViewById(R.id.layout_init));
        adapter = new MultiTypeAdapter(items);
        adapter.register(Order.class, new OrderViewBinder(getActivity(), this));
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this));
        recyclerView.setAdapter(adapter);
        getOrders();
        return rootView;
    }

    private void getOrders() {
        // This guard stops overlapping or surplus requests. A bottom-of-list callback while a page
        // is loading, or after the last page, does nothing.
        if (!loadMore.isLoading() && loadMore.isHasMore()) {
            loadMore.loading();
            Map<String, String> map = new HashMap<>();
            // The state filter is fixed. The type filter is sent only when the fragment was given
            // a non-empty type.
            map.put("state", "O");
            if (!TextUtils.isEmpty(getArguments().getString(TYPE))) {
                map.put("type", getArguments().getString(TYPE));
            }
            map.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
            sendRequest(UrlFactory.CODE_PAY_ORDERS_MY2, map, data -> parse(data), e -> fail(e));
        }
    }

    private void parse(ResponseData data) {
        refreshLayout.setRefreshing(false);
        // optBoolean gives false when has_next is missing, which ends paging.
        loadMore.setHasMore(data.getResponse().optBoolean("has_next"));
        loadMore.success();
        // The first page of each load or refresh rebuilds the list. The old rows are cleared, the
        // footer is re-added, the single bottom listener is replaced and the empty view takes over
        // from the init view.
        if (loadMore.getCurrentPageNumber() == 0) {
            items.clear();
            adapter.notifyDataSetChanged();
            items.add(loadMore);
            recyclerView.clearOnScrollListeners();
            LoadMoreScrollListener listener = new LoadMoreScrollListener();
            listener.setOnBottomListener(() -> {
                if (loadMore.isHasMore()) {
                    getOrders();
                } else {
                    // Once there are no more pages, reaching the bottom only redraws the footer.
                    adapter.notifyItemChanged(items.size() - 1);
                }
            });
            recyclerView.addOnScrollListener(listener);
            rootView.findViewById(R.id.layout_init).setVisibility(View.GONE);
            recyclerView.setEmptyView(rootView.findViewById(R.id.layout_empty));
        }
        // Advanced only after the page-0 check and only on success. A failed page is therefore
        // retried with the same number.
        loadMore.addCurrentPageNumber();
        ArrayList<Order> orders = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), Order.class);
        // New orders go in just before the footer. For example, with [o1, o2, footer] and 2 new
        // orders, they go at index 2, giving a size of 5, and the insert is reported from 5-2-1=2
        // for 2 items.
        items.addAll(items.size() - 1, orders);
        adapter.notifyItemRangeInserted(items.size() - orders.size() - 1, orders.size());
        if (!loadMore.isHasMore()) {
            // The last page redraws the footer in its finished state and removes the scroll
            // listener so no further loads are triggered.
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
            recyclerView.clearOnScrollListeners();
        }
    }

    private void fail(com.welnetro.core.network.Error error) {
        // When the first page fails, the list has no rows, so the error layout becomes the empty
        // view. A failure on a later page marks only the footer.
        if (loadMore.getCurrentPageNumber() == 0) {
            refreshLayout.setRefreshing(false);
            loadMore.fail();
            View emptyView = rootView.findViewById(R.id.layout_error);
            if (!TextUtils.isEmpty(error.getMessage())) {
                ((TextView) emptyView.findViewById(R.id.text)).setText(error.getMessage());
            }
            rootView.findViewById(R.id.layout_init).setVisibility(View.GONE);
            recyclerView.setEmptyView(emptyView);
        } else {
            loadMore.fail();
            adapter.notifyItemChanged(items.size() - 1);
        }
    }

    @Override
    public void onItemClick(Order item, int position) {
        // Tapping a row always opens the order detail, whatever state the order is in.
        handleOrderPay(position, item);
    }

    @Override
    public void onFirstButtonClick(Order item, int position) {
        // The state strings are compared exactly, case included, and any state not listed here
        // does nothing.
        switch (item.getState()) {
            case "p":
                handleOrderPay(position, item);
                break;
            case "L":
                handleOrderReceive(position, item);
                break;
            case "O":
                handleBuyAgain(item);
                break;
            case "s":
                handleOrderUrging(position, item);
                break;
        }
    }

    @Override
    public void onSecondButtonClick(Order item, int position) {
        switch (item.getState()) {
            case "p":
            case "O":
                // Both of these states use the same confirmation text and remove the row at this
                // position once the cancellation succeeds.
                handleOrderDelete(position, R.string.order_cancel_confirm);
                break;
            case "L":
                Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                intent.putExtra("INTENT_LOGISTICS_ORDER_ID", item.getId());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoadFailClick() {
        // Redraws the footer before retrying. The page number was not advanced by the failure, so
        // the same page is requested again.
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        getOrders();
    }

    private void handleBuyAgain(Order item) {
        // Requires a detail with at least one item, and opens only the first item's goods.
        Router.goods(item.getOrderDetail().getItems().get(0).getId());
    }

    private void handleOrderUrging(int position, Order item) {
        // Urges only orders still marked "N". On success the order is marked "Y" locally and its
        // row is rebound.
        if (TextUtils.equals(item.getUrging(), "N")) {
            ((BaseActivity) getActivity()).showProgressDialog(UrlFactory.CODE_PAY_ORDERS_DO_URGING);
            Map<String, String> map = new HashMap<>();
            map.put("id", String.valueOf(item.getId()));
            sendPostRequest(UrlFactory.CODE_PAY_ORDERS_DO_URGING, map, data -> {
                ((BaseActivity) getActivity()).dismissProgressDialog();
                item.setUrging("Y");
                adapter.notifyItemChanged(position);
            }, this);
        }
    }

    private void handleOrderReceive(int position, Order item) {
        ((BaseActivity) getActivity()).showProgressDialog(UrlFactory.CODE_PAY_ORDERS_CONFIRM_RECEIPT);
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(item.getId()));
        sendPostRequest(UrlFactory.CODE_PAY_ORDERS_CONFIRM_RECEIPT, map, data -> {
            ((BaseActivity) getActivity()).dismissProgressDialog();
            // The state is changed locally and the row is rebound, so the buttons are recomputed
            // without reloading the list.
            item.setState("O");
            adapter.notifyItemChanged(position);
        }, this);
    }

    private void handleOrderDelete(int position, int content) {
        new AlertDialog.Builder(getActivity())
                .setMessage(content)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    ((BaseActivity) getActivity()).showProgressDialog(UrlFactory.CODE_PAY_ORDERS_CANCEL);
                    Map<String, String> map = new HashMap<>();
                    // The id is read from items at the position captured at tap time, when the
                    // user confirms, rather than from the Order that was tapped.
                    map.put("id", String.valueOf(((Order) items.get(position)).getId()));
                    sendPostRequest(UrlFactory.CODE_PAY_ORDERS_CANCEL, map, data -> {
                        ((BaseActivity) getActivity()).dismissProgressDialog();
                        items.remove(position);
                        adapter.notifyItemRemoved(position);
                    }, VirtualOrderFragment.this);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void handleOrderPay(int position, Order item) {
        // Remembered so that onActivityResult knows which row to update or remove.
        this.currentItemPosition = position;
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("INTENT_ORDER_DETAIL", item);
        startActivityForResult(intent, REQUEST_CODE_ORDER_DERAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upper bound excludes the footer, which is the last adapter item. For example, 5
        // items including the footer allow positions 0 to 3.
        if (requestCode == REQUEST_CODE_ORDER_DERAIL
                && currentItemPosition >= 0
                && currentItemPosition < adapter.getItemCount() - 1) {
            switch (resultCode) {
                // Result 100 removes the row, 101 rebinds it and 102 closes the host activity.
                case 100:
                    items.remove(currentItemPosition);
                    adapter.notifyItemRemoved(currentItemPosition);
                    break;
                case 101:
                    adapter.notifyItemChanged(currentItemPosition);
                    break;
                case 102:
                    getActivity().finish();
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        if (loadMore.isLoading()) {
            // A page request still in flight is cancelled by tag before the paging state is reset.
            NetworkHelper.cancelTag(31);
        }
        // A fresh LoadMore clears the loading flag and the page count, so getOrders passes its
        // guard and parse takes the first-page branch.
        loadMore = new LoadMore();
        getOrders();
    }
}
