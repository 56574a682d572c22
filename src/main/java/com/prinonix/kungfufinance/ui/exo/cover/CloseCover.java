/*
 * Provides a close-button overlay for a playerbase video player. The view is inflated when the
 * library asks for the cover view, and clicks on the close icon are routed to this cover. It
 * ignores receiver, player and error events. Its only output is a receiver event sent on each
 * click, which other receivers in the same group can handle.
 */
package com.prinonix.kungfufinance.ui.exo.cover;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.LayoutCloseCoverBinding;
import com.kk.taurus.playerbase.receiver.BaseCover;

public class CloseCover extends BaseCover implements View.OnClickListener {

    /**
     * Assigned in onCreateCoverView and null before the library calls it.
     */
    private LayoutCloseCoverBinding binding;

    public CloseCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_close_cover, null, false);
        binding.ivClose.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public int getCoverLevel() {
        return levelMedium(10);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        // tell the other receivers that the close button was clicked
        notifyReceiverEvent(-101, null);
    }
}
