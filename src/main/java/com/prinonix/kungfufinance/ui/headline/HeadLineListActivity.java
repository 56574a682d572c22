/*
 * Lists the user's headline history in a paged RecyclerView, loading six items per page from
 * api/toutiao/history and appending a LoadMore footer that drives the later pages. A linker routes
 * each HeadLine to one of five binders. Items with tweet audio are also entered in audioPlays and
 * playTitles, so the question-answer audio binder can play them through the base audio activity.
 * The paid-listen binder calls showPayForKnowledgeFragment, which compares the price with the
 * wallet balance from the last first-page response. EventBus payment, login and settings events
 * reload the first page, and media session callbacks track which row is playing so that row can be
 * redrawn.
 */
package com.prinonix.kungfufinance.ui.headline;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.HeadLine;
import com.prinonix.kungfufinance.bean.HeadLineHistory;
import com.prinonix.kungfufinance.databinding.HeadLineListActivityBinding;
import com.prinonix.kungfufinance.ui.user.fragment.PayForKnowledgeFragment;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.CoreApi;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeadLineListActivity extends AudioBaseActivity implements LoadMoreViewBinder.OnLoadFailClickListener {

    private HeadLineListActivityBinding binding;
    private MultiTypeAdapter adapter;
    private MultiTypeItems items;
    private LoadMore loadMore;
    /**
     * Guards against overlapping page requests: it is set to 1 when a page request starts and
     * reset to 0 when that request succeeds or fails.
     */
    private int count;
    /**
     * Maps a headline id to the playlist entry built from its tweet audio URL; entries are only
     * ever added, so ids from earlier loads stay.
     */
    private Map<Integer, AudioPlay> audioPlays;
    /**
     * Running counter appended to each play title, so every audio headline gets a distinct title
     * across pages and reloads.
     */
    private int size;
    /**
     * Maps a headline id to its play title; play() ignores ids that are missing here.
     */
    private Map<Integer, String> playTitles;
    /**
     * Adapter position of the headline whose id matches the current media id; while it is -1,
     * playback-state changes redraw no row.
     */
    private int currentPlayPosition = -1;
    /**
     * Balance from the latest first-page response, which is compared against peep prices.
     */
    private double walletMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.head_line_list_activity);
        initView();
        requestData();
    }

    /**
     * Loads the first page from scratch. A new LoadMore, installed once the first page has items,
     * resets the page number and the has-more state.
     */
    private void requestData() {
        // Used only for its starting page number; the loadMore field keeps its old state until
        // installData replaces it.
        LoadMore firstPage = new LoadMore();
        String url = CoreApi.getUrl("api/toutiao/history");
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(6));
        params.put("pn", String.valueOf(firstPage.getCurrentPageNumber()));
        showProgressDialog(url);
        NetworkHelper.get(url, params, this::success, this::error);
    }

    private void error(com.welnetro.core.network.Error error) {
        dismissProgressDialog();
        ToastUtils.showToast(error.getMessage());
    }

    private void success(ResponseData responseData) {
        dismissProgressDialog();
        HeadLineHistory headLineHistory = JsonUtil.fromJson(responseData.getResponse(), HeadLineHistory.class);
        installData(headLineHistory);
    }

    private void installData(HeadLineHistory headLineHistory) {
        // The balance is taken even when the page has no items.
        walletMoney = headLineHistory.getWalletMoney();
        List<HeadLine> headLineList = headLineHistory.getItems();
        // An empty or missing first page returns before touching the list, so the previous items
        // and scroll listener stay as they were.
        if (headLineList == null || headLineList.isEmpty()) {
            return;
        }
        // After the first page the counter moves on, so the next request asks for the following
        // page.
        loadMore = new LoadMore();
        loadMore.addCurrentPageNumber();
        loadMore.setHasMore(headLineHistory.isHasNext());
        LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener();
        loadMoreScrollListener.setOnBottomListener(this::loadMoreData);
        // Clearing first keeps repeated reloads from stacking several bottom listeners.
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(loadMoreScrollListener);
        items.clear();
        items.addAll(headLineList);
        // Each audio headline gets a playlist entry and a numbered title; for example, with size
        // at 2, the next two audio items are titled 头条列表2 and 头条列表3.
        for (int i = 0; i < headLineList.size(); i++) {
            Tweet tweet = headLineList.get(i).getTweet();
            if (tweet != null && tweet.getAudio() != null) {
                audioPlays.put(headLineList.get(i).getId(), new AudioPlay.Builder().setId(headLineList.get(i).getId()).setAudio(tweet.getAudio().getUrl()).build());
                playTitles.put(headLineList.get(i).getId(), "头条列表" + size++);
            }
        }
        // The footer stays last, and moreSuccess inserts each new page just before it.
        items.add(loadMore);
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        playTitles = new HashMap<>();
        audioPlays = new HashMap<>();
        binding.toolBar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.money_arrow_back_black));
        binding.toolBar.setOnClickListener(v -> finish());
        binding.toolBar.setNavigationOnClickListener(v -> finish());
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this));
        adapter.register(HeadLine.class).to(new PayColumnViewBinder(),
                new HeadLineListenBookViewBinder(),
                new QuestionAnswerViewBinder(this),
                new QuestionAnswerAudioViewBinder(this, this::showPayForKnowledgeFragment, this::play),
                new HeadLineArticleViewBinder())
                .withLinker(headLine -> {
                    // Returns the index of a binder in the order registered above: head type 1
                    // goes to the pay column, types 3 and unknown to the listen-book binder, and 8
                    // to the article binder. Type 5 goes to the plain question-answer binder only
                    // when show status is 1 and the tweet is not audio, and otherwise to the audio
                    // one.
                    switch (headLine.getHeadType()) {
                        case 1:
                            return 0;
                        case 3:
                            return 1;
                        case 5:
                            if (headLine.getShowStatus() == 1 && headLine.getTweet().getType() != Tweet.TYPE.AUDIO) {
                                return 2;
                            } else {
                                return 3;
                            }
                        case 8:
                            return 4;
                        default:
                            return 1;
                    }
                });
        binding.recyclerView.setAdapter(adapter);
    }

    private void play(String audioUrl, int headLineId) {
        // Only headlines registered with audio play. The playlist holds just that one entry under
        // the headline's title, and playback is then toggled through the base activity.
        if (playTitles.containsKey(headLineId)) {
            List<AudioPlay> list = new ArrayList<>();
            list.add(audioPlays.get(headLineId));
            subscribe(playTitles.get(headLineId), list, false);
            handleAudioPlayPause(playTitles.get(headLineId), headLineId);
        }
    }

    private void showPayForKnowledgeFragment(HeadLine headLine) {
        double peepPrice = headLine.getPeepPrice();
        int id = headLine.getId();
        // Show statuses 2 and 3 take the same path. After a login check, a price above the balance
        // shows a top-up prompt with the shortfall, so a price of 5 against a balance of 3 asks
        // for 2 more coins; otherwise the prompt asks the user to confirm the charge.
        switch (headLine.getShowStatus()) {
            case 2:
                if (checkLogin()) {
                    if (peepPrice > walletMoney) {
                        PayForKnowledgeFragment.newInstance("24", id,
                                "偷听支付",
                                MessageFormat.format("余额不足，还需支付{0}功夫币", peepPrice - walletMoney), "去充值")
                                .show(getSupportFragmentManager(), "HeadLineListActivity");
                    } else {
                        PayForKnowledgeFragment.newInstance("24", id,
                                "偷听支付",
                                "点击下方按钮即会扣款，请再次确认",
                                MessageFormat.format("功夫币支付{0}", peepPrice))
                                .show(getSupportFragmentManager(), "HeadLineListActivity");
                    }
                }
                break;
            case 3:
                if (checkLogin()) {
                    if (peepPrice > walletMoney) {
                        PayForKnowledgeFragment.newInstance("24", id,
                                "偷听支付",
                                MessageFormat.format("余额不足，还需支付{0}功夫币", peepPrice - walletMoney), "去充值")
                                .show(getSupportFragmentManager(), "HeadLineListActivity");
                    } else {
                        PayForKnowledgeFragment.newInstance("24", id,
                                "偷听支付",
                                "点击下方按钮即会扣款，请再次确认",
                                MessageFormat.format("功夫币支付{0}", peepPrice))
                                .show(getSupportFragmentManager(), "HeadLineListActivity");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a prompt leading to login when the user is not logged in; callers stop when this
     * returns false.
     */
    private boolean checkLogin() {
        if (!UserInfo.getInstance().isLoggedIn()) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("当前操作需要登录，是否立即前往登录？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> Router.login())
                    .show();
            return false;
        }
        return true;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HeadLineListActivity.class));
    }

    @Override
    public void onLoadFailClick() {
        loadMoreData();
    }

    private void loadMoreData() {
        // Nothing happens once the last page has been reached. Offline, the footer is set to
        // loading and redrawn without sending a request.
        if (loadMore.isHasMore()) {
            if (NetworkHelper.isNetworkAvailable()) {
                // count blocks a second request while one is in flight.
                if (count == 0) {
                    count = 1;
                    getMoreData();
                }
            } else {
                loadMore.loading();
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
    }

    /**
     * 获取其他页数据
     */
    public void getMoreData() {
        if (loadMore.isHasMore()) {
            // Marks the footer as loading, unless it already is, before requesting the current
            // page number.
            if (!loadMore.isLoading()) loadMore.loading();
            String url = CoreApi.getUrl("api/toutiao/history");
            HashMap<String, String> params = new HashMap<>();
            params.put("limit", String.valueOf(6));
            params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
            NetworkHelper.get(url, params, this::moreSuccess, this::moreFailure);
        }
    }

    private void moreFailure(com.welnetro.core.network.Error error) {
        count = 0;
        loadMore.fail();
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        ToastUtils.showToast(error.getMessage());
    }

    private void moreSuccess(ResponseData responseData) {
        // Resets the guard and the footer first, so another page can be requested after this one.
        count = 0;
        loadMore.success();
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        HeadLineHistory headLineHistory = JsonUtil.fromJson(responseData.getResponse(), HeadLineHistory.class);
        loadMore.setHasMore(headLineHistory.isHasNext());
        // The page advances only after a success, so a failed page is requested again on retry.
        loadMore.addCurrentPageNumber();
        // The footer is the last item, so new items go in front of it; with six headlines and the
        // footer, insertStart is 6.
        int insertStart = adapter.getItemCount() - 1;
        items.addAll(insertStart, headLineHistory.getItems());
        List<HeadLine> headLineList = headLineHistory.getItems();
        for (int i = 0; i < headLineList.size(); i++) {
            Tweet tweet = headLineList.get(i).getTweet();
            if (tweet != null && tweet.getAudio() != null) {
                audioPlays.put(headLineList.get(i).getId(), new AudioPlay.Builder().setId(headLineList.get(i).getId()).setAudio(tweet.getAudio().getUrl()).build());
                playTitles.put(headLineList.get(i).getId(), "头条列表" + size++);
            }
        }
        adapter.notifyItemRangeInserted(insertStart, headLineHistory.getItems().size());
        // On the last page the footer is redrawn and the bottom listener removed, so scrolling no
        // longer triggers requests.
        if (!loadMore.isHasMore()) {
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
            binding.recyclerView.clearOnScrollListeners();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Event event) {
        // A payment, login or settings event reloads from the first page, which refreshes both the
        // list and the wallet balance.
        if (event.getName().equals("pay_success")) {
            requestData();
        }
        if (event.getName().equals("LoginActivity") || event.getName().equals("SettingsActivity")) {
            requestData();
        }
    }

    @Override
    protected void onMediaSessionConnected() {
        // Restores the playing row only when the list has items and the media browser is
        // connected.
        if (items != null && !items.isEmpty() && getMediaBrowser().isConnected()) {
            PlaybackStateCompat state = MediaControllerCompat.getMediaController(this).getPlaybackState();
            updateMetadata(MediaControllerCompat.getMediaController(this).getMetadata());
            updatePlaybackState(state);
        }
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        super.updateMetadata(metadata);
        if (metadata != null) {
            // Finds the playing row, then redraws the whole list so the previously playing row
            // also loses its playing state.
            refreshPlayingPosition(metadata.getDescription().getMediaId());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        super.updatePlaybackState(state);
        if (currentPlayPosition < 0)
            return;
        adapter.notifyItemChanged(currentPlayPosition);
    }

    private void refreshPlayingPosition(String mediaId) {
        if (TextUtils.isEmpty(mediaId)) return;
        // Treats the media id as a headline id and keeps the position of the last matching
        // HeadLine; when nothing matches, the old position stays.
        int headLineId = Integer.parseInt(mediaId);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof HeadLine) {
                if (((HeadLine) items.get(i)).getId() == headLineId) {
                    currentPlayPosition = items.indexOf(items.get(i));
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen clears the stored audio and history tables, stops playback and hides
        // the playback controls.
        AudioDatabase.getInstance(this).audioDao().deleteAll();
        AudioDatabase.getInstance(this).historyDao().clear();
        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(this);
        if (controllerCompat != null) {
            controllerCompat.getTransportControls().stop();
        }
        hidePlaybackControls();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
