/*
 * Reduces AppBarLayout offset updates to EXPANDED or COLLAPSED callbacks, calling onStateChanged
 * only when the state flips across a caller-given threshold.
 */
package com.welnetro.component.common;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    private final int height;

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so the first offset update always fires a callback; IDLE is never set again.
     */
    private State mCurrentState = State.IDLE;

    public AppBarStateChangeListener(int height) {
        this.height = height;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: with height 200, offset -150 gives 150 ≤ 200, so EXPANDED; offset -250 gives
        // COLLAPSED.
        if (Math.abs(verticalOffset) <= height) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
