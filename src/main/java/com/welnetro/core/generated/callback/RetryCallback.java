/*
 * Implements the app's retry callback by passing each retry() to a Listener along with the source
 * id given at construction, which lets one listener serve several sources.
 */
package com.welnetro.core.generated.callback;

public final class RetryCallback implements com.welnetro.core.api.RetryCallback {
    final Listener mListener;
    final int mSourceId;
    public RetryCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void retry() {
        mListener._internalCallbackRetry(mSourceId );
    }
    public interface Listener {
        public void _internalCallbackRetry(int sourceId );
    }
}
