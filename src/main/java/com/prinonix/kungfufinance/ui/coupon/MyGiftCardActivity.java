/*
 * Lists the user's gift cards from CODE_API_MY_GIFT_CARDS. When a ChannelDetail extra is present,
 * its id is sent with the request and the title reads give_friend; otherwise the title reads
 * gift_card. getGiftCards switches the screen to its loading layout, and then parse or fail shows
 * the empty, error or main layout. Cards with no code are shown through their exchanged() form,
 * the rest as copyable and shareable cards. One Items list is shared by the adapter and parse,
 * which refills it in place.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.bean.MyGiftCards;
import com.prinonix.kungfufinance.databinding.ActivityMyGiftCardNewBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MyGiftCardActivity extends BaseActivity {

    private static final String ARG_DETAIL = "detail";
    private static final int REQUEST_CODE_PAY = 100;
    private ActivityMyGiftCardNewBinding binding;
    private Items items;

    public static Intent newIntent(Context context, ChannelDetail detail) {
        Intent intent = new Intent(context, MyGiftCardActivity.class);
        intent.putExtra(ARG_DETAIL, detail);
        return intent;
    }

    /**
     * May return null; a missing detail is a normal mode here, meaning all gift cards rather than
     * one channel's.
     */
    private ChannelDetail getDetail() {
        return getIntent().getParcelableExtra(ARG_DETAIL);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gift_card);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_gift_card_new);
        setSupportAppBar();
        setUpEnabled();
        initView();
        getGiftCards();
    }

    private void initView() {
        if (getDetail() == null) {
            setTitleText(R.string.gift_card);
        } else {
            setTitleText(R.string.give_friend);
        }
        // The adapter keeps this same Items instance, so parse can clear and refill it and then
        // notify, without setting a new adapter.
        items = new Items();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(MyGiftCards.Item.class, new GiftCardNewViewBinder());
        adapter.register(MyGiftCards.ItemExchanged.class, new GiftCardExchangedNewViewBinder());
        binding.list.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 100 for REQUEST_CODE_PAY triggers a full reload through getGiftCards.
        if (requestCode == REQUEST_CODE_PAY && resultCode == 100) {
            getGiftCards();
        }
    }

    private void getGiftCards() {
        // Every load starts by showing only the loading layout, so a retry from the error layout
        // hides the old error before the new request.
        binding.layoutInit.setVisibility(View.VISIBLE);
        binding.groupMain.setVisibility(View.GONE);
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        if (getDetail() != null) {
            // The id is sent only when a detail is present; without it the request carries no
            // parameters.
            params.put("id", String.valueOf(getDetail().getId()));
        }
        sendRequest(UrlFactory.CODE_API_MY_GIFT_CARDS, params, this::parse, this::fail);
    }

    private void fail(Error e) {
        binding.layoutInit.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.VISIBLE);
        // The retry button calls getGiftCards again, which resets all four layouts before
        // requesting.
        binding.layoutError.findViewById(R.id.load).setOnClickListener(v -> getGiftCards());
        ((AppCompatTextView)binding.layoutError.findViewById(R.id.text)).setText(e.getMessage());
    }

    private void parse(ResponseData data) {
        MyGiftCards giftCards = JsonUtil.fromJson(data.getResponse(), MyGiftCards.class);
        binding.layoutInit.setVisibility(View.GONE);
        // In the empty branch items is not cleared and groupMain stays hidden, so any earlier list
        // stays in the adapter but is not shown.
        if (giftCards.getItems() == null || giftCards.getItems().isEmpty()) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            items.clear();
            for (MyGiftCards.Item item : giftCards.getItems()) {
                // A card whose code is null or "" is added as item.exchanged() and drawn by
                // GiftCardExchangedNewViewBinder. For example, code "" gives the exchanged row,
                // while a non-empty code keeps the copy and share row.
                if (TextUtils.isEmpty(item.getCode())) {
                    items.add(item.exchanged());
                } else {
                    items.add(item);
                }
            }
            binding.list.getAdapter().notifyDataSetChanged();
            binding.groupMain.setVisibility(View.VISIBLE);
        }
    }
}
