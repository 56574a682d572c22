/*
 * Mutable box for one value typed as Object, so it can hold an array or any other object.
 */
package com.velrodor.taf.wup.holder;

public final class JceArrayHolder {
    public Object value;

    public JceArrayHolder() {
    }

    public JceArrayHolder(final Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
