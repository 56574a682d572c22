/*
 * Adapts the core RetryCallback to a Listener: each retry passes the fixed sourceId given at
 * construction into _internalCallbackRetry, so one listener can tell several sources apart.
 */
package com.welnetro.pay.generated.callback;

public final class RetryCallback implements com.welnetro.core.api.RetryCallback {
    final Listener mListener;
    final int mSourceId;

    public RetryCallback(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void retry() {
        this.mListener._internalCallbackRetry(mSourceId);
    }

    public interface Listener {

        void _internalCallbackRetry(int sourceId);
    }
}
