/*
 * Keeps an error overlay hidden until the player reports an error, then shows it until the next
 * start event.
 */
package com.prinonix.kungfufinance.ui.exo.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.widget.BaseVideoView;

/**
 * Shown when the video fails to play; hidden while it plays.
 */
public class ErrorCover extends BaseCover {

    public ErrorCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_error_cover, null);
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    public int getCoverLevel() {
        // levelHigh(0) puts it in the top band with LoadingCover at levelHigh(1).
        return levelHigh(0);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // Only a start event hides it, so pause, resume or stop leave a shown error in place.
        if (eventCode == BaseVideoView.PLAYER_EVENT_ON_START) {
            setCoverVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // Every error code shows the cover; neither the code nor the bundle is inspected.
        setCoverVisibility(View.VISIBLE);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
