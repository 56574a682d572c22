/*
 * Shows a book's audio items as a checklist, enqueues the chosen ones with DownloadHelper and
 * mirrors download progress back onto the rows. onCreate reads the BatchDownload from the intent,
 * fills the adapter and registers the listener; onDestroy unregisters it. Checkbox changes reach
 * handleCheck, which updates the selected count. The download button runs login, selection,
 * network and cellular checks before startDownload. The listener matches each task's URL against
 * the items' audio URLs and keeps the matching row in currentDownloadIndex, which the progress,
 * completion and error callbacks share.
 */
package com.prinonix.kungfufinance.ui.book;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.BatchDownload;
import com.prinonix.kungfufinance.bean.BatchDownloadItem;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.databinding.BookDownloadActivityBinding;
import com.prinonix.kungfufinance.ui.download.DownloadHelper;
import com.welnetro.component.common.SimpleDownloadListener;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;

public class BookDownloadActivity extends BaseActivity {
    private static final String ARG_DOWNLOAD = "download";
    private BookDownloadActivityBinding binding;
    private BookDownloadAdapter adapter;
    private BatchDownload download;
    /**
     * Row of the item whose audio URL matched the last lookup; -1 when no item matched.
     */
    private int currentDownloadIndex;
    /**
     * Stays false until refreshCurrentIndex first runs, so a progress or completed callback with
     * no prior started callback still looks up its row.
     */
    private boolean isDownloadPositionInit;

    public static Intent newIntent(Context context, BatchDownload download) {
        Intent intent = new Intent(context, BookDownloadActivity.class);
        // Passed as a Parcelable, which is how init reads it back.
        intent.putExtra(ARG_DOWNLOAD, download);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.book_download_activity);
        setSupportAppBar();
        setUpEnabled();
        init();
        // Registered after init so that callbacks find download set before they index into its
        // items.
        registerDownloadListener();
    }

    private void init() {
        download = getIntent().getParcelableExtra(ARG_DOWNLOAD);
        adapter = new BookDownloadAdapter(this, this::handleCheck);
        adapter.replace(download.getItems());
        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.list.setAdapter(adapter);
        binding.download.setOnClickListener(this::handleDownload);
    }

    /**
     * True when no item is selected, including when the list is empty.
     */
    private boolean isEmpty() {
        for (BatchDownloadItem item : download.getItems()) {
            if (item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks run in order and stop at the first failure: login, at least one selection, any
     * network, then Wi-Fi or the cellular-download setting.
     */
    private void handleDownload(View view) {
        if (!checkIsLogin()) return;
        if (isEmpty()) {
            ToastUtils.showToast(R.string.chose_download_audio);
            return;
        }
        if (!NetworkHelper.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.no_network_message);
            return;
        }
        if (!NetworkHelper.isWifiConnected() && !SettingsManager.isAllowCellularDownload()) {
            // On mobile data without cellular permission, "continue" runs startDownload and
            // "pause" only closes the dialog.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.network_no_wifi_to_download)
                    .setPositiveButton(R.string.continue_download, (dialog, which) -> startDownload())
                    .setNegativeButton(R.string.pause_download, null)
                    .show();
            return;
        }
        startDownload();
    }

    private void startDownload() {
        for (BatchDownloadItem item: download.getItems()) {
            // A negative progress marks an item not yet queued, so items already queued are
            // skipped even if still selected. Setting 0 shows the waiting label and hides the
            // checkbox; clearing the selection keeps the item from being queued twice.
            if (item.isSelected() && item.getDownloadProgress() < 0) {
                item.setDownloadProgress(0);
                item.setSelected(false);
                DownloadAudio audio = new DownloadAudio.Builder()
                                    .setId(item.getId())
                                    .setDetailId(item.getDetailId())
                                    .setTitle(item.getTitle())
                                    .setSubTitle(item.getSubTitle())
                                    .setAuthor(item.getAuthor())
                                    .setUrl(item.getAudio())
                                    .setThumb(item.getImage())
                                    .setSize(item.getAudioSize())
                                    .setLength(item.getAudioLength())
                                    .setGenreType(item.getAudioType())
                                    .setGenreId(item.getParentId())
                                    .setGenreName(item.getParentName())
                                    .setGenreThumb(item.getParentThumb())
                                    .build();
                DownloadHelper.INSTANCE.enqueue(audio);
            }
        }
        // Called once after all items are enqueued, even when none were.
        DownloadHelper.INSTANCE.start();
        // Many rows may have changed state, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    private void registerDownloadListener() {
        DownloadHelper.INSTANCE.register(listener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the helper would keep calling back into a destroyed activity.
        DownloadHelper.INSTANCE.unRegisterDownloadListener(listener);
    }

    SimpleDownloadListener listener = new SimpleDownloadListener() {

        @Override
        public void started(BaseDownloadTask task) {
            // A new task has begun, so its row is looked up again here; later progress callbacks
            // reuse this index.
            refreshCurrentIndex(task.getUrl());
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (isDownloadPositionValid(task.getUrl())) {
                // Percent complete, computed in long so large byte counts don't overflow int: 512
                // of 2048 bytes gives 25. A zero total gives 0, which the row shows as waiting.
                int progress = totalBytes != 0 ? (int) (soFarBytes * 100L / totalBytes) : 0;
                BatchDownloadItem currentItem = download.getItems().get(currentDownloadIndex);
                currentItem.setDownloadProgress(progress);
                adapter.notifyItemChanged(currentDownloadIndex);
            }
        }

        @Override
        public void completed(BaseDownloadTask task) {
            if (isDownloadPositionValid(task.getUrl())) {
                BatchDownloadItem currentItem = download.getItems().get(currentDownloadIndex);
                currentItem.setDownloadProgress(100);
                // State 1 makes the adapter show the downloaded label whatever the progress.
                currentItem.setDownloadState(1);
                adapter.notifyItemChanged(currentDownloadIndex);
            }
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            ToastUtils.showToast(e.getMessage());
            refreshCurrentIndex(task.getUrl());
            if (isDownloadPositionValid(task.getUrl())) {
                BatchDownloadItem currentItem = download.getItems().get(currentDownloadIndex);
                // -1 puts the row back to its unqueued state, with the checkbox visible so the
                // item can be chosen again.
                currentItem.setDownloadProgress(-1);
                adapter.notifyItemChanged(currentDownloadIndex);
            }
        }

        @Override
        public boolean intercept(BaseDownloadTask task) {
            return true;
        }

    };

    /**
     * Computes the index lazily on first use; afterwards it returns the index from the last lookup
     * without searching again.
     */
    private boolean isDownloadPositionValid(String url) {
        if (!isDownloadPositionInit) {
            refreshCurrentIndex(url);
        }
        return currentDownloadIndex >= 0 && currentDownloadIndex < download.getItems().size();
    }

    /**
     * Scans every item and does not stop at the first match, so with repeated URLs a later match
     * overwrites an earlier one. With no match, or no download yet, the index stays -1.
     */
    private void refreshCurrentIndex(String url) {
        isDownloadPositionInit = true;
        currentDownloadIndex = -1;
        if (download != null) {
            for (BatchDownloadItem audio : download.getItems()) {
                if (TextUtils.equals(audio.getAudio(), url)) {
                    currentDownloadIndex = download.getItems().indexOf(audio);
                }
            }
        }
    }

    /**
     * Updates the model first, then the bound count; executePendingBindings shows the new count at
     * once.
     */
    private void handleCheck(BatchDownloadItem item, boolean isChecked) {
        item.setSelected(isChecked);
        binding.setSelectCount(getSelectedCount());
        binding.executePendingBindings();
    }

    /**
     * Returns 0 when nothing is selected.
     */
    private int getSelectedCount() {
        int selectCount = 0;
        for (BatchDownloadItem item : download.getItems()) {
            if (item.isSelected()) {
                selectCount ++;
            }
        }
        return selectCount;
    }

}
