/*
 * Single hook that takes no arguments and returns nothing.
 */
package com.welnetro.core.api;

public interface Callback {
    void callback();
}
