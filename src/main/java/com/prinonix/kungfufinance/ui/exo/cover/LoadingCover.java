/*
 * Shows a loading overlay from creation and hides it on the first start, resume or stop event.
 * Nothing in this class shows it again after that.
 */
package com.prinonix.kungfufinance.ui.exo.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.widget.BaseVideoView;

/**
 * Spinner over the video while it starts; hidden once it plays or stops.
 */
public class LoadingCover extends BaseCover {

    public LoadingCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_loading_cover, null);
    }

    @Override
    public int getCoverLevel() {
        // One step above ErrorCover's levelHigh(0) in the high band.
        return levelHigh(1);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // Other events pass the view's own current visibility back, so they change nothing, and
        // once the cover is hidden no later event brings it back.
        setCoverVisibility(eventCode == BaseVideoView.PLAYER_EVENT_ON_START || eventCode == BaseVideoView.PLAYER_EVENT_ON_RESUME || eventCode == BaseVideoView.PLAYER_EVENT_ON_STOP ? View.GONE : getView().getVisibility());
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
