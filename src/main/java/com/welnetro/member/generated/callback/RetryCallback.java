/*
 * Bridges the core retry callback to a listener: each retry() forwards the source id fixed at
 * construction to _internalCallbackRetry, so one listener can tell its sources apart.
 */
package com.welnetro.member.generated.callback;

public final class RetryCallback implements com.welnetro.core.api.RetryCallback {
  final RetryCallback.Listener mListener;
  final int mSourceId;

  public RetryCallback(RetryCallback.Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void retry() {
    mListener._internalCallbackRetry(mSourceId);
  }

  public interface Listener {
    void _internalCallbackRetry(int sourceId);
  }
}
