/*
 * Bridges the core RetryCallback interface to a Listener: retry() calls _internalCallbackRetry
 * with the sourceId fixed at construction, so one listener can serve several callbacks.
 */
package com.welnetro.live.generated.callback;

public final class RetryCallback implements com.welnetro.core.api.RetryCallback {
    final Listener listener;

    final int sourceId;

    public RetryCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void retry() {
        listener._internalCallbackRetry(sourceId);
    }

    public interface Listener {
        void _internalCallbackRetry(int sourceId);
    }
}
