/*
 * Mutable box for one boolean, read and written through its public field.
 */
package com.velrodor.taf.wup.holder;

public final class JceBooleanHolder {
    public boolean value;

    public JceBooleanHolder() {
    }

    public JceBooleanHolder(final boolean value) {
        this.value = value;
    }
}
