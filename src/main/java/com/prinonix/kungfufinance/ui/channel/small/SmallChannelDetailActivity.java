/*
 * Screen that shows one small channel and handles buying it. getDetail loads the channel by id;
 * parse stores it in detail and rebuilds the shared items list (member prices, gift/share card,
 * author, intro and articles) that the multi-type adapter renders. The buy button follows one of
 * three paths: score exchange when flag is set, a zero-price order or membership prompt for member
 * channels, or a normal paid order. Pay and membership results, plus "pay_success" and
 * "LoginActivity" bus events, all reload through getDetail.
 */
package com.prinonix.kungfufinance.ui.channel.small;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.bean.GiftAndShareMoney;
import com.prinonix.kungfufinance.bean.UnlockInfo;
import com.prinonix.kungfufinance.databinding.SmallChannelDetailActivityBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.channel.ChannelGiftAndShareMoneyBinder;
import com.prinonix.kungfufinance.ui.channel.big.MemberPriceItemBinder;
import com.prinonix.kungfufinance.ui.channel.big.MemberPrices;
import com.prinonix.kungfufinance.ui.shareMoney.ShareMoneyImageActivity;
import com.prinonix.kungfufinance.ui.unlock.TeamUnlockCourseActivity;
import com.prinonix.kungfufinance.ui.web.WebContent;
import com.prinonix.kungfufinance.ui.web.WebContentViewBinder;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.welnetro.core.model.Author;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.core.utils.ScrimUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.router.Router;
import com.welnetro.share.ShareInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
@Route(path = "/app/api/channel_small")
public class SmallChannelDetailActivity extends AudioBaseActivity {

    /**
     * Request code for the pay screen; onActivityResult treats result code 100 from it as a
     * completed subscription.
     */
    private static final int REQUEST_CODE_PAY = 100;

    /**
     * Request code used when the member price item opens membership.
     */
    public final static int REQUEST_CODE_MEMBER_BUY = 1000;

    /**
     * Null until onCreate sets the content view; every other method relies on it.
     */
    private SmallChannelDetailActivityBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Backs the adapter; parse clears and refills it on each load.
     */
    private Items items;
    /**
     * Null until the first successful parse, which is why the click, menu and share handlers check
     * it first.
     */
    private ChannelDetail detail;
    /**
     * Tracks the app bar state so the menu can pick the share icon colour.
     */
    private boolean isExpanded = true;

    /**
     * Channel id sent with the detail request.
     */
    @Autowired int id;

    /**
     * A non-empty value switches the screen into score-exchange mode for buying and for the button
     * text.
     */
    @Autowired String flag;

    @Override protected void initStatusBar() {
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus events only arrive while the
        // activity exists.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.small_channel_detail_activity);
        // Must run before initView and getDetail, which read flag and id.
        Router.inject(this);
        translateStatusBar();
        setSupportAppBar();
        setUpEnabled();
        initView();
        getDetail();
        MobclickAgent.onEvent(this, "channel_click");
    }

    /**
     * Fires once the offset crosses 120dp. The app bar back colour flips between white and black,
     * and the menu is rebuilt so the share icon matches.
     */
    private AppBarStateChangeListener mAppBarStateChangeListener =
            new AppBarStateChangeListener(Util.getInstance().dpToPx(120)) {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    if (state == State.EXPANDED) {
                        setAppBarBackColor(R.color.white);
                        isExpanded = true;
                        invalidateOptionsMenu();
                    } else if (state == State.COLLAPSED) {
                        setAppBarBackColor(R.color.black);
                        invalidateOptionsMenu();
                        isExpanded = false;
                    }
                }
            };

    /**
     * Builds the adapter with every row type except Article; parse registers the Article binder
     * once the list style is known.
     */
    private void initView() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Member price rows open membership with REQUEST_CODE_MEMBER_BUY.
        adapter.register(MemberPrices.class, new MemberPriceItemBinder(this::openMember));
        adapter.register(Author.class, new AuthorViewBinder());
        adapter.register(Module.class, new ModuleViewBinder());
        adapter.register(WebContent.class, new WebContentViewBinder());
        adapter.register(GiftAndShareMoney.class, new ChannelGiftAndShareMoneyBinder(this, this::shareMakeMoney));
        binding.list.setAdapter(adapter);
        binding.buy.setOnClickListener(v -> {
                    // Score-exchange mode: when the channel has order information, the user must
                    // agree in a dialog before the exchange; the method always returns here, so
                    // the member and paid paths are skipped.
                    if (!TextUtils.isEmpty(flag)) {
                        if (detail != null) {
                            /**
                             * 购买方式
                             */
                            if(!TextUtils.isEmpty(detail.getInformation())){
                                String info = detail.getInformation();
                                new AlertDialog.Builder(SmallChannelDetailActivity.this)
                                        .setTitle(getString(R.string.order_information))
                                        .setMessage(info)
                                        .setPositiveButton(getString(R.string.agree_buy), (dialog, which) -> {
                                            scoreExchangeGoods();
                                        })
                                        .setNegativeButton(getString(R.string.cancel), null).show();
                            }else {
                                scoreExchangeGoods();
                            }
                        }
                        return;
                    }
                    // True means memberPrivate already dealt with the tap (login toast, zero-price
                    // order or membership prompt), so the paid path must not run.
                    boolean inMemberPricePrivate = memberPrivate();

                    if (inMemberPricePrivate) {
                        return;
                    }

                    // Paid path. As in score mode, non-empty order information is shown first, and
                    // handleBuy only runs on agree.
                    if (detail != null) {
                        if(!TextUtils.isEmpty(detail.getInformation())){
                            String info = detail.getInformation();
                            new AlertDialog.Builder(SmallChannelDetailActivity.this)
                                    .setTitle(getString(R.string.order_information))
                                    .setMessage(info)
                                    .setPositiveButton(getString(R.string.agree_buy), (dialog, which) -> {
                                        handleBuy();
                                    })
                                    .setNegativeButton(getString(R.string.cancel), null).show();
                        }else {
                            handleBuy();
                        }
                    }
                }


        );

        // Both views open membership with request code 101, which onActivityResult answers with a
        // reload.
        binding.alterLayout.setOnClickListener(v -> Router.memberOpen(this, 101));
        binding.appCompatButton.setOnClickListener(v -> Router.memberOpen(this, 101));
    }

    /**
     * Posts an exchange only when stock is positive and the wallet covers the price. For example,
     * a wallet of 500 and a price string "300" passes; a wallet of 200 shows the
     * insufficient-points dialog. On success the detail is reloaded so stock and wallet refresh.
     */
    private void scoreExchangeGoods() {
        if(detail != null && detail.getRankGoodsInfo() != null){
            ChannelDetail.RankGoodsInfo rankGoodsInfo = detail.getRankGoodsInfo();
            // Stock is checked before points, so an out-of-stock item always shows the stock
            // message, whatever the balance.
            if(rankGoodsInfo.getRankGoodsStore() > 0){
                int scoreMoney = rankGoodsInfo.getUserRankWallet();
                int rankGoodsPrice = Integer.valueOf(rankGoodsInfo.getRankGoodsPrice()).intValue();
                if(scoreMoney >= rankGoodsPrice){
                    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_RANK_GOODS_PAY);
                    HashMap params = new HashMap<String, String>();
                    params.put("id", rankGoodsInfo.getRankGoodsId());
                    NetworkHelper.post(url, params, data -> getDetail(), error -> ToastUtils.showToast(error.getMessage()));
                }else {
                    new AlertDialog.Builder(this)
                            .setMessage("您的积分不足")
                            .setPositiveButton("确定", null).show();
                }
            }else {
                new AlertDialog.Builder(this)
                        .setMessage("库存不足")
                        .setPositiveButton("确定", null).show();
            }

        }

    }

    /**
     * Returns true when the tap was handled here and the caller must stop, and false only for a
     * logged-in user on a non-member channel or before detail has loaded.
     */
    private boolean memberPrivate() {
        if (!UserInfo.getInstance().isLoggedIn()) {
            ToastUtils.showToast(R.string.login_for_operate);
            return true;
        }

        if (detail != null && detail.isMemberChannel()) {
            // A level above zero means the user can subscribe free, so a zero-price order is
            // placed, after the order-information dialog when there is one. Otherwise the user is
            // offered membership with request code 101.
            if (detail.getLevel() > 0) {
                if(!TextUtils.isEmpty(detail.getInformation())){
                    String info = detail.getInformation();
                    new AlertDialog.Builder(SmallChannelDetailActivity.this)
                            .setTitle(getString(R.string.order_information))
                            .setMessage(info)
                            .setPositiveButton(getString(R.string.agree_buy), (dialog, which) -> {
                                zeroPay();
                            })
                            .setNegativeButton(getString(R.string.cancel), null).show();
                }else {
                    zeroPay();
                }

                return true;
            } else {
                new AlertDialog.Builder(this).setMessage("您还不是会员，成为会员即可免费订阅该产品")
                        .setPositiveButton("确定", (dialog, which) -> Router.memberOpen(SmallChannelDetailActivity.this, 101))
                        .setNegativeButton("取消", null)
                        .show();
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the pay screen with channel price and price both 0 for this channel's id. Callers
     * reach it only after checking detail, so detail is non-null here.
     */
    private void zeroPay() {
        startActivityForResult(
                WelnetroPayActivity.newIntent(this, new Payment.Builder().setItems(String.valueOf(detail.getId()))
                                .setPaymentBase(detail)
                                .setChannelPrice(0d)
                                .setPrice(0)
                                .setOrderType(1)
                                .build()),
                REQUEST_CODE_PAY);
    }


    private void openMember() {
        Router.memberOpen(this, REQUEST_CODE_MEMBER_BUY);
    }

    /**
     * Needs both loaded detail and a logged-in user; without login only a toast appears.
     */
    private void shareMakeMoney() {
        if (detail != null) {
            if (UserInfo.getInstance().isLoggedIn()) {
                startActivity(
                        ShareMoneyImageActivity.newIntent(this, detail.getId(), 1));
            } else {
                ToastUtils.showToast(R.string.login_for_operate);
            }
        }
    }

    /**
     * Starts a normal paid order. The price string is parsed to a double for both the payment and
     * the extra argument, and the result returns under REQUEST_CODE_PAY.
     */
    private void handleBuy() {
        if (UserInfo.getInstance().isLoggedIn()) {
            if (detail != null) {
                startActivityForResult(WelnetroPayActivity.newIntent(this, new Payment.Builder().setItems(
                        String.valueOf(detail.getId()))
                        .setPaymentBase(detail)
                        .setChannelPrice(detail.getChannelPrice())
                        .setPrice(Double.parseDouble(detail.getPrice()))
                        .setOrderType(1)
                        .build(), "SmallChannelDetailActivity", detail.getWalletMoney(),
                        Double.valueOf(detail.getPrice()), detail.getId(), detail.getName()), REQUEST_CODE_PAY);
            }
        } else {
            ToastUtils.showToast(R.string.login_for_operate);
        }
    }

    /**
     * Shows the loading state, then requests the channel with the id as its only path parameter.
     * The result goes to parse on success and to fail on error.
     */
    private void getDetail() {
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        ArrayList<String> requestParams = new ArrayList<>();
        requestParams.add(String.valueOf(id));
        sendRequest(UrlFactory.CODE_CHANNELS, requestParams, this::parse, this::fail);
    }

    /**
     * Hides the buy button and app bar so only the error state shows. Retry calls getDetail again.
     */
    private void fail(com.welnetro.core.network.Error error) {
        binding.buy.setVisibility(View.GONE);
        binding.layoutAppBar.setVisibility(View.GONE);
        binding.setResource(Resource.error(error.getMessage()));
        binding.setRetryCallback(this::getDetail);
        binding.executePendingBindings();
    }

    /**
     * Shows the hidden views again, then replaces detail. Both the adapter and the menu depend on
     * the new detail.
     */
    private void parse(ResponseData data) {
        binding.buy.setVisibility(View.VISIBLE);
        binding.layoutAppBar.setVisibility(View.VISIBLE);
        detail = JsonUtil.fromJson(data.getResponse(), ChannelDetail.class);
        binding.setAlter(detail.getAlter());
        binding.layoutAppBar.addOnOffsetChangedListener(mAppBarStateChangeListener);
        binding.layer.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(
                ContextCompat.getColor(SmallChannelDetailActivity.this, R.color.black), 8, Gravity.BOTTOM));
        // "abstract" selects the abstract row layout; any other list style, including null, gets
        // the title row binder.
        if (TextUtils.equals(detail.getListStyle(), "abstract")) {
            adapter.register(Article.class,
                    new AbstractArticleViewBinder(this::onItemArticleClick));
        } else {
            adapter.register(Article.class,
                    new TitleArticleViewBinderNew(this::onItemArticleClick));
        }

        invalidateOptionsMenu();
        items.clear();
        // Member price options appear only for non-member channels that have at least one price.
        if (!detail.isMemberChannel() && detail.getMemberPrices() != null && !detail.getMemberPrices().isEmpty()) {
            items.add(new MemberPrices(detail.getMemberPrices()));
        }

        // The gift/share card appears when share-to-earn money is positive or there is at least
        // one gift. For example, shareMakeMoney 0 with a gift total of 2 still adds it.
        if (detail.getShareMakeMoney() > 0 ||
                (detail.getGiftTip() != null && detail.getGiftTip().getTotal() > 0)) {
            GiftAndShareMoney model = new GiftAndShareMoney(detail.getShareMakeMoney(), detail.getGiftTip());
            items.add(model);
        }

        // The author row always sits after the optional price and gift rows.
        items.add(detail.getAuthor());

        // "top" puts the introduction before the article list; any other value puts the articles
        // first.
        if (TextUtils.equals(detail.getAbstractPosition(), "top")) {
            loadInformation();
            loadArticle();
        } else {
            loadArticle();
            loadInformation();
        }
        // One full refresh after all rows are added, since the list was cleared above.
        adapter.notifyDataSetChanged();

        binding.setResource(Resource.success());
        binding.setDetail(detail);

        // In score mode the button shows the score price, and only when rank goods info exists;
        // otherwise it shows the subscription price text.
        if (!TextUtils.isEmpty(flag)) {
            if (detail != null && detail.getRankGoodsInfo() != null) {
                binding.setTextBuy(getString(R.string.score_buy, this.detail.getRankGoodsInfo().getRankGoodsPrice()));
            }
        } else {
            binding.setTextBuy(parseBuyText());
        }


        binding.executePendingBindings();
    }

    /**
     * Decides whether an article opens. A try-out article or a followed channel opens it directly.
     * Otherwise an unlocked article opens and a locked one goes to team unlock. An article with no
     * unlock info gets the not-subscribed toast.
     */
    private void onItemArticleClick(Article article) {
        if (detail != null) {
            if (article.isTryout() || detail.isFollowed() || article.getUnlockInfo() != null) {
                if(article.isTryout() || detail.isFollowed()){
                    //订购和文章免费时可以阅读
                    Router.article(article.getId());
                }else {
                    //检索解锁数据
                    UnlockInfo unlockInfo = article.getUnlockInfo();

                    if(unlockInfo != null && unlockInfo.isUnlock()){
                        /**
                         * 文章已经解锁
                         */
                        Router.article(article.getId());
                    }else if(unlockInfo != null && !unlockInfo.isUnlock()){
                        /**
                         * 文章未解锁
                         */
                        TeamUnlockCourseActivity.start(this, unlockInfo.getId(), "");
                    }
                }

            } else {
                ToastUtils.showToast(R.string.warning_not_subscribed);
            }
        }
    }

    /**
     * Adds an introduction heading followed by the channel abstract rendered as web content.
     */
    private void loadInformation() {
        items.add(new Module(getString(R.string.introduction)));
        items.add(new WebContent(detail.getAbstractX()));
    }

    /**
     * Skips the heading too when there are no articles, so no empty section appears.
     */
    private void loadArticle() {
        if (detail.getArticles() != null && !detail.getArticles().isEmpty()) {
            items.add(
                    new Module(detail.getListTitle()));
            items.addAll(detail.getArticles());
        }
    }

    /**
     * Picks the buy label. A member channel shows the member-only text. A negative channel price
     * shows the plain subscribe price. Otherwise the text shows the level name and the formatted
     * member price, for example a channel price of 9.9.
     */
    private String parseBuyText() {
        String text;
        if (detail.isMemberChannel()) {
            text = getString(R.string.member_private);
        } else if (detail.getChannelPrice() < 0) {
            text = getString(R.string.small_subscribe_price, detail.getPrice());
        } else {
            text = getString(R.string.member_subscribe_price, detail.getLevelName(),
                    MathUtil.getPrice(detail.getChannelPrice()));
        }
        return text;
    }

    /**
     * Before detail loads no menu is inflated. parse invalidates the menu so it is rebuilt with
     * the share item.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (detail != null) {
            getMenuInflater().inflate(R.menu.menu_small_channel_detail, menu);
            MenuItem item = menu.findItem(R.id.share);
            // White icon while expanded and black when collapsed, matching the app bar colours set
            // by the state listener.
            item.setIcon(isExpanded ? R.drawable.ic_share_white_24dp : R.drawable.ic_share_black_24dp);
            // The share item is hidden when the channel cannot be shared.
            menu.findItem(R.id.share).setVisible(detail.isCanShare());
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Share is consumed even when detail has not loaded; every other item returns false.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            if (detail != null) {
                new ShareInfo.Builder(SmallChannelDetailActivity.this).setTitle(detail.getName())
                        .setContent(detail.getShare())
                        .setId(detail.getId())
                        .setImage(detail.getThumb())
                        .setUrl(detail.getShareUrl())
                        .setShareWechatInfo(detail.getShareWechatInfo())
                        .setShareType(ShareInfo.ShareType.CHANNEL)
                        .share();
            }

            return true;
        }
        return false;
    }

    @Override public void onBackPressed() {
        restartApp();
        super.onBackPressed();
    }

    /**
     * Each handled branch ends in getDetail, so subscription or membership changes show up in the
     * button, menu and rows.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PAY:
                // The pay screen reports success with 100, not RESULT_OK. A new-subscription
                // broadcast and a toast go out before the reload.
                if (resultCode == 100) {
                    sendBroadcast(new Intent("ACTION_NEW_SUBSCRIPTION"));
                    ToastUtils.showToast(R.string.subscribe_success);
                    getDetail();
                }
                break;
            // Request code 101 comes from the membership openings in initView and memberPrivate.
            case 101:
                if (resultCode == RESULT_OK) {
                    getDetail();
                }
                break;
            case REQUEST_CODE_MEMBER_BUY:
                if (resultCode == RESULT_OK) {
                    getDetail();
                }
                break;
            default:
                break;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because the handlers touch views. Payment and login events reload
     * the channel, "close_activity" finishes the screen, and an empty or other name is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(Event event) {
        if (!TextUtils.isEmpty(event.getName())) {
            switch (event.getName()) {
                case "pay_success":
                case "LoginActivity":
                    getDetail();
                    break;
                case "close_activity":
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
