/*
 * Single hook, taking no arguments and returning nothing, called to request a retry.
 */
package com.welnetro.core.api;

public interface RetryCallback {
    void retry();
}
