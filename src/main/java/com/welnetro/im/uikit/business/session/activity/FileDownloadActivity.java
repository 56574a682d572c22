/*
 * Shows one file described by a parcelable FileDownloadData from the launching intent, and either
 * downloads it into the file cache directory or opens it if it is already there. onCreate reads
 * the intent, wires the button and draws the first state. Every later decision checks whether a
 * file exists at a cache path built from the last segment of the file's name. The download
 * listener drives the progress bar and switches the button label when the download completes or
 * fails.
 */
package com.welnetro.im.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import java.io.File;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.utils.FileIcons;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.im.NimSDKOptionConfig;
import com.welnetro.im.R;
import com.welnetro.im.SimpleDownloadListener;
import com.welnetro.im.databinding.FileDownloadActivityBinding;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 文件下载Activity
 */

public class FileDownloadActivity extends CoreActivity {

    /**
     * start stores the data under this key and onParseIntent reads it back, so both must use the
     * same key.
     */
    private static final String ARG_DOWNLOAD_FILE_DATA = "download file data";

    private FileDownloadActivityBinding binding;

    private FileDownloadData data;

    public static void start(Context context, FileDownloadData data) {
        Intent intent = new Intent();
        intent.putExtra(ARG_DOWNLOAD_FILE_DATA, data);
        intent.setClass(context, FileDownloadActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.file_download_activity);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The data must be parsed before updateUI reads its name and extension, or those calls
        // would run on a null field.
        onParseIntent();
        findViews();
        updateUI();
    }

    private void onParseIntent() {
        data = getIntent().getParcelableExtra(ARG_DOWNLOAD_FILE_DATA);
    }

    private void findViews() {
        // The file's existence is checked again on each click, so a cached file that was removed
        // leads to a new download.
        binding.download.setOnClickListener( v -> {
            if(isFileDownloaded()){
                openFile();
            }else{
                downloadFile();
            }
        });
    }

    private void openFile() {
        FileUtils.openFile(this, getFilePath());
    }

    private void updateUI() {
        binding.image.setImageResource(FileIcons.icon(data.getExtension()));
        binding.name.setText(data.getName());
        if(isFileDownloaded()){
            onDownloadSuccess();
        }else{
            onDownloadFailed();
        }
    }

    private boolean isFileDownloaded() {
        return FileUtils.isFileExists(getFilePath());
    }

    @NonNull
    private String getFilePath() {
        return NimSDKOptionConfig.getFileCacheDir(this, getLocalFileName());
    }

    private String getLocalFileName() {
        String name = data.getName();
        // Only the last path segment is kept, so "docs/report.pdf" becomes "report.pdf" and the
        // file is placed directly in the cache directory.
        return name == null ? null : new File(name).getName();
    }

    private void downloadFile() {
        FileDownloader.getImpl().create(data.getUrl())
                .setPath(getFilePath())
                .setCallbackProgressMinInterval(100)
                .setListener(new SimpleDownloadListener(){
                    @Override
                    protected void started(BaseDownloadTask task) {
                        super.started(task);
                        binding.progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The bar's maximum is set from the reported total on every callback, so
                        // its scale follows whatever total the download reports.
                        binding.progress.setMax(totalBytes);
                        binding.progress.setProgress(soFarBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        onDownloadSuccess();
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // The label is reset after the toast, so the next click starts a new
                        // download attempt.
                        ToastUtils.showToast(e.getMessage());
                        onDownloadFailed();
                    }
                }).start();
    }

    /**
     * This runs both at startup for a file that is already cached and after a download finishes,
     * and it turns the button into an open action.
     */
    private void onDownloadSuccess() {
        binding.progress.setVisibility(View.GONE);
        binding.download.setText(R.string.open_file);
    }

    private void onDownloadFailed() {
        binding.download.setText(R.string.download);
    }

}
