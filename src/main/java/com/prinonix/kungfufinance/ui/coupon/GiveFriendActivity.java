/*
 * Shows a ChannelDetail received through its intent and lets the user buy it as a gift. The buy
 * button opens WelnetroPayActivity for result, with the detail's id and price and order type 10.
 * When the pay screen returns result code 100, it opens MyGiftCardActivity with the same detail
 * and closes itself. getDetail reads the extra again on every use.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.databinding.ActivityGiveFriendNewBinding;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;

public class GiveFriendActivity extends BaseActivity {

    private static final String ARG_DETAIL = "detail";
    private static final int REQUEST_CODE_PAY = 100;
    private ActivityGiveFriendNewBinding binding;

    public static Intent newIntent(Context context, ChannelDetail detail) {
        Intent intent = new Intent(context, GiveFriendActivity.class);
        intent.putExtra(ARG_DETAIL, detail);
        return intent;
    }

    @NonNull
    private ChannelDetail getDetail() {
        ChannelDetail detail = getIntent().getParcelableExtra(ARG_DETAIL);
        if (detail == null) {
            ToastUtils.showToast(R.string.unknown_error);
            finish();
            return new ChannelDetail();
        }
        return detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_give_friend_new);
        setSupportAppBar();
        setUpEnabled();
        initView();
    }

    private void initView() {
        binding.setItem(getDetail());
        // The payment is built when the button is tapped. Items is the detail id as a string and
        // channel price is -1.0. The price string goes through Double.parseDouble, so a
        // non-numeric price throws NumberFormatException.
        binding.buy.setOnClickListener(v -> startActivityForResult(WelnetroPayActivity.newIntent(this,
                new Payment.Builder()
                        .setItems(String.valueOf(getDetail().getId()))
                        .setChannelPrice(-1.0)
                        .setPrice(Double.parseDouble(getDetail().getPrice()))
                        .setOrderType(10)
                        .build()),
                REQUEST_CODE_PAY));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: REQUEST_CODE_PAY identifies this screen's pay request, and only
        // result code 100 moves on to the gift-card list; any other result leaves the user here.
        if (requestCode == REQUEST_CODE_PAY && resultCode == 100) {
            startActivity(MyGiftCardActivity.newIntent(this, getDetail()));
            finish();
        }
    }
}
