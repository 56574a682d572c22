package com.welnetro.im.uikit.api.model;

/**
 * One answer to a request: whether it worked, its result, and the SDK's code.
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
