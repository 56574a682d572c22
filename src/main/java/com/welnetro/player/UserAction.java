package com.welnetro.player;

/**
 * What the user did on a player, reported with the player's url and screen to the listener set
 * with VideoPlayer.setJzUserAction.
 */
public interface UserAction {

  int ON_CLICK_START_ICON = 0;
  int ON_CLICK_START_ERROR = 1;
  int ON_CLICK_START_AUTO_COMPLETE = 2;
  int ON_CLICK_PAUSE = 3;
  int ON_CLICK_RESUME = 4;
  int ON_AUTO_COMPLETE = 5;

  void onEvent(int type, Object url, int screen, Object... objects);
}
