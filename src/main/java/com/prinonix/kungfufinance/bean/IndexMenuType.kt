package com.prinonix.kungfufinance.bean

/**
 * Codes are sparse; any code not listed here maps to UNKNOWN through generateType.
 */
enum class IndexMenuType(val type: Int) {
    //未知
    UNKNOWN(0),
    //大直播
    BIG_CHANNEL(1),
    //中直播
    SMALL_CHANNEL(2),
    //书籍列表
    BOOK_LIST(3),
    //直播
    LIVE(4),
    //活动
    ACTIVITY(5),
    //银行
    MONEY(6),
    //研报
    RESEARCH_REPORT(15),
    //听书
    LISTEN_BOOK(20),
    //课堂
    CLASS_ROOM(21),
    //问答
    QUESTION_ANSWER(24),
    //积分换购
    SCORE_MALL(26),
    //今天涨了几个停板？
    GUESS_RISE_FALL(27),
    //咨询
    CONSULT(28)
}
