/*
 * Receives a successful reply's ResponseData on the main thread, from NetworkHelper.
 */
package com.welnetro.core.network;

public interface ResponseListener {
    void onResponse(ResponseData data);
}
