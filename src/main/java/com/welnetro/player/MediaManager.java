/*
 * Keeps one process-wide media engine and plays one source at a time on it. prepare releases the
 * previous source, stores the new one and resets the video size. It then starts preparing and
 * attaches a surface if one is ready. The engine field is public and can be replaced.
 */
package com.welnetro.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

/**
 * Holds the media engine shared by all players and plays one source at a time on it.
 */
public class MediaManager {

  private static MediaManager instance;

  public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
  public int currentVideoWidth;
  public int currentVideoHeight;
  public IMediaPlayer mediaPlayer = new SystemMediaPlayer();

  public static synchronized MediaManager instance() {
    if (instance == null) {
      instance = new MediaManager();
    }
    return instance;
  }

  public void prepare(Object dataSource, Surface surface) {
    // The old source is released first, so it stops before the new one loads.
    mediaPlayer.release();
    mediaPlayer.currentDataSource = dataSource;
    mediaPlayer.dataSourceObjects = new Object[]{dataSource};
    // The size is cleared so the new video never shows the last video's width and height.
    currentVideoWidth = 0;
    currentVideoHeight = 0;
    mediaPlayer.prepare();
    // The surface is null while the player's texture is not yet available; VideoPlayer attaches it
    // later in onSurfaceTextureAvailable.
    if (surface != null) {
      mediaPlayer.setSurface(surface);
    }
  }

  public void release() {
    mediaPlayer.release();
  }
}
