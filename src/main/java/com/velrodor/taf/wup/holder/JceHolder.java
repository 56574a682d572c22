/*
 * Generic mutable box holding one value of type T, null by default.
 */
package com.velrodor.taf.wup.holder;

public final class JceHolder<T> {
    public T value;

    public JceHolder() {
    }

    public JceHolder(final T value) {
        this.value = value;
    }
}
