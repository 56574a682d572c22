/*
 * Forwards each retry() to a Listener with the source id fixed at construction, so one listener
 * can handle retries from several sources.
 */
package com.prinonix.kungfufinance.generated.callback;

public final class RetryCallback implements com.welnetro.core.api.RetryCallback {
    final Listener mListener;

    final int mSourceId;

    public RetryCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void retry() {
        mListener._internalCallbackRetry(mSourceId);
    }

    public interface Listener {
        void _internalCallbackRetry(int sourceId );
    }
}
