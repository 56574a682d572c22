/*
 * Runs the shopping cart screen, reached through its route path. It loads the cart items and
 * receiver, fills CartAdapter, and keeps the totals bar in step with it. Every selection or count
 * change in the adapter calls onMoneyChange, which recomputes the total price, the selected count
 * and the select-all box from the adapter's selection array. The list's empty view switches
 * between the loading, empty and error layouts as the request progresses. Pay hands the selected
 * items and the receiver to the confirmation screen. Delete posts the remaining cart to the server
 * and, on success, removes the row and shifts the selection flags.
 */
package com.prinonix.kungfufinance.ui.order;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.model.CartItem;
import com.welnetro.core.model.Receiver;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.goods.ui.GoodsConfirmActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/pay/shopping/list")
public class CartActivity extends BaseActivity implements View.OnClickListener, CartAdapter.OnMoneyChangeListener,
        CompoundButton.OnCheckedChangeListener, RecyclerViewAdapter.OnChildClickListener {
    private BaseRecyclerView recyclerView;
    private CartAdapter adapter;
    private AppCompatTextView together;
    private AppCompatTextView pay;
    private AppCompatCheckBox selectAll;
    /**
     * Receiver parsed from the cart response; it is null until the list loads and is passed
     * unchanged to the confirmation screen.
     */
    private Receiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        setSupportAppBar();
        setUpEnabled();
        initView();
        getShoppingList();
    }


    private void initView() {
        recyclerView = findViewById(R.id.list);
        // The loading layout acts as the empty view until the first response replaces it.
        recyclerView.setEmptyView(findViewById(R.id.layout_init));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CartAdapter(this);
        adapter.setOnMoneyChangeListener(this);
        adapter.setOnChildClickListener(this);
        recyclerView.setAdapter(adapter);
        together = findViewById(R.id.together);
        pay = findViewById(R.id.pay);
        pay.setOnClickListener(this);
        // The totals show zero until the first onMoneyChange.
        together.setText(getString(R.string.together, "0"));
        pay.setText(getString(R.string.settlement, 0));
        selectAll = findViewById(R.id.select_all);
        // The select-all listener is attached last; onMoneyChange detaches it briefly while
        // syncing the box.
        selectAll.setOnCheckedChangeListener(this);
    }

    private void getShoppingList() {
        sendRequest(UrlFactory.CODE_PAY_SHOPPING_LIST, new HashMap<>(), data->parse(data) ,error ->fail(error));
    }

    private void parse(ResponseData data) {
        receiver = JsonUtil.fromJson(data.getResponse().optJSONObject("receiver"),Receiver.class);
        findViewById(R.id.layout_init).setVisibility(View.GONE);
        // After a successful load, layout_empty becomes the empty view, so an empty items array
        // shows the empty-cart layout instead of loading.
        recyclerView.setEmptyView(findViewById(R.id.layout_empty));
        //noinspection unchecked
        ArrayList<CartItem> items = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), CartItem.class);
        // The adapter's setData also resets every selection flag to false, so a reload starts with
        // nothing selected.
        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    private void fail(com.welnetro.core.network.Error error) {
        findViewById(R.id.layout_init).setVisibility(View.GONE);
        View view = findViewById(R.id.layout_error);
        // The server message replaces the layout's default text only when it is non-empty.
        if (!TextUtils.isEmpty(error.getMessage())) {
            TextView tv = view.findViewById(R.id.text);
            tv.setText(error.getMessage());
        }
        // The retry button goes through onClick to getShoppingList, and the error layout is now
        // what shows while the list is empty.
        view.findViewById(R.id.load).setOnClickListener(this);
        recyclerView.setEmptyView(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.load:
                getShoppingList();
                break;
            case R.id.pay:
                confirmOrder();
                break;
            default:
                break;
        }
    }

    private void confirmOrder() {
        // At least one row must be selected; otherwise only a toast asks the user to choose goods.
        if (getItemsCount() > 0) {
            startActivity(GoodsConfirmActivity.newIntent(this, getSelectItems(), receiver));
        } else {
            ToastUtils.showToast(R.string.chose_goods);
        }
    }

    /**
     * Walks positions in order and collects the items whose flag is true, so the result keeps the
     * list order.
     */
    private ArrayList<CartItem> getSelectItems() {
        ArrayList<CartItem> items = new ArrayList<>();
        for (int index = 0; index < adapter.getItemCount(); index++) {
            if (adapter.getSelectedArray().get(index)) {
                items.add(adapter.getItem(index));
            }
        }
        return items;
    }

    @Override
    public void onMoneyChange() {
        // The total is formatted by MathUtil.getPrice, and the pay button shows how many rows are
        // selected.
        together.setText(getString(R.string.together, MathUtil.getPrice(getMoney())));
        pay.setText(getString(R.string.settlement, getItemsCount()));
        // The listener is removed while syncing so that setChecked does not call adapter.selectAll
        // and overwrite single choices: unselecting one of three rows unchecks the box but leaves
        // the other two selected.
        selectAll.setOnCheckedChangeListener(null);
        // Checked when every row is selected; with no rows, 0 equals 0 and the box is checked.
        selectAll.setChecked(getSelectItems().size() == adapter.getItemCount());
        selectAll.setOnCheckedChangeListener(this);
    }

    private double getMoney() {
        double money = 0;
        for (int index = 0; index < adapter.getItemCount(); index++) {
            if (adapter.getSelectedArray().get(index)) {
                // Sums price times count over selected rows: two of 9.9 plus one of 5 gives 24.8,
                // as a double.
                money += adapter.getItem(index).getPrice() * adapter.getItem(index).getCount();
            }
        }
        return money;
    }

    private int getItemsCount() {
        int count = 0;
        for (int index = 0; index < adapter.getItemCount(); index++) {
            if (adapter.getSelectedArray().get(index)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A user toggle of select-all sets every row's flag to the same value.
        adapter.selectAll(isChecked);
    }

    @Override
    public boolean onChildClick(View view, int position) {
        // Only the delete button is handled; returning true marks the click as consumed.
        if (view.getId() == R.id.delete) {
            delete(position);
            return true;
        }
        return false;
    }

    /**
     * The server takes the whole remaining cart as comma-separated id:count pairs, skipping the
     * deleted position: items (7,2), (9,1), (4,3) with position 1 deleted send "7:2,4:3".
     */
    private void delete(int position) {
        StringBuilder builder = new StringBuilder();
        String itemString;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i != position) {
                CartItem item = adapter.getItem(i);
                builder.append(String.valueOf(item.getId())).append(":").append(String.valueOf(item.getCount())).append(",");
            }
        }
        itemString = builder.toString();
        // The trailing comma is dropped; when the cart held one item, the string sent is empty.
        if (itemString.endsWith(",")) {
            builder.deleteCharAt(itemString.length() - 1);
        }
        itemString = builder.toString();
        Map<String, String> params = new HashMap<>();
        params.put("items", itemString);
        showProgressDialog(UrlFactory.CODE_PAY_SHOPPING_UPDATE_CART);
        sendPostRequest(UrlFactory.CODE_PAY_SHOPPING_UPDATE_CART, params, data -> {
            dismissProgressDialog();
            // The local list changes only after the server accepts the update.
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
            // Flags shift down one place so each remaining row keeps its selection, then the last
            // key is removed: {0:t,1:f,2:t} with position 1 deleted becomes {0:t,1:t}.
            for (int i = position; i < adapter.getItemCount(); i++) {
                adapter.getSelectedArray().put(i, adapter.getSelectedArray().get(i + 1));
            }
            adapter.getSelectedArray().delete(adapter.getItemCount());
            onMoneyChange();
            // The user's cart count follows the new number of rows.
            UserInfo.getInstance().getUser().setShoppingCount(adapter.getItemCount());
        }, this);
    }

}
