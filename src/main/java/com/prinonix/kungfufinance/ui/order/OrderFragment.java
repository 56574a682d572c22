/*
 * One page of the order list, filtered by the state string given to newInstance. It pages through
 * CODE_PAY_ORDERS_MY2 with a LoadMore that tracks the page number, loading and has-more, and keeps
 * that LoadMore as the last entry of items so the adapter shows a footer row. parse and fail
 * handle each response, and a scroll listener asks for the next page at the bottom.
 * Pull-to-refresh or the ACTION_ORDER_PAY_SUCCESS broadcast restarts from page 0 with a fresh
 * LoadMore. Row buttons send the same server actions as OrderDetailActivity and update the row in
 * place; tapping a row opens that activity, and onActivityResult applies its result to the
 * remembered position.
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

public class OrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
    OrderViewBinder.OnViewClickListener, LoadMoreViewBinder.OnLoadFailClickListener {

  /**
   * Request code for OrderDetailActivity, checked in onActivityResult.
   */
  private static final int REQUEST_CODE_ORDER_DERAIL = 100;
  private static final String STATE = "STATE";
  private View rootView;
  private SwipeRefreshLayout refreshLayout;
  private BaseRecyclerView recyclerView;
  private MultiTypeAdapter adapter;
  /**
   * Position of the row last opened in OrderDetailActivity, or -1 until a row is opened.
   */
  private int currentItemPosition = -1;

  public static OrderFragment newInstance(String state) {
    Bundle args = new Bundle();
    args.putString(STATE, state);
    OrderFragment fragment = new OrderFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Holds the orders plus the LoadMore footer at the end once the first page has arrived.
   * Insertions and removals are indexed against that layout.
   */
  private Items items = new Items();
  /**
   * Replaced rather than reset on refresh, so getOrders starts again from the first page.
   */
  private LoadMore loadMore = new LoadMore();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered on the host activity for the fragment's whole life and paired with the unregister
    // call in onDestroy.
    getActivity().registerReceiver(receiver, new IntentFilter("ACTION_ORDER_PAY_SUCCESS"));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    getActivity().unregisterReceiver(receiver);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    rootView = inflater.inflate(R.layout.fragment_order, container, false);
    refreshLayout = rootView.findViewById(R.id.refresh);
    refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.primary));
    refreshLayout.setOnRefreshListener(this);
    recyclerView = rootView.findViewById(R.id.list);
    // layout_init is shown while the list is still empty, before the first response.
    recyclerView.setEmptyView(rootView.findViewById(R.id.layout_init));
    adapter = new MultiTypeAdapter(items);
    adapter.register(Order.class, new OrderViewBinder(getActivity(), this));
    adapter.register(LoadMore.class, new LoadMoreViewBinder(this));
    recyclerView.setAdapter(adapter);
    getOrders();
    return rootView;
  }

  private void getOrders() {
    // Prevents overlapping requests and stops once the server has reported no further pages.
    if (loadMore.isLoading() || !loadMore.isHasMore()) {
      return;
    }
    loadMore.loading();
    Map<String, String> params = new HashMap<>();
    params.put("type", "G");
    // The empty state of the first tab sends no state filter at all.
    if (!TextUtils.isEmpty(getArguments().getString(STATE))) {
      params.put("state", getArguments().getString(STATE));
    }
    // The page counter kept in loadMore is advanced in parse after each success.
    params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
    sendRequest(UrlFactory.CODE_PAY_ORDERS_MY2, params, data -> parse(data), e -> fail(e));
  }

  private void parse(ResponseData data) {
    refreshLayout.setRefreshing(false);
    loadMore.setHasMore(data.getResponse().optBoolean("has_next"));
    loadMore.success();
    // Page 0 means a fresh load. The list is cleared, the footer is appended, a new scroll
    // listener replaces any old one, and the empty view switches from layout_init to layout_empty.
    if (loadMore.getCurrentPageNumber() == 0) {
      items.clear();
      adapter.notifyDataSetChanged();
      items.add(loadMore);
      recyclerView.clearOnScrollListeners();
      LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener();
      loadMoreScrollListener.setOnBottomListener(() -> {
        if (loadMore.isHasMore()) {
          getOrders();
        } else {
          // At the bottom with no more pages, only the footer row is redrawn.
          adapter.notifyItemChanged(items.size() - 1);
        }
      });
      recyclerView.addOnScrollListener(loadMoreScrollListener);
      rootView.findViewById(R.id.layout_init).setVisibility(View.GONE);
      recyclerView.setEmptyView(rootView.findViewById(R.id.layout_empty));
    }
    // The counter advances before the orders are added, so the next getOrders asks for the
    // following page.
    loadMore.addCurrentPageNumber();
    ArrayList<Order> orders = JsonUtil.fromJson(data.getResponse()
        .optJSONArray("items"), Order.class);
    // New orders go just before the footer. Example: with [a, b, footer] of size 3, two orders are
    // inserted at index 2 for a size of 5, and the range starts at 5 − 2 − 1 = 2 with a count of
    // 2.
    items.addAll(items.size() - 1, orders);
    adapter.notifyItemRangeInserted(items.size() - orders.size() - 1, orders.size());
    // On the last page the footer is redrawn and the scroll listener is removed, so no more bottom
    // callbacks fire.
    if (!loadMore.isHasMore()) {
      adapter.notifyItemChanged(adapter.getItemCount() - 1);
      recyclerView.clearOnScrollListeners();
    }
  }

  private void fail(com.welnetro.core.network.Error e) {
    // A first-page failure swaps the empty view for layout_error and shows the server message when
    // there is one. A later-page failure only marks loadMore failed and redraws the footer,
    // keeping the orders already loaded.
    if (loadMore.getCurrentPageNumber() == 0) {
      refreshLayout.setRefreshing(false);
      loadMore.fail();
      View layoutError = rootView.findViewById(R.id.layout_error);
      if (!TextUtils.isEmpty(e.getMessage())) {
        ((TextView) layoutError.findViewById(R.id.text)).setText(e.getMessage());
      }
      rootView.findViewById(R.id.layout_init).setVisibility(View.GONE);
      recyclerView.setEmptyView(layoutError);
    } else {
      loadMore.fail();
      adapter.notifyItemChanged(items.size() - 1);
    }
  }

  @Override
  public void onItemClick(Order item, int position) {
    handleOrderPay(position, item);
  }

  @Override
  public void onFirstButtonClick(Order item, int position) {
    switch (item.getState()) {
      case "p":
        handleOrderPay(position, item);
        break;
      case "s":
        handleOrderUrging(position, item);
        break;
      case "L":
        handleOrderReceive(position, item);
        break;
      case "O":
        handleBuyAgain(item);
        break;
    }
  }

  @Override
  public void onSecondButtonClick(Order item, int position) {
    switch (item.getState()) {
      case "p":
        handleOrderDelete(position, R.string.order_cancel_confirm);
        break;
      case "O":
        handleOrderDelete(position, R.string.order_delete_confirm);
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
    // Redraws the footer, then requests the same page again, because the page counter only
    // advances in parse.
    adapter.notifyItemChanged(adapter.getItemCount() - 1);
    getOrders();
  }

  private void handleBuyAgain(Order order) {
    // Only the first item of the order is opened.
    Router.goods(order.getOrderDetail().getItems().get(0).getId());
  }

  private void handleOrderUrging(int position, Order order) {
    // Sent only while the urging flag is "N", then set to "Y" so the row redraws with the new
    // flag.
    if (TextUtils.equals(order.getUrging(), "N")) {
      ((BaseActivity) getActivity()).showProgressDialog(UrlFactory.CODE_PAY_ORDERS_DO_URGING);
      Map<String, String> params = new HashMap<>();
      params.put("id", String.valueOf(order.getId()));
      sendPostRequest(UrlFactory.CODE_PAY_ORDERS_DO_URGING, params, data -> {
        ((BaseActivity) getActivity()).dismissProgressDialog();
        order.setUrging("Y");
        adapter.notifyItemChanged(position);
      }, this);
    }
  }

  private void handleOrderReceive(int position, Order order) {
    ((BaseActivity) getActivity()).showProgressDialog(UrlFactory.CODE_PAY_ORDERS_CONFIRM_RECEIPT);
    Map<String, String> params = new HashMap<>();
    params.put("id", String.valueOf(order.getId()));
    sendPostRequest(UrlFactory.CODE_PAY_ORDERS_CONFIRM_RECEIPT, params, data -> {
      ((BaseActivity) getActivity()).dismissProgressDialog();
      // The row is marked "O" locally and redrawn, with no reload of the list.
      order.setState("O");
      adapter.notifyItemChanged(position);
    }, this);
  }

  private void handleOrderDelete(int position, int resId) {
    new AlertDialog.Builder(getActivity())
        .setMessage(resId)
        .setPositiveButton(R.string.ok, (dialog, which) -> {
          ((BaseActivity) getActivity()).showProgressDialog(UrlFactory.CODE_PAY_ORDERS_CANCEL);
          Map<String, String> params = new HashMap<>();
          // The order id is read from items by position when OK is pressed.
          params.put("id", String.valueOf(((Order) items.get(position)).getId()));
          sendPostRequest(UrlFactory.CODE_PAY_ORDERS_CANCEL, params, data -> {
            ((BaseActivity) getActivity()).dismissProgressDialog();
            // The row is removed from the list only after the server confirms.
            items.remove(position);
            adapter.notifyItemRemoved(position);
          }, this);
        })
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  private void handleOrderPay(int position, Order item) {
    currentItemPosition = position;
    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
    intent.putExtra("INTENT_ORDER_DETAIL", item);
    startActivityForResult(intent, REQUEST_CODE_ORDER_DERAIL);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_ORDER_DERAIL) {
      // Skips the result when no row was opened or the position falls on or after the footer. The
      // item count minus 1 leaves the footer out.
      if (currentItemPosition < 0 || currentItemPosition >= adapter.getItemCount() - 1) {
        return;
      }
      // 100: order deleted, 101: order changed, 102: order paid
      switch (resultCode) {
        case 100:
          items.remove(currentItemPosition);
          adapter.notifyItemRemoved(currentItemPosition);
          break;
        case 101:
          adapter.notifyItemChanged(currentItemPosition);
          break;
        case 102:
          // A paid order closes the whole host activity.
          getActivity().finish();
          break;
      }
    }
  }

  private BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      switch (intent.getAction()) {
        case "ACTION_ORDER_PAY_SUCCESS":
          // refreshLayout is still null before onCreateView has run, because the receiver is
          // registered as early as onCreate.
          if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
            onRefresh();
          }
          break;
      }
    }
  };

  @Override
  public void onRefresh() {
    if (loadMore.isLoading()) {
      // A page request still in flight is cancelled through NetworkHelper before loading starts
      // over with a fresh LoadMore.
      NetworkHelper.cancelTag(31);
    }
    loadMore = new LoadMore();
    getOrders();
  }
}
