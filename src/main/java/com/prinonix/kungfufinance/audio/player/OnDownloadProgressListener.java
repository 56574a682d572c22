package com.prinonix.kungfufinance.audio.player;

/**
 * Download progress of an audio: 0 waiting, 1 to 99 per cent, 100 done.
 */
public interface OnDownloadProgressListener {
    void onProgress(String url, int progress);
}
