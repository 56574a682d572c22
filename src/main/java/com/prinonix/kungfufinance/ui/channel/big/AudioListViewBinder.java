/*
 * Binds audio list rows in one of two modes: download selection or playback. A row click either
 * flips the item's checked flag in the shared SparseBooleanArray and reports how many ids are
 * checked, or passes the item to the play listener. bind() fills the row from three sources: the
 * checked flag, the download status (cached DAO list plus in-memory progress) and the media
 * controller's playback state. The cached download list is read in the constructor and changes
 * only when refreshDownload() is called again.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.utils.MediaHelper;
import com.prinonix.kungfufinance.bean.AudioList;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.prinonix.kungfufinance.databinding.AudioListItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioListViewBinder extends DataBoundViewBinder<AudioList.Item, AudioListItemBinding> {

    /**
     * Row states used by this binder. getStateFromController maps PlaybackStateCompat values onto
     * them, and STATE_ORIGINAL (0) means the row's item is not the media item currently playing.
     */
    private static final int STATE_NONE = 1;

    private static final int STATE_ORIGINAL = 0;

    private static final int STATE_PAUSED = 2;

    private static final int STATE_PLAYING = 3;

    private static final int STATE_BUFFERING = 4;

    private static final int STATE_STOPPED = 5;

    interface OnItemSelectListener {
        void onSelect(int count);
    }

    /**
     * Checked flag per audio id. Unchecking stores false instead of removing the key, so the click
     * handler counts true values rather than using size().
     */
    private SparseBooleanArray array = new SparseBooleanArray();

    /**
     * Download progress keyed by audio URL, as given to setDownloadProgress; bind() looks it up
     * with item.getAudio(), not with the id.
     */
    private Map<String, Integer> downloadProgressArray = new HashMap<>();

    /**
     * bind, getState and getStateFromController call reference.get() without a null check, so they
     * need the host activity to still be reachable.
     */
    private WeakReference<FragmentActivity> reference;

    private OnItemSelectListener onItemSelectListener;

    private List<DownloadAudio> allDownloadAudio;

    private boolean showDownload;

    private OnItemClickListener<AudioList.Item> onPlayListener;

    public void setDownloadProgress(String url, int progress) {
        downloadProgressArray.put(url, progress);
    }

    /**
     * A URL with no recorded progress yields 0, which bind() shows as waiting when the item is in
     * the download list.
     */
    private int getDownloadProgress(String url) {
        Integer integer = downloadProgressArray.get(url);
        return integer == null ? 0 : integer;
    }

    public SparseBooleanArray getArray() {
        return array;
    }

    public void clearArray() {
        array.clear();
    }

    AudioListViewBinder(FragmentActivity activity, OnItemClickListener<AudioList.Item> onPlayListener, OnItemSelectListener onItemSelectListener) {
        this.reference = new WeakReference<>(activity);
        this.onPlayListener = onPlayListener;
        this.onItemSelectListener = onItemSelectListener;
        refreshDownload();
    }

    public void refreshDownload() {
        allDownloadAudio = DownloadAudioDAO.INSTANCE.getAllDownloadAudio();
    }

    /**
     * An id is selectable only when no cached download entry has it, whatever that entry's state,
     * so queued and finished items both stay unselectable.
     */
    private boolean canDownload(int audioId) {
        for (DownloadAudio downloadAudio : allDownloadAudio) {
            if (downloadAudio.getId() == audioId) {
                return false;
            }
        }
        return true;
    }

    private DownloadAudio getDownloaded(int audioId) {
        for (DownloadAudio downloadAudio : allDownloadAudio) {
            if (downloadAudio.getId() == audioId) {
                return downloadAudio;
            }
        }
        return null;
    }

    public void setShowDownload(boolean showDownload) {
        this.showDownload = showDownload;
    }

    @Override
    public AudioListItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        AudioListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.audio_list_item, viewGroup, false);
        // The item is read from the binding at click time, so a recycled view acts on whichever
        // item was bound to it last.
        binding.getRoot().setOnClickListener(v -> {
            AudioList.Item item = binding.getItem();
            if (showDownload) {
                if (!canDownload(item.getId())) {
                    return;
                }
                // SparseBooleanArray.get returns false for a missing key, so the first click on an
                // id checks it.
                boolean check = !array.get(item.getId());
                array.put(item.getId(), check);
                binding.setCheck(check);
                binding.executePendingBindings();
                // Example: check ids 5 and 9, then uncheck 5; the array holds {5:false, 9:true}
                // and the listener receives 1.
                int count = 0;
                if (onItemSelectListener != null) {
                    for (int i = 0; i < array.size(); i++) {
                        if (array.valueAt(i)) {
                            count++;
                        }
                    }
                    onItemSelectListener.onSelect(count);
                }
            } else {
                if (null != onPlayListener) onPlayListener.onItemClick(item);
            }
        });
        return binding;
    }

    @Override
    public void bind(AudioListItemBinding binding, AudioList.Item item) {
        binding.setItem(item);
        binding.setCheck(array.get(item.getId()));
        binding.setShowDownload(showDownload);
        binding.setPlaying(MediaHelper.isMediaItemPlaying(reference.get(), String.valueOf(item.getId())));

        // Status text: download state 1 or progress 100 gives "downloaded", progress 1–99 gives
        // the progress string, and 0 gives waiting. Items not in the cached list get an empty
        // string, and so do negative progress values.
        DownloadAudio downloaded = getDownloaded(item.getId());
        String result = "";
        if (downloaded != null) {
            int downloadProgress = getDownloadProgress(item.getAudio());
            if (downloaded.getDownloadState() == 1 || downloadProgress == 100) {
                result = reference.get().getString(R.string.downloaded);
            } else if (downloadProgress > 0) {
                result = reference.get().getString(R.string.download_audio_progress, downloadProgress);
            } else if (downloadProgress == 0) {
                result = reference.get().getString(R.string.download_waiting);
            }
        }
        binding.setDownloadState(result);
        int state = getState(item.getId());
        binding.play.setImageResource(state == STATE_PLAYING ? R.drawable.ic_item_pause : R.drawable.ic_item_play);
    }

    /**
     * Returns STATE_ORIGINAL unless MediaHelper reports this id as the playing media item; only
     * then is the controller's state consulted.
     */
    public int getState(int id) {
        if (!MediaHelper.isMediaItemPlaying(reference.get(), String.valueOf(id))) return STATE_ORIGINAL;
        return getStateFromController();
    }

    /**
     * Reads the playback state of the activity's MediaControllerCompat. States not listed below,
     * such as error or connecting, fall back to STATE_ORIGINAL.
     */
    private int getStateFromController() {
        PlaybackStateCompat state = MediaControllerCompat.getMediaController(reference.get()).getPlaybackState();
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                return STATE_PLAYING;
            case PlaybackStateCompat.STATE_PAUSED:
                return STATE_PAUSED;
            case PlaybackStateCompat.STATE_NONE:
                return STATE_NONE;
            case PlaybackStateCompat.STATE_STOPPED:
                return STATE_STOPPED;
            case PlaybackStateCompat.STATE_BUFFERING:
                return STATE_BUFFERING;
        }
        return STATE_ORIGINAL;
    }
}
