/*
 * Confirms a purchase of the passed cart items and hands payment to the pay screen. Order type 8
 * selects exchange mode: the coupon lookup is skipped, the price is 0, and the exchange button
 * starts a zero-price payment. Otherwise the activity posts the items to the coupon service, and
 * on success it appends a coupon row with the first coupon preselected. The total text is
 * recomputed whenever the coupon data or the selected coupon changes. Address, coupon and payment
 * results come back through onActivityResult, and a payment result always closes the screen with
 * RESULT_OK.
 */
package com.welnetro.goods.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.CartItem;
import com.welnetro.core.model.Receiver;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.goods.GoodsAPi;
import com.welnetro.goods.R;
import com.welnetro.goods.databinding.GoodsConfirmActivityBinding;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.UrlFactory;
import com.welnetro.pay.model.CheckCoupon;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.model.Payment;
import com.welnetro.pay.ui.address.AddressActivity;
import com.welnetro.pay.ui.coupon.CheckCouponViewBinder;
import com.welnetro.pay.ui.coupon.CouponsSelectActivity;

import java.util.ArrayList;
import java.util.HashMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GoodsConfirmActivity extends CoreActivity {

    /**
     * This overload passes order type 0, which is a normal purchase.
     */
    public static Intent newIntent(Context context, ArrayList<CartItem> items, Receiver receiver) {
        return newIntent(context, items, receiver, 0);
    }

    private static final String ARGS_ORDER_TYPE = "args_order_type";
    private static final String ARG_RECEIVER = "receiver";
    private static final String ARG_ITEM = "item";

    public static Intent newIntent(Context context, ArrayList<CartItem> items, Receiver receiver, int orderType) {
        Intent intent = new Intent(context, GoodsConfirmActivity.class);
        intent.putExtra(ARG_ITEM, items);
        intent.putExtra(ARG_RECEIVER, receiver);
        intent.putExtra(ARGS_ORDER_TYPE, orderType);
        return intent;
    }

    private GoodsConfirmActivityBinding binding;
    private MultiTypeAdapter adapter;
    private Items items;
    private static final int REQUEST_CODE_ADDRESS = 100;
    private static final int REQUEST_CODE_COUPON = 101;
    private static final int REQUEST_CODE_PAY = 103;
    private boolean isExchange;
    // 收货地址
    private Receiver receiver;
    // 优惠券及购买信息
    private CheckCoupon checkCoupon;

    public static final int RESULT_SUCCESS = 102;
    public static final int RESULT_FAIL = 103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.goods_confirm_activity);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        init();
    }

    private void init() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(Receiver.class, new ReceiverViewBinder(this, item -> {
            startActivityForResult(AddressActivity.newIntent(this, true), REQUEST_CODE_ADDRESS);
        }));
        adapter.register(CartItem.class, new CartItemViewBinder());
        adapter.register(CheckCoupon.class, new CheckCouponViewBinder(() -> startActivityForResult(CouponsSelectActivity.newIntent(this, checkCoupon.getCoupons(), checkCoupon.getInvalidCoupons()), REQUEST_CODE_COUPON)));
        binding.list.setAdapter(adapter);
        binding.buy.setOnClickListener(v -> showChannel());

        receiver = getIntent().getParcelableExtra(ARG_RECEIVER);
        if (receiver == null) {
            receiver = new Receiver();
        }
        int orderType = getIntent().getIntExtra(ARGS_ORDER_TYPE, 0);
        // Only order type 8 is treated as an exchange, and the flag is fixed for the life of the
        // activity.
        isExchange = orderType == 8;
        binding.setIsExchange(isExchange);
        binding.exchange.setOnClickListener(v -> exchange());
        // The success state is set before the lookup, so exchange mode, which never loads coupons,
        // shows no loading state.
        binding.setResource(Resource.success());
        binding.executePendingBindings();

        items.add(receiver);
        items.addAll(getCartItems());
        adapter.notifyDataSetChanged();
        // This first total comes from the raw item prices, because checkCoupon is still null here.
        refreshTogether();
        checkCoupon();
    }

    private void exchange() {
        if (!checkIsLogin()) return;
        if (receiver == null || TextUtils.isEmpty(receiver.getUuid())) {
            ToastUtils.showToast(R.string.add_address);
            return;
        }
        // The default here is 8, unlike the 0 used elsewhere; it only applies when the extra is
        // absent.
        int orderType = getIntent().getIntExtra(ARGS_ORDER_TYPE, 8);
        Intent intent = WelnetroPayActivity.newIntent(this, new Payment.Builder()
                .setItems(getItems())
                .setOrderType(orderType)
                .setChannelPrice(0d)
                .setPrice(0d)
                .setReceiver(receiver)
                .build());
        startActivityForResult(intent, REQUEST_CODE_PAY);
    }

    private ArrayList<CartItem> getCartItems() {
        return getIntent().getParcelableArrayListExtra(ARG_ITEM);
    }

    /**
     * Also runs as the retry action after a failed lookup, and it does nothing in exchange mode.
     */
    private void checkCoupon() {
        if (!isExchange) {
            binding.setResource(Resource.loading());
            binding.executePendingBindings();
            HashMap<String, String> map = new HashMap<>();
            map.put("items", getItems());
            // 69: coupon check url
            NetworkHelper.post(UrlFactory.getInstance().getUrl(69), map, this::parse, this::fail);
        }
    }

    /**
     * Builds "id:count" pairs joined by commas, with the trailing comma removed. For example, id 5
     * with count 2 and id 7 with count 1 give "5:2,7:1", and an empty list gives "".
     */
    private String getItems() {
        StringBuilder stringBuilder = new StringBuilder();
        for (CartItem item : getCartItems()) {
            stringBuilder.append(String.valueOf(item.getId())).append(":").append(String.valueOf(item.getCount())).append(",");
        }
        String string = stringBuilder.toString();
        if (string.endsWith(",")) {
            stringBuilder.deleteCharAt(string.length() - 1);
        }
        return stringBuilder.toString();
    }

    private void parse(ResponseData responseData) {
        checkCoupon = JsonUtil.fromJson(responseData.getResponse(), CheckCoupon.class);
        // The first available coupon is preselected, so the total shown already includes a
        // discount when one exists.
        if (checkCoupon.getCoupons() != null && !checkCoupon.getCoupons().isEmpty()) {
            checkCoupon.setCoupon(checkCoupon.getCoupons().get(0));
        }
        checkCoupon.setTogether(getTogetherPrice());
        // The coupon row is added only here, after checkCoupon is assigned. It therefore comes
        // after the receiver and the cart items.
        items.add(checkCoupon);
        adapter.notifyDataSetChanged();
        binding.setResource(Resource.success());
        binding.executePendingBindings();
        refreshTogether();
    }

    private void fail(com.welnetro.core.network.Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        // After an error the retry button calls checkCoupon again with the same item string.
        binding.setRetryCallback(this::checkCoupon);
        binding.executePendingBindings();
    }

    private void refreshTogether() {
        String total = getString(R.string.together, String.valueOf(getFinalPrice()));
        if (binding.together != null) {
            binding.together.setText(total);
        }
    }

    private double getTogetherPrice() {
        double price = 0d;
        for (CartItem item : getCartItems()) {
            // Sums unit price times count. For example, 2 × 12.5 plus 1 × 3 gives 28.0.
            price += item.getPrice() * item.getCount();
        }
        return price;
    }

    private double getFinalPrice() {
        if (isExchange) {
            return 0d;
        }
        // Exchange orders cost 0. With coupon data, the price is the selected coupon's
        // couponPrice, or the server's price when no coupon is selected; before that data arrives
        // it is the summed item price.
        return checkCoupon != null ? checkCoupon.getCoupon() == null ? checkCoupon.getPrice() : checkCoupon.getCoupon().getCouponPrice() : getTogetherPrice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ADDRESS:
                if (resultCode == RESULT_OK) {
                    receiver = data.getParcelableExtra("result receiver");
                    // The receiver always sits at list position 0, so the picked address replaces
                    // it in place.
                    items.set(0, receiver);
                    adapter.notifyItemChanged(0);
                }
                break;
            case REQUEST_CODE_COUPON:
                if (resultCode == RESULT_OK) {
                    Coupon coupon = data.getParcelableExtra("result coupon");
                    // The coupon row exists only after parse has assigned checkCoupon, so the
                    // chosen coupon is stored there and the total is recomputed from it.
                    checkCoupon.setCoupon(coupon);
                    adapter.notifyDataSetChanged();
                    refreshTogether();
                }
                break;
            case REQUEST_CODE_PAY:
                if (resultCode == RESULT_SUCCESS) {
                    ToastUtils.showToast("取消支付");

                } else if (resultCode != RESULT_CANCELED) {

                    // Result code 100 counts as a successful payment, and any other non-cancel
                    // code as a failure. Either way the result screen is shown and the cart is
                    // refreshed.
                    boolean isSuccess = resultCode == 100;
                    PayResultActivity.Companion.start(this, isSuccess);
                    GoodsAPi.Companion.updateCart("", response -> {
                    }, error -> {
                    });
                }
                // For every payment result, including a cancel, this screen reports RESULT_OK to
                // its caller and closes.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    private void showChannel() {
        // The address check comes before the login check, so a user who is logged out with no
        // address sees the address prompt first.
        if (receiver == null || TextUtils.isEmpty(receiver.getUuid())) {
            ToastUtils.showToast(R.string.add_address);
            return;
        }
        if (!UserInfo.getInstance().isLoggedIn()) {
            ToastUtils.showToast(R.string.login_for_operate);
            return;
        }
        int orderType = getIntent().getIntExtra(ARGS_ORDER_TYPE, 0);
        Intent intent = WelnetroPayActivity.newIntent(this, new Payment.Builder()
                .setItems(getItems())
                .setOrderType(orderType)
                .setPrice(getFinalPrice())
                .setReceiver(receiver)
                .setSelectedCoupon(checkCoupon != null ? checkCoupon.getCoupon() : null)
                .build());
        startActivityForResult(intent, REQUEST_CODE_PAY);
    }
}
