/*
 * Shows a paged list of daily audio report entries in a RecyclerView and lets the user play them
 * through the media session inherited from AudioBaseFragment or download their audio files. Each
 * page is requested with a "pn" page number and inserted before the LoadMore footer, which stays
 * the last element of items. Entries with sub type "R" are also turned into AudioPlay objects,
 * appended to audioList and subscribed for playback. Download callbacks arrive through one shared
 * listener that finds its row by comparing the task URL with entry banners. onCreateView must run
 * before onActivityCreated, because requestData uses the loadMore and binding that initView
 * creates.
 */
package com.prinonix.kungfufinance.ui.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.OnPlayClickListener;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseFragment;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.DailyBaseWrapper;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.prinonix.kungfufinance.databinding.FragmentDailyResearchReportBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.download.DownloadHelper;
import com.prinonix.kungfufinance.ui.main.all.SeeAllViewBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.component.common.SimpleDownloadListener;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailyReportFragment extends AudioBaseFragment
        implements LoadMoreViewBinder.OnLoadFailClickListener, SeeAllViewBinder.DownloadClickListener, OnPlayClickListener {

    /**
     * Endpoint for the daily audio list, resolved once in onCreate and reused for the first page,
     * retries and later pages.
     */
    private String url;
    private FragmentDailyResearchReportBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Backing list of the adapter: DailyBaseWrapper rows followed by the single LoadMore footer
     * added in initView.
     */
    private MultiTypeItems items;
    /**
     * Paging state shared by the footer row and the request methods: the loading, fail or success
     * status, the next page number, and whether the server reported more pages.
     */
    private LoadMore loadMore;
    /**
     * In-flight guard for scroll-triggered paging: set to 1 before getMoreData and reset to 0 by
     * either callback, so repeated bottom events don't start parallel requests.
     */
    private int count;
    /**
     * Holds only the most recently parsed page, not the accumulated list.
     */
    private ArrayList<DailyBaseWrapper> dailyBases;
    /**
     * Playable queue built in load order from the sub type "R" entries of every loaded page;
     * passed to subscribe and read by the play-all button.
     */
    private List<AudioPlay> audioList;
    private SeeAllViewBinder seeAllViewBinder;
    /**
     * Index in items of the entry whose banner equals the current download task URL, or -1 when no
     * entry matches.
     */
    private int currentDownloadPosition;
    private int clickedPosition;
    /**
     * Stays false until refreshCurrentIndex first runs; after that the index is recomputed only by
     * the started callback.
     */
    private boolean isDownloadPositionInit;
    /**
     * Row of the entry matching the current media id, or -1 until metadata finds one; that row is
     * redrawn on playback state changes.
     */
    private int currentPlayPosition = -1;
    /**
     * Media id string from the latest non-null metadata, compared with String.valueOf of AudioPlay
     * ids.
     */
    private String mediaId;

    public static DailyReportFragment newInstance() {
        return new DailyReportFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_ARTICLES_DAILY_AUDIO_LIST);
        // Registered before the view exists, so callbacks can arrive while items is null;
        // refreshCurrentIndex then leaves the position at -1 and the callback is ignored.
        registerDownloadListener();
    }

    private void registerDownloadListener() {
        DownloadHelper.INSTANCE.register(listener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestData();
    }

    private void requestData() {
        // Marks the footer as loading; the page number comes from loadMore and advances only on
        // success.
        loadMore.loading();
        Map<String, String> params = new HashMap<>();
        params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        NetworkHelper.get(url, params, data -> getSuccess(data), e -> getFailure(e));

    }

    private void getFailure(Error e) {
        // The page number is left unchanged, so a retry from the footer asks for the same page.
        loadMore.fail();
        ToastUtils.showToast(e.getMessage());
    }

    private void getSuccess(ResponseData data) {
        loadMore.success();
        // optBoolean returns false when has_next is missing, which stops further paging.
        loadMore.setHasMore(data.getResponse().optBoolean("has_next"));
        loadMore.addCurrentPageNumber();
        int total = data.getResponse().optInt("total");
        // The total goes into the header text; optInt yields 0 when the field is absent.
        binding.total.setText(MessageFormat.format("已更新{0}期", total));
        dailyBases = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), DailyBaseWrapper.class);
        addDailyBases();
    }

    /**
     * Inserts a page of entries before the footer and queues its audio entries.
     */
    private void addDailyBases() {
        if (dailyBases != null && !dailyBases.isEmpty()) {
            // The footer is the last row, so inserting at its index keeps it at the end. Example:
            // 10 entries plus the footer give a count of 11, the new page goes in at index 10, and
            // the footer moves to 10 plus the page size.
            int insertStart = adapter.getItemCount() - 1;
            items.addAll(insertStart, dailyBases);
            adapter.notifyItemRangeInserted(insertStart, dailyBases.size());
            for (int i = 0; i < dailyBases.size(); i++) {
                DailyBaseWrapper dailyBase = dailyBases.get(i);
                // The genre is set on the same objects already placed in items, so rows drawn
                // later show it and the AudioPlay built below copies it.
                dailyBase.setGenre("日报");
                // Only sub type "R" entries join the playback queue. Id and detail id both use
                // getItem(), and the audio URL is getBanner(), the same value download callbacks
                // match on.
                if (dailyBase.getSubType().equals("R")) {
                    audioList.add(new AudioPlay.Builder().setId(dailyBase.getItem())
                            .setDetailId(dailyBase.getItem())
                            .setType(0).setTitle(dailyBase.getTitle())
                            .setAudio(dailyBase.getBanner())
                            .setAuthor(dailyBase.getAuthorName())
                            .setLength(dailyBase.getLength())
                            .setSubTitle(dailyBase.getAudioSubTitle())
                            .setGenre(dailyBase.getGenre())
                            .setThumb(dailyBase.getThumb())
                            .setAudioSize(dailyBase.getSize())
                            .setGenreType(dailyBase.getAudioType())
                            .setGenreId(dailyBase.getParentId())
                            .setGenreName(dailyBase.getParentName())
                            .setGenreThumb(dailyBase.getParentLogo())
                            .build());
                }
            }
            // The whole accumulated audioList is passed each time, not just the new page.
            subscribe("日报", audioList, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_daily_research_report, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        audioList = new ArrayList<>();
        loadMore = new LoadMore();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        // The footer binder gets this fragment as its fail-click listener, so tapping a failed
        // footer calls onLoadFailClick.
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this));
        seeAllViewBinder = new SeeAllViewBinder((BaseActivity) getActivity());
        seeAllViewBinder.setOnPlayClickListener(this);
        seeAllViewBinder.setDownloadClickListener(this);
        // seeAllViewBinder sends play and download clicks for entry rows back to this fragment.
        adapter.register(DailyBaseWrapper.class, seeAllViewBinder);
        binding.recyclerView.setAdapter(adapter);
        LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener();
        // Reaching the bottom of the list drives paging through loadMoreData.
        loadMoreScrollListener.setOnBottomListener(() -> loadMoreData());
        binding.recyclerView.addOnScrollListener(loadMoreScrollListener);
        // The footer is added while items is empty, so it sits at index 0 until pages are inserted
        // before it.
        items.add(loadMore);
        // Play-all starts the first queued entry when there is no known playback state, or when
        // the state is neither playing nor paused.
        binding.playAll.setOnClickListener(v -> {
            if (audioList.isEmpty()) return;
            if (lastPlaybackState != null) {
                // When playing, it switches to the first entry only if the playing id is not in
                // this list. When paused, it resumes the matching entry or else falls back to the
                // first one. In both cases an empty mediaId leads to no call.
                switch (lastPlaybackState.getState()) {
                    case PlaybackStateCompat.STATE_PLAYING:
                        if (!TextUtils.isEmpty(mediaId)) {
                            AudioPlay mAudioList = null;
                            for (int i = 0; i < audioList.size(); i++) {
                                // Ids are compared as strings because mediaId comes from metadata;
                                // the loop keeps the last match.
                                if (String.valueOf(audioList.get(i).getId()).equals(mediaId)) {
                                    mAudioList = audioList.get(i);
                                }
                            }
                            if (mAudioList == null) {
                                mMediaFragmentListener.onMediaItemSelected(audioList.get(0).getGenre(), audioList.get(0).getId());
                            }
                        }
                        break;
                    case PlaybackStateCompat.STATE_PAUSED:
                        if (!TextUtils.isEmpty(mediaId)) {
                            AudioPlay mAudioList = null;
                            for (int i = 0; i < audioList.size(); i++) {
                                if (String.valueOf(audioList.get(i).getId()).equals(mediaId)) {
                                    mAudioList = audioList.get(i);
                                }
                            }
                            if (mAudioList != null) {
                                mMediaFragmentListener.onMediaItemSelected(mAudioList.getGenre(), mAudioList.getId());
                            } else {
                                mMediaFragmentListener.onMediaItemSelected(audioList.get(0).getGenre(), audioList.get(0).getId());
                            }
                        }
                        break;
                    default:
                        mMediaFragmentListener.onMediaItemSelected(audioList.get(0).getGenre(), audioList.get(0).getId());
                }
            } else {
                mMediaFragmentListener.onMediaItemSelected(audioList.get(0).getGenre(), audioList.get(0).getId());
            }
        });

    }


    private void loadMoreData() {
        // When offline, the footer is only switched to loading and redrawn; no request is sent.
        if (loadMore.isHasMore()) {
            if (NetworkHelper.isNetworkAvailable()) {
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

    private void getMoreData() {
        if (loadMore.isHasMore()) {
            // Skips the loading transition when the footer is already loading.
            if (!loadMore.isLoading()) {
                loadMore.loading();
            }
            Map<String, String> params = new HashMap<>();
            params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
            NetworkHelper.get(url, params, data -> getMoreSuccess(data), e -> getMoreFailure(e));
        }
    }

    private void getMoreFailure(Error error) {
        count = 0;
        loadMore.fail();
        ToastUtils.showToast(error.getMessage());
    }

    private void getMoreSuccess(ResponseData data) {
        // The guard is cleared first, so the next bottom event can fetch again even when this page
        // is empty.
        count = 0;
        dailyBases = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), DailyBaseWrapper.class);
        loadMore.setHasMore(data.getResponse().optBoolean("has_next"));
        loadMore.addCurrentPageNumber();
        addDailyBases();
        // Once the server reports no further pages, the footer row is redrawn so it shows the end
        // state.
        if (!loadMore.isHasMore()) {
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
        loadMore.success();
    }

    @Override
    public void onLoadFailClick() {
        // requestData uses the current page number, so after a failure on a later page it fetches
        // that page again and also refreshes the total header.
        requestData();
    }

    @Override
    public void onDownloadClick(DailyBaseWrapper item, int position) {
        handleDownload(item, position);
    }

    private void handleDownload(DailyBaseWrapper item, int position) {
        // Checks run in a fixed order: already downloaded, then login, then network, then the
        // cellular setting. Each early exit shows a toast, except login, which opens the login
        // screen.
        if (DownloadAudioDAO.INSTANCE.isAudioDownload(item.getItem())) {
            ToastUtils.showToast(R.string.audio_downloaded);
            return;
        }
        if (!checkIsLogin()) {
            return;
        }
        if (!NetworkHelper.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.no_network_message);
            return;
        }

        // On cellular without permission to download, a dialog asks first. The positive button
        // starts the download; the negative button has a null listener and only dismisses the
        // dialog.
        if (!NetworkHelper.isWifiConnected() && !SettingsManager.isAllowCellularDownload()) {
            new AlertDialog.Builder(getContext()).setTitle(R.string.warning)
                    .setMessage(R.string.network_no_wifi_to_download)
                    .setPositiveButton(R.string.continue_download,
                            (dialog, which) -> startDownload(item, position))
                    .setNegativeButton(R.string.pause_download, null)
                    .show();
        } else {
            startDownload(item, position);
        }
    }

    private void startDownload(DailyBaseWrapper item, int position) {
        // The download URL is getBanner(), which is how the listener callbacks find this row
        // again.
        DownloadAudio downloadAudio = new DownloadAudio.Builder().setId(item.getItem())
                .setDetailId(item.getItem())
                .setTitle(item.getTitle())
                .setSubTitle(item.getAudioSubTitle())
                .setType(0)
                .setAuthor(item.getAuthorName())
                .setUrl(item.getBanner())
                .setSize(item.getSize())
                .setLength(item.getLength())
                .setThumb(item.getThumb())
                .setGenreType(item.getAudioType())
                .build();
        // clickedPosition records the clicked adapter row. The progress value is written to, and redrawn
        // on, the entry found by URL.
        clickedPosition = position;
        DownloadHelper.INSTANCE.enqueue(downloadAudio);
        // The listener is registered again before start so that callbacks for this task reach the
        // fragment.
        DownloadHelper.INSTANCE.register(listener);
        DownloadHelper.INSTANCE.start();
        // Redraws the downloaded markers after the task is queued.
        seeAllViewBinder.refreshDownloaded();
    }


    SimpleDownloadListener listener = new SimpleDownloadListener() {
        @Override
        public void started(BaseDownloadTask task) {
            // Each start recomputes the row for this URL, because inserted pages shift the
            // indices.
            refreshCurrentIndex(task.getUrl());
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (!isCurrentDownloadPositionValid(task.getUrl())) {
                return;
            }
            // Example: 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25. The long
            // cast keeps soFarBytes*100 from overflowing int for files above about 21 MB, and a
            // total of 0 leaves the percent at 0.
            int percent = 0;
            if (totalBytes != 0) {
                percent = (int) ((long) soFarBytes * 100 / totalBytes);
            }

            Object dataBean = items.get(currentDownloadPosition);
            if (dataBean instanceof DailyBaseWrapper) {
                ((DailyBaseWrapper) dataBean).setDownloadProgress(percent);
                adapter.notifyItemChanged(currentDownloadPosition);
            }
        }

        @Override
        public void completed(BaseDownloadTask task) {
            if (!isCurrentDownloadPositionValid(task.getUrl())) return;

            Object dataBean = items.get(currentDownloadPosition);
            if (dataBean instanceof DailyBaseWrapper) {
                // Refreshes the binder's downloaded markers, then redraws only the finished row.
                seeAllViewBinder.refreshDownloaded();
                adapter.notifyItemChanged(currentDownloadPosition);
            }
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            // Errors for tasks with no matching row are dropped without a toast.
            if (!isCurrentDownloadPositionValid(task.getUrl())) return;

            ToastUtils.showToast(e.getMessage());
        }

        @Override
        public boolean intercept(BaseDownloadTask task) {
            return true;
        }
    };

    private boolean isCurrentDownloadPositionValid(String url) {
        // The first callback without an earlier started event locates the row. Later calls reuse
        // the stored index until the next started callback.
        if (!isDownloadPositionInit) {
            refreshCurrentIndex(url);
        }
        // The index of the trailing LoadMore footer, the last slot of items, is rejected along
        // with -1.
        return currentDownloadPosition >= 0 && currentDownloadPosition < items.size() - 1;
    }

    private void refreshCurrentIndex(String url) {
        isDownloadPositionInit = true;
        currentDownloadPosition = -1;

        // items is null before onCreateView, so the position stays -1.
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            Object dataBean = items.get(i);
            if (!(dataBean instanceof DailyBaseWrapper)) continue;
            // The first entry with an equal banner wins; TextUtils.equals treats two nulls as
            // equal.
            if (TextUtils.equals(url, ((DailyBaseWrapper) dataBean).getBanner())) {
                currentDownloadPosition = i;
                break;
            }
        }
    }

    /**
     * When the user is not logged in, this opens the login screen through Router and returns
     * false.
     */
    public boolean checkIsLogin() {
        boolean isLoggedIn = UserInfo.getInstance().isLoggedIn();
        if (!isLoggedIn) {
            Router.login();
        }
        return isLoggedIn;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the shared listener, so no download callbacks reach this fragment after
        // detaching.
        DownloadHelper.INSTANCE.unRegisterDownloadListener(listener);
    }

    @Override
    public void onPlayClick(String genre, int id) {
        if (mMediaFragmentListener != null) {
            mMediaFragmentListener.onMediaItemSelected(genre, id);
        }
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        super.updatePlaybackState(state);
        // Nothing is redrawn until metadata has matched a row.
        if (currentPlayPosition < 0) {
            return;
        }
        adapter.notifyItemChanged(currentPlayPosition);
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        super.updateMetadata(metadata);
        if (metadata != null) {
            // The id is also kept for the play-all button.
            mediaId = metadata.getDescription().getMediaId();
            refreshPlayingPosition(mediaId);
            if (adapter != null) {
                // A full redraw updates both the previously playing row and the new one.
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void refreshPlayingPosition(String mediaId) {
        if (TextUtils.isEmpty(mediaId)) return;

        // The media id must be numeric, because Integer.parseInt throws NumberFormatException
        // otherwise.
        int id = Integer.parseInt(mediaId);
        if (items == null || items.isEmpty()) return;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DailyBaseWrapper) {
                if (((DailyBaseWrapper) items.get(i)).getItem() == id) {
                    // indexOf returns this same row or an earlier equal one. The loop keeps the
                    // last match, and when nothing matches, currentPlayPosition keeps its previous
                    // value.
                    currentPlayPosition = items.indexOf(items.get(i));
                }
            }
        }
    }
}
