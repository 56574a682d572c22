/*
 * Shows the preview page of a channel the user has not subscribed to: a priced subscribe button, a
 * header with the introduction and optional member prices, and a paged article list. The
 * ChannelDetail comes from the "INTENT_SUBSCRIPTION_DETAIL" argument. Scrolling to the bottom
 * sends request code 6 for the next page, and onDataResponse appends it. Tapping the price starts
 * purchase: a login check, a pending-order check, then either a direct zero-price order or the
 * composite dialog followed by the pay-channel dialog. The compositeSelected flag decides which
 * coupons are offered and which id and order type are sent.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.record.ArticleTracker;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.base.HeaderFooterRecyclerViewWrapper;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.welnetro.pay.model.Coupon;
import com.prinonix.kungfufinance.bean.FailedOrder;
import com.prinonix.kungfufinance.account.UserSession;
import com.prinonix.kungfufinance.util.AppHolder;
import com.prinonix.kungfufinance.util.JsonParser;
import com.prinonix.kungfufinance.util.PriceFormatter;
import com.welnetro.core.utils.ToastUtils;
import com.prinonix.kungfufinance.network.ApiResponse;
import com.prinonix.kungfufinance.pay.PayChannelDialogFragment;
import com.prinonix.kungfufinance.pay.PayManager;
import com.prinonix.kungfufinance.ui.article.ArticleDetailActivity;
import com.prinonix.kungfufinance.ui.login.LoginActivity;
import com.prinonix.kungfufinance.ui.mine.member.MemberBuyActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class NotSubscribedFragment extends BaseFragment
        implements View.OnClickListener, RecyclerViewAdapter.OnItemClickListener<Article>, PayChannelDialogFragment.PayChannelListener {

    /**
     * This is the wrapper position where the next page is inserted, so it counts the header plus
     * every loaded article.
     */
    private int articleCount;
    private boolean hasNext;
    /**
     * loadMore sets this and the request 6 response clears it, so only one page request is in
     * flight at a time.
     */
    private boolean loading;

    /**
     * Sent as pn. It advances only after a page arrives, so a repeated request asks for the same
     * page.
     */
    private int pageNum = 1;
    private ChannelDetail detail;
    private ArrayList<Article> articles = new ArrayList<>();

    private HeaderFooterRecyclerViewWrapper wrapperAdapter;

    /**
     * Set only by the composite dialog's answer, and kept across later purchase attempts until the
     * dialog answers again.
     */
    private boolean compositeSelected;
    /**
     * Created on the first purchase that needs it and then reused, so its listener is attached
     * only once.
     */
    private CompositeChannelDialogFragment compositeDialog;

    public static NotSubscribedFragment newInstance() {
        NotSubscribedFragment instance = new NotSubscribedFragment();
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        detail = getArguments().getParcelable("INTENT_SUBSCRIPTION_DETAIL");
        View layout = inflater.inflate(R.layout.fragment_not_subscription, container, false);

        hasNext = detail.isHasNext();

        layout.findViewById(R.id.free_read).setOnClickListener(this);
        // A negative channel price shows the raw getPrice value; zero or more shows the channel
        // price through PriceFormatter. For example, a channelPrice of -1 displays getPrice() with
        // the price unit.
        if (detail.getChannelPrice() < 0) {
            ((TextView) layout.findViewById(R.id.price)).setText(getString(R.string.subscribe_price, detail.getPrice(), detail.getPriceUnit()));
        } else {
            ((TextView) layout.findViewById(R.id.price)).setText(getString(R.string.subscribe_price, PriceFormatter.format(detail.getChannelPrice()),
                    detail.getPriceUnit()));
        }
        layout.findViewById(R.id.price).setOnClickListener(this);

        View header = inflater.inflate(R.layout.header_subscription_info, container, false);
        ((TextView) header.findViewById(R.id.introduction)).setText(detail.getAbstractX());
        ((TextView) header.findViewById(R.id.suite_people)).setText(detail.getSuitCrowds());
        ((TextView) header.findViewById(R.id.notice)).setText(detail.getInformation());
        addMemberSection(header);

        SubscriptionArticleAdapter adapter = new SubscriptionArticleAdapter(getActivity());
        // The articles are copied into this fragment's own list, which the adapter reads and later
        // pages append to.
        articles.addAll(detail.getArticles());
        articleCount = articles.size();
        adapter.setData(articles);
        adapter.setOnItemClickListener(this);
        wrapperAdapter = new HeaderFooterRecyclerViewWrapper(adapter);
        wrapperAdapter.addHeader(header);
        // the header occupies one position in front of the articles
        articleCount++;

        BaseRecyclerView list = (BaseRecyclerView) layout.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setItemAnimator(new DefaultItemAnimator());
        list.addOnScrollListener(scrollListener);
        list.setAdapter(wrapperAdapter);
        return layout;
    }

    private void addMemberSection(View header) {
        ArrayList<ChannelDetail.MemberPrice> memberPriceList = detail.getMemberPrices();
        // With no member prices the method returns without touching layout_member, so the section
        // keeps the visibility the layout gives it.
        if (memberPriceList == null || memberPriceList.isEmpty()) {
            return;
        }
        header.findViewById(R.id.layout_member).setVisibility(View.VISIBLE);
        header.findViewById(R.id.open).setOnClickListener(this);
        LinearLayout layout = (LinearLayout) header.findViewById(R.id.layout_member_price);
        for (ChannelDetail.MemberPrice mp : memberPriceList) {
            layout.addView(createMemberPriceView(mp));
        }
    }

    private View createMemberPriceView(ChannelDetail.MemberPrice mp) {
        TextView textView = new TextView(getActivity());
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_090909));
        textView.setTextSize(14f);
        textView.setPadding(0, 0, AppHolder.getInstance().dpToPx(16.0F), 0);
        // The name and the formatted price are joined directly, with only what the rmb string adds
        // between them.
        textView.setText(mp.getName() + getString(R.string.rmb, PriceFormatter.format(mp.getPrice())));
        return textView;
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // canScrollVertically(1) is false once the list cannot move further down. onScrolled
            // keeps firing there, and the loading check in loadMore stops repeat requests.
            if (!recyclerView.canScrollVertically(1) &&
                    hasNext) {
                loadMore();
            }
        }
    };

    private void loadMore() {
        if (loading || !hasNext) {
            return;
        }
        loading = true;

        HashMap<String, String> params = new HashMap<>();
        params.put("pn", String.valueOf(pageNum));
        params.put("id", String.valueOf(detail.getId()));
        // Code 6 is the key that onDataResponse switches on to recognise this page.
        request(6, params);
    }

    @Override
    public void onDataResponse(ApiResponse response) {
        super.onDataResponse(response);
        switch (response.getCode()) {
            case 6:
                hasNext = response.getData().optBoolean("has_next");
                ArrayList<Article> result = JsonParser.parseList(response.getData().optJSONArray("articles"), Article.class);
                articles.addAll(result);
                // Example: with a header and 10 articles, articleCount is 11; a page of 5 is
                // inserted at wrapper positions 11 to 15, and articleCount becomes 16.
                wrapperAdapter.notifyItemRangeInserted(articleCount, result.size());
                articleCount += result.size();
                pageNum++;
                loading = false;
                break;
        }
    }

    @Override
    public void onItemClick(Article article, int position) {
        // Only tryout articles open. Any other article shows the not-subscribed toast and nothing
        // is marked read.
        if (article.isTryout()) {
            ArticleTracker.markRead(article.getId());
            // The row is redrawn so its read state shows. The position goes through the wrapper's
            // toAdapterPosition because the wrapper also holds the header.
            wrapperAdapter.notifyItemChanged(wrapperAdapter.toAdapterPosition(position));
            Intent intent = ArticleDetailActivity.newIntent(getActivity(), article.getId());
            getActivity().startActivity(intent);
        } else {
            ToastUtils.showToast(R.string.warning_not_subscribed);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.price:
                purchase();
                break;
            case R.id.free_read:
                Intent intent = new Intent(getActivity(), TryOutActivity.class);
                intent.putExtra("INTENT_CHANNEL_ID", detail.getId());
                startActivity(intent);
                break;
            case R.id.open:
                Intent intent1 = new Intent(getActivity(), MemberBuyActivity.class);
                // This is started on the activity, so the result for request 1000 is delivered to
                // the activity, not to this fragment.
                getActivity().startActivityForResult(intent1, 1000);
                break;
        }
    }

    private void purchase() {
        // checkLogin returns true when the user is not logged in, after it has already opened the
        // login screen.
        boolean isLogout = checkLogin();

        if (isLogout) {
            return;
        }

        // A pending order for this channel stops the purchase here; PayManager handles that case.
        if (PayManager.hasPendingOrder(getActivity(), detail.getId())) {
            return;
        }

        double price = detail.getChannelPrice();
        if (price == 0) {
            // A zero price skips both dialogs and submits with a null pay channel and coupon 0.
            // buildFailedOrder then always builds a type 1 order, even if compositeSelected was
            // left true.
            submitOrder(null, 0);
        } else {
            showCompositeDialog();
        }
    }

    private boolean checkLogin() {
        boolean isLogout = false;
        if (!UserSession.getInstance().isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            isLogout = true;
        }
        return isLogout;
    }

    private void showCompositeDialog() {
        // Without a composite channel this goes straight to payment. compositeSelected then stays
        // false unless an earlier composite dialog set it.
        if (detail.getCompositeChannel() != null) {
            if (compositeDialog == null) {
                compositeDialog = CompositeChannelDialogFragment.newInstance(detail.getCompositeChannel());
                compositeDialog.setListener(new CompositeChannelDialogFragment.ConfirmListener() {
                    @Override
                    public void onChoice(boolean ok) {
                        compositeSelected = ok;
                        // Both answers continue to payment; ok only switches the order to the
                        // composite bundle.
                        showPayDialog();
                    }
                });
            }
            compositeDialog.show(getActivity().getSupportFragmentManager(), "composite_channel");
            return;
        }

        showPayDialog();
    }

    private void showPayDialog() {
        PayChannelDialogFragment fragment;
        // A composite purchase is offered no coupons, while a single-channel purchase gets both
        // the valid and the invalid coupons from the detail.
        if (compositeSelected) {
            fragment = PayChannelDialogFragment.newInstance();
        } else {
            fragment = PayChannelDialogFragment.newInstance(detail.getCoupons(), detail.getInvalidCoupons());
        }
        fragment.setPayChannelListener(this);
        fragment.show(getActivity().getSupportFragmentManager(), "payChannel");
    }

    @Override
    public void onPayChannelSelected(String payChannel, Coupon coupon) {
        // When tryPayWithCoupon returns true it has handled the payment itself. Otherwise the
        // order is submitted with the coupon's id, or 0 when no coupon was chosen.
        boolean payWithCoupon = PayManager.tryPayWithCoupon(detail, compositeSelected, payChannel, coupon);
        if (!payWithCoupon) {
            submitOrder(payChannel, coupon != null ? coupon.getId() : 0);
        }
    }

    private void submitOrder(String payChannel, int couponId) {
        FailedOrder order = buildFailedOrder(payChannel, couponId);
        // The host activity must be a SubscriptionDetailActivity, or this cast throws
        // ClassCastException.
        PayManager.getInstance().setCallback((SubscriptionDetailActivity) getActivity());
        PayManager.getInstance().pay(getActivity(), order);
    }

    @NonNull
    private FailedOrder buildFailedOrder(String payChannel, int couponId) {
        FailedOrder order;
        // A composite order needs both the flag and a non-empty pay channel, and it is sent as
        // type 3 with the composite id. Every other case is type 1 with the channel id.
        if (compositeSelected && !TextUtils.isEmpty(payChannel)) {
            order = new FailedOrder(String.valueOf(detail.getCompositeChannel().getId()), payChannel,
                    3, couponId);
        } else {
            order = new FailedOrder(String.valueOf(detail.getId()), payChannel, 1, couponId);
        }
        return order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared PayManager is released when this fragment is destroyed.
        PayManager.getInstance().release();
    }
}
