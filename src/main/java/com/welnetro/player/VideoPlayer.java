/*
 * An inline video view whose playback is a state machine held in currentState. A start-button
 * click from NORMAL, ERROR or AUTO_COMPLETE calls startVideo, which stops any other player, makes
 * this one current in VideoPlayerManager and has the shared MediaManager prepare its url. Engine
 * callbacks such as onPrepared, onAutoCompletion and onError then move the state on and update the
 * cover and button. Static helpers act on the current player for screen pause and resume. A
 * user-action listener hears about clicks and completions.
 */
package com.welnetro.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * An inline video player: the picture, a cover image and a start/pause button. Only one player
 * plays at a time; the shared media engine (MediaManager) reports to the current one.
 */
public class VideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

  public static final int CURRENT_STATE_NORMAL = 0;
  public static final int CURRENT_STATE_PREPARING = 1;
  public static final int CURRENT_STATE_PLAYING = 3;
  public static final int CURRENT_STATE_PAUSE = 5;
  public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
  public static final int CURRENT_STATE_ERROR = 7;

  public static final int SCREEN_WINDOW_NORMAL = 0;

  /**
   * This field is static, so one listener serves every player.
   */
  protected static UserAction userAction;
  /**
   * This flag is set only by goOnPlayOnPause, so resume never restarts a video the user paused.
   */
  private static boolean pausedByLifecycle;

  public ImageView startButton;
  public ImageView thumbImageView;
  protected TextureView textureView;
  protected Surface surface;

  public int currentState = CURRENT_STATE_NORMAL;
  public int currentScreen = SCREEN_WINDOW_NORMAL;
  public Object url;
  public int bufferProgress;

  public VideoPlayer(Context context) {
    super(context);
    init(context);
  }

  public VideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  protected void init(Context context) {
    textureView = new TextureView(context);
    textureView.setSurfaceTextureListener(this);
    // The order of addView sets the drawing order: picture at the bottom, cover above it, button
    // on top.
    addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    thumbImageView = new ImageView(context);
    thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    startButton = new ImageView(context);
    startButton.setImageResource(android.R.drawable.ic_media_play);
    addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    startButton.setOnClickListener(v -> onStartClick());
  }

  public static void setJzUserAction(UserAction action) {
    userAction = action;
  }

  protected void onEvent(int type) {
    if (userAction != null && url != null) {
      // The state goes along as the extra object. Events are dropped while no url is set.
      userAction.onEvent(type, url, currentScreen, currentState);
    }
  }

  public void setUp(Object url, int screen) {
    // Setting the same url on a player already past NORMAL keeps its playback. For example,
    // rebinding the playing item leaves it playing.
    if (this.url != null && this.url.equals(url) && currentState != CURRENT_STATE_NORMAL) {
      return;
    }
    this.url = url;
    this.currentScreen = screen;
    onStateNormal();
  }

  protected void onStartClick() {
    // The url's text is checked, so an empty url does nothing.
    if (url == null || url.toString().isEmpty()) {
      return;
    }
    switch (currentState) {
      case CURRENT_STATE_NORMAL:
      case CURRENT_STATE_ERROR:
      case CURRENT_STATE_AUTO_COMPLETE:
        // The reported event depends on which of the three start states the click came from.
        onEvent(currentState == CURRENT_STATE_NORMAL ? UserAction.ON_CLICK_START_ICON
            : currentState == CURRENT_STATE_ERROR ? UserAction.ON_CLICK_START_ERROR : UserAction.ON_CLICK_START_AUTO_COMPLETE);
        startVideo();
        break;
      case CURRENT_STATE_PLAYING:
        onEvent(UserAction.ON_CLICK_PAUSE);
        // Pause and resume act on the shared engine, which holds this player's video while it is
        // current.
        MediaManager.instance().mediaPlayer.pause();
        onStatePause();
        break;
      case CURRENT_STATE_PAUSE:
        onEvent(UserAction.ON_CLICK_RESUME);
        MediaManager.instance().mediaPlayer.start();
        onStatePlaying();
        break;
      default:
        break;
    }
  }

  public void startVideo() {
    // Order matters here: the old player is reset and the engine freed first, then this player
    // becomes current before prepare, so the engine's callbacks reach it.
    releaseAllVideos();
    VideoPlayerManager.setCurrentPlayer(this);
    onStatePreparing();
    // If the texture is not ready yet, surface is null and gets attached once it becomes
    // available.
    MediaManager.instance().prepare(url, surface);
  }

  protected void onStateNormal() {
    currentState = CURRENT_STATE_NORMAL;
    thumbImageView.setVisibility(View.VISIBLE);
    startButton.setImageResource(android.R.drawable.ic_media_play);
  }

  /**
   * The cover and button stay unchanged until onPrepared switches to PLAYING.
   */
  protected void onStatePreparing() {
    currentState = CURRENT_STATE_PREPARING;
  }

  protected void onStatePlaying() {
    currentState = CURRENT_STATE_PLAYING;
    thumbImageView.setVisibility(View.GONE);
    startButton.setImageResource(android.R.drawable.ic_media_pause);
  }

  protected void onStatePause() {
    currentState = CURRENT_STATE_PAUSE;
    startButton.setImageResource(android.R.drawable.ic_media_play);
  }

  public void onPrepared() {
    onStatePlaying();
  }

  public void onAutoCompletion() {
    onEvent(UserAction.ON_AUTO_COMPLETE);
    currentState = CURRENT_STATE_AUTO_COMPLETE;
    thumbImageView.setVisibility(View.VISIBLE);
    startButton.setImageResource(android.R.drawable.ic_media_play);
    // The engine is released on completion, so a replay goes through a full startVideo;
    // onStartClick handles AUTO_COMPLETE like NORMAL.
    MediaManager.instance().release();
  }

  public void setBufferProgress(int bufferProgress) {
    this.bufferProgress = bufferProgress;
  }

  public void onSeekComplete() {
  }

  public void onError(int what, int extra) {
    currentState = CURRENT_STATE_ERROR;
    startButton.setImageResource(android.R.drawable.ic_media_play);
    // As with completion, the engine is released, and the next click prepares the video again.
    MediaManager.instance().release();
  }

  public void onInfo(int what, int extra) {
  }

  public void onVideoSizeChanged() {
    requestLayout();
  }

  public boolean isPlaying() {
    // Both the state and being current are required before this player counts as playing.
    return currentState == CURRENT_STATE_PLAYING && VideoPlayerManager.getCurrentPlayer() == this;
  }

  public long getCurrentPositionWhenPlaying() {
    // Position is read only while this player's video is loaded in the engine. While PREPARING, or
    // while another player is current, this returns 0.
    if (VideoPlayerManager.getCurrentPlayer() != this
        || currentState != CURRENT_STATE_PLAYING && currentState != CURRENT_STATE_PAUSE) {
      return 0;
    }
    return MediaManager.instance().mediaPlayer.getCurrentPosition();
  }

  public long getDuration() {
    return VideoPlayerManager.getCurrentPlayer() == this ? MediaManager.instance().mediaPlayer.getDuration() : 0;
  }

  /**
   * Stops whatever plays and puts its player back to the start.
   */
  public static void releaseAllVideos() {
    VideoPlayer current = VideoPlayerManager.getCurrentPlayer();
    if (current != null) {
      current.onStateNormal();
      VideoPlayerManager.setCurrentPlayer(null);
    }
    // The engine is released even when no player is current.
    MediaManager.instance().release();
  }

  /**
   * Pauses the playing video when the screen goes to the background.
   */
  public static void goOnPlayOnPause() {
    VideoPlayer current = VideoPlayerManager.getCurrentPlayer();
    if (current != null && current.currentState == CURRENT_STATE_PLAYING) {
      MediaManager.instance().mediaPlayer.pause();
      current.onStatePause();
      pausedByLifecycle = true;
    }
  }

  /**
   * Resumes the video that goOnPlayOnPause paused.
   */
  public static void goOnPlayOnResume() {
    VideoPlayer current = VideoPlayerManager.getCurrentPlayer();
    // The flag makes sure a video the user paused stays paused.
    if (current != null && pausedByLifecycle && current.currentState == CURRENT_STATE_PAUSE) {
      MediaManager.instance().mediaPlayer.start();
      current.onStatePlaying();
    }
    // The flag is cleared on every resume, so an old background pause cannot resume a video later.
    pausedByLifecycle = false;
  }

  /**
   * An inline player leaves nothing to close on back, so the screen handles it.
   */
  public static boolean backPress() {
    return false;
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    // A new surface is made each time the texture appears. It goes to the engine only when this
    // player is current, for example when a playing view is laid out again.
    surface = new Surface(surfaceTexture);
    if (VideoPlayerManager.getCurrentPlayer() == this) {
      MediaManager.instance().mediaPlayer.setSurface(surface);
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    if (surface != null) {
      surface.release();
    }
    surface = null;
    // Returning true lets TextureView release the SurfaceTexture itself.
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
  }
}
