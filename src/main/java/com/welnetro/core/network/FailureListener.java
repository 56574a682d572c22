/*
 * Callback that NetworkHelper invokes on the main thread with a request's Error.
 */
package com.welnetro.core.network;

public interface FailureListener {
    void onFailure(Error error);
}
