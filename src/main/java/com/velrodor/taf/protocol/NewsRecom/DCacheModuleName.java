/*
 * Defines nine int codes, numbered 0 to 8 in declaration order, and has no instance state. Any new
 * code must take a value not already used here.
 */
package com.velrodor.taf.protocol.NewsRecom;

import java.io.Serializable;

public final class DCacheModuleName implements Serializable
{
    public static final int _RECOMFIN = 0;
    public static final int _RECOMHOT = 1;
    public static final int _RECOMUSR = 2;
    public static final int _NEWSID = 3;
    public static final int _NEWSINFO = 4;
    public static final int _NEWSMEDIA = 5;
    public static final int _NEWSRESEARCH = 6;
    public static final int _NEWSTGDATA = 7;
    public static final int _NEWSTGADS = 8;
}
