/*
 * A finish overlay that starts hidden; each player event either shows or hides it.
 */
package com.prinonix.kungfufinance.ui.exo.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.widget.BaseVideoView;

/**
 * Shown when the video has stopped; hidden while it plays.
 */
public class CompleteCover extends BaseCover {

    public CompleteCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_complete_cover, null);
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    public int getCoverLevel() {
        // Medium band, above the low-level controller and gesture covers and below the high-level
        // error and loading covers.
        return levelMedium(20);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // PLAYER_EVENT_ON_STOP shows it, and any other player event, such as a later start, hides
        // it again.
        setCoverVisibility(eventCode == BaseVideoView.PLAYER_EVENT_ON_STOP ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
