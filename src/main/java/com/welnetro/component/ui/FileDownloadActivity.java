/*
 * Shows one remote file with an icon chosen by its extension, and a single button that either
 * downloads the file into the app's file cache or opens the cached copy. The url and name arrive
 * as injected extras at start. The local path comes from the last path segment of url, so the same
 * url always maps to the same cached file. The button label tracks whether that file exists:
 * updateUI sets it on start, and the download listener updates it when the transfer ends.
 */
package com.welnetro.component.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.component.R;
import com.welnetro.component.common.SimpleDownloadListener;
import com.welnetro.component.databinding.ComponentFileDownloadActivityBinding;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.utils.FileIcons;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

@Route(path = "/component/file_download")
public class FileDownloadActivity extends CoreActivity {

    private ComponentFileDownloadActivityBinding binding;

    @Autowired
    String url;

    @Autowired
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads url or name, because the path and the extension below are
        // both derived from url.
        Router.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.component_file_download_activity);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The choice is made at click time by checking the disk, so a cached file removed since
        // the last label update gets downloaded again.
        binding.download.setOnClickListener(view -> {
            if (isFileDownloaded()) {
                openFile();
            } else {
                downloadFile();
            }
        });
        updateUI();
    }

    private void openFile() {
        FileUtils.openFile(this, getFilePath());
    }

    private void updateUI() {
        binding.image.setImageResource(FileIcons.icon(getExtension()));
        binding.name.setText(name);
        if (isFileDownloaded()) {
            onDownloadSuccess();
        } else {
            onDownloadFailed();
        }
    }

    private boolean isFileDownloaded() {
        return FileUtils.isFileExists(getFilePath());
    }

    @NonNull
    private String getFilePath() {
        // Uses everything after the last slash as the file name, e.g. a url ending in
        // /docs/report.pdf gives report.pdf; a url with no slash is used whole.
        return FileUtils.getFileCacheDir(this, url.substring(url.lastIndexOf("/") + 1));
    }

    private void downloadFile() {
        FileDownloader.getImpl().create(url)
                .setPath(getFilePath())
                .setCallbackProgressMinInterval(100)
                .setListener(new SimpleDownloadListener() {
                    @Override
                    public void started(BaseDownloadTask task) {
                        super.started(task);
                        binding.progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The maximum is reset on every callback, so the bar scales to whatever
                        // total the current callback reports.
                        binding.progress.setMax(totalBytes);
                        binding.progress.setProgress(soFarBytes);
                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        onDownloadSuccess();
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                        onDownloadFailed();
                    }
                })
                .start();
    }

    private void onDownloadSuccess() {
        binding.progress.setVisibility(View.GONE);
        binding.download.setText(R.string.open_file);
    }

    private void onDownloadFailed() {
        binding.download.setText(R.string.download);
    }

    private String getExtension() {
        // Takes the text after the last dot, e.g. report.pdf gives pdf; with no dot the whole url
        // is returned and passed to FileIcons unchanged.
        return url.substring(url.lastIndexOf(".") + 1);
    }
}
