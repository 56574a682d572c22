/*
 * Mutable box for one short, read and written through its public field.
 */
package com.velrodor.taf.wup.holder;

public final class JceShortHolder {
    public short value;

    public JceShortHolder() {
    }

    public JceShortHolder(final short value) {
        this.value = value;
    }
}
