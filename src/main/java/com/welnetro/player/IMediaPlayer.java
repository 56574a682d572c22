/*
 * Abstract base for player engines, declaring the playback controls for subclasses to implement
 * and protected on* hooks for engine events. Each hook posts to MediaManager's main-thread handler
 * and forwards the event there to VideoPlayerManager's current player, dropping it when no player
 * is current. onPrepared starts playback itself. The prepared report comes either at once for mp3
 * sources or later from onInfo on rendering start.
 */
package com.welnetro.player;

import android.media.MediaPlayer;
import android.view.Surface;

/**
 * 播放器接口
 */
public abstract class IMediaPlayer {

  Object[] dataSourceObjects;

  /**
   * Only onPrepared reads it in this class, matching "mp3" anywhere in its text, so a path ending
   * in .MP3 and a query holding mp3 both count as audio.
   */
  protected Object currentDataSource;

  /**
   * 设置渲染用的 Surface
   */
  public abstract void setSurface(Surface surface);

  public abstract void prepare();

  public abstract void start();

  public abstract void pause();

  public abstract long getCurrentPosition();

  public abstract long getDuration();

  public abstract void setVolume(float leftVolume, float rightVolume);

  public abstract boolean isPlaying();

  public abstract void seekTo(long time);

  public abstract void release();

  public abstract void setCircle(boolean circle);

  /**
   * Starts playback at once. Only sources whose text contains "mp3", in any case, report prepared
   * here. Others report it from onInfo when rendering begins (MEDIA_INFO_VIDEO_RENDERING_START).
   * currentDataSource must be set first, or toString() throws.
   */
  protected void onPrepared(IMediaPlayer mediaPlayer) {
    // start() runs before any prepared report, so playback is already going when the current
    // player hears of it.
    mediaPlayer.start();

    //音频地址直接通知准备完成
    if (currentDataSource.toString().toLowerCase().contains("mp3")) {
      MediaManager.instance().mainThreadHandler.post(() -> {
        if (VideoPlayerManager.getCurrentPlayer() != null) {
          VideoPlayerManager.getCurrentPlayer().onPrepared();
        }
      });
    }
  }

  protected void onCompletion() {
    // The current player is looked up inside the posted task, so the event goes to whichever
    // player is current when the main thread runs it, not when the engine fired.
    MediaManager.instance().mainThreadHandler.post(() -> {
      if (VideoPlayerManager.getCurrentPlayer() != null) {
        VideoPlayerManager.getCurrentPlayer().onAutoCompletion();
      }
    });
  }

  protected void onBufferingUpdate(int percent) {
    MediaManager.instance().mainThreadHandler.post(() -> {
      if (VideoPlayerManager.getCurrentPlayer() != null) {
        VideoPlayerManager.getCurrentPlayer().setBufferProgress(percent);
      }
    });
  }

  protected void onSeekComplete() {
    MediaManager.instance().mainThreadHandler.post(() -> {
      if (VideoPlayerManager.getCurrentPlayer() != null) {
        VideoPlayerManager.getCurrentPlayer().onSeekComplete();
      }
    });
  }

  protected boolean onError(int what, int extra) {
    MediaManager.instance().mainThreadHandler.post(() -> {
      if (VideoPlayerManager.getCurrentPlayer() != null) {
        VideoPlayerManager.getCurrentPlayer().onError(what, extra);
      }
    });
    // Returns true for every what and extra, while the report itself happens later on the main
    // thread.
    return true;
  }

  protected boolean onInfo(int what, int extra) {
    MediaManager.instance().mainThreadHandler.post(() -> {
      if (VideoPlayerManager.getCurrentPlayer() != null) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {//视频开始渲染
          VideoPlayerManager.getCurrentPlayer().onPrepared();
        } else {
          VideoPlayerManager.getCurrentPlayer().onInfo(what, extra);
        }
      }
    });
    // Returns false for every code, rendering start included.
    return false;
  }

  protected void onVideoSizeChanged(int currentVideoWidth, int currentVideoHeight) {
    // The sizes are stored synchronously before the post, so the current player's argument-less
    // onVideoSizeChanged finds them already set on MediaManager.
    MediaManager.instance().currentVideoWidth = currentVideoWidth;
    MediaManager.instance().currentVideoHeight = currentVideoHeight;
    MediaManager.instance().mainThreadHandler.post(() -> {
      if (VideoPlayerManager.getCurrentPlayer() != null) {
        VideoPlayerManager.getCurrentPlayer().onVideoSizeChanged();
      }
    });
  }
}
