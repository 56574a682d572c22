/*
 * Four int constants with the prefix _EMS_VIDEO_ cover 0 through 3 without gaps and are declared
 * out of numeric order.
 */
package com.velrodor.taf.protocol.News;

import java.io.Serializable;

public final class E_Multimedia_status implements Serializable {
    public static final int _EMS_VIDEO_LIVE = 0;
    public static final int _EMS_VIDEO_REPLAY = 3;
    public static final int _EMS_VIDEO_NOTICE = 1;
    public static final int _EMS_VIDEO_TRANSCODING = 2;
}
