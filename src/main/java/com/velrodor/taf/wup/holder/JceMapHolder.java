/*
 * Mutable box for one raw Map reference, null when built without arguments.
 */
package com.velrodor.taf.wup.holder;

import java.util.Map;

public final class JceMapHolder {
    public Map value;

    public JceMapHolder() {
    }

    public JceMapHolder(final Map value) {
        this.value = value;
    }
}
