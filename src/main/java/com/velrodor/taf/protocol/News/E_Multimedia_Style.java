/*
 * Two int constants: _EMS_BIG_VIDEO at 0 and _EMS_SMALL_VIDEO at 1.
 */
package com.velrodor.taf.protocol.News;

import java.io.Serializable;

public final class E_Multimedia_Style implements Serializable {
    public static final int _EMS_SMALL_VIDEO = 1;
    public static final int _EMS_BIG_VIDEO = 0;
}
