/*
 * Downloads one chat voice file over HTTP on a shared pool of two worker threads and reports
 * progress, success or failure on the main thread. A static map keyed by url holds the active
 * downloader: start submits only when no entry exists for that url, and finishing, failing or
 * cancelling removes it. Data goes to a sibling file with the _TEMP suffix and is renamed onto the
 * target only when the stream ends without cancellation. mStatus is volatile because cancel can
 * run on another thread while run polls it between reads.
 */
package com.velrodor.advisor.download;

import android.os.Handler;
import android.os.Looper;

import com.velrodor.advisor.entity.AdvisorWrapMessage;
import com.velrodor.taf.util.IOUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdvisorChatDownloader implements Runnable {
    private static int STATUS_NONE = 0;
    private static int STATUS_DOWNLOADING = 1;
    private static int STATUS_CANCELED = 2;
    private static int STATUS_FAILED = 3;
    private static int STATUS_FINISH = 4;

    private static final ExecutorService sExecutorService = Executors.newFixedThreadPool(2);
    /**
     * Shared by all instances. An entry lasts from start until finish, failure or cancel, and a
     * second start for the same url while it exists is ignored.
     */
    private static ConcurrentHashMap<String, AdvisorChatDownloader> mDownloadQueue = new ConcurrentHashMap<>();

    /**
     * 下载状态回调接口
     */
    public interface Callback {
        void onDownloadProgress(String url, int progress);

        void onDownloadFinished(String url);

        void onDownloadFailed(String url, Exception e);
    }

    private AdvisorWrapMessage mMessageItem;
    private volatile int mStatus = STATUS_NONE;
    private File mTempFile;
    private File mTargetFile;
    private String mUrl;
    private int mProgress = 0;
    private Callback mCallback;

    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    public AdvisorChatDownloader(AdvisorWrapMessage messageItem, String url, File targetFile, Callback callback) {
        mMessageItem = messageItem;
        mUrl = url;
        // Example: the target voice/abc.amr gives the temp file voice/abc.amr_TEMP in the same
        // directory.
        mTempFile = new File(targetFile.getParentFile(), targetFile.getName() + "_TEMP");
        mTargetFile = targetFile;
        mTempFile.deleteOnExit();
        mTargetFile.deleteOnExit();
        mCallback = callback;
    }

    /**
     * 获取下载状态
     *
     * @return 下载状态
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * 获取下载进度
     *
     * @return 下载进度
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * 开始下载
     */
    public void start() {
        if (!mDownloadQueue.containsKey(mUrl)) {
            mDownloadQueue.put(mUrl, this);
            mStatus = STATUS_DOWNLOADING;
            sExecutorService.submit(this);
        }
    }

    /**
     * 取消下载
     */
    public void cancel() {
        // Removing the map entry lets a new downloader for the same url start at once. The running
        // task sees the status at its next loop check and stops without any callback or rename.
        mStatus = STATUS_CANCELED;
        mDownloadQueue.remove(mUrl);
    }

    @Override
    public void run() {
        // A task cancelled while still queued ends here without opening a connection.
        if (mStatus == STATUS_CANCELED) {
            return;
        }

        InputStream input = null;
        FileOutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(mUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            // Identity encoding asks for an uncompressed body, so the content length matches the
            // bytes counted for progress.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Connection", "close");

            if (connection.getResponseCode() == -1) {
                downloadFailed(new IOException("Could not get response code."));
                return;
            }
            input = connection.getInputStream();

            if (input == null) {
                downloadFailed(new IOException("Could not get data."));
                return;
            }

            // This is -1 when the server sends no length. Progress then stays 0 and no progress
            // callback is posted.
            int fileLength = connection.getContentLength();

            byte[] buffer = new byte[4096];
            output = new FileOutputStream(mTempFile);
            int totalLength = 0;
            int length;
            while (true) {
                if (mStatus == STATUS_CANCELED) {
                    break;
                }
                length = input.read(buffer);
                if (length == -1) {
                    break;
                }
                totalLength += length;
                output.write(buffer, 0, length);
                updateDownloadProgress(fileLength, totalLength);
            }
            output.flush();
            output.close();

            // A cancelled loop leaves only the temp file and reports nothing.
            if (mStatus != STATUS_CANCELED) {
                mTempFile.renameTo(mTargetFile);
                downloadFinished();
            }
        } catch (Exception e) {
            mTempFile.deleteOnExit();
            downloadFailed(e);
        } finally {
            IOUtil.closeQuietly(input);
            IOUtil.closeQuietly(output);
        }
    }

    private void updateDownloadProgress(int fileLength, int totalLength) {
        mStatus = STATUS_DOWNLOADING;
        // Example: 4096 of 10000 bytes gives 40.96 percent, truncated to 40. An unknown length, or
        // more bytes than announced, gives 0.
        final int progress = (fileLength > 0 && totalLength <= fileLength) ? (int) (((float) totalLength / (float) fileLength) * 100) : 0;

        if (progress > 0 && mCallback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    // mProgress is written on the main thread, so getProgress called there matches
                    // the last value delivered to the callback.
                    mProgress = progress;
                    mCallback.onDownloadProgress(mUrl, mProgress);
                }
            });
        }
    }

    private void downloadFinished() {
        mStatus = STATUS_FINISH;

        if (mCallback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    // With a callback set, the map entry is removed and loadFailed is set on the
                    // main thread.
                    mDownloadQueue.remove(mUrl);
                    mMessageItem.loadFailed = false;
                    mCallback.onDownloadFinished(mUrl);
                }
            });
        } else {
            // Without a callback, the entry is removed at once on the worker thread and loadFailed
            // is left unchanged.
            mDownloadQueue.remove(mUrl);
        }
    }

    private void downloadFailed(final Exception e) {
        mStatus = STATUS_FAILED;

        if (mCallback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    mDownloadQueue.remove(mUrl);
                    mMessageItem.loadFailed = true;
                    mCallback.onDownloadFailed(mUrl, e);
                }
            });
        } else {
            // As with success, failure without a callback does not mark the message as failed.
            mDownloadQueue.remove(mUrl);
        }
    }
}
