/*
 * Adapts the core retry callback to a shared listener, passing along the source id so one listener
 * can tell several retry points apart.
 */
package com.welnetro.goods.generated.callback;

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

    public static interface Listener {
        void _internalCallbackRetry(int code);
    }
}
