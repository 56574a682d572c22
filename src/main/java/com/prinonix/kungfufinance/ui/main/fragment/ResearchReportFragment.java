/*
 * Pages through a research-report list from one network endpoint and shows it in a RecyclerView
 * whose load-more footer always stays last. It also builds a play queue from the audio entries and
 * drives downloads and playback highlighting for the rows. onCreate resolves the URL and registers
 * the download listener, onCreateView builds the adapter and footer, and onActivityCreated
 * requests the first page. Each successful page is inserted before the footer and its "R" entries
 * are appended to audioList, which is then resubscribed. Download callbacks find their row by
 * matching the task URL to an entry's banner, and playback metadata finds the playing row by media
 * ID.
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

/**
 * Serves as the footer's retry handler and as the rows' download and play click handlers, so
 * network callbacks, download callbacks and playback updates all act on the same items list and
 * adapter.
 */
public class ResearchReportFragment extends AudioBaseFragment implements LoadMoreViewBinder.OnLoadFailClickListener, SeeAllViewBinder.DownloadClickListener, OnPlayClickListener {
    private ArrayList<DailyBaseWrapper> dailyBases;
    private List<AudioPlay> audioList;
    private MultiTypeAdapter adapter;
    private MultiTypeItems items;
    private FragmentDailyResearchReportBinding binding;
    private LoadMore loadMore;
    private String url;
    private SeeAllViewBinder seeAllViewBinder;
    /**
     * Set by startDownload from the clicked row's position; progress and completion rows are
     * looked up by URL in refreshCurrentIndex instead.
     */
    private int downloadItemPosition;
    /**
     * Stays false until the first URL lookup; after that, isCurrentDownloadPositionValid reuses
     * currentDownloadPosition, and only started() runs the lookup again.
     */
    private boolean isDownloadPositionInit;
    private int currentDownloadPosition;
    /**
     * Set to 1 while a load-more request is in flight and reset to 0 on either result, so repeated
     * bottom-scroll events send just one request at a time.
     */
    private int count;
    /**
     * A value of -1 means no playing row is known yet, and updatePlaybackState then skips the row
     * redraw.
     */
    private int currentPlayPosition = -1;
    /**
     * Holds the last media ID from playback metadata, a numeric AudioPlay id in string form, which
     * the play-all button compares against audioList.
     */
    private String mediaId;

    public static ResearchReportFragment newInstance() {
        return new ResearchReportFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved once here; every page request reuses it, and only the "pn" parameter changes
        // between requests.
        url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_RESEARCH_LIST);
        // This registration is paired with the unregister call in onDetach.
        registerDownloadListener();
    }

    private void registerDownloadListener() {
        DownloadHelper.INSTANCE.register(listener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run after onCreateView, because requestData uses the loadMore, items and
        // adapter objects that initView creates.
        requestData();
    }

    private void requestData() {
        // The page number advances only on success, so a failed request retried through
        // onLoadFailClick asks for the same page again.
        loadMore.loading();
        HashMap<String, String> param = new HashMap<>();
        param.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));

        NetworkHelper.get(url, param, response -> getSuccess(response), error -> getFailure(error));
    }

    private void getFailure(com.welnetro.core.network.Error e) {
        loadMore.fail();
        ToastUtils.showToast(e.getMessage());
    }

    private void getSuccess(ResponseData response) {
        loadMore.success();
        // optBoolean and optInt return false and 0 when a key is missing, so a response without
        // "has_next" stops further paging.
        loadMore.setHasMore(response.getResponse().optBoolean("has_next"));
        loadMore.addCurrentPageNumber();
        int total = response.getResponse().optInt("total");
        // MessageFormat formats the number with locale grouping, so a total of 1200 shows as
        // "1,200" in a locale that groups with commas.
        binding.total.setText(MessageFormat.format("已更新{0}期", total));

        dailyBases = (ArrayList<DailyBaseWrapper>) JsonUtil.fromJson(response.getResponse().optJSONArray("items"), DailyBaseWrapper.class);
        // An empty page returns before the adapter is touched, but the page counter above has
        // already advanced.
        if (dailyBases == null || dailyBases.isEmpty())
            return;
        addDailyBases();
    }

    /**
     * Inserts a page of entries before the footer and queues its audio entries.
     */
    private void addDailyBases() {
        // The index getItemCount() - 1 is the footer's slot. For example, with 10 entries plus the
        // footer, a page of 5 is inserted at 10; the count becomes 16 and the notify start is 16 -
        // 1 - 5 = 10.
        items.addAll(adapter.getItemCount() - 1, dailyBases);
        adapter.notifyItemRangeInserted(adapter.getItemCount() - 1 - dailyBases.size(), dailyBases.size());
        for (int i = 0; i < dailyBases.size(); i++) {
            DailyBaseWrapper wrapper = dailyBases.get(i);
            // The genre is set before the AudioPlay is built, so each queued item takes "研报" as
            // its genre, matching the name passed to subscribe.
            wrapper.setGenre("研报");

            // Only entries with sub-type "R" become queue items; other entries are shown as rows
            // but are never reached by play-all.
            if (wrapper.getSubType().equals("R")) {
                // The entry's item ID serves as both the id and the detail id, and the banner is
                // used as the audio URL.
                AudioPlay audioPlay = new AudioPlay.Builder()
                        .setId(wrapper.getItem())
                        .setDetailId(wrapper.getItem())
                        .setType(0)
                        .setTitle(wrapper.getTitle())
                        .setAudio(wrapper.getBanner())
                        .setAuthor(wrapper.getAuthorName())
                        .setLength(wrapper.getLength())
                        .setSubTitle(wrapper.getAudioSubTitle())
                        .setGenre(wrapper.getGenre())
                        .setThumb(wrapper.getThumb())
                        .setAudioSize(wrapper.getSize())
                        .setGenreType(wrapper.getAudioType())
                        .setGenreId(wrapper.getParentId())
                        .setGenreName(wrapper.getParentName())
                        .setGenreThumb(wrapper.getParentLogo())
                        .build();
                audioList.add(audioPlay);
            }
        }
        // The whole cumulative list is passed on every page, not just the entries added by this
        // page.
        subscribe("研报", audioList, true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding must exist before initView runs, since initView reads binding.recyclerView
        // and binding.playAll.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_research_report, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        audioList = new ArrayList<>();
        loadMore = new LoadMore();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        // LoadMore rows use LoadMoreViewBinder, which reports retry taps to onLoadFailClick;
        // DailyBaseWrapper rows use seeAllViewBinder, which reports to onPlayClick and
        // onDownloadClick.
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this));
        seeAllViewBinder = new SeeAllViewBinder((BaseActivity) getActivity());
        seeAllViewBinder.setOnPlayClickListener(this);
        seeAllViewBinder.setDownloadClickListener(this);
        adapter.register(DailyBaseWrapper.class, seeAllViewBinder);
        binding.recyclerView.setAdapter(adapter);
        LoadMoreScrollListener listener = new LoadMoreScrollListener();
        listener.setOnBottomListener(() -> loadMoreData());
        binding.recyclerView.addOnScrollListener(listener);
        // The footer is added before any data arrives, and every page is inserted in front of it,
        // which keeps it as the last item.
        items.add(loadMore);

        // Chooses what to play from the last playback state. When nothing has played yet, it
        // starts the first queued entry.
        binding.playAll.setOnClickListener(v -> {
            if (audioList.isEmpty()) return;
            if (lastPlaybackState != null) {
                int state = lastPlaybackState.getState();
                switch (state) {
                    case PlaybackStateCompat.STATE_PAUSED:
                        // When paused, an empty mediaId does nothing. Otherwise the loop keeps the
                        // last entry whose id matches, and it resumes that entry or falls back to
                        // the first one.
                        if(TextUtils.isEmpty(mediaId)) return;
                        AudioPlay audioPlay1 = null;
                        for (int i = 0; i < audioList.size(); i++) {
                            if(String.valueOf(audioList.get(i).getId()).equals(mediaId)) {
                                audioPlay1 = audioList.get(i);
                            }
                        }
                        if(audioPlay1!=null){
                            mMediaFragmentListener.onMediaItemSelected(audioPlay1.getGenre(), audioPlay1.getId());
                        }else {
                            mMediaFragmentListener.onMediaItemSelected(audioList.get(0).getGenre(), audioList.get(0).getId());
                        }
                        break;
                    case PlaybackStateCompat.STATE_PLAYING:
                        if(TextUtils.isEmpty(mediaId)) return;
                        AudioPlay audioPlay = null;
                        for (int i = 0; i < audioList.size(); i++) {
                            if(String.valueOf(audioList.get(i).getId()).equals(mediaId)) {
                                audioPlay = audioList.get(i);
                            }
                        }
                        // When playing, nothing changes if the current media belongs to this list;
                        // otherwise the first queued entry is started instead.
                        if(audioPlay==null) mMediaFragmentListener.onMediaItemSelected(audioList.get(0).getGenre(), audioList.get(0).getId());
                        break;
                    default:
                        // Any other state, such as stopped or none, starts the first queued entry.
                        mMediaFragmentListener.onMediaItemSelected(audioList.get(0).getGenre(), audioList.get(0).getId());
                        break;
                }
            } else {
                mMediaFragmentListener.onMediaItemSelected(audioList.get(0).getGenre(), audioList.get(0).getId());
            }
        });
    }

    private void loadMoreData() {
        if (loadMore.isHasMore()) {
            if (NetworkHelper.isNetworkAvailable()) {
                // The guard is only set here, so while a request is pending, further bottom events
                // fall through without sending anything.
                if (count == 0) {
                    count = 1;
                    getMoreData();
                }
            } else {
                // While offline, only the footer is switched to loading and redrawn, and no
                // request is sent.
                loadMore.loading();
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
    }

    private void getMoreData() {
        // hasMore is checked again here because this can also be reached when the scroll listener
        // fires late.
        if (!loadMore.isHasMore())
            return;

        if (!loadMore.isLoading())
            loadMore.loading();

        HashMap<String, String> params = new HashMap<>();
        params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        NetworkHelper.get(url, params, response -> getMoreSuccess(response), error -> getMoreFailure(error));
    }

    private void getMoreFailure(com.welnetro.core.network.Error e) {
        count = 0;
        loadMore.fail();
        ToastUtils.showToast(e.getMessage());
    }

    private void getMoreSuccess(ResponseData response) {
        count = 0;
        dailyBases = (ArrayList<DailyBaseWrapper>) JsonUtil.fromJson(response.getResponse().optJSONArray("items"), DailyBaseWrapper.class);
        // hasMore and the page number are updated before the insert, so the footer redraw below
        // sees the final hasMore value.
        loadMore.setHasMore(response.getResponse().optBoolean("has_next"));
        loadMore.addCurrentPageNumber();
        addDailyBases();

        // The footer is redrawn only when paging has ended, so it can reflect hasMore being false.
        if (!loadMore.isHasMore()) {
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
        loadMore.success();
    }

    @Override
    public void onLoadFailClick() {
        // This reuses the first-page request path, which keeps the current page number.
        requestData();
    }

    @Override
    public void onDownloadClick(DailyBaseWrapper item, int position) {
        handleDownload(item, position);
    }

    private void handleDownload(DailyBaseWrapper item, int position) {
        // The checks run in a fixed order: already downloaded, then login, then network, then
        // Wi-Fi or the cellular-download setting. Each failing check stops the download.
        if (DownloadAudioDAO.INSTANCE.isAudioDownload(item.getItem())) {
            ToastUtils.showToast(R.string.audio_downloaded);
            return;
        }

        if (!checkIsLogin())
            return;

        if (!NetworkHelper.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.no_network_message);
            return;
        }

        if (!NetworkHelper.isWifiConnected() && !SettingsManager.isAllowCellularDownload()) {
            // On cellular data without permission, the positive button starts the download and the
            // negative button only closes the dialog.
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.warning)
                    .setMessage(R.string.network_no_wifi_to_download)
                    .setPositiveButton(R.string.continue_download, (dialog, which) -> {
                        startDownload(item, position);
                    })
                    .setNegativeButton(R.string.pause_download, null)
                    .show();
            return;
        }
        startDownload(item, position);
    }

    private void startDownload(DailyBaseWrapper item, int position) {
        // The banner URL becomes the download URL, and this is the value the listener later
        // matches in refreshCurrentIndex to find the row.
        DownloadAudio audio = new DownloadAudio.Builder()
                .setId(item.getItem())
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
        this.downloadItemPosition = position;
        DownloadHelper.INSTANCE.enqueue(audio);
        // The listener is registered again before start, in addition to the registration made in
        // onCreate.
        DownloadHelper.INSTANCE.register(listener);
        DownloadHelper.INSTANCE.start();
        // The binder refreshes its downloaded state so the clicked row can show the download as
        // queued.
        seeAllViewBinder.refreshDownloaded();
    }

    /**
     * Download callbacks carry only the task, so each one maps the task URL back to a row before
     * updating anything.
     */
    SimpleDownloadListener listener = new SimpleDownloadListener() {
        @Override
        public void started(BaseDownloadTask task) {
            // Each time a task starts, the row lookup runs again so later callbacks follow that
            // task.
            refreshCurrentIndex(task.getUrl());
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (isCurrentDownloadPositionValid(task.getUrl())) {
                // The multiplication is done in long so large files do not overflow int. For
                // example, 30,000,000 of 60,000,000 bytes gives 3,000,000,000 / 60,000,000 = 50. A
                // total of 0 yields 0.
                int progress = totalBytes == 0 ? 0 : (int) (soFarBytes * 100L / totalBytes);
                Object object = items.get(currentDownloadPosition);
                if (object instanceof DailyBaseWrapper) {
                    DailyBaseWrapper ba = (DailyBaseWrapper) object;
                    ba.setDownloadProgress(progress);
                    // The row to redraw is the looked-up index of the item that gets the
                    // progress.
                    adapter.notifyItemChanged(currentDownloadPosition);
                }
            }
        }

        @Override
        public void completed(BaseDownloadTask task) {
            if (isCurrentDownloadPositionValid(task.getUrl())) {
                Object object = items.get(currentDownloadPosition);
                if (object instanceof DailyBaseWrapper) {
                    // The binder's downloaded state is refreshed before the redraw, so the row can
                    // show the finished state.
                    seeAllViewBinder.refreshDownloaded();
                    adapter.notifyItemChanged(currentDownloadPosition);
                }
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
     * On the first call, the lookup runs lazily for the callback's URL.
     */
    private boolean isCurrentDownloadPositionValid(String url) {
        if (!isDownloadPositionInit) {
            refreshCurrentIndex(url);
        }

        // Only an index below items.size() - 1 counts as valid; -1, meaning no row matched the
        // task URL, always fails this check.
        return currentDownloadPosition >= 0 && currentDownloadPosition < items.size() - 1;
    }

    private void refreshCurrentIndex(String url) {
        isDownloadPositionInit = true;
        // The index is reset to -1 before the search, so a URL that matches no row leaves it
        // invalid; the first matching row wins.
        currentDownloadPosition = -1;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                Object object = items.get(i);
                // TextUtils.equals treats two nulls as equal and a single null as unequal, without
                // throwing.
                if (object instanceof DailyBaseWrapper && TextUtils.equals(url, ((DailyBaseWrapper) object).getBanner())) {
                    currentDownloadPosition = i;
                    break;
                }
            }
        }
    }

    /**
     * When the user is not logged in, this opens the login route and returns false, so
     * handleDownload stops.
     */
    public boolean checkIsLogin() {
        boolean isLogin = UserInfo.getInstance().isLoggedIn();
        if (!isLogin)
            Router.login();
        return isLogin;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removing the listener here pairs with its registration in onCreate.
        DownloadHelper.INSTANCE.unRegisterDownloadListener(listener);
    }

    @Override
    public void onPlayClick(String genreName, int audioId) {
        // Row taps are passed straight to the media listener with the row's genre and audio ID.
        mMediaFragmentListener.onMediaItemSelected(genreName, audioId);
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        super.updatePlaybackState(state);
        // Only the known playing row is redrawn for state changes; updateMetadata redraws the
        // whole list.
        if (currentPlayPosition < 0) {
            return;
        }
        adapter.notifyItemChanged(currentPlayPosition);
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        super.updateMetadata(metadata);
        if (metadata != null) {
            // The whole list is redrawn after the lookup so that both the previously playing row
            // and the new one refresh.
            mediaId = metadata.getDescription().getMediaId();
            refreshPlayingPosition(mediaId);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void refreshPlayingPosition(String mediaId) {
        if (TextUtils.isEmpty(mediaId)) return;
        // Media IDs must be numeric strings, because parseInt throws NumberFormatException for
        // anything else.
        int id = Integer.parseInt(mediaId);
        if (items == null || items.isEmpty()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            // The loop does not break, so the last matching row wins; if no row matches,
            // currentPlayPosition keeps its previous value.
            if (items.get(i) instanceof DailyBaseWrapper && ((DailyBaseWrapper) items.get(i)).getItem() == id) {
                currentPlayPosition = items.indexOf(items.get(i));
            }
        }
    }
}
