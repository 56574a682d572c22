/*
 * Mutable box for one long, read and written through its public field.
 */
package com.velrodor.taf.wup.holder;

public final class JceLongHolder {
    public long value;

    public JceLongHolder() {
    }

    public JceLongHolder(final long value) {
        this.value = value;
    }
}
