/*
 * Lists unfinished downloads and downloads them one after another. The list mixes AudioDownload
 * records (loaded with argument 3) and BatchDownloadItem records (loaded with argument 0) in one
 * RecyclerView. Each row maps to a URL: the article banner for audio records and the audio URL for
 * book items. A FileDownloader queue built from those URLs reports back by URL, which is turned
 * into a row index shared by the progress and completion callbacks. The start button toggles
 * between starting the queue and pausing everything, and every change in row count is reported to
 * the hosting AudioDownloadActivity.
 */
package com.prinonix.kungfufinance.ui.download;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.bean.AudioDownload;
import com.prinonix.kungfufinance.bean.BatchDownloadItem;
import com.prinonix.kungfufinance.cache.CacheManager;
import com.prinonix.kungfufinance.database.AudioDownloadDAO;
import com.prinonix.kungfufinance.database.BookDAO;
import com.prinonix.kungfufinance.databinding.DownloadedNotFragmentBinding;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class NotDownloadedFragment extends BaseFragment {

    private static final String TAG = LogHelper.makeLogTag(NotDownloadedFragment.class);

    /**
     * Shared by the adapter and the queue: tasks are built in this list's order, and the listener
     * finds rows here by URL.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter;
    private DownloadedNotFragmentBinding binding;
    /**
     * Chooses what the start button does: set true by startDownload and false by pauseDownload.
     */
    private boolean downloading = false;
    /**
     * Row of the task the queue is currently reporting. pending sets it; progress and completed
     * read it.
     */
    private int currentIndex;
    /**
     * Replaced each time initDownloadQueue runs, so it only holds tasks for the rows present at
     * that moment.
     */
    private FileDownloadQueueSet queue;

    public static NotDownloadedFragment newInstance() {
        return new NotDownloadedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initDownload must run before initDownloadQueue because the queue's tasks are built from
        // items. The queue is only built here and is not started.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.downloaded_not_fragment, container, false);
        initView();
        initDownload();
        initDownloadQueue();
        return binding.getRoot();
    }

    private void initView() {
        // Deleting always goes through a confirmation dialog first.
        binding.layoutDelete.setOnClickListener(v -> interceptBatchDelete());
        // One button serves two actions, chosen by the downloading flag.
        binding.layoutStart.setOnClickListener(v -> {
            if (!downloading) {
                handleDownload();
            } else {
                pauseDownload();
            }
        });
        // The adapter wraps the same items instance, so rows added to items later appear once the
        // adapter is notified.
        adapter = new MultiTypeAdapter(items);
        adapter.register(AudioDownload.class,
                new NotDownloadedArticleBinder(getActivity(), (view, download, i) -> {
                }));
        adapter.register(BatchDownloadItem.class,
                new NotDownloadedBookBinder(getActivity(), (view, o, i) -> {
                }));
        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.list.setAdapter(adapter);
    }

    /**
     * Audio records come first and book items after them, so row indexes follow that order. The
     * button shows "start all" unless a download is already marked as running.
     */
    private void initDownload() {
        items.clear();
        List<AudioDownload> downloadAudios = AudioDownloadDAO.getDownloadAudios(3);
        items.addAll(downloadAudios);
        List<BatchDownloadItem> batchDownloadItems = BookDAO.findAll(0);
        items.addAll(batchDownloadItems);
        showStartLayout(!downloading);
        // If this fragment instance still has downloading set when its view is created again, the
        // queue is rebuilt and restarted.
        if (downloading) {
            startDownload();
        }
    }

    private void initDownloadQueue() {
        FileDownloadListener target = new FileDownloadListener() {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // The task's URL is the only link back to its row, so the index is recomputed for
                // each task before its progress arrives.
                refreshCurrentIndex(task.getUrl());
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                refreshProgress(soFarBytes, totalBytes);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // currentIndex was set by pending for this task. After the removal below, later
                // rows shift down by one, and the next task's pending looks its row up again.
                Object item = items.get(currentIndex);
                if (item instanceof AudioDownload) {
                    AudioDownload download = (AudioDownload) item;
                    // Marks the record finished (state 1 for audio, progress 1 for books) and
                    // persists it through its DAO before the row is removed.
                    download.setDownloadState(1);
                    AudioDownloadDAO.update(download);
                } else if (item instanceof BatchDownloadItem) {
                    BatchDownloadItem downloadItem = (BatchDownloadItem) item;
                    downloadItem.setDownloadProgress(1);
                    BookDAO.update(downloadItem);
                }
                items.remove(currentIndex);
                adapter.notifyItemRemoved(currentIndex);
                refreshTabText();
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        };
        // Builds one task per row, in row order, using the same URL choice that
        // refreshCurrentIndex matches on.
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            String url = null;
            if (item instanceof AudioDownload) {
                url = ((AudioDownload) item).getArticleBanner();
            } else if (item instanceof BatchDownloadItem) {
                url = ((BatchDownloadItem) item).getAudio();
            }
            // Each file is saved at a path derived from its URL, with up to 100 progress callbacks
            // spaced at least 500 ms apart.
            BaseDownloadTask task = FileDownloader.getImpl().create(url)
                    .setPath(CacheManager.getDownloadFilePath(url))
                    .setCallbackProgressTimes(100)
                    .setCallbackProgressMinInterval(500);
            tasks.add(task);
        }
        queue = new FileDownloadQueueSet(target);
        // Each failed task is retried once. downloadSequentially only sets the tasks to run one at
        // a time; nothing starts until queue.start().
        queue.setAutoRetryTimes(1);
        queue.downloadSequentially(tasks);
    }

    /**
     * Linear scan with no early exit, so the last matching row wins. If no row matches,
     * currentIndex keeps its previous value.
     */
    private void refreshCurrentIndex(String url) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof AudioDownload
                    && TextUtils.equals(((AudioDownload) item).getArticleBanner(), url)) {
                currentIndex = items.indexOf(item);
            } else if (item instanceof BatchDownloadItem
                    && TextUtils.equals(((BatchDownloadItem) item).getAudio(), url)) {
                currentIndex = items.indexOf(item);
            }
        }
    }

    private void refreshProgress(int soFarBytes, int totalBytes) {
        // The long cast keeps 100 × soFar from overflowing an int. For example, 30,000,000 bytes ×
        // 100 exceeds 2,147,483,647. Example: 512,000 of 2,048,000 bytes gives 25. An unknown or
        // zero total gives 0.
        int progress =
                totalBytes > 0 ? (int) (100 * ((long) soFarBytes) / totalBytes) : 0;
        Object item = items.get(currentIndex);
        if (item instanceof AudioDownload) {
            ((AudioDownload) item).setDownloadProgress(progress);
        } else if (item instanceof BatchDownloadItem) {
            ((BatchDownloadItem) item).setDownloadProgress(progress);
        }
        // Change animations are turned off in initView, so these frequent single-row refreshes
        // rebind the row without a cross-fade.
        adapter.notifyItemChanged(currentIndex);
    }

    /**
     * Its only effect is updating the tab count, and only when shouldRefresh is true.
     */
    private void delete(int position, boolean shouldRefresh) {
        if (shouldRefresh) {
            refreshTabText();
        }
    }

    private void deleteDownload(AudioDownload download) {
        // Removes the database record by article id, then removes the file, named from the banner
        // URL, in the audio download directory.
        AudioDownloadDAO.deleteAudioDownload(download.getArticleId());
        FileUtils.deleteFile(
                new File(CacheManager.getAudioDownloadPath(),
                        CacheManager.getAudioDownloadFileName(download.getArticleBanner())));
    }

    /**
     * An empty list only shows a toast. Otherwise batchDelete runs only if the user confirms, and
     * cancel just closes the dialog.
     */
    private void interceptBatchDelete() {
        if (checkEmpty()) return;
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.audio_downloading_delete_confirm)
                .setPositiveButton(R.string.ok, (dialog, which) -> batchDelete())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void batchDelete() {
        // Pausing comes first, so no callback touches rows or records while they are being
        // deleted.
        FileDownloader.getImpl().pauseAll();
        AudioDownloadDAO.deleteAudioDownloads(3);
        BookDAO.deleteAll(0);
        items.clear();
        adapter.notifyDataSetChanged();
        refreshTabText();
        // Resets the button to "start all" after clearing the list.
        showStartLayout(true);
    }

    private void handleDownload() {
        // The empty check runs before the network check; if either one returns true, nothing
        // starts.
        if (checkEmpty()) return;
        if (checkNetwork()) return;
        startDownload();
    }

    /**
     * true shows the action on offer when idle ("start all" with a play icon); false shows "pause
     * all" with a pause icon.
     */
    private void showStartLayout(boolean start) {
        binding.textStart.setText(start ? R.string.start_all : R.string.pause_all);
        binding.icStart.setImageResource(start ? R.drawable.ic_play_arrow_gray_24dp
                : R.drawable.ic_pause_gray_24dp);
    }

    private void pauseDownload() {
        downloading = false;
        FileDownloader.getImpl().pauseAll();
        showStartLayout(true);
    }

    /**
     * The flag is set before the queue is rebuilt, and the rebuild means tasks cover only the rows
     * still listed.
     */
    private void startDownload() {
        downloading = true;
        showStartLayout(false);
        initDownloadQueue();
        queue.start();
    }

    /**
     * Returns true when the download must not start now. With no network it shows a toast. On a
     * non-Wi-Fi connection without cellular permission it asks the user instead, and the dialog's
     * continue button calls startDownload directly without running these checks again.
     */
    private boolean checkNetwork() {
        if (!NetworkHelper.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.no_network_message);
            return true;
        }
        if (!NetworkHelper.isWifiConnected()) {
            if (!SettingsManager.isAllowCellularDownload()) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.warning)
                        .setMessage(R.string.network_no_wifi_to_download)
                        .setPositiveButton(R.string.continue_download, (dialog, which) -> startDownload())
                        .setNegativeButton(R.string.pause_download, null)
                        .show();
                return true;
            }
        }
        return false;
    }

    private boolean checkEmpty() {
        if (items.isEmpty()) {
            ToastUtils.showToast(R.string.no_download);
            return true;
        }
        return false;
    }

    /**
     * Does nothing when the fragment is detached or hosted by another activity, because
     * getActivity then fails the instanceof test.
     */
    private void refreshTabText() {
        if (getActivity() instanceof AudioDownloadActivity) {
            ((AudioDownloadActivity) getActivity()).refreshNotDownloadCount();
        }
    }
}
