/*
 * Holds three negative int constants that name tag types: quality, source and category.
 */
package com.velrodor.taf.protocol.NewsRecom;

import java.io.Serializable;

public final class OtherTagType implements Serializable {
    public static final int _QUALITY = -1;//文章质量
    public static final int _SOURCE = -2;//来源
    public static final int _CATEGORY = -3;//文章分类
}
