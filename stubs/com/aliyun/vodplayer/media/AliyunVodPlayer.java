// Stands in for the Aliyun VOD player (com.aliyun.vodplayer), which no registry serves: a plain player without a decoder.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

/**
 * Keeps the player's state (prepared, playing, position by the clock) and tells the listeners as a
 * player would; no picture or sound is made.
 */
public class AliyunVodPlayer {

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnCompletionListener {
        /**
         * Never called here: nothing ends playback, so the position keeps rising past the media's
         * end, where a real player would report completion.
         */
        void onCompletion();
    }

    public interface OnErrorListener {
        void onError(int what, int extra, String msg);
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(int percent);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private boolean autoPlay;
    private boolean circlePlay;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private long position;
    private long startedAt;
    private int volume;
    private Surface surface;

    public AliyunVodPlayer(Context context) {
    }

    public void enableNativeLog() {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCirclePlay(boolean circlePlay) {
        // Only stored: with no end ever reached, there is nothing to loop back from.
        this.circlePlay = circlePlay;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
        onBufferingUpdateListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onVideoSizeChangedListener = l;
    }

    /**
     * A source without a path fails with an error; any other is prepared, and played at once when
     * auto play is on.
     */
    public void prepareAsync(AliyunLocalSource source) {
        handler.post(() -> {
            if (released) {
                return;
            }
            if (source == null || source.getSource() == null || source.getSource().isEmpty()) {
                if (onErrorListener != null) {
                    onErrorListener.onError(-1, 0, "no source");
                }
                return;
            }
            prepared = true;
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(100);
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
    }

    public void start() {
        if (prepared && !playing && !released) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(int msec) {
        // Only negative values are clamped; since the length is unknown, a seek past the end is
        // kept as given.
        position = Math.max(0, msec);
        startedAt = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    public void release() {
        released = true;
        playing = false;
        prepared = false;
        handler.removeCallbacksAndMessages(null);
    }

    public long getCurrentPosition() {
        return playing ? position + SystemClock.uptimeMillis() - startedAt : position;
    }

    /**
     * Without a decoder the length of the media is not known.
     */
    public long getDuration() {
        return 0;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
