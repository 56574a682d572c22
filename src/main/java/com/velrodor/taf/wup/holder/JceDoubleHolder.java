/*
 * Mutable box for one double, read and written through its public field.
 */
package com.velrodor.taf.wup.holder;

public final class JceDoubleHolder {
    public double value;

    public JceDoubleHolder() {
    }

    public JceDoubleHolder(final double value) {
        this.value = value;
    }
}
