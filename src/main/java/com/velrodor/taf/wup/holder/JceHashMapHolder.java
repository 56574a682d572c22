/*
 * Mutable box for one raw Map reference, which is null until it is set by the constructor, the
 * field or setValue.
 */
package com.velrodor.taf.wup.holder;

import java.util.Map;

public final class JceHashMapHolder {
    public Map value;

    public JceHashMapHolder() {
    }

    public JceHashMapHolder(final Map value) {
        this.value = value;
    }

    public Map getValue() {
        return value;
    }

    public void setValue(Map value) {
        this.value = value;
    }
}
