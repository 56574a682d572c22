/*
 * Shows a season-style channel page with a collapsing app bar, a translucent status bar, a bottom
 * scrim and a price button that leads to login or payment. One list holds optional member prices,
 * a gift or share-earnings row, related season channels, the channel introduction, its articles
 * and, when the server reports more pages, a load-more row. The ChannelDetail comes from the
 * fragment arguments and drives every part of the page. The list is built in onActivityCreated,
 * after the view exists. Later article pages are inserted just above the trailing load-more row,
 * which must therefore stay last.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.bean.GiftAndShareMoney;
import com.prinonix.kungfufinance.databinding.SeasonChannelFragmentBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.channel.ChannelGiftAndShareMoneyBinder;
import com.prinonix.kungfufinance.ui.login.LoginActivity;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.core.utils.ScrimUtil;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.router.Router;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SeasonChannelFragment extends BigChannelFragment {

    /**
     * Bundle key shared by newInstance and getDetail.
     */
    private static final String ARG_DETAIL = "channel detail";
    private SeasonChannelFragmentBinding binding;
    private LoadMore loadMore;
    private MultiTypeAdapter adapter;
    private Items items;

    public static SeasonChannelFragment newInstance(ChannelDetail detail) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DETAIL, detail);
        SeasonChannelFragment fragment = new SeasonChannelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ChannelDetail getDetail() {
        return getArguments().getParcelable(ARG_DETAIL);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent's returned view is discarded; this fragment inflates and returns its own
        // layout.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.season_channel_fragment, container, false);
        setHasOptionsMenu(true);
        // The translucent status bar is applied only from API 23 (M) upward.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            StatusBarUtils.setTranslucentForImageView(getActivity(), 0, binding.toolBar);
        }
        binding.layoutAppBar.addOnOffsetChangedListener(mAppBarStateChangeListener);
        binding.layer.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(
                ContextCompat.getColor(getActivity(), R.color.black), 8, Gravity.BOTTOM));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity)getActivity()).setSupportActionBar(binding.toolBar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.setDetail(getDetail());
        // A negative channel price selects the raw price string; otherwise the channel price is
        // formatted through MathUtil.getPrice, and the price unit follows in both cases.
        if (getDetail().getChannelPrice() < 0) {
            binding.price.setText(getString(R.string.subscribe_price,
                    getDetail().getPrice(), getDetail().getPriceUnit()));
        } else {
            binding.price.setText(getString(R.string.subscribe_price, MathUtil.getPrice(getDetail().getChannelPrice()), getDetail().getPriceUnit()));
        }
        // Applies the detail binding immediately, before the list is built.
        binding.executePendingBindings();
        binding.price.setOnClickListener(v -> handleBuy());
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(MemberPrices.class, new MemberPriceItemBinder(this::openMember));
        adapter.register(GiftAndShareMoney.class, new ChannelGiftAndShareMoneyBinder(getActivity(), this::shareMakeMoney));
        adapter.register(SeasonChannels.class, new SeasonChannelsItemBinder(getActivity()));
        adapter.register(ChannelDetail.class, new IntroductionItemBinder());
        adapter.register(Article.class, new NotFollowArticleItemBinder(getActivity()));
        binding.list.setAdapter(adapter);
        // Unlike the not-followed list, member prices are added here without checking whether the
        // channel is a member channel.
        List<ChannelDetail.MemberPrice> member = getDetail().getMemberPrices();
        if(member != null && !member.isEmpty()) {
            items.add(new MemberPrices(member));
        }
        // The gift/share row appears when sharing pays a positive amount, or when a gift tip
        // exists with a positive total.
        if(getDetail().getShareMakeMoney() > 0.0 || (getDetail().getGiftTip() != null && getDetail().getGiftTip().getTotal() > 0)){
            GiftAndShareMoney ganz = new GiftAndShareMoney(getDetail().getShareMakeMoney(),getDetail().getGiftTip());
            items.add(ganz);
        }
        List<ChannelDetail.SeasonChannel> seasonChannels = getDetail().getSeasonChannels();
        if(seasonChannels != null && !seasonChannels.isEmpty()) {
            items.add(new SeasonChannels(seasonChannels));
        }
        // The ChannelDetail itself becomes the introduction row, placed before the articles.
        items.add(getDetail());
        items.addAll(getDetail().getArticles());
        // LoadMore is created only here, so getMore is reachable only when the first response
        // reported more pages; the counter then moves past the page already shown.
        if (getDetail().isHasNext()) {
            loadMore = new LoadMore();
            loadMore.addCurrentPageNumber();
            items.add(loadMore);
            binding.list.addOnScrollListener(new LoadMoreScrollListener(this::getMore));
            adapter.register(LoadMore.class, new LoadMoreViewBinder(this::getMore));
        }
        // Items were filled after setAdapter, so the adapter is told to redraw everything.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isShow() {
        return false;
    }

    private void openMember() {
        Router.memberOpen(getActivity(), 101);
    }

    private void handleBuy() {
        // Channels that cannot be bought ignore the tap; a logged-out user is sent to login
        // instead of payment.
        if (!getDetail().isCanBuy()) {
            return;
        }
        if (checkLogin()) {
            return;
        }
        startPay();
    }

    /**
     * Returns true when it has redirected to the login screen, telling the caller to stop.
     */
    private boolean checkLogin() {
        if (!UserInfo.getInstance().isLoggedIn()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return true;
        }
        return false;
    }

    private void startPay() {
        // Order type 1 with the channel id as the single item; the price string must parse as a
        // double.
        Payment payment = new Payment.Builder()
                .setItems(String.valueOf(getDetail().getId()))
                .setPaymentBase(getDetail())
                .setChannelPrice(getDetail().getChannelPrice())
                .setPrice(Double.parseDouble(getDetail().getPrice()))
                .setOrderType(1)
                .build();
        Intent intent = WelnetroPayActivity.newIntent(getActivity(), payment);
        // Started from the host activity with request code 100, so the result is delivered to the
        // activity's onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(intent, 100);
    }

    private void getMore() {
        // Scrolling and the load-more row both call in; this guard prevents overlapping requests
        // and stops requests after the last page.
        if (loadMore.isLoading() || !loadMore.isHasMore()) {
            return;
        }
        loadMore.loading();
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_CHANNELS_ARTICLES);
        // Sized for the two query parameters, the channel id and the page number.
        Map<String, String> params = new HashMap<>(2);
        params.put("id", String.valueOf(getDetail().getId()));
        params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        NetworkHelper.get(url, params, data -> {
            List<Article> articles = JsonUtil.fromJson(
                    data.getResponse().optJSONArray("articles"), Article.class);
            // Inserted just above the trailing LoadMore row; e.g. 8 items with LoadMore at 7 plus
            // 5 new articles give size 13 and a notified start of 13 - 5 - 1 = 7.
            items.addAll(items.size() - 1, articles);
            adapter.notifyItemRangeInserted(items.size() - articles.size() - 1, articles.size());
            loadMore.success();
            loadMore.addCurrentPageNumber();
            boolean hasNext = data.getResponse().optBoolean("has_next");
            loadMore.setHasMore(hasNext);
            // After the last page, scroll-triggered loading stops and the LoadMore row is redrawn
            // with its new state.
            if (!hasNext) {
                binding.list.clearOnScrollListeners();
                adapter.notifyItemChanged(items.size() - 1);
            }
        }, e -> {
            ToastUtils.showToast(e.getMessage());
            // The page counter is advanced only on success, so a retry asks for the same page.
            loadMore.fail();
            adapter.notifyItemChanged(items.size() - 1);
        });
    }
}
