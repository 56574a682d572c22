package com.prinonix.kungfufinance.audio;

/**
 * A list row's play button: plays or pauses the audio with this id in the genre's queue.
 */
public interface OnPlayClickListener {
    void onPlayClick(String genre, int id);
}
