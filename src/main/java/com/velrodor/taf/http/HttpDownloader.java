/*
 * Downloads a URL's body into a file on a background pool thread, and reports progress, completion
 * or failure through a callback on the main thread. start marks the task as downloading and queues
 * run on AsyncTask's shared executor. run sends a GET through the default HttpClient and copies
 * the stream into the file in 4096-byte chunks. The helper methods set the volatile status and
 * post the callbacks to a main-looper Handler. cancel only changes the status; the copy loop and
 * the completion step check it, so a cancelled download stops after the current chunk without a
 * finished callback.
 */
package com.velrodor.taf.http;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.velrodor.taf.util.IOUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HttpDownloader implements Runnable {
    public static int STATUS_NONE = 0;
    public static int STATUS_DOWNLOADING = 1;
    public static int STATUS_CANCELED = 2;
    public static int STATUS_FAILED = 3;
    public static int STATUS_FINISH = 4;

    private final String mUrl;
    private final File mSaveTo;
    private final Callback mCallback;

    /**
     * Volatile because cancel runs on the caller's thread while run reads the status on a pool
     * thread.
     */
    private volatile int mStatus = STATUS_NONE;
    private int mProgress = 0;

    /**
     * Bound to the main looper, so the downloader can be constructed on any thread and callbacks
     * still run on the UI thread.
     */
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    public HttpDownloader(String url, File to, Callback callback) {
        mUrl = url;
        mSaveTo = to;
        mCallback = callback;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getProgress() {
        return mProgress;
    }

    public File getSaveFile() {
        return mSaveTo;
    }

    public void start() {
        mStatus = STATUS_DOWNLOADING;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(this);
    }

    public void cancel() {
        mStatus = STATUS_CANCELED;
    }

    @Override
    public void run() {
        // Covers a cancel that arrives after start but before the executor picks up the task; in
        // that case no callback fires.
        if (mStatus == STATUS_CANCELED) {
            return;
        }
        final HttpClient httpClient = HttpClient.defaultHttpClient();
        InputStream is = null;
        OutputStream os = null;
        // The pooled buffer is given back in the finally block on every path.
        byte[] buf = IOUtil.BYTE_POOL.getBuf(4096);
        try {
            HttpResponse res = httpClient.sendRequest(HttpRequest.get(mUrl));
            is = res.isSuccessful() ? res.stream() : null;
            // A response that is not successful yields no stream and goes straight to the failure
            // callback, without creating the file.
            if (is == null) {
                downloadFailed(new IOException("Could not get data."));
            } else {
                long total = res.contentLength;
                long curr = 0;
                os = new FileOutputStream(mSaveTo);

                // The status is checked before each read, so a cancel takes effect at the next
                // chunk boundary.
                while (mStatus != STATUS_CANCELED) {
                    int len = is.read(buf);
                    if (len == -1) {
                        break;
                    }
                    curr += len;
                    os.write(buf, 0, len);
                    // Rechecked after the write so that no progress is posted once a cancel has
                    // been seen.
                    if (mStatus != STATUS_CANCELED) {
                        updateDownloadProgress(total, curr);
                    }
                }
                os.flush();
                os.close();
                if (mStatus != STATUS_CANCELED) {
                    downloadFinished();
                }
            }

        } catch (Exception e) {
            // Any exception from the request, the file or a read sets FAILED, even if a cancel
            // came first.
            downloadFailed(e);
        } finally {
            IOUtil.closeQuietly(is);
            IOUtil.closeQuietly(os);
            IOUtil.BYTE_POOL.returnBuf(buf);
        }
    }

    private void updateDownloadProgress(long total, long curr) {
        // 进度更新
        int progress = 0;
        // Progress is derived only for a positive total that the bytes read have not exceeded. For
        // example, total 2048 and curr 512 give 25, while an unknown or non-positive total leaves
        // 0.
        if (total > 0 && curr <= total) {
            progress = (int) ((float) curr / total * 100);
        }
        // Zero is never posted, so very early chunks and downloads of unknown length report no
        // progress.
        if (progress > 0) {
            final int p = progress;
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    // mProgress is written on the main thread, so getProgress shows the last value
                    // the Handler has delivered.
                    mProgress = p;
                    if (mCallback != null) {
                        mCallback.onHttpDownloaderProgress(mUrl, mProgress);
                    }
                }
            });
        }
    }

    private void downloadFinished() {
        // The status is set on the worker thread before the callback is queued.
        mStatus = STATUS_FINISH;
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onHttpDownloaderFinished(mUrl);
                }
            }
        });
    }

    private void downloadFailed(final Exception e) {
        mStatus = STATUS_FAILED;
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onHttpDownloaderFailed(mUrl, e);
                }
            }
        });
    }

    public interface Callback {
        void onHttpDownloaderProgress(String url, int progress);

        void onHttpDownloaderFinished(String url);

        void onHttpDownloaderFailed(String url, Exception e);
    }
}
