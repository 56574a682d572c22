/*
 * Holds string keys for named events, grouped into clicks, playback progress and end times, page,
 * order and payment, and comment and collect actions. Nothing is computed, so each value is the
 * exact identifier that callers pass along.
 */
package com.prinonix.kungfufinance.common;

public class MobEvent {
    public static final String MAIN = "main";

    // 点击
    public static final String BANNER_CLICK = "banner_click";
    public static final String RADIO_CLICK = "radio_click";
    public static final String GOOD_CLICK = "good_click";
    public static final String TODAY_CLICK = "today_click";
    public static final String NEWS = "news";
    public static final String ARTICLE_CLICK = "article_click";
    public static final String INDEX_GOOD_CLICK = "index_good_click";
    public static final String VIDEO_CLICK = "video_click";
    public static final String CHANNEL_CLICK = "channel_click";
    public static final String SEARCH_CLICK = "search_click";

    // 播放
    public static final String VIDEO_PROGRESS = "video_progress";
    public static final String RADIO_PROGRESS = "radio_progress";
    public static final String VIDEO_ENDTIME = "video_endtime";
    public static final String RADIO_ENDTIME = "radio_endtime";

    /**
     * The keys below are not under the playback heading above; they cover page, order and payment
     * events.
     */
    public static final String MAIN_PAGE = "main_page";
    public static final String ORDER_CLICK = "order_click";
    public static final String PAY_SUCCESS = "pay_success";

    public static final String COMMENT = "comment";
    public static final String COLLECT = "collect";
}
