/*
 * Thirteen int constants with the prefix _ENT_ cover 0 through 12 without gaps; declaration order
 * differs from numeric order, so look values up by name, not by position.
 */
package com.velrodor.taf.protocol.News;

import java.io.Serializable;

public final class E_News_Type implements Serializable {
    public static final int _ENT_DUUEXPRESS = 9;
    public static final int _ENT_MEDIA = 3;
    public static final int _ENT_RESEARCH = 4;
    public static final int _ENT_REPORT = 2;
    public static final int _ENT_DUUNOTE = 6;
    public static final int _ENT_NEWS = 0;
    public static final int _ENT_NOTICE = 1;
    public static final int _ENT_DUUCOMMENT = 8;
    public static final int _ENT_AD = 12;
    public static final int _ENT_DUUVIDEO = 10;
    public static final int _ENT_DUUNIUGROUP = 11;
    public static final int _ENT_DUUTWEET = 7;
    public static final int _ENT_INTERACTIVE = 5;
}
