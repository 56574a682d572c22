/*
 * Nine int constants with the prefix _EKT_ cover 0 through 8 without gaps; the class holds only
 * these static values, so nothing per instance is serialized.
 */
package com.velrodor.taf.protocol.News;

import java.io.Serializable;

public final class E_Key_Type implements Serializable {
    public static final int _EKT_CONTENT = 4;
    public static final int _EKT_CONTENT_IMG = 8;
    public static final int _EKT_RELATE_STOCK = 6;
    public static final int _EKT_TIMESPAN = 2;
    public static final int _EKT_AUTHOR = 5;
    public static final int _EKT_TAGS = 7;
    public static final int _EKT_TITLE = 0;
    public static final int _EKT_SUMMARY = 3;
    public static final int _EKT_SOURCE = 1;
}
