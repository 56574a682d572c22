/*
 * Mutable box for one int, exposed as a public field that defaults to zero.
 */
package com.velrodor.taf.wup.holder;

public final class JceIntHolder {
    public int value;

    public JceIntHolder() {
    }

    public JceIntHolder(int value) {
        this.value = value;
    }
}
