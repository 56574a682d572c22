/*
 * Confirms an exchange order for the first cart item passed in. The screen lists the receiver, the
 * cart items and a coupon row priced from that item. The receiver row opens the address picker,
 * and the picked address replaces the receiver at list position 0. Committing posts the item id
 * and the receiver uuid to the server and closes the screen on success.
 */
package com.welnetro.goods.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.CartItem;
import com.welnetro.core.model.Receiver;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.goods.R;
import com.welnetro.goods.databinding.GoodsActivityBookConfirmBinding;
import com.welnetro.pay.model.CheckCoupon;
import com.welnetro.pay.ui.address.AddressActivity;
import com.welnetro.pay.ui.coupon.CheckCouponViewBinder;

import java.util.ArrayList;
import java.util.HashMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class BookConfirmActivity extends CoreActivity {

    private static final String CODE_API_RANK_GOODS_PAY = "api/rank/goods/pay";

    /**
     * The items list and the receiver travel as intent extras under the keys "item" and
     * "receiver", and getCartItems and initView read them back under the same keys.
     */
    public static void start(Context context, ArrayList<CartItem> items, Receiver receiver) {
        Intent intent = new Intent(context, BookConfirmActivity.class);
        intent.putExtra("item", items);
        intent.putExtra("receiver", receiver);
        context.startActivity(intent);
    }

    private GoodsActivityBookConfirmBinding binding;
    private MultiTypeAdapter adapter;
    private Items items;
    private static final int REQUEST_CODE_ADDRESS = 100;
    // 收货地址
    private Receiver receiver;

    private CartItem cartItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.goods_activity_book_confirm);
        initView();
    }

    private void initView() {

        // Only the first cart item is ever ordered. It stays null when the list is missing or
        // empty, and the commit button then does nothing.
        ArrayList<CartItem> cartItems = getCartItems();
        if (cartItems != null && !cartItems.isEmpty()){
            cartItem = getCartItems().get(0);
        }

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(Receiver.class, new ReceiverViewBinder(this, item -> {
            startActivityForResult(AddressActivity.newIntent(this, true), REQUEST_CODE_ADDRESS);
        }));
        adapter.register(CartItem.class, new CartItemViewBinder());
        adapter.register(CheckCoupon.class, new CheckCouponViewBinder(null));

        binding.recyclerView.setHasFixedSize(true);

        receiver = getIntent().getParcelableExtra("receiver");

        // An empty Receiver stands in for a missing one, so list position 0 always holds a
        // Receiver. onActivityResult depends on that when it replaces it.
        if (receiver == null){
            receiver = new Receiver();
        }

        // The coupon row's total is the first item's unit price, and the same value is shown as
        // the physical score below.
        CheckCoupon checkCoupon = new CheckCoupon.Builder().setTogether(getCartItems().get(0).getPrice()).setPhysical(true).build();

        // The order of adding keeps the receiver first, then the cart items, then the coupon row.
        items.add(receiver);
        items.addAll(getCartItems());
        items.add(checkCoupon);

        binding.recyclerView.setAdapter(adapter);

        binding.setPhysicalScore(String.valueOf(getCartItems().get(0).getPrice()));

        binding.commitOrder.setOnClickListener(v -> {
            if (cartItem != null){
                // A receiver without a uuid counts as no address; a toast asks the user to add one
                // and no request is sent.
                if (receiver == null || TextUtils.isEmpty(receiver.getUuid())){
                    ToastUtils.showToast(R.string.add_address);
                    return;
                }
                String urlString = Util.getServerUrl();
                String url = urlString + CODE_API_RANK_GOODS_PAY;
                HashMap<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(cartItem.getId()));
                map.put("receive_id", receiver.getUuid());

                // On success a toast is shown and the screen closes; on failure only the error
                // message is shown and the screen stays open.
                NetworkHelper.post(url, map, responseData -> {
                    ToastUtils.showToast("兑换成功");
                    finish();
                }, error -> {
                    ToastUtils.showToast(error.getMessage());
                });
            }
        });
    }

    private ArrayList<CartItem> getCartItems() {
       return getIntent().getParcelableArrayListExtra("item");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK){
            //处理选择的收货地址
            receiver = data.getParcelableExtra("result receiver");
           // Replacing index 0 and refreshing just that position updates the receiver row without
           // rebinding the rest of the list.
           items.set(0, receiver);
           adapter.notifyItemChanged(0);
        }

    }


}
