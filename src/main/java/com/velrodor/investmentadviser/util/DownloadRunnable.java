/*
 * Downloads a URL to a file on external storage on whatever thread runs it, reporting the result
 * to an optional listener. run checks that storage is mounted, opens an HTTP connection with
 * 30-second timeouts, creates the save directory if needed, then copies the body in 1 KB chunks
 * until end of stream or cancelUpdate is true. isDownloading is volatile so threads polling
 * isDownloading() see its changes. downloadFail receives 0 for unmounted storage, 1 for a
 * malformed URL, 2 for an I/O error or a directory that can't be made, and -1 for anything else;
 * when an exception is caught, any file already created is deleted.
 */
package com.velrodor.investmentadviser.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadRunnable implements Runnable {

  private String urlStr;
  private String mSavePath;
  private String mFileName;
  private int progress;

  private boolean cancelUpdate = false;
  private volatile boolean isDownloading = false;

  private OnDownloadStatusListener mOnDownloadStatusListener;

  public DownloadRunnable(String urlStr, String mSavePath,
      OnDownloadStatusListener downloadListener) {
    this.urlStr = urlStr;
    this.mSavePath = mSavePath;
    this.mFileName = urlStr.substring(urlStr.lastIndexOf("/"));
    this.mOnDownloadStatusListener = downloadListener;
  }

  public DownloadRunnable(String urlStr, String mSavePath, String mFileName,
      OnDownloadStatusListener downloadListener) {
    this.urlStr = urlStr;
    this.mSavePath = mSavePath;
    this.mFileName = mFileName;
    this.mOnDownloadStatusListener = downloadListener;
  }

  public void setmOnDownloadStatusListener(OnDownloadStatusListener mOnDownloadStatusListener) {
    this.mOnDownloadStatusListener = mOnDownloadStatusListener;
  }

  @Override
  public void run() {
    String sdCardState = Environment.getExternalStorageState();

    File apkFile = null;
    if (sdCardState.equals(Environment.MEDIA_MOUNTED)) {
      try {
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        conn.setReadTimeout(30000);
        conn.setConnectTimeout(30000);
        conn.connect();
        // This is -1 when the server sends no length.
        int length = conn.getContentLength();
        InputStream ins = conn.getInputStream();
        int count = 0;

        File file = new File(mSavePath);
        if (!file.exists()) {
          // mkdir creates only the last path level, so a missing parent directory makes this fail.
          boolean f = file.mkdir();
          if (!f) {
            ins.close();
            conn.disconnect();
            isDownloading = false;
            if (mOnDownloadStatusListener != null) {
              mOnDownloadStatusListener.downloadFail(2);
            }
            return;
          }
        }
        apkFile = new File(mSavePath, mFileName);
        try {
          FileOutputStream fos = new FileOutputStream(apkFile);
          try {
            byte buf[] = new byte[1024];
            // The loop also stops once cancelUpdate is true; the partial file is then kept and no
            // callback is made.
            do {
              isDownloading = true;
              int numread = ins.read(buf);
              count += numread;
              // Percentage of bytes read so far, e.g. 512000 of 1024000 gives 50.
              progress = (int) (((float) count / length) * 100);
              // read returns -1 at end of stream, which ends the loop and reports completion.
              if (numread <= 0) {
                if (mOnDownloadStatusListener != null) {
                  isDownloading = false;
                  mOnDownloadStatusListener.downloadComplete();
                }
                break;
              }
              fos.write(buf, 0, numread);
            } while (!cancelUpdate);
          } finally {
            fos.close();
          }
        } finally {
          // Nested finally blocks close the file, then the stream, then disconnect, so each step
          // runs even if an earlier close throws.
          try {
            ins.close();
          } finally {
            conn.disconnect();
          }
        }
      } catch (MalformedURLException e) {
        if (apkFile != null) {
          apkFile.delete();
        }
        isDownloading = false;
        if (mOnDownloadStatusListener != null) {
          mOnDownloadStatusListener.downloadFail(1);
        }
      } catch (IOException e) {
        if (apkFile != null) {
          apkFile.delete();
        }
        isDownloading = false;
        if (mOnDownloadStatusListener != null) {
          mOnDownloadStatusListener.downloadFail(2);
        }
      } catch (Exception e) {
        if (apkFile != null) {
          apkFile.delete();
        }
        isDownloading = false;
        if (mOnDownloadStatusListener != null) {
          mOnDownloadStatusListener.downloadFail(-1);
        }
      }
    } else {
      if (mOnDownloadStatusListener != null) {
        mOnDownloadStatusListener.downloadFail(0);
      }
    }
  }

  public boolean isDownloading() {
    return isDownloading;
  }

  /**
   * Callbacks run on the thread executing run, which need not be the UI thread.
   */
  public interface OnDownloadStatusListener {

    void downloadStart();

    void downloadComplete();

    void downloadFail(int error_code);
  }
}
