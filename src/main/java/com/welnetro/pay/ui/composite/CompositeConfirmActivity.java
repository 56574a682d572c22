/*
 * Drives the order confirmation screen, listing the receiver, the composite's items and the
 * composite itself. Buying first checks the address and the login, then lets the user pick a
 * channel. The coin channel opens a balance-checked confirm dialog. Any other channel builds an
 * Order and runs it through a PayExecutor, which finishes the activity with RESULT_SUCCESS or
 * RESULT_FAIL. An EventBus event updates the wallet balance and reopens the coin dialog on the
 * next resume.
 */
package com.welnetro.pay.ui.composite;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.Receiver;
import com.welnetro.core.model.Resource;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.R;
import com.welnetro.pay.api.PayExecutor;
import com.welnetro.pay.api.PayExecutorFactory;
import com.welnetro.pay.api.impl.UnionPayExecutor;
import com.welnetro.pay.databinding.ConfirmActivityBinding;
import com.welnetro.pay.model.Composite;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.model.Order;
import com.welnetro.pay.ui.PayChannelDialogFragment;
import com.welnetro.pay.ui.PayForChannelDialogFragment;
import com.welnetro.goods.ui.ReceiverViewBinder;
import com.welnetro.pay.ui.address.AddressActivity;

import java.text.MessageFormat;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */

public class CompositeConfirmActivity extends CoreActivity {

    private static final String ARG_COMPOSITE = "composite";
    private static final String ARG_RECEIVER ="receiver";

    /**
     * Returned to the caller when the executor reports 1 (success) or -1 (failure). Other codes
     * leave the activity open.
     */
    public static final int RESULT_SUCCESS = 101;
    public static final int RESULT_FAIL = 102;

    private String className;
    private double walletMoney;
    private double price;
    private int channelId;
    private String channelName;
    private boolean recharge;

    /**
     * This overload sets no wallet or channel extras, so receiveData falls back to a balance of 0,
     * a price of 0, a channel id of 0 and null names.
     */
    public static Intent newIntent(Context context, Composite composite, Receiver receiver) {
        Intent intent = new Intent(context, CompositeConfirmActivity.class);
        intent.putExtra(ARG_COMPOSITE,composite);
        intent.putExtra(ARG_RECEIVER,receiver);
        return intent;
    }

    /**
     * The extra keys written here must match the ones receiveData reads.
     */
    public static Intent newIntent(Context context, Composite composite, Receiver receiver, String className,double walletMoney, double price, int channelId ,String channelName) {
        Intent intent = new Intent(context, CompositeConfirmActivity.class);
        intent.putExtra(ARG_COMPOSITE,composite);
        intent.putExtra(ARG_RECEIVER,receiver);
        intent.putExtra("class_name",className);
        intent.putExtra("wallet_money",walletMoney);
        intent.putExtra("price",price);
        intent.putExtra("id",channelId);
        intent.putExtra("channel_name",channelName);
        return intent;
    }

    private Composite getComposite() {
        return getIntent().getParcelableExtra(ARG_COMPOSITE);
    }

    private MultiTypeAdapter adapter;
    private Items items;
    private Order order;
    private PayExecutor payExecutor;
    private ConfirmActivityBinding binding;

    private static final int REQUEST_CODE_ADDRESS = 100;

    private Receiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.confirm_activity);
        setSupportActionBar(binding.toolBar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        receiveData();
        init();
    }

    private void receiveData() {
        Intent intent = getIntent();
        className = intent.getStringExtra("class_name");
        walletMoney = intent.getDoubleExtra("wallet_money",0);
        // The default is the price field itself, which is still 0.0 when this runs.
        price = intent.getDoubleExtra("price",price);
        channelId = intent.getIntExtra("id",0);
        channelName = intent.getStringExtra("channel_name");
    }

    private void init() {
        CompositeConfirmActivity context = this;
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(Receiver.class,
                new ReceiverViewBinder(this,
                        (view)-> context.startActivityForResult(AddressActivity.newIntent(context,true), REQUEST_CODE_ADDRESS)));
        adapter.register(Composite.class, new CompositeViewBinder());
        adapter.register(Composite.Item.class, new CompositeItemViewBinder());
        binding.list.setAdapter(adapter);
        binding.buy.setOnClickListener(view-> context.showChannel());
        // A missing receiver becomes an empty Receiver, so showChannel can call getAddress without
        // a null check and show the add-address toast.
        receiver = getIntent().getParcelableExtra(ARG_RECEIVER);
        if (receiver == null) {
            receiver = new Receiver();
        }
        // The receiver is always at index 0. onActivityResult relies on this when it swaps in a
        // new one.
        items.add(receiver);
        items.addAll(getComposite().getItems());
        items.add(getComposite());
        adapter.notifyDataSetChanged();
        binding.setResource(Resource.success());
        binding.executePendingBindings();
        binding.together.setText(getString(R.string.together, String.valueOf(getComposite().getChannelPrice())));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // UnionPay result
            case 10:
                // Request code 10 carries the UnionPay result in the "pay_result" extra. It is
                // passed on only if the current executor is the UnionPay one.
                String result = data.getExtras().getString("pay_result");
                if (payExecutor instanceof UnionPayExecutor) {
                    payExecutor.onResult(result);
                }
                break;
            case REQUEST_CODE_ADDRESS:
                if (resultCode == RESULT_OK) {
                    receiver = data.getParcelableExtra("result receiver");
                    // Replaces the row at index 0 in place. The receiver field is updated too, so
                    // the next order uses the new uuid.
                    items.set(0, receiver);
                    adapter.notifyItemChanged(0);
                }
                break;
        }
    }

    private void showChannel() {
        // The checks run in order: the address first, then the login. Only when both pass does the
        // channel picker open, with className passed through.
        if (TextUtils.isEmpty(receiver.getAddress())) {
            ToastUtils.showToast(R.string.add_address);
        } else if (!UserInfo.getInstance().isLoggedIn()) {
            ToastUtils.showToast(R.string.login_for_operate);
        } else {
            CompositeConfirmActivity context = this;
            PayChannelDialogFragment fragment = PayChannelDialogFragment.newInstance(className);
            fragment.setPayChannelListener((channel,coupon)-> {
                context.startPay(channel,coupon);
            });
            fragment.show(getSupportFragmentManager(),"pay_channel");
        }
    }

    private void startPay(String channel,Coupon coupon) {
        // The coin channel skips the PayExecutor path entirely and uses the confirm dialog
        // instead.
        if (channel.equals("PAY_CHANNEL_ICON")) {
            showWelnetroCoinPayDialogFragment();
        } else {
            if (checkWxLimit(channel)) {
                payExecutor = PayExecutorFactory.get(channel);
                payExecutor.setCallback(result -> {
                    switch (result) {
                        case -1:
                            setResult(RESULT_FAIL);
                            finish();
                            break;
                        case 1:
                            setResult(RESULT_SUCCESS);
                            finish();
                            break;
                    }
                });
                // One Order is created and kept, so a retry after switching channels reuses it.
                // Only its uuid is refreshed from the receiver each time.
                if (order == null){
                    order = new Order(String.valueOf(getComposite().getId()), 16);
                }
                if (receiver != null) {
                    order.setUuId(receiver.getUuid());
                }
                payExecutor.setContext(this);
                payExecutor.execute(order);
            }
        }
    }

    private void showWelnetroCoinPayDialogFragment() {
        // Chooses the text of the confirm dialog. For example, with walletMoney 50 and price 80,
        // the message shows a shortfall of 30 and the button leads to recharge. With a balance of
        // 80 or more, it asks for a direct payment.
        if (walletMoney >= price) {
            PayForChannelDialogFragment.newInstance(channelId, MessageFormat.format("您将订阅{0}",channelName),"点击下方按钮即会自动扣款，请再次确认","立即支付").show(getSupportFragmentManager(),"CompositeConfirmActivity");
        }else {
            PayForChannelDialogFragment.newInstance(channelId, MessageFormat.format("您将订阅{0}",channelName), MessageFormat.format("余额不足，还需{0}功夫币",price - walletMoney),"去充值").show(getSupportFragmentManager(),"CompositeConfirmActivity");
        }
    }

    private boolean checkWxLimit(String channel) {
        // Blocks the WeChat channel only when the composite's channel price is above 3000. A price
        // of exactly 3000 passes.
        if (TextUtils.equals(channel, "PAY_CHANNEL_WEIXIN") && getComposite().getChannelPrice() > 3000) {
            ToastUtils.showToast(R.string.money_limit);
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread while the activity is registered, from onCreate to onDestroy,
     * so it may arrive while the activity is in the background. Only events named like the coin
     * dialog's tag are taken.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event.getName().equals("CompositeConfirmActivity")) {
            walletMoney = event.getValue();
            recharge = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the coin dialog once with the updated balance after an event arrives, then
        // clears the flag so later resumes do not reopen it.
        if (recharge) {
            showWelnetroCoinPayDialogFragment();
            recharge = false;
        }
    }
}
