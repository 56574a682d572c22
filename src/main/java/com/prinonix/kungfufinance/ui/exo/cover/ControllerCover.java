/*
 * Inflates the controller layout as a low-level cover that is visible from creation. It ignores
 * every player, error and receiver event, so nothing in this class changes it after inflation.
 */
package com.prinonix.kungfufinance.ui.exo.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * The play controls over the video.
 */
public class ControllerCover extends BaseCover {

    public ControllerCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_controller_cover, null);
    }

    @Override
    public int getCoverLevel() {
        // levelLow(1) is one step above GestureCover's levelLow(0) in the same band.
        return levelLow(1);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
