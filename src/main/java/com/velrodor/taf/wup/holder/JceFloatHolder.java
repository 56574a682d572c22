/*
 * Mutable box for one float. getValue boxes it to Float, and setValue unboxes its argument, so
 * passing null throws NullPointerException.
 */
package com.velrodor.taf.wup.holder;

public final class JceFloatHolder {
    public float value;

    public JceFloatHolder() {
    }

    public JceFloatHolder(final float value) {
        this.value = value;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }
}
