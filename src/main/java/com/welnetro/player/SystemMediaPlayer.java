/*
 * Wraps Android's MediaPlayer. prepare builds a fresh MediaPlayer for each source, routes all of
 * its callbacks to the handlers inherited from IMediaPlayer, loads currentDataSource as text and
 * prepares it asynchronously. Every other method forwards to that player and does nothing, or
 * returns 0 or false, while there is no player (before prepare or after release).
 */
package com.welnetro.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;

/**
 * The default media engine: Android's MediaPlayer.
 */
public class SystemMediaPlayer extends IMediaPlayer {

  private MediaPlayer player;

  @Override
  public void setSurface(Surface surface) {
    if (player != null) {
      player.setSurface(surface);
    }
  }

  @Override
  public void prepare() {
    try {
      // A new instance is made per source. MediaManager.prepare releases the old one first, so
      // only one is held at a time.
      player = new MediaPlayer();
      player.setAudioStreamType(AudioManager.STREAM_MUSIC);
      // prepareAsync returns at once, and playback readiness arrives later through this callback,
      // which passes this engine along.
      player.setOnPreparedListener(mp -> onPrepared(this));
      player.setOnCompletionListener(mp -> onCompletion());
      player.setOnBufferingUpdateListener((mp, percent) -> onBufferingUpdate(percent));
      player.setOnSeekCompleteListener(mp -> onSeekComplete());
      player.setOnErrorListener((mp, what, extra) -> onError(what, extra));
      player.setOnInfoListener((mp, what, extra) -> onInfo(what, extra));
      player.setOnVideoSizeChangedListener((mp, width, height) -> onVideoSizeChanged(width, height));
      // The source is passed through toString, so it can be a url string or any object whose text
      // is a playable path.
      player.setDataSource(currentDataSource.toString());
      player.prepareAsync();
    } catch (Exception e) {
      onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
    }
  }

  @Override
  public void start() {
    if (player != null) player.start();
  }

  @Override
  public void pause() {
    if (player != null) player.pause();
  }

  @Override
  public long getCurrentPosition() {
    return player == null ? 0 : player.getCurrentPosition();
  }

  @Override
  public long getDuration() {
    return player == null ? 0 : player.getDuration();
  }

  @Override
  public void setVolume(float leftVolume, float rightVolume) {
    if (player != null) player.setVolume(leftVolume, rightVolume);
  }

  @Override
  public boolean isPlaying() {
    return player != null && player.isPlaying();
  }

  @Override
  public void seekTo(long time) {
    // MediaPlayer takes int milliseconds, so the long is cast.
    if (player != null) player.seekTo((int) time);
  }

  @Override
  public void release() {
    if (player != null) {
      player.release();
      // Clearing the field turns later calls into no-ops and makes a second release harmless.
      player = null;
    }
  }

  @Override
  public void setCircle(boolean circle) {
    // Looping applies only to the current MediaPlayer. Each prepare makes a new one with looping
    // off, so this must be called again after prepare.
    if (player != null) player.setLooping(circle);
  }
}
