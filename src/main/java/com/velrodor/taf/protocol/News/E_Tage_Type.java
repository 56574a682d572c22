/*
 * Ten int constants with the prefix _ETT_ cover 0 through 9 without gaps; the class carries no
 * instance fields, so Serializable adds no stored state.
 */
package com.velrodor.taf.protocol.News;

import java.io.Serializable;

public final class E_Tage_Type implements Serializable {
    public static final int _ETT_NOTICE_TYPE = 6;
    public static final int _ETT_RESEARCH = 2;
    public static final int _ETT_COLUM = 4;
    public static final int _ETT_HK_RESEARCH = 8;
    public static final int _ETT_RESEARCH_CHANGE = 3;
    public static final int _ETT_NEWS = 0;
    public static final int _ETT_HK_IMPNEWS = 9;
    public static final int _ETT_NOTICE = 1;
    public static final int _ETT_HK_NOTICE_TYPE = 7;
    public static final int _ETT_PRODUCT = 5;
}
