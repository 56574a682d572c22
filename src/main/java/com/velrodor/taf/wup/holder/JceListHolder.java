/*
 * Mutable box for one raw List reference, null when built without arguments.
 */
package com.velrodor.taf.wup.holder;

import java.util.List;

public final class JceListHolder {
    public List value;

    public JceListHolder() {
    }

    public JceListHolder(final List value) {
        this.value = value;
    }
}
