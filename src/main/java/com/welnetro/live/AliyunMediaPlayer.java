/*
 * Adapts the Aliyun VOD player to the IMediaPlayer contract so callers drive playback through the
 * base type. The vendor player exists only after prepare() builds it from the stored loop flag and
 * the inherited data source. Until then every control method does nothing or returns 0, and once
 * built, vendor callbacks are forwarded to the base class callbacks.
 */
package com.welnetro.live;

import android.content.Context;
import android.view.Surface;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.welnetro.player.IMediaPlayer;

public class AliyunMediaPlayer extends IMediaPlayer {
    private Context context;
    private AliyunVodPlayer player;
    /**
     * Kept so that a loop setting made before prepare() still reaches the player when it is
     * created.
     */
    private boolean isCircle;

    AliyunMediaPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setCircle(boolean isCircle) {
        if (null != player)
            player.setCirclePlay(isCircle);
        this.isCircle = isCircle;
    }

    @Override
    public void start() {
        if (null != player)
            player.start();
    }

    @Override
    public void prepare() {
        // Each call builds a new player on the application context, so start, seek and surface
        // calls only take effect after prepare() has run.
        player = new AliyunVodPlayer(context.getApplicationContext());
        player.enableNativeLog();
        // With auto play on, playback begins as soon as preparation finishes, without a separate
        // start() call.
        player.setAutoPlay(true);
        player.setCirclePlay(isCircle);
        player.setOnBufferingUpdateListener(percent -> onBufferingUpdate(percent));
        player.setOnCompletionListener(() -> onCompletion());
        // The player's message string is dropped; only the two error codes reach the base
        // callback.
        player.setOnErrorListener((what, extra, msg) -> super.onError(what, extra));
        player.setOnInfoListener((what, extra) -> onInfo(what, extra));
        player.setOnPreparedListener(() -> super.onPrepared(this));
        player.setOnSeekCompleteListener(() -> onSeekComplete());
        player.setOnVideoSizeChangedListener((width, height) -> onVideoSizeChanged(width, height));
        String source = currentDataSource.toString();
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(source);
        player.prepareAsync(alsb.build());
    }

    @Override
    public void pause() {
        if (null != player)
            player.pause();
    }

    @Override
    public boolean isPlaying() {
        return null != player && player.isPlaying();
    }

    @Override
    public void seekTo(long msec) {
        // The long position is cast to int before it reaches the vendor seek call.
        if (null != player)
            player.seekTo((int) msec);
    }

    @Override
    public void release() {
        if (null != player)
            player.release();
    }

    @Override
    public long getCurrentPosition() {
        return null == player ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return null == player ? 0 : player.getDuration();
    }

    @Override
    public void setSurface(Surface surface) {
        if (null != player)
            player.setSurface(surface);
    }

    /**
     * For example, v = 0.37 becomes 37 because the int cast drops the fraction.
     */
    @Override
    public void setVolume(float v, float v1) {
        // Only v is used, scaled from 0-1 to the player's 0-100 range.
        if (null != player)
            player.setVolume((int) (v * 100));
    }
}
