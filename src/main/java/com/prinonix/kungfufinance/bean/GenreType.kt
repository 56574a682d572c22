package com.prinonix.kungfufinance.bean

/**
 * LAST_DOWNLOAD uses 1000, well outside the 0 to 5 range of the others.
 */
enum class GenreType(@get:JvmName("typeValue") val type: Int) {
    //未知类型
    UNKNOWN(0),
    //频道
    CHANNEL(1),
    //书籍
    BOOK(2),
    //日报
    ARTICLE_DAILY(3),
    //快讯
    ARTICLE_GOODS(4),
    //投研报告
    ARTICLE_RESEARCH(5),
    //最后下载
    LAST_DOWNLOAD(1000);

    // Read as getType() from Java and from the download screens
    fun getType() = type
}
