/*
 * Checkout screen that takes the cart items and an optional receiver from the launching intent,
 * requests an order summary for those items, and shows the items between a receiver header and a
 * coupon/total footer. The buy button checks the receiver, login and unpaid duplicates, then
 * either pays at once for a zero amount or asks for a pay channel. PayManager runs the payment and
 * calls onPaySuccess or onPayFailure, which both open PayResultActivity and close this screen.
 */
package com.prinonix.kungfufinance.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.db.OrderStore;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.base.HeaderFooterRecyclerViewWrapper;
import com.welnetro.core.model.CartItem;
import com.welnetro.pay.model.Coupon;
import com.prinonix.kungfufinance.bean.FailedOrder;
import com.welnetro.pay.model.Receiver;
import com.prinonix.kungfufinance.util.JsonParser;
import com.welnetro.core.utils.ToastUtils;
import com.prinonix.kungfufinance.network.ApiError;
import com.prinonix.kungfufinance.network.ApiResponse;
import com.prinonix.kungfufinance.pay.CouponsSelectActivity;
import com.prinonix.kungfufinance.pay.PayChannelDialogFragment;
import com.prinonix.kungfufinance.pay.PayManager;
import com.prinonix.kungfufinance.pay.OrderManager;
import com.welnetro.pay.ui.address.AddressActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 结算界面，点击购买去付款
 */
public class ConfirmActivity extends BaseActivity implements View.OnClickListener,
        PayChannelDialogFragment.PayChannelListener, PayManager.PayCallback {

    /**
     * Request codes for the address and coupon pickers; onActivityResult also handles code 10,
     * which carries a pay_result string instead.
     */
    private static final int REQUEST_CODE_ADDRESS = 100;
    private static final int REQUEST_CODE_COUPON = 101;

    private BaseRecyclerView recyclerView;

    private OrderConfirmAdapter orderConfirmAdapter;
    protected HeaderFooterRecyclerViewWrapper<CartItem> itemsWrapper;

    protected ArrayList<CartItem> cartItems;  //需要结算的商品集合
    private Receiver receiver;
    private View headerView;
    private TextView couponCountView;
    private TextView totalView;

    /**
     * Null until onDataResponse parses the summary; refreshFooter, refreshCouponText and
     * getPayableAmount (when no coupon is selected) read it and need it set.
     */
    private OrderSummary orderSummary;
    /**
     * Null means no coupon applies; refreshFooter preselects the first usable coupon, and the
     * coupon picker's result can replace it.
     */
    private Coupon selectedCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        setSupportAppBar();
        setUpEnabled();
        initViews();
    }

    private void initViews() {
        findViewById(R.id.buy).setOnClickListener(this);
        //初始化List
        recyclerView = (BaseRecyclerView) findViewById(R.id.list);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //得到需要结算的商品
        cartItems = getIntent().getParcelableArrayListExtra("INTENT_ORDER_CONFIRM_ITEMS");

        //初始化适配器
        orderConfirmAdapter = new OrderConfirmAdapter(this);
        // The wrapper, not orderConfirmAdapter, is the list's adapter, so it holds the header and
        // footer views and receives the change notifications.
        itemsWrapper = new HeaderFooterRecyclerViewWrapper<>(orderConfirmAdapter);
        recyclerView.setAdapter(itemsWrapper);

        // May be null; the header then shows its empty state and submitOrder refuses to pay until
        // an address is picked.
        receiver = getIntent().getParcelableExtra("INTENT_CONFIRM_RECEIVER");

        totalView = (TextView) findViewById(R.id.together);

        //初始化loading页面
        recyclerView.setLoadingView(findViewById(R.id.layout_init));
        //请求结算数据
        requestConfirmData();
    }

    private void requestConfirmData() {
        HashMap<String, String> params = new HashMap<>();
        // The same OrderManager.getItems string feeds the duplicate check in submitOrder and the
        // FailedOrder in startPayment, so all three agree on the items.
        params.put("items", OrderManager.getItems(cartItems));
        // onRequestError matches the same code 69 to show the retry layout, whose load button
        // calls this method again.
        sendRequest(69, params);

    }

    @Override
    public void onDataResponse(ApiResponse response) {
        super.onDataResponse(response);
        // Both overlays are hidden because a retry arrives here with the error layout still
        // visible.
        findViewById(R.id.layout_init).setVisibility(View.GONE);
        findViewById(R.id.layout_error).setVisibility(View.GONE);
        // Parsed before the refresh calls below, which read the coupons and the total from it.
        orderSummary = JsonParser.parse(response.getData(), OrderSummary.class);

        orderConfirmAdapter.setData(cartItems);
        refreshReceiver();
        // refreshFooter may preselect a coupon, so it must run before updateTotalText for the
        // bottom total to include that coupon.
        refreshFooter();

        itemsWrapper.notifyDataSetChanged();
        updateTotalText();
    }

    @Override
    public void onRequestError(ApiError error) {
        super.onRequestError(error);
        switch (error.getRequestCode()) {
            case 69:
                findViewById(R.id.layout_init).setVisibility(View.GONE);
                View errorView = findViewById(R.id.layout_error);
                errorView.setVisibility(View.VISIBLE);
                errorView.findViewById(R.id.load).setOnClickListener(this);
                if (!TextUtils.isEmpty(error.getMessage())) {
                    ((TextView) errorView.findViewById(R.id.text)).setText(error.getMessage());
                }
                break;
        }
    }

    private void updateTotalText() {
        // String.valueOf prints the double as is, e.g. a payable amount of 30 shows as "30.0".
        String text = getString(R.string.together, String.valueOf(getPayableAmount()));
        if (totalView != null) {
            totalView.setText(text);
        }
    }

    /**
     * 计算所有需要结算的item的总价
     */
    private double calcCartTotal() {
        // Sums price times count over every cart item, e.g. 12.5 x 2 plus 5.0 x 1 gives 30.0; an
        // empty cart gives 0.
        double result = 0;
        for (CartItem item : cartItems) {
            double price = item.getPrice();
            result += price * item.getCount();
        }
        return result;
    }


    private double getPayableAmount() {
        // With a coupon selected the payable amount is that coupon's getCouponPrice(), otherwise
        // the summary total; e.g. a total of 30.0 and a coupon price of 25.0 give 25.0.
        return selectedCoupon == null ? orderSummary.getTotalPrice() : selectedCoupon.getCouponPrice();
    }

    private void refreshReceiver() {
        // The header is inflated and added once; later calls, such as after an address is picked,
        // only update its views.
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.header_order_confirm, recyclerView, false);
            headerView.setOnClickListener(this);
            itemsWrapper.addHeaderView(headerView);
        }
        if (receiver != null) {
            headerView.findViewById(R.id.receiver_empty).setVisibility(View.GONE);
            headerView.findViewById(R.id.layout_receiver).setVisibility(View.VISIBLE);
            ((TextView) headerView.findViewById(R.id.name)).setText(receiver.getName());
            ((TextView) headerView.findViewById(R.id.phone)).setText(receiver.getPhone());
            String address = getString(R.string.address_receiver, receiver.getAddress());
            ((TextView) headerView.findViewById(R.id.address)).setText(address.replace("@", ""));
        } else {
            headerView.findViewById(R.id.receiver_empty).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.layout_receiver).setVisibility(View.GONE);
        }

    }

    private void refreshFooter() {
        View footerView = getLayoutInflater().inflate(R.layout.footer_order_confirm, recyclerView, false);
        // The coupon row appears if either list has entries; with only invalid coupons nothing is
        // preselected and the row shows 0 available.
        if (!orderSummary.getCoupons().isEmpty() || !orderSummary.getInvalidCoupons().isEmpty()) {
            View couponLayout = footerView.findViewById(R.id.layout_coupon);
            couponLayout.setOnClickListener(this);
            couponLayout.setVisibility(View.VISIBLE);
            couponCountView = (TextView) footerView.findViewById(R.id.coupon_count);
            if (!orderSummary.getCoupons().isEmpty()) {
                // The first usable coupon is applied by default.
                selectedCoupon = orderSummary.getCoupons().get(0);
            }
            refreshCouponText();
        }
        ((TextView) footerView.findViewById(R.id.together)).setText(getString(R.string.together, String.valueOf(calcCartTotal())));
        updateTotalText();
        itemsWrapper.addFooterView(footerView);

    }

    /**
     * Needs couponCountView, which is set only when refreshFooter shows the coupon row; the picker
     * that leads to later calls opens only from that row.
     */
    private void refreshCouponText() {
        if (selectedCoupon != null) {
            couponCountView.setText(getString(R.string.discount_money, String.valueOf(selectedCoupon.getDiscount())));
        } else {
            couponCountView.setText(getString(R.string.count_available_coupon, orderSummary.getCoupons().size()));
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.layout_coupon:
                intent = new Intent(this, CouponsSelectActivity.class);
                // Both usable and invalid coupons go to the picker; its choice comes back in
                // onActivityResult under INTENT_COUPON.
                intent.putParcelableArrayListExtra("INTENT_COUPON_LIST", orderSummary.getCoupons());
                intent.putParcelableArrayListExtra("INTENT_INVALID_COUPON_LIST", orderSummary.getInvalidCoupons());
                startActivityForResult(intent, REQUEST_CODE_COUPON);
                break;
            case R.id.buy:
                //调用pay
                submitOrder();
                break;
            case R.id.layout_header:
                startActivityForResult(AddressActivity.newIntent(this, true), REQUEST_CODE_ADDRESS);
                break;
            case R.id.load:
                requestConfirmData();
                break;
            default:

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The pay_result string from the returned extras is handed to PayManager.
            case 10:
                Bundle extras = data.getExtras();
                String result = extras.getString("pay_result");
                PayManager.getInstance().handlePayResult(result);
                break;
            case REQUEST_CODE_ADDRESS:
                if (resultCode == RESULT_OK) {
                    receiver = data.getParcelableExtra(AddressActivity.RESULT_RECEIVER);
                    refreshReceiver();
                }
                break;
            case REQUEST_CODE_COUPON:
                if (resultCode == RESULT_OK) {
                    selectedCoupon = data.getParcelableExtra("INTENT_COUPON");
                    refreshCouponText();
                    updateTotalText();
                }
                break;
        }
    }

    private void submitOrder() {
        // Checks run in order: receiver, then login, then an unpaid duplicate, then amount; the
        // first failing check stops the purchase.
        if (receiver == null) {
            ToastUtils.showToast(R.string.add_address);
        } else if (checkIsLogin()) {
            List<FailedOrder> orders = OrderStore.getFailedOrders();
            if (!orders.isEmpty()) {
                // an unfinished order of type 2 with the same items must not be paid twice
                for (FailedOrder order : orders) {
                    if (order.getOrderType() == 2
                            && TextUtils.equals(order.getItems(), OrderManager.getItems(cartItems))) {
                        new AlertDialog.Builder(this).setMessage(R.string.repeat_pay).setPositiveButton(R.string.ok, null)
                                .show();
                        return;
                    }
                }
            }

            // A zero payable amount, e.g. a coupon price of 0, skips the channel dialog and pays
            // with a null channel.
            if (getPayableAmount() == 0) {
                startPayment(null);
            } else {
                showPayChannelDialog();
            }
        }
    }


    private void showPayChannelDialog() {
        PayChannelDialogFragment dialog = PayChannelDialogFragment.newInstance();
        dialog.setPayChannelListener(this);
        dialog.show(getSupportFragmentManager(), "payChannel");
    }

    @Override
    public void onPayChannelSelected(String payChannel, Coupon coupon) {
        // Only the WeChat channel has this limit: an amount above 3000.0 shows a toast and no
        // payment starts, while exactly 3000.0 proceeds.
        if (TextUtils.equals(payChannel, "PAY_CHANNEL_WEIXIN")
                && getPayableAmount() > 3000.0) {
            ToastUtils.showToast(R.string.money_limit);
        } else {
            startPayment(payChannel);
        }
    }

    private void startPayment(String payChannel) {
        // 0 is sent as the coupon id when no coupon is selected.
        int couponId = selectedCoupon != null ? selectedCoupon.getId() : 0;
        // Order type 2 matches the type checked for duplicates in submitOrder.
        FailedOrder order = new FailedOrder(OrderManager.getItems(cartItems), payChannel,
                2, couponId);

        // The callback is set before pay so the outcome reaches onPaySuccess or onPayFailure here.
        PayManager.getInstance().setCallback(this);
        PayManager.getInstance().pay(this, order, receiver.getUuid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayManager.getInstance().release();
    }

    @Override
    public void onPaySuccess() {
        // Success and failure both open PayResultActivity, told apart only by this boolean flag.
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("INTENT_ORDER_PAY_SUCCESS", true);
        startActivity(intent);
        // Finishing takes the checkout off the back stack, so Back from the result screen does not
        // return here.
        finish();
    }

    @Override
    public void onPayFailure() {
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("INTENT_ORDER_PAY_SUCCESS", false);
        startActivity(intent);
        finish();
    }

}
