/*
 * Adapts the core RetryCallback to a Listener: each retry() is forwarded with the source id given
 * at construction, so one listener can serve several callers.
 */
package com.welnetro.community.generated.callback;

public final class RetryCallback implements com.welnetro.core.api.RetryCallback {
    final Listener mListener; final int mSourceId ;
    public RetryCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void retry() {
        mListener._internalCallbackRetry(mSourceId);
    }
    public interface Listener {
        void _internalCallbackRetry(int sourceId);
    }
}
