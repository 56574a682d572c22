/*
 * Shows an order confirmation screen for cart items passed by Intent and pays for them. On start
 * it posts the items as an "id:count" string to the server, and parse builds a list with a
 * receiver row, the cart rows and a coupon row, preselects the first coupon and shows the total.
 * The address and coupon rows open picker activities, and onActivityResult applies their results
 * to the list and the total. The buy button checks for an address and a login, asks for a channel
 * unless the total is zero, and hands a reused Order to a PayExecutor whose callback closes the
 * screen with RESULT_SUCCESS or RESULT_FAIL.
 */
package com.welnetro.pay.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.R;
import com.welnetro.pay.UrlFactory;
import com.welnetro.pay.api.PayExecutor;
import com.welnetro.pay.api.PayExecutorFactory;
import com.welnetro.pay.api.impl.UnionPayExecutor;
import com.welnetro.pay.databinding.ConfirmActivityBinding;
import com.welnetro.pay.model.CartItem;
import com.welnetro.pay.model.CheckCoupon;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.model.Order;
import com.welnetro.pay.model.Receiver;
import com.welnetro.goods.ui.ReceiverViewBinder;
import com.welnetro.pay.ui.address.AddressActivity;
import com.welnetro.pay.ui.coupon.CheckCouponViewBinder;
import com.welnetro.pay.ui.coupon.CouponsSelectActivity;

import java.util.ArrayList;
import java.util.HashMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GoodsConfirmActivity extends CoreActivity {
    /**
     * newIntent writes these extra keys and the getters read them back; the cart must be a
     * parcelable ArrayList for getParcelableArrayListExtra.
     */
    private static final String ARG_ITEM = "item";
    private static final String ARG_RECEIVER = "receiver";
    /**
     * These request codes let onActivityResult tell an address picker result from a coupon picker
     * result.
     */
    private static final int REQUEST_CODE_ADDRESS = 100;
    private static final int REQUEST_CODE_COUPON = 101;
    /**
     * These result codes go back to the caller when the payment callback reports 1 or -1.
     */
    public static final int RESULT_SUCCESS = 102;
    public static final int RESULT_FAIL = 103;

    private ConfirmActivityBinding binding;
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Holds the server's coupon check response and the selected coupon; the price, limit and pay
     * methods read it once parse has set it.
     */
    private CheckCoupon checkCoupon;
    /**
     * Kept so that a payment result delivered through onActivityResult reaches the same executor.
     */
    private PayExecutor payExecutor;
    private Receiver receiver;
    /**
     * Created on the first payment attempt and reused by later attempts on this screen.
     */
    private Order order;

    public static Intent newIntent(Context context, ArrayList<CartItem> cartItems, Receiver receiver) {
        Intent intent = new Intent(context, GoodsConfirmActivity.class);
        intent.putExtra(ARG_ITEM, cartItems);
        intent.putExtra(ARG_RECEIVER, receiver);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.confirm_activity);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        init();
    }

    private void init() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // The picked address comes back under REQUEST_CODE_ADDRESS.
        adapter.register(Receiver.class, new ReceiverViewBinder(this, receiver -> {
            startActivityForResult(AddressActivity.newIntent(this, true), REQUEST_CODE_ADDRESS);
        }));
        adapter.register(CartItem.class, new CartItemViewBinder());
        // The picker gets both the usable and the invalid coupons from the last server response.
        adapter.register(CheckCoupon.class, new CheckCouponViewBinder(() -> {
            startActivityForResult(CouponsSelectActivity.newIntent(this, checkCoupon.getCoupons(),
                    checkCoupon.getInvalidCoupons()), REQUEST_CODE_COUPON);
        }));
        binding.list.setAdapter(adapter);
        binding.buy.setOnClickListener(v -> {
            showChannel();
        });
        // May be null; the list then shows an empty Receiver so index 0 always holds a receiver row.
        receiver = getIntent().getParcelableExtra(ARG_RECEIVER);
        // This runs after receiver is read because parse uses receiver to fill the first row.
        checkCoupon();
    }

    private ArrayList<CartItem> getCartItems() {
        return getIntent().getParcelableArrayListExtra(ARG_ITEM);
    }

    private void checkCoupon() {
        // The loading state is applied at once, so the progress view shows before the request goes
        // out.
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        HashMap<String, String> param = new HashMap<>();
        param.put("items", getItems());
        NetworkHelper.post(UrlFactory.getInstance().getUrl(69), param, this::parse, this::fail);
    }

    // Builds "id:count" pairs separated by commas
    private String getItems() {
        StringBuilder builder = new StringBuilder();
        ArrayList<CartItem> cartItems = getCartItems();
        for (CartItem cartItem : cartItems) {
            builder.append(String.valueOf(cartItem.getId()));
            builder.append(":");
            builder.append(String.valueOf(cartItem.getCount()));
            builder.append(",");
        }
        String value = builder.toString();
        // Example: ids 5 and 7 with counts 2 and 1 give "5:2,7:1,", and the last comma is dropped
        // to leave "5:2,7:1"; an empty cart yields "" with nothing to drop.
        if (value.endsWith(",")) {
            builder.deleteCharAt(value.length() - 1);
        }
        return builder.toString();
    }

    private void parse(ResponseData responseData) {
        org.json.JSONObject json = responseData.getResponse();
        checkCoupon = JsonUtils.fromJson(json, CheckCoupon.class);
        // Rows are appended as receiver, cart items, then coupon, which keeps the receiver at the
        // index 0 that onActivityResult replaces.
        items.add(receiver != null ? receiver : new Receiver());
        items.addAll(getCartItems());
        // The first usable coupon is preselected, so the first total shown already includes a
        // discount when one exists.
        if (checkCoupon.getCoupons() != null && !checkCoupon.getCoupons().isEmpty()) {
            checkCoupon.setCoupon(checkCoupon.getCoupons().get(0));
        }
        // The local sum is stored on the coupon row, while the payable total shown comes from
        // getFinalPrice.
        checkCoupon.setTogether(getTogetherPrice());
        items.add(checkCoupon);
        adapter.notifyDataSetChanged();
        binding.setResource(Resource.success());
        binding.executePendingBindings();
        refreshTogether();
    }

    private void fail(com.welnetro.core.network.Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        // The retry button reruns the whole coupon check with the same cart.
        binding.setRetryCallback(this::checkCoupon);
        binding.executePendingBindings();
    }

    private void refreshTogether() {
        // Formats the payable amount into the together string resource.
        String value = getString(R.string.together, String.valueOf(getFinalPrice()));
        if (binding.together != null) {
            binding.together.setText(value);
        }
    }

    private double getTogetherPrice() {
        double together = 0;
        ArrayList<CartItem> cartItems = getCartItems();
        for (CartItem cartItem : cartItems) {
            // Example: a 12.5 item bought twice plus a 3.0 item bought once gives 28.0.
            together += cartItem.getPrice() * cartItem.getCount();
        }
        return together;
    }

    private double getFinalPrice() {
        // With a coupon, the coupon's own price is payable; without one, the server price is.
        if (checkCoupon.getCoupon() == null) {
            return checkCoupon.getPrice();
        } else {
            return checkCoupon.getCoupon().getCouponPrice();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ADDRESS:
                if (resultCode == RESULT_OK) {
                    // Replaces row 0 in place, so only the receiver row is redrawn.
                    receiver = data.getParcelableExtra("result receiver");
                    items.set(0, receiver);
                    adapter.notifyItemChanged(0);
                }
                break;
            case REQUEST_CODE_COUPON:
                if (resultCode == RESULT_OK) {
                    Coupon coupon = data.getParcelableExtra("result coupon");
                    // The next startPay and checkWxLimit calls also use this coupon.
                    checkCoupon.setCoupon(coupon);
                    adapter.notifyDataSetChanged();
                    refreshTogether();
                }
                break;
            case 10:
                // Result delivered by the UnionPay payment screen
                String pay_result = data.getExtras().getString("pay_result");
                // The result is forwarded only when the current executor is the UnionPay one.
                if (payExecutor instanceof UnionPayExecutor) {
                    payExecutor.onResult(pay_result);
                }
                break;
            default:
                break;
        }
    }

    private void showChannel() {
        // A receiver and a logged-in user are both needed before any payment; each failed check
        // shows a toast and stops.
        if (receiver == null) {
            ToastUtils.showToast(R.string.add_address);
            return;
        }
        if (!UserInfo.getInstance().isLoggedIn()) {
            ToastUtils.showToast(R.string.login_for_operate);
            return;
        }
        // A zero total skips the channel dialog and pays with an empty channel and no coupon.
        if (getFinalPrice() == 0) {
            startPay("", null);
        } else {
            PayChannelDialogFragment dialogFragment = PayChannelDialogFragment.newInstance();
            dialogFragment.setPayChannelListener(this::startPay);
            dialogFragment.show(getSupportFragmentManager(), "pay_channel");
        }
    }

    private void startPay(String channel, Coupon coupon) {
        if (!checkWxLimit(channel)) {
            return;
        }
        // Each attempt gets a new executor chosen by channel.
        payExecutor = PayExecutorFactory.get(channel);
        if (order == null) {
            order = new Order(getItems(), 2);
        }
        // Codes 1 and -1 close the screen with RESULT_SUCCESS or RESULT_FAIL; any other code
        // leaves it open.
        payExecutor.setCallback(resultCode -> {
            switch (resultCode) {
                case 1:
                    setResult(RESULT_SUCCESS);
                    finish();
                    break;
                case -1:
                    setResult(RESULT_FAIL);
                    finish();
                    break;
            }
        });
        // The coupon id and the receiver uuid are written on every attempt, so a coupon or address
        // picked after an earlier attempt reaches the reused order.
        if (checkCoupon.getCoupon() != null) {
            order.setCouponId(checkCoupon.getCoupon().getId());
        }
        if (receiver != null) {
            order.setUuId(receiver.getUuid());
        }
        payExecutor.setContext(this);
        payExecutor.execute(order);
    }

    // WeChat payments are limited to 3000 per order
    private boolean checkWxLimit(String channel) {
        // Only the WeChat channel is checked. The compared amount is the coupon price when a
        // coupon is selected, otherwise the server price, so 3200 is refused and 3000 passes.
        if (TextUtils.equals(channel, "PAY_CHANNEL_WEIXIN")) {
            if (checkCoupon.getCoupon() != null) {
                double price = checkCoupon.getCoupon().getCouponPrice();
                if (price > 3000) {
                    ToastUtils.showToast(R.string.money_limit);
                    return false;
                }
            } else {
                double price = checkCoupon.getPrice();
                if (price > 3000) {
                    ToastUtils.showToast(R.string.money_limit);
                    return false;
                }
            }
        }
        return true;
    }
}
