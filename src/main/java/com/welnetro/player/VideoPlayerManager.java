package com.welnetro.player;

/**
 * The one player on screen that the media engine reports to.
 */
public class VideoPlayerManager {

  private static VideoPlayer currentPlayer;

  public static VideoPlayer getCurrentPlayer() {
    return currentPlayer;
  }

  public static void setCurrentPlayer(VideoPlayer player) {
    currentPlayer = player;
  }
}
