/*
 * Four int constants, _EDT_NEWS to _EDT_BEFORE, cover 0 through 3 with no gaps and are declared
 * out of numeric order.
 */
package com.velrodor.taf.protocol.News;

import java.io.Serializable;

public final class E_Direction_Type implements Serializable {
    public static final int _EDT_BEFORE = 3;
    public static final int _EDT_OLD = 1;
    public static final int _EDT_MIDDLE = 2;
    public static final int _EDT_NEWS = 0;
}
