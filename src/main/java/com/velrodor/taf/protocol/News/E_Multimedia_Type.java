/*
 * Four int constants take 0, 2, 3 and 4; no constant here takes 1.
 */
package com.velrodor.taf.protocol.News;

import java.io.Serializable;

public final class E_Multimedia_Type implements Serializable {
    public static final int _EMT_AD = 4;
    public static final int _EMT_PICTURE = 0;
    public static final int _EMT_FILE = 2;
    public static final int _EMT_VIDE = 3;
}
