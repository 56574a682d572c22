/*
 * Mutable box for one byte, read and written through its public field.
 */
package com.velrodor.taf.wup.holder;

public final class JceByteHolder {
    public byte value;

    public JceByteHolder() {
    }

    public JceByteHolder(final byte value) {
        this.value = value;
    }
}
