/*
 * Shows one channel's audio list, loaded page by page, and lets the user play items, flip between
 * ascending and descending order, and pick items for bulk download. `getData` requests the next
 * page. `parse` inserts the new items just before a single trailing `LoadMore` row, then rebuilds
 * the play queue from every loaded item and passes it to the base fragment. A download listener is
 * registered in `onCreateView` and removed in `onDestroy`; it finds a task's row by audio URL to
 * redraw its progress. Playback metadata updates record the current media id and its row so those
 * rows can be redrawn.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseFragment;
import com.prinonix.kungfufinance.bean.AudioList;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.bean.GenreType;
import com.prinonix.kungfufinance.databinding.AudioListFragmentBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.download.DownloadHelper;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.component.common.SimpleDownloadListener;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class AudioListFragment extends AudioBaseFragment {

    private AudioListFragmentBinding binding;
    /**
     * Argument key under which `newInstance` stores the `ChannelDetail`; `getDetail` reads it back
     * on every call.
     */
    private static final String ARG_CHANNEL_DETAIL = "channel detail";
    /**
     * Backing list of the adapter: audio rows followed by exactly one `LoadMore` row, which is
     * added when the first page arrives.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Paging state (page number, loading flag, has-more flag). It is replaced on each sort switch,
     * which restarts paging at page 0.
     */
    private LoadMore loadMore = new LoadMore();
    private boolean bulkDown;
    /**
     * Becomes true once a download event has located a row. From then on, progress events reuse
     * `currentDownloadPosition` instead of scanning again.
     */
    private boolean isDownloadPositionInit;
    private AudioListViewBinder binder;
    /**
     * Play queue rebuilt from all loaded items after each page. It is null until the first page
     * arrives.
     */
    private List<AudioPlay> audioList;
    /**
     * Media id from the latest metadata; it is compared against item ids in string form.
     */
    private String mediaId;

    public static AudioListFragment newInstance(ChannelDetail detail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_CHANNEL_DETAIL, detail);
        AudioListFragment fragment = new AudioListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * `getArguments()` is null unless the fragment was built through `newInstance`, in which case
     * this call throws.
     */
    private ChannelDetail getDetail() {
        return getArguments().getParcelable(ARG_CHANNEL_DETAIL);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup      container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.audio_list_fragment, container, false);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        binder = new AudioListViewBinder(getActivity(), this::onPlay, this::onSelect);
        adapter.register(AudioList.Item.class, binder);
        // The load-more row calls `getData` to fetch the next page.
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this::getData));
        binding.list.setAdapter(adapter);
        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.bulkDown.setOnClickListener(view -> switchDownload());
        binding.orderType.setOnClickListener(view -> { switchSort(); });
        binding.download.setOnClickListener(view -> startDownload());
        binding.playAll.setOnClickListener(view -> {
            // Example of the branches below: if the player is paused on an item from this list,
            // that item is resumed. If it is paused on a different item, the first item starts. If
            // it is playing an item from this list, nothing changes. Any other state, or no known
            // state, starts the first item. When paused or playing with no `mediaId`, nothing
            // happens.
            if (audioList == null || audioList.isEmpty())
                return;
            if (lastPlaybackState != null) {
                switch (lastPlaybackState.getState()) {
                    case PlaybackStateCompat.STATE_PAUSED:
                        if (!TextUtils.isEmpty(mediaId)) {
                            AudioPlay audio = null;
                            // The scan keeps the last item whose id, as a string, equals
                            // `mediaId`.
                            for (int i = 0; i < audioList.size(); i++) {
                                if (String.valueOf(audioList.get(i).getId()).equals(mediaId)) {
                                    audio = audioList.get(i);
                                }
                            }
                            if(audio != null) {
                                mMediaFragmentListener.onMediaItemSelected(audio.getGenre(), audio.getId());
                            } else {
                                mMediaFragmentListener.onMediaItemSelected(audioList.get(0).getGenre(), audioList.get(0).getId());
                            }
                        }
                        break;
                    case PlaybackStateCompat.STATE_PLAYING:
                        if (!TextUtils.isEmpty(mediaId)) {
                            AudioPlay audio = null;
                            for (int i = 0; i < audioList.size(); i++) {
                                if (String.valueOf(audioList.get(i).getId()).equals(mediaId)) {
                                    audio = audioList.get(i);
                                }
                            }
                            if (audio == null) {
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

        // register download listener
        registerDownloadListener();
        return binding.getRoot();
    }

    /**
     * The mode is pushed to both the layout and the row binder, and then every row is redrawn,
     * because each row's download controls depend on it.
     */
    private void switchDownload() {
        bulkDown = !bulkDown;
        binding.setShowDownload(bulkDown);
        binder.setShowDownload(bulkDown);
        adapter.notifyDataSetChanged();
    }

    /**
     * The list is cleared and paging is reset before the new request. `orderType` starts false
     * (descending), so the first tap switches to ascending with sort value "1".
     */
    private void switchSort() {
        orderType = !orderType;
        items.clear();
        loadMore = new LoadMore();
        adapter.notifyDataSetChanged();
        sort = orderType ? SORT.AES : SORT.DES;
        binding.orderType.setImageResource(orderType ? R.drawable.ic_ascending_order : R.drawable.ic_descending_order);
        getData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();
    }

    protected void getData() {
        // Requests are skipped while one is in flight or after the last page.
        if (loadMore.isLoading() || !loadMore.isHasMore())
            return;
        loadMore.loading();
        // When rows exist, the last one is the `LoadMore` row, which is redrawn to show its
        // loading state.
        if (!items.isEmpty()) {
            loadMore.loading();
            adapter.notifyItemChanged(items.size() - 1);
        }
        // Only the first page shows the full-screen loading state.
        if (loadMore.getCurrentPageNumber() == 0) {
            binding.setResource(Resource.loading());
            binding.executePendingBindings();
        }
        Map<String, String> param = new HashMap<>(1);
        // The request sends the channel id, the zero-based page number and the sort value.
        param.put("id", String.valueOf(getDetail().getId()));
        param.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        param.put("sort", sort.getValue());
        // A sort switch replaces loadMore, so responses to a request made before it are dropped.
        final LoadMore requestLoadMore = loadMore;
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CHANNELS_AUDIO_LIST), param, d -> {
            if (requestLoadMore == loadMore) parse(d);
        }, e -> {
            if (requestLoadMore == loadMore) fail(e);
        });
    }

    private void parse(ResponseData data) {
        // The response JSON is parsed into an `AudioList`.
        final AudioList response = JsonUtil.fromJson(data.getResponse(), AudioList.class);
        loadMore.success();
        loadMore.setHasMore(response.isHasNext());
        // On the first page, the `LoadMore` row is added and a single scroll listener is attached.
        // Clearing first keeps a re-sort from stacking listeners.
        if (items.isEmpty()) {
            items.add(loadMore);
            adapter.notifyItemInserted(0);
            binding.list.clearOnScrollListeners();
            binding.list.addOnScrollListener(new LoadMoreScrollListener(this::getData));
        }
        // New items go just before the `LoadMore` row. For example, with [a, b, LoadMore],
        // `insertPosition` is 2 and the new items take positions 2 and onward. On the first page,
        // [LoadMore] gives 0.
        int insertPosition = items.size() - 1;
        items.addAll(insertPosition, response.getItems());
        adapter.notifyItemRangeInserted(insertPosition, response.getItems().size());
        // This is checked before the page number is incremented, so only the first page clears the
        // full-screen loading state.
        if (loadMore.getCurrentPageNumber() == 0) {
            binding.setResource(Resource.success());
            binding.executePendingBindings();
        }
        loadMore.addCurrentPageNumber();
        if (!loadMore.isHasMore()) {
            // After the last page, the `LoadMore` row is redrawn to show that nothing more is
            // coming.
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
        // hand the loaded audio list over for playback
        subscribe();
    }

    /**
     * The whole queue is rebuilt from every loaded audio row, not just the new page. Each entry
     * takes the channel's name as its genre, its id as the detail id, and type 0. The list is
     * passed to the base `subscribe` under the channel name with the flag `false`.
     */
    private void subscribe() {
        audioList = new ArrayList<>();
        for (Object o : items) {
            if (o instanceof AudioList.Item) {
                AudioList.Item audio = (AudioList.Item) o;
                AudioPlay audioPlayBuilder = new AudioPlay.Builder()
                        .setId(audio.getId())
                        .setThumb(audio.getThumb())
                        .setLength(audio.getLength())
                        .setAudioSize(audio.getSize())
                        .setAuthor(audio.getAuthor())
                        .setAudio(audio.getAudio())
                        .setType(0)
                        .setDetailId(audio.getId())
                        .setTitle(audio.getName())
                        .setSubTitle(audio.getAudioSubTitle())
                        .setGenre(getDetail().getName())
                        .setGenreType(GenreType.CHANNEL.getType())
                        .setGenreId(getDetail().getId())
                        .setGenreName(getDetail().getName())
                        .setGenreThumb(getDetail().getThumb())
                        .build();
                audioList.add(audioPlayBuilder);
            }
        }
        subscribe(getDetail().getName(), audioList, false);
    }

    /**
     * A first-page failure shows the error state, with a retry that calls `getData`. Later
     * failures only redraw the `LoadMore` row.
     */
    private void fail(com.welnetro.core.network.Error e) {
        loadMore.fail();
        if (!items.isEmpty()) {
            adapter.notifyItemChanged(items.size() - 1);
        }
        if (loadMore.getCurrentPageNumber() == 0) {
            binding.setResource(Resource.error(e.getMessage()));
            binding.setRetryCallback(this::getData);
            binding.executePendingBindings();
        }
    }

    private void startDownload() {
        // With nothing selected, the button simply leaves bulk mode.
        if (binder.getArray().size() == 0) { // exit download from bulk download
            switchDownload();
            return;
        }
        for (Object o : items) {
            if (o instanceof AudioList.Item) {
                AudioList.Item audio = (AudioList.Item) o;
                // Only items whose id is marked in the binder's selection are enqueued.
                if (binder.getArray().get(audio.getId())) {
                    DownloadAudio downloadAudio = new DownloadAudio.Builder()
                            .setId(audio.getId())
                            .setDetailId(audio.getId())
                            .setTitle(audio.getName())
                            .setSubTitle(audio.getAudioSubTitle())
                            .setType(0)
                            .setAuthor(audio.getAuthor())
                            .setUrl(audio.getAudio())
                            .setSize(audio.getSize())
                            .setLength(audio.getLength())
                            .setThumb(audio.getThumb())
                            .setGenreType(GenreType.CHANNEL.getType())
                            .setGenreId(getDetail().getId())
                            .setGenreName(getDetail().getName())
                            .setGenreThumb(getDetail().getThumb())
                            .build();
                    DownloadHelper.INSTANCE.enqueue(downloadAudio);
                }
            }
        }
        // After enqueuing, the binder refreshes its download state and clears the selection. The
        // fragment then leaves bulk mode, redraws all rows and starts the queue.
        binder.refreshDownload();
        binder.clearArray();
        switchDownload();
        adapter.notifyDataSetChanged();
        DownloadHelper.INSTANCE.start();
    }

    /**
     *  监听下载进度
     */
    private void registerDownloadListener() {
        DownloadHelper.INSTANCE.register(listener);
    }

    /**
     * The pending and started callbacks locate the row for the task's URL. The progress and
     * completed callbacks update that row only when its index lies within `items`.
     */
    private SimpleDownloadListener listener = new SimpleDownloadListener() {
        @Override
        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
            refreshDownloadPosition(task.getUrl());
        }

        @Override
        public void started(BaseDownloadTask task) {
            super.started(task);
            refreshDownloadPosition(task.getUrl());
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);
            if (isDownloadPositionValid(task.getUrl())) {
                // unknown or tiny totals would divide by zero
                int progress = totalBytes >= 100 ? soFarBytes / (totalBytes / 100) : 0;
                int currentTaskId = task.getId();
                // Progress is stored under the URL that `DownloadHelper` maps to this task's id.
                String currentTaskUrl = DownloadHelper.INSTANCE.getUrlByTaskId(currentTaskId);
                binder.setDownloadProgress(currentTaskUrl, progress);
                adapter.notifyItemChanged(currentDownloadPosition);
            }
        }

        @Override
        public void completed(BaseDownloadTask task) {
            super.completed(task);
            if (isDownloadPositionValid(task.getUrl())) {
                // The task's tag is the `DownloadAudio` that was enqueued; its URL keys the
                // progress, which is set to 100.
                DownloadAudio audio = (DownloadAudio) task.getTag();
                binder.setDownloadProgress(audio.getUrl(), 100);
                adapter.notifyItemChanged(currentDownloadPosition);
            }
        }

        @Override
        public boolean intercept(BaseDownloadTask task) {
            return true;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in `onCreateView`, so the shared helper stops calling
        // back into this fragment.
        DownloadHelper.INSTANCE.unRegisterDownloadListener(listener);
    }

    /**
     * Index in `items` of the row whose audio URL was last looked up, or -1 when no row matched.
     */
    private int currentDownloadPosition;

    /**
     * A linear scan by audio URL that stops at the first match. It also marks the position as
     * initialised.
     */
    private void refreshDownloadPosition(String url) {
        isDownloadPositionInit = true;
        currentDownloadPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if ((o instanceof AudioList.Item) && ((AudioList.Item) o).getAudio().equals(url)) {
                currentDownloadPosition = i;
                break;
            }
        }
    }

    private boolean isDownloadPositionValid(String url) {
        // If a progress event arrives before any pending or started event, the row is looked up
        // first.
        if (!isDownloadPositionInit) {
            refreshDownloadPosition(url);
        }
        return !(currentDownloadPosition < 0 || currentDownloadPosition >= items.size());
    }

    /**
     * Shows the selection count reported by the row binder.
     */
    private void onSelect(int count) {
        binding.setSelectCount(count);
        binding.executePendingBindings();
    }

    /**
     * Playback is requested with the channel name as the genre and the item's id. Nothing happens
     * without a media listener.
     */
    private void onPlay(AudioList.Item item) {
        if (mMediaFragmentListener != null) {
            mMediaFragmentListener.onMediaItemSelected(getDetail().getName(), item.getId());
        }
    }

    /**
     * Row index of the playing item, or -1 until a metadata id matches a loaded row. It is not
     * reset when a later id has no match.
     */
    private int currentPlayPosition = -1;

    @Override
    protected void updatePlaybackState(PlaybackStateCompat s) {
        super.updatePlaybackState(s);
        // Only the playing row is redrawn on a state change.
        if (currentPlayPosition < 0)
            return;
        adapter.notifyItemChanged(currentPlayPosition);
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        super.updateMetadata(metadata);
        if (metadata != null) {
            mediaId = metadata.getDescription().getMediaId();
            // All rows are redrawn, not just the new position, so the previously playing row also
            // updates.
            refreshPlayingPosition(mediaId);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    private void refreshPlayingPosition(String id) {
        if (TextUtils.isEmpty(id))
            return;
        // Media ids must be numeric strings, otherwise `parseInt` throws NumberFormatException.
        int audioId = Integer.parseInt(id);
        if (items == null || items.isEmpty()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof AudioList.Item && ((AudioList.Item) items.get(i)).getId() == audioId) {
                // When several rows match, the last one wins.
                currentPlayPosition = items.indexOf(items.get(i));
            }
        }
    }

    /**
     * False means descending, which is the default; true means ascending.
     */
    private boolean orderType;

    /**
     * The value of each constant is sent as the "sort" request parameter: "0" for descending, "1"
     * for ascending.
     */
    enum SORT {
        DES("0"),
        AES("1");
        private String value;

        SORT(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }
    private SORT sort = SORT.DES;
}
