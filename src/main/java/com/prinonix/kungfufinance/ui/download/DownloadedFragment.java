/*
 * Lists downloaded articles and books as a single list and handles batch deletion. refreshDownload
 * rebuilds audioPlays from both DAOs, marking articles as type 0 and books as type 1, then passes
 * the list to subscribe and to the adapter. Selection mode, entered through showCheckLayout, shows
 * checkboxes and blocks item clicks from starting playback. Row checkboxes and the select-all
 * control change the selected flags on the shared AudioPlay objects, and the counts are worked out
 * by scanning that list. Metadata and playback callbacks track the playing row so its title color
 * can be redrawn.
 */
package com.prinonix.kungfufinance.ui.download;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseFragment;
import com.prinonix.kungfufinance.bean.AudioDownload;
import com.prinonix.kungfufinance.bean.BatchDownloadItem;
import com.prinonix.kungfufinance.cache.CacheManager;
import com.prinonix.kungfufinance.database.AudioDownloadDAO;
import com.prinonix.kungfufinance.database.BookDAO;
import com.prinonix.kungfufinance.databinding.DownloadedFragmentBinding;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadedFragment extends AudioBaseFragment {
    private static final String TAG = LogHelper.makeLogTag(DownloadedFragment.class);
    private static final String GENRE_DOWNLOADED = "__DOWNLOADED__";
    private DownloadedAdapter adapter;
    private List<AudioPlay> audioPlays;
    /**
     * deleteShown is true while selection mode is on. isCreated becomes true only after the first
     * load in onActivityCreated, because setUserVisibleHint can be called before the view and
     * adapter exist.
     */
    private boolean deleteShown,isCreated;
    private DownloadedFragmentBinding binding;
    /**
     * Index in audioPlays of the item that is playing. It starts at 0 and keeps its last value
     * when a media id matches no item.
     */
    private int currentPlayPosition;

    public static DownloadedFragment newInstance() {
        return new DownloadedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.downloaded_fragment, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Must run before onActivityCreated, because refreshDownload calls methods on the adapter
     * created here.
     */
    private void initView() {
        binding.showCheck.setOnClickListener(v -> showCheckLayout(true));
        binding.delete.setOnClickListener(v -> interceptBatchDelete());
        binding.cancel.setOnClickListener(v -> showCheckLayout(false));
        binding.selectAll.setOnClickListener(v -> selectAll());

        adapter = new DownloadedAdapter(getActivity());
        // While selection mode is on, a row tap is ignored so that checking items never starts
        // playback.
        adapter.setOnItemClickListener((audio, adapterPosition) -> {
            if (deleteShown)
                return;
            if (mMediaFragmentListener != null)
                mMediaFragmentListener.onMediaItemSelected(GENRE_DOWNLOADED, audio.getId());
        });
        adapter.setOnCheckListener(() -> {
            refreshSize();
            refreshSelectAll();
        });
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshDownload();
        refreshSize();
        refreshDownloadCount();
        isCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isCreated){
            refreshDownload();
            refreshDownloadCount();
        }
    }

    /**
     * Builds a new list on each call, so removed downloads disappear and the selected flags are
     * reset. Articles come first, then books. Both DAO queries pass the same argument, 1.
     */
    private void refreshDownload() {
        audioPlays = new ArrayList<>();
        List<AudioDownload> audioDownloads = AudioDownloadDAO.getDownloadAudios(1);
        List<BatchDownloadItem> books = BookDAO.findAll(1);
        for (AudioDownload audioDownload : audioDownloads){
            AudioPlay.Builder builder = new AudioPlay.Builder()
                    .setId(audioDownload.getArticleId())
                    .setType(0)
                    .setGenre(GENRE_DOWNLOADED)
                    .setTitle(audioDownload.getArticleTitle())
                    .setSubTitle(audioDownload.getSubTitle())
                    .setDetailId(audioDownload.getArticleId())
                    .setAuthor(audioDownload.getArticleAuthor())
                    .setAudio(audioDownload.getArticleBanner())
                    .setAudioSize(audioDownload.getSize())
                    .setLength(audioDownload.getLength())
                    .setThumb(audioDownload.getImage());
            AudioPlay audioPlay = builder.build();
            audioPlays.add(audioPlay);
        }
        for (BatchDownloadItem item : books){
            AudioPlay.Builder builder = new AudioPlay.Builder()
                    .setId(item.getId())
                    .setType(1)
                    .setGenre(GENRE_DOWNLOADED)
                    .setDetailId(item.getId())
                    .setTitle(item.getTitle())
                    .setSubTitle(item.getSubTitle())
                    .setAuthor(item.getAuthor())
                    .setAudio(item.getAudio())
                    .setAudioSize(item.getAudioSize())
                    .setLength(item.getAudioLength())
                    .setThumb(item.getImage());
            AudioPlay audioPlay = builder.build();
            audioPlays.add(audioPlay);
        }
        // Passes the list to subscribe under the downloaded genre, the same genre sent with item
        // clicks.
        subscribe(GENRE_DOWNLOADED, audioPlays, false);
        adapter.setData(audioPlays);
        adapter.notifyDataSetChanged();
    }

    private void refreshDownloadCount() {
        // Shows 0 when called before any list has been loaded.
        int count = audioPlays != null ? audioPlays.size() : 0;
        binding.count.setText(getString(R.string.download_audio_count, count));
    }

    private void refreshSize() {
        binding.size.setText(getString(R.string.download_selected_total, getSelectCount()));
    }

    /**
     * Counts selected items with a linear scan and returns 0 when no list exists yet.
     */
    private int getSelectCount() {
        int count = 0;
        if (audioPlays != null) {
            for (AudioPlay audioPlay : audioPlays)
                if (audioPlay.isSelected()) count++;
        }
        return count;
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        super.updateMetadata(metadata);
        if (metadata != null) {
            refreshPlayingPosition(metadata.getDescription().getMediaId());
            // Redraws the whole list, because both the row that stopped playing and the new one
            // may change title color.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Parses the media id on each comparison and matches it against item ids. For example, "42"
     * matching the item at index 3 sets the position to 3. A non-numeric id is logged, and the
     * position stays as it was.
     */
    private void refreshPlayingPosition(String mediaId) {
        try {
            for (AudioPlay audioPlay : audioPlays)
                if (audioPlay.getId() == Integer.parseInt(mediaId)) {
                    currentPlayPosition = audioPlays.indexOf(audioPlay);
                    return;
                }
        } catch (NumberFormatException e) {
            LogHelper.e(TAG, e, "media id must be an integer");
        }
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat playbackState) {
        super.updatePlaybackState(playbackState);
        if (currentPlayPosition < 0)
            return;
        // Redraws only the playing row, so its title color follows the new playback state.
        adapter.notifyItemChanged(currentPlayPosition);
    }

    /**
     * The confirmation dialog appears only when at least one item is selected. Otherwise a toast
     * asks the user to choose items.
     */
    private void interceptBatchDelete(){
        if (getSelectCount() > 0)
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.audio_delete_confirm)
                    .setPositiveButton(R.string.ok, (dialog, which) -> batchDelete())
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        else
            ToastUtils.showToast(R.string.chose_delete_audio);
    }

    private void selectAll(){
        // Reads the control's state after the click has toggled it, then copies that state to
        // every item.
        boolean checked = binding.selectAll.isChecked();
        for (AudioPlay audioPlay : audioPlays)
            audioPlay.setSelected(checked);
        adapter.notifyItemRangeChanged(0, audioPlays.size());
        refreshSize();
        refreshSelectAll();
    }

    private void refreshSelectAll(){
        // Checked only when every item is selected: 5 of 5 checks it, 4 of 5 clears it. An empty
        // list gives 0 == 0, so it reads as checked.
        binding.selectAll.setChecked(getSelectCount() == audioPlays.size());
    }

    private void showCheckLayout(boolean show) {
        deleteShown = show;
        binding.setShow(show);
        binding.executePendingBindings();
        adapter.showCheckBox(deleteShown);
        // Rebinds every row so each one picks up the new checkbox flag, which the adapter reads
        // only during binding.
        adapter.notifyItemRangeChanged(0, audioPlays.size());
    }

    /**
     * Deletes the file stored at the cache path derived from each selected item's audio value,
     * then deletes the database row through the DAO that matches the item's type.
     */
    private void batchDelete(){
        List<AudioPlay> playList = new ArrayList<>();
        for (AudioPlay audioPlay : audioPlays){
            if (audioPlay.isSelected()) {
                playList.add(audioPlay);
                FileUtils.deleteFile(CacheManager.getDownloadFilePath(audioPlay.getAudio()));
                if (audioPlay.getType() == 0)
                    AudioDownloadDAO.deleteAudioDownload(audioPlay.getId());
                if (audioPlay.getType() == 1)
                    BookDAO.deleteById(audioPlay.getId());
            }
        }
        // Removal happens after the loop, because removing from audioPlays during the for-each
        // would throw ConcurrentModificationException.
        audioPlays.removeAll(playList);
        showCheckLayout(false);
        refreshDownloadCount();
        adapter.notifyDataSetChanged();
    }
}
