/*
 * Shows a paged list of audio entries for one category, lets the user play them as a single
 * playlist and download single entries with progress shown on each row. newIntent carries a title
 * and a type; onCreate builds the toolbar and adapter, then getList requests a page and parse
 * appends the rows before a trailing LoadMore footer and rebuilds the playlist. Media-session
 * callbacks map the playing media id to a row so only that row is redrawn, and the download
 * listener maps each task's URL to a row index for progress updates. The items list, the loadMore
 * paging state and the two cached row indices are shared by all these paths.
 */
package com.prinonix.kungfufinance.ui.main.all;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.OnPlayClickListener;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.bean.Daily;
import com.prinonix.kungfufinance.bean.DailyBaseWrapper;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.prinonix.kungfufinance.databinding.ActivitySeeAllBinding;
import com.prinonix.kungfufinance.ui.download.DownloadHelper;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.welnetro.component.common.SimpleDownloadListener;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Deprecated
public class SeeAllActivity extends AudioBaseActivity implements View.OnClickListener
        , LoadMoreViewBinder.OnLoadFailClickListener, OnPlayClickListener, SeeAllViewBinder.DownloadClickListener {

    /**
     * Adapter-backed rows; after the first successful page the LoadMore footer is always the last
     * element and entries are inserted just before it.
     */
    private Items items = new Items();
    private LoadMore loadMore = new LoadMore();
    private ActivitySeeAllBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Playlist rebuilt from every loaded entry after each page; the play-all button starts from
     * its first element.
     */
    private List<AudioPlay> audioPlays;
    private static final String TAG = LogHelper.makeLogTag(SeeAllActivity.class);
    private static final String ARG_TYPE = "type";
    private static final String ARG_TITLE = "title";
    /**
     * Prefixed to the screen title to form the queue key used both when subscribing the playlist
     * and when starting playback, so both refer to the same queue.
     */
    private static final String GENRE_PREFIX = "__ALL__";
    /**
     * currentPlayPosition and currentDownloadPosition are indices into items, with -1 meaning no
     * matching row.
     */
    private int currentPlayPosition, currentDownloadPosition, downloadPosition;
    private SeeAllViewBinder seeAllViewBinder;
    /**
     * Set once refreshCurrentIndex has run, so progress callbacks without a prior started callback
     * still compute an index first.
     */
    private boolean isDownloadPositionInit;
    /**
     * Switches toolbar icon, title and text colors as the app bar crosses the threshold; while
     * expanded the toolbar title is blank, once collapsed it shows the screen title.
     */
    private final AppBarStateChangeListener changeListener = new
            AppBarStateChangeListener(Util.getInstance().dpToPx(120)) {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    binding.toolBar.setNavigationIcon(state == State.EXPANDED ? getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp) : getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
                    binding.toolBar.setTitle(state == State.EXPANDED ? "" : getSeeAllTitle());
                    binding.toolBar.setTitleTextColor(state == State.EXPANDED ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
                    binding.batchDownload.setTextColor(state == State.EXPANDED ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
                }
            };

    /**
     * The type extra is one of the TYPE.type values; getCode turns it into the request code.
     */
    public static Intent newIntent(Context context, String title, int type) {
        Intent intent = new Intent(context, SeeAllActivity.class);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_see_all);
        initTitle();
        init();
        registerDownloadListener();
    }

    private void initTitle() {
        setSupportAppBar();
        setUpEnabled();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            StatusBarUtils.setTranslucentForImageView(this, 0, binding.toolBar);
        setTitle(getSeeAllTitle());
        ImageUtils.load(binding.imageView, "https://static2.media-host.example/1541472537409.png");
    }

    /**
     * Change animations are disabled so the frequent notifyItemChanged calls from download
     * progress redraw rows without a crossfade.
     */
    private void init() {
        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        // The initial placeholder stays as the empty view until the first page arrives, and fail
        // swaps in the error layout when nothing has loaded.
        binding.list.setEmptyView(findViewById(R.id.layout_init));
        adapter = new MultiTypeAdapter();
        seeAllViewBinder = new SeeAllViewBinder(this);
        seeAllViewBinder.setOnPlayClickListener(this);
        seeAllViewBinder.setDownloadClickListener(this);
        adapter.register(DailyBaseWrapper.class, seeAllViewBinder);
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this));
        adapter.setItems(items);
        binding.list.setAdapter(adapter);
        // Does nothing until at least one page has built the playlist.
        binding.playAll.setOnClickListener(v -> {
            if (audioPlays == null || audioPlays.isEmpty())
                return;
            handleAudioPlayPause(GENRE_PREFIX + getSeeAllTitle(), audioPlays.get(0).getId());
        });
        binding.appBarLayout.addOnOffsetChangedListener(changeListener);
        // The batch screen receives the same request code this list is loaded with.
        binding.batchDownload.setOnClickListener(v -> {
            Intent intent = new Intent(this, BatchDownloadActivity.class);
            intent.putExtra("INTENT_BATCH_DOWNLOAD_URL_CODE", getCode());
            startActivity(intent);
        });
        getList();
    }

    private String getSeeAllTitle() {
        return getIntent().getStringExtra(ARG_TITLE);
    }

    /**
     * Returns early while a request is in flight or after the server reported no further pages, so
     * scroll events cannot stack requests.
     */
    private void getList() {
        if (loadMore.isLoading() || !loadMore.isHasMore())
            return;
        loadMore.loading();
        // With rows already shown, the footer is redrawn to show its loading state.
        if (!items.isEmpty()) {
            loadMore.loading();
            adapter.notifyItemChanged(items.size() - 1);
        }
        int code = getCode();
        Map<String, String> params = new HashMap<>();
        // The page number starts at 0 and is advanced by parse after each successful page.
        params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        sendRequest(code, params, data -> parse(data), e -> fail(e));
    }

    /**
     * For example, a type extra of 8 maps to GOOD and code 4; a missing extra uses DAILY's type 7,
     * and any unknown type such as 99 also falls back to DAILY with code 3.
     */
    private int getCode() {
        return TYPE.valueOf(getIntent().getIntExtra(ARG_TYPE, TYPE.DAILY.type)).value;
    }

    /**
     * Paging state is updated before the rows so the footer reflects has_next when it is redrawn.
     */
    private void parse(ResponseData ResponseData) {
        super.onResponse(ResponseData);
        loadMore.success();
        loadMore.setHasMore(ResponseData.getResponse().optBoolean("has_next"));
        // Only the first page fills the header image and the formatted total count.
        if (loadMore.getCurrentPageNumber() == 0) {
            int total = ResponseData.getResponse().optInt("total");
            String pic = ResponseData.getResponse().optString("pic");
            binding.setPic(pic);
            binding.total.setText(MessageFormat.format("已更新{0}期", total));
        }
        // On the first page the placeholder is hidden, the footer is added and a single scroll
        // listener is attached that calls getList near the end; clearing first prevents duplicate
        // listeners.
        if (items.isEmpty()) {
            findViewById(R.id.layout_init).setVisibility(View.GONE);
            items.add(loadMore);
            adapter.notifyItemInserted(0);
            binding.list.clearOnScrollListeners();
            binding.list.addOnScrollListener(new LoadMoreScrollListener(() -> getList()));
        }
        List<DailyBaseWrapper> list = JsonUtil.fromJson(ResponseData.getResponse().optJSONArray("items"), DailyBaseWrapper.class);
        // Inserting at size - 1 keeps the footer last; for example, a first page of 10 rows makes
        // items hold 11 elements with the footer at index 10.
        items.addAll(items.size() - 1, list);
        subscribe();
        // The start index is the first new row: with 21 elements after a second page of 10, it is
        // 21 - 1 - 10 = 10.
        adapter.notifyItemRangeInserted(items.size() - 1 - list.size(), list.size());
        loadMore.addCurrentPageNumber();
        // Once the last page has arrived, the footer is redrawn to show its end state.
        if (!loadMore.isHasMore())
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }

    /**
     * Every loaded entry is turned into an AudioPlay whose id and detail id come from getItem and
     * whose audio URL comes from getBanner; non-entry rows such as the footer are skipped.
     */
    private void subscribe() {
        if (items == null || items.isEmpty())
            return;
        audioPlays = new ArrayList<>(items.size());
        for (Object object : items) {
            if (!(object instanceof DailyBaseWrapper))
                continue;
            DailyBaseWrapper daily = (DailyBaseWrapper) object;
            audioPlays.add(new AudioPlay.Builder()
                    .setId(daily.getItem())
                    .setGenre(GENRE_PREFIX + getSeeAllTitle())
                    .setDetailId(daily.getItem())
                    .setType(0)
                    .setTitle(daily.getTitle())
                    .setAudio(daily.getBanner())
                    .setAuthor(daily.getAuthorName())
                    .setLength(daily.getLength())
                    .setSubTitle(daily.getAudioSubTitle())
                    .setThumb(daily.getThumb())
                    .setAudioSize(daily.getSize())
                    .setGenreType(daily.getAudioType())
                    .build());
        }
        subscribe(GENRE_PREFIX + getSeeAllTitle(), audioPlays, false);
    }

    /**
     * When nothing is shown yet, the error layout becomes the empty view and its retry button
     * routes through onClick to getList; otherwise only the footer is redrawn into its failed
     * state, from which onLoadFailClick retries.
     */
    private void fail(com.welnetro.core.network.Error error) {
        super.onFailure(error);
        loadMore.fail();
        if (items.isEmpty()) {
            View view = findViewById(R.id.layout_error);
            view.findViewById(R.id.load).setOnClickListener(this);
            ((TextView) view.findViewById(R.id.text)).setText(error.getMessage());
            view.setVisibility(View.VISIBLE);
            binding.list.setEmptyView(view);
        } else {
            adapter.notifyItemChanged(items.size() - 1);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.load) {
            getList();
        }
    }

    @Override
    public void onLoadFailClick() {
        getList();
    }

    /**
     * The genre argument is not used; the screen's own queue key is passed so taps on rows play
     * from the same playlist as play-all.
     */
    @Override
    public void onPlayClick(String genre, int id) {
        handleAudioPlayPause(GENRE_PREFIX + getSeeAllTitle(), id);
    }

    /**
     * Reads the controller's current metadata and state so rows reflect playback that was already
     * running when the screen connected; skipped until rows exist.
     */
    @Override
    protected void onMediaSessionConnected() {
        if (!items.isEmpty() && getMediaBrowser().isConnected()) {
            PlaybackStateCompat state = MediaControllerCompat.getMediaController(this).getPlaybackState();
            updateMetadata(MediaControllerCompat.getMediaController(this).getMetadata());
            updatePlaybackState(state);
        }
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        super.updateMetadata(metadata);
        if (metadata != null) {
            refreshPlayingPosition(metadata.getDescription().getMediaId());
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Only the row cached by refreshPlayingPosition is redrawn; a negative index or null state
     * redraws nothing.
     */
    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        super.updatePlaybackState(state);
        if (currentPlayPosition < 0)
            return;
        if (state == null)
            return;
        adapter.notifyItemChanged(currentPlayPosition);
    }

    /**
     * Parses the media id as an integer and scans items for the entry with that id, caching its
     * index; a non-numeric id is logged and leaves the previous index unchanged.
     */
    private void refreshPlayingPosition(String mediaId) {
        try {
            if (!TextUtils.isEmpty(mediaId) && items != null) {
                int id = Integer.parseInt(mediaId);
                for (Object object : items) {
                    if (object instanceof Daily) {
                        Daily daily = (Daily) object;
                        if (daily.getItem() == id) {
                            currentPlayPosition = items.indexOf(daily);
                            break;
                        }
                    } else if (object instanceof Article) {
                        // An Article row met before a match resets the index to -1; a later match
                        // overwrites it.
                        currentPlayPosition = -1;
                    }
                }
            }
        } catch (NumberFormatException e) {
            LogHelper.e(TAG, e, "media id must be an integer");
        }
    }

    @Override
    public void onDownloadClick(DailyBaseWrapper daily, int position) {
        handleDownload(daily, position);
    }

    /**
     * Maps the type passed in the intent to the request code used for loading the list.
     */
    public enum TYPE {
        DAILY(7, 3), GOOD(8, 4), REPORT(15, 106);
        int type, value;

        TYPE(int type, int value) {
            this.type = type;
            this.value = value;
        }

        /**
         * Looks up by the numeric type rather than by name, returning DAILY when no constant
         * matches.
         */
        public static TYPE valueOf(int type) {
            for (TYPE e : TYPE.values()) {
                if (e.type == type)
                    return e;
            }
            return DAILY;
        }
    }

    /**
     * Checks run in order: an already downloaded entry only shows a toast, then login, then
     * network availability, then the cellular setting.
     */
    private void handleDownload(DailyBaseWrapper daily, int position) {
        if (DownloadAudioDAO.INSTANCE.isAudioDownload(daily.getItem())) {
            ToastUtils.showToast(R.string.audio_downloaded);
            return;
        }
        if (!checkIsLogin())
            return;
        if ((!NetworkHelper.isNetworkAvailable())) {
            ToastUtils.showToast(R.string.no_network_message);
            return;
        }
        // Without Wi-Fi and with cellular downloads disallowed, the download starts only if the
        // user confirms; the negative button just closes the dialog.
        if (!NetworkHelper.isWifiConnected() && !SettingsManager.isAllowCellularDownload()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.network_no_wifi_to_download)
                    .setPositiveButton(R.string.continue_download, (dialog, which) -> startDownload(daily, position))
                    .setNegativeButton(R.string.pause_download, null)
                    .show();
            return;
        }
        startDownload(daily, position);
    }

    /**
     * The download URL is the entry's banner value, the same value refreshCurrentIndex matches
     * task URLs against to find the row.
     */
    private void startDownload(DailyBaseWrapper daily, int position) {
        DownloadAudio audio = new DownloadAudio.Builder()
                .setId(daily.getItem())
                .setDetailId(daily.getItem())
                .setTitle(daily.getTitle())
                .setSubTitle(daily.getAudioSubTitle())
                .setType(0)
                .setAuthor(daily.getAuthorName())
                .setUrl(daily.getBanner())
                .setSize(daily.getSize())
                .setLength(daily.getLength())
                .setThumb(daily.getThumb())
                .setGenreType(daily.getAudioType())
                .build();
        // Remembered as the row that was clicked.
        downloadPosition = position;
        // The audio is queued, the listener attached and the helper started in this order, after
        // which the binder refreshes its downloaded state.
        DownloadHelper.INSTANCE.enqueue(audio);
        DownloadHelper.INSTANCE.register(listener);
        DownloadHelper.INSTANCE.start();
        seeAllViewBinder.refreshDownloaded();
    }

    /**
     * Registered from onCreate and removed in onDestroy.
     */
    private void registerDownloadListener() {
        DownloadHelper.INSTANCE.register(listener);
    }

    /**
     * Each callback maps the task URL to a row through isCurrentDownloadPositionValid and ignores
     * tasks whose URL matches no row other than the footer.
     */
    SimpleDownloadListener listener = new SimpleDownloadListener() {
        @Override
        public void started(BaseDownloadTask task) {
            refreshCurrentIndex(task.getUrl());
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (!isCurrentDownloadPositionValid(task.getUrl()))
                return;
            // The long cast keeps soFarBytes * 100 from overflowing int on large files; for
            // example, 512 of 2048 bytes gives 51200 / 2048 = 25, and a zero total gives 0.
            int percent = totalBytes == 0 ? 0 : (int) ((long) soFarBytes * 100 / totalBytes);
            Object object = items.get(currentDownloadPosition);
            if (object instanceof DailyBaseWrapper) {
                ((DailyBaseWrapper) object).setDownloadProgress(percent);
                // The item is looked up by the URL-derived index, and the same row is refreshed.
                adapter.notifyItemChanged(currentDownloadPosition);
            }
        }

        // On completion the binder refreshes its downloaded state before the row is redrawn, so
        // the row shows as downloaded.
        @Override
        public void completed(BaseDownloadTask task) {
            if (!isCurrentDownloadPositionValid(task.getUrl()))
                return;
            Object object = items.get(currentDownloadPosition);
            if (object instanceof DailyBaseWrapper) {
                seeAllViewBinder.refreshDownloaded();
                adapter.notifyItemChanged(currentDownloadPosition);
            }
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            if (isCurrentDownloadPositionValid(task.getUrl())) {
                ToastUtils.showToast(e.getMessage());
            }
        }

        @Override
        public boolean intercept(BaseDownloadTask task) {
            return true;
        }
    };

    /**
     * Resets the index to -1 and takes the first entry whose banner URL equals the task URL; the
     * flag is set even when nothing matches.
     */
    private void refreshCurrentIndex(String url) {
        isDownloadPositionInit = true;
        currentDownloadPosition = -1;
        if (items != null) {
            Object object;
            for (int i = 0; i < items.size(); i++) {
                object = items.get(i);
                if (!(object instanceof DailyBaseWrapper))
                    continue;
                if (TextUtils.equals(url, ((DailyBaseWrapper) object).getBanner())) {
                    currentDownloadPosition = i;
                    break;
                }
            }
        }
    }

    /**
     * The index is computed lazily only once; after that, the index from the most recent started
     * callback is reused.
     */
    private boolean isCurrentDownloadPositionValid(String url) {
        if (!isDownloadPositionInit)
            refreshCurrentIndex(url);
        // Accepts only indices from 0 to items.size() - 2; a negative index from
        // refreshCurrentIndex means the task's URL matches no loaded item.
        return currentDownloadPosition >= 0 && currentDownloadPosition < items.size() - 1;
    }


    /**
     * DownloadHelper.INSTANCE is a single shared instance, so the listener is removed here to stop
     * callbacks from reaching this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DownloadHelper.INSTANCE.unRegisterDownloadListener(listener);
    }
}
