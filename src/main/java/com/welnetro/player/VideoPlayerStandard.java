/*
 * Adds two checks before the base player starts a video, and only when a click would start one:
 * from NORMAL, ERROR or AUTO_COMPLETE. Pause and resume pass straight through. The member-rank
 * check uses values from setData and blocks playback, either with a toast or with a dialog that
 * opens the goods. The network check asks before playing over a non-Wi-Fi connection unless
 * allowNetwork is set. Dialogs use the context from setContext when one is given. Completion is
 * also passed to a PlayBackListener.
 */
package com.welnetro.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

/**
 * The app's video player: asks before playing over mobile data, holds back a video whose viewing
 * needs a higher member rank than the user's, and tells a listener when playback ends.
 */
public class VideoPlayerStandard extends VideoPlayer {

  private PlayBackListener playBackListener;
  private boolean allowNetwork;
  private boolean needRank;
  private double rank;
  private int walletRank;
  private String rankGoodsId;
  private Context dialogContext;

  public VideoPlayerStandard(Context context) {
    super(context);
  }

  public VideoPlayerStandard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The engine in use is released before the swap. The change affects every player, because
   * MediaManager is shared.
   */
  public static void setMediaPlayer(IMediaPlayer mediaPlayer) {
    MediaManager.instance().release();
    MediaManager.instance().mediaPlayer = mediaPlayer;
  }

  public void setPlayBackListener(PlayBackListener playBackListener) {
    this.playBackListener = playBackListener;
  }

  public boolean isAllowNetwork() {
    return allowNetwork;
  }

  public void setAllowNetwork(boolean allowNetwork) {
    this.allowNetwork = allowNetwork;
  }

  /**
   * needRank: the video asks for a rank; rank: the rank asked for; walletRank: the user's rank;
   * goodsId: what to buy to reach it.
   */
  public void setData(boolean needRank, double rank, int walletRank, String goodsId) {
    this.needRank = needRank;
    this.rank = rank;
    this.walletRank = walletRank;
    this.rankGoodsId = goodsId;
  }

  public void setContext(Context context) {
    this.dialogContext = context;
  }

  private Context dialogContext() {
    return dialogContext != null ? dialogContext : getContext();
  }

  @Override
  protected void onStartClick() {
    if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_ERROR
        || currentState == CURRENT_STATE_AUTO_COMPLETE) {
      // An int is compared with a double rank. For example, rank 2.5 with walletRank 2 is blocked,
      // while walletRank 3 plays.
      if (needRank && walletRank < rank) {
        if (TextUtils.isEmpty(rankGoodsId)) {
          ToastUtils.showToast(dialogContext().getString(R.string.player_rank_not_enough));
        } else {
          // Offers the goods that raise the rank.
          new AlertDialog.Builder(dialogContext())
              .setMessage(R.string.player_rank_not_enough)
              .setPositiveButton(R.string.player_rank_goods, (dialog, which) -> Router.goods(Integer.parseInt(rankGoodsId)))
              .show();
        }
        // Both branches return, so a video needing a higher rank never starts from this click.
        return;
      }
      // Once allowNetwork is true, whether from the dialog or from setAllowNetwork, this player
      // never asks again.
      if (!allowNetwork && isMobileNetwork()) {
        onEvent(UserActionStandard.ON_CLICK_START_WIFI_DIALOG);
        new AlertDialog.Builder(dialogContext())
            .setMessage(R.string.player_tips_not_wifi)
            .setPositiveButton(R.string.player_tips_not_wifi_confirm, (dialog, which) -> {
              // Stored so later starts skip the question. super.onStartClick skips both checks and
              // runs the base start.
              allowNetwork = true;
              super.onStartClick();
            })
            .setNegativeButton(R.string.player_tips_not_wifi_cancel, null)
            .show();
        return;
      }
    }
    super.onStartClick();
  }

  private boolean isMobileNetwork() {
    ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    // Any connected network that is not Wi-Fi counts, Ethernet included. With no active network
    // this returns false and playback goes ahead.
    return info != null && info.isConnected() && info.getType() != ConnectivityManager.TYPE_WIFI;
  }

  @Override
  public void onAutoCompletion() {
    // The base runs first, reporting the event and releasing the engine, and only then is the
    // listener told.
    super.onAutoCompletion();
    if (playBackListener != null) {
      playBackListener.onAutoComplete();
    }
  }
}
