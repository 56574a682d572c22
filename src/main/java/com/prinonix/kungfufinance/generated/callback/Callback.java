/*
 * Forwards each callback() to a Listener with the source id fixed at construction, so one listener
 * can tell several sources apart.
 */
package com.prinonix.kungfufinance.generated.callback;

public final class Callback implements com.welnetro.core.api.Callback {
    final Listener mListener;

    final int mSourceId;

    public Callback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void callback() {
        mListener._internalCallbackCallback(mSourceId);
    }

    public interface Listener {
        void _internalCallbackCallback(int sourceId );
    }
}
