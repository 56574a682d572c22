package com.welnetro.component.common;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * A download listener whose callbacks do nothing, so a subclass overrides only what it needs.
 * The callbacks are public so that a dispatcher can pass one task's events on to several
 * listeners, each of which takes only the tasks its intercept accepts (all, by default).
 */
public class SimpleDownloadListener extends FileDownloadListener {

    public boolean intercept(BaseDownloadTask task) {
        return true;
    }

    @Override
    public void started(BaseDownloadTask task) {
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void completed(BaseDownloadTask task) {
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
    }

    @Override
    public void warn(BaseDownloadTask task) {
    }
}
