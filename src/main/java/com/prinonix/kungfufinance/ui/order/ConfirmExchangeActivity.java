/*
 * Confirms an exchange order. Cart items and an optional receiver arrive in the launch intent and
 * are listed under a header that shows the delivery address. The exchange button checks for a
 * receiver and a login, then starts the payment screen. A click with the layout_header id opens
 * the address picker, and a picked receiver redraws the header. Whatever code the payment screen
 * returns, this screen opens the pay-result screen, reports RESULT_OK to its own caller and
 * finishes.
 */
package com.prinonix.kungfufinance.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.base.HeaderFooterRecyclerViewWrapper;
import com.prinonix.kungfufinance.pay.OrderManager;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.core.model.CartItem;
import com.welnetro.pay.model.Payment;
import com.welnetro.core.model.Receiver;
import com.welnetro.pay.ui.address.AddressActivity;

import java.util.ArrayList;

public class ConfirmExchangeActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_ADDRESS = 100;

    private static final int REQUEST_CODE_PAY = 101;

    private static final String ARG_ITEMS = "items";

    private static final String ARG_RECEIVER = "receiver";

    /**
     * The key contains spaces, so the intent must be built and read through this constant.
     */
    private static final String ARG_NEED_ORDER_TYPE = "need order type";

    /**
     * Defaults needOrderType to true, which leads to order type 8 in exchange().
     */
    public static Intent newIntent(Context context, ArrayList<CartItem> items, Receiver receiver) {
        return newIntent(context, items, receiver, true);
    }

    public static Intent newIntent(Context context, ArrayList<CartItem> items, Receiver receiver, boolean needOrderType) {
        Intent intent = new Intent(context, ConfirmExchangeActivity.class);
        intent.putParcelableArrayListExtra(ARG_ITEMS, items);
        intent.putExtra(ARG_RECEIVER, receiver);
        intent.putExtra(ARG_NEED_ORDER_TYPE, needOrderType);
        return intent;
    }

    protected HeaderFooterRecyclerViewWrapper<CartItem> wrapper;
    protected ArrayList<CartItem> items;
    private OrderConfirmAdapter adapter;
    private BaseRecyclerView recyclerView;
    private View header;
    private Receiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_exchange);
        setSupportAppBar();
        setUpEnabled();
        initView();
    }

    private void initView() {
        findViewById(R.id.exchange).setOnClickListener(this);
        recyclerView = findViewById(R.id.list);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The items must be read before setData. If the extra is missing, this is null and is
        // passed on unchanged.
        items  = getIntent().getParcelableArrayListExtra(ARG_ITEMS);
        adapter = new OrderConfirmAdapter(this);
        wrapper = new HeaderFooterRecyclerViewWrapper<>(adapter);
        recyclerView.setAdapter(wrapper);

        // The receiver has to be known before initHeader, which picks the empty or filled address
        // layout from it.
        receiver = getIntent().getParcelableExtra(ARG_RECEIVER);
        adapter.setData(items);
        initHeader();
        // Called after the header is added, so the wrapper redraws both the header and the items.
        wrapper.notifyDataSetChanged();
    }

    /**
     * The null check inflates and registers the header only once. Later calls after an address
     * pick just refresh its contents and never add a second header.
     */
    private void initHeader() {
        if (header == null) {
            header = getLayoutInflater().inflate(R.layout.header_order_confirm, recyclerView, false);
            header.setOnClickListener(this);
            wrapper.addHeaderView(header);
        }

        if (receiver == null) {
            header.findViewById(R.id.receiver_empty).setVisibility(View.VISIBLE);
            header.findViewById(R.id.layout_receiver).setVisibility(View.GONE);
        } else {
            header.findViewById(R.id.receiver_empty).setVisibility(View.GONE);
            header.findViewById(R.id.layout_receiver).setVisibility(View.VISIBLE);

            ((TextView) header.findViewById(R.id.name)).setText(receiver.getName());
            ((TextView) header.findViewById(R.id.phone)).setText(receiver.getPhone());

            // Every "@" is removed from the formatted string, including any that appears inside
            // the address itself.
            String address = getString(R.string.address_receiver , receiver.getAddress()).replace("@", "");
            ((TextView) header.findViewById(R.id.address)).setText(address);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exchange:
                exchange();
                break;
            case R.id.layout_header:
                startActivityForResult(AddressActivity.newIntent(this, true), REQUEST_CODE_ADDRESS);
                break;
        }
    }

    private void exchange() {
        // The receiver is checked before login, so a user with no address sees the add-address
        // toast even when logged out.
        if (receiver == null) {
            ToastUtils.showToast(R.string.add_address);
            return;
        }
        if (!checkIsLogin()) return;

        boolean needOrderType = getIntent().getBooleanExtra(ARG_NEED_ORDER_TYPE, true);
        // needOrderType defaults to true when the extra is absent, which gives 8; false gives 0.
        // Channel price and price are both sent as 0.
        int orderType = needOrderType ? 8 : 0;

        startActivityForResult(WelnetroPayActivity.newIntent(this, new Payment.Builder()
                .setItems(OrderManager.getItems(items))
                .setOrderType(orderType)
                .setChannelPrice(0)
                .setPrice(0)
                .setReceiver(receiver)
                .build()), REQUEST_CODE_PAY);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Any payment result leads to the result screen. Only code 100 counts as success. Any
            // other value, such as RESULT_CANCELED (0), sets the flag to false.
            case REQUEST_CODE_PAY:
                Intent intent = new Intent(this, PayResultActivity.class);
                if (resultCode == 100) {
                    intent.putExtra("INTENT_ORDER_PAY_SUCCESS", true);
                } else {
                    intent.putExtra("INTENT_ORDER_PAY_SUCCESS", false);
                }
                startActivity(intent);
                // The result is set before finish so that the screen that opened this one receives
                // RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case REQUEST_CODE_ADDRESS:
                // Only RESULT_OK updates the receiver, which is read from the "result receiver"
                // extra. A cancelled pick keeps the old address.
                if (resultCode == Activity.RESULT_OK) {
                    receiver = data.getParcelableExtra("result receiver");
                    initHeader();
                }
                break;
            default:
                break;
        }
    }
}
