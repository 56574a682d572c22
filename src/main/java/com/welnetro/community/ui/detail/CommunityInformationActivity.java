/*
 * Shows a community's information page. The caller passes the community id, name, two prices and a
 * wallet balance through start, and initView reads them back. requestData then fetches the
 * community detail by id, and installData turns it into the rows of a multi-type list. The loaded
 * detail is kept in a field that both sharing and the data binding read, so sharing does nothing
 * before the response arrives. Renewal opens the payment screen. Between onCreate and onDestroy
 * the activity listens on the default EventBus, and it closes itself on a renewal or
 * payment-success event.
 */
package com.welnetro.community.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityInformationActivityBinding;
import com.welnetro.community.model.CommunityDetail;
import com.welnetro.community.model.CommunityIntroduce;
import com.welnetro.community.model.CommunityMember;
import com.welnetro.community.model.CommunityTime;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.share.MEDIA;
import com.welnetro.share.ShareInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityInformationActivity extends CoreActivity {
    private MultiTypeAdapter adapter;
    private MultiTypeItems items;
    private int id;
    private String name;
    private double memberPrice;
    private double price;
    private double walletMoney;
    private CommunityInformationActivityBinding binding;
    private CommunityDetail detail;

    /**
     * The extra keys written here must match the ones initView reads back. The two prices and the
     * wallet balance travel only as intent extras, and they are forwarded to the payment screen on
     * renewal.
     */
    public static void start(Context context, int commuId, String commuName, double memberPrice, double price, double
            walletMoney) {
        Intent intent = new Intent(context, CommunityInformationActivity.class);
        intent.putExtra("id", commuId);
        intent.putExtra("name", commuName);
        intent.putExtra("memberPrice", memberPrice);
        intent.putExtra("price", price);
        intent.putExtra("walletMoney", walletMoney);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.core_share_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; any other item returns false.
        if (item.getItemId() == R.id.share) {
            shareCommunityInformation();
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate and is undone in onDestroy, so events reach onEvent
        // only while this activity exists.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.community_information_activity);
        initView();
        requestData();
    }

    private void initView() {
        // Each default is the field's current value, which is still its initial zero here, so a
        // missing id or price yields 0.
        id = getIntent().getIntExtra("id", id);
        name = getIntent().getStringExtra("name");
        memberPrice = getIntent().getDoubleExtra("memberPrice", memberPrice);
        price = getIntent().getDoubleExtra("price", price);
        walletMoney = getIntent().getDoubleExtra("walletMoney", walletMoney);
        setSupportActionBar(binding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(name);
        }
        binding.shareCommunity.setOnClickListener(v -> shareCommunityInformation());
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.list.setHasFixedSize(true);
        // These four registrations cover every class that installData adds to items.
        adapter.register(CommunityDetail.class, new CommunityInforViewBinder());
        adapter.register(CommunityIntroduce.class, new IntroduceViewBinder());
        adapter.register(CommunityMember.class, new MemberViewBinder());
        // The time row's renew action reaches clickRenew through this method reference.
        adapter.register(CommunityTime.class, new MessageViewBinder(this::clickRenew));
        binding.list.setAdapter(adapter);
    }

    private void clickRenew(View view) {
        // Builds a payment with the community id as the item, order type 25 and both prices. The
        // tag "renewal" passed along is the same event name that onEvent finishes on.
        startActivity(WelnetroPayActivity.newIntent(this, new Payment.Builder().setItems(String.valueOf(id)).setChannelPrice
                (memberPrice).setPrice(price).setOrderType(25).build(), "renewal", walletMoney, price, id, name));
    }

    private void requestData() {
        // On success the response is parsed into the detail field before binding, so the layout
        // and the share action see the same object. On failure only a toast with the error message
        // is shown, and the list stays empty.
        CommunityApi.Companion.communityManage(id, (ResponseData data) -> {
            detail = JsonUtil.fromJson(data.getResponse(), CommunityDetail.class);
            binding.setDetail(detail);
            installData(detail);
        }, e -> ToastUtils.showToast(e.getMessage()));
    }

    private void installData(CommunityDetail detail) {
        // Rows are appended in a fixed order: the detail itself first, then the introduction only
        // when a teacher is present, then the member strip only when the member list is non-null
        // and non-empty, and the time row always last. The list is not cleared first, so each call
        // adds a full set of rows; requestData is the only caller.
        items.add(detail);
        if (detail.getTeacher() != null) {
            items.add(new CommunityIntroduce(detail.getBrief(), detail.getName(), detail.getCommunityTips(), detail
                    .getTeacher().getPhoto(), detail.getNoticeOfPayment(), detail.getTeacher().getId()));
        }
        if (detail.getMembers() != null && !detail.getMembers().isEmpty()) {
            items.add(new CommunityMember(detail.getMembers(), detail.getMemberSize(), detail.getId()));
        }
        items.add(new CommunityTime(detail.getJoinTime(), detail.getEffectiveMonths(), detail.getEffectiveMonthsVal(),
                detail.isPush(), detail.isTop(), detail.getId()));
        adapter.notifyDataSetChanged();
    }

    private void shareCommunityInformation() {
        // Skipped until requestData has stored a detail, so tapping share early does nothing.
        if (detail != null) {
            new ShareInfo.Builder(this)
                    .setTitle(detail.getName())
                    .setContent(detail.getBrief())
                    .setImage(detail.getLogo())
                    .setMedia(MEDIA.WX, MEDIA.WX_CIRCLE, MEDIA.SINA, MEDIA.QQ)
                    .setUrl(detail.getShareUrl())
                    .setId(detail.getId())
                    .setShareType(ShareInfo.ShareType.COMMUNITY)
                    .share();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        switch (event.getName()) {
            // Either of these event names closes this screen.
            case "renewal":
            case "pay_success":
                finish();
                break;
        }
    }
}
