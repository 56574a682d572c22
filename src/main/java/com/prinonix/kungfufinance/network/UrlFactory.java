/*
 * Maps integer request codes to full endpoint URLs for the app's network layer. A single instance,
 * built lazily through a nested holder class, fills a SparseArray in its constructor. Each entry
 * joins a relative path to the server base returned by Util.getServerUrl(). Callers pass one of
 * the public int constants to getUrl and get back the stored string, or null for a code that was
 * never put. The joined strings are built once, so the base URL in effect at first use stays fixed
 * in every entry for the life of the process.
 */
package com.prinonix.kungfufinance.network;

import android.util.SparseArray;

import com.welnetro.core.utils.Util;

/**
 * The only state is the map filled during construction. No method here removes or replaces an
 * entry afterwards, so what getUrl returns for a code is fixed once getInstance has run for the
 * first time.
 */
public class UrlFactory {
    /**
     * Codes are only lookup keys. Their numbers never appear in the URL, and they need not be
     * consecutive or follow declaration order. They must differ from each other, because a second
     * put under an equal key replaces the first mapping in urlMap without any error.
     */
    public static final int CODE_INDEX = 1;
    public static final int CODE_ARTICLES_LIST = 2;
    public static final int CODE_ARTICLES_DAILY_AUDIO_LIST = 3;
    public static final int CODE_ARTICLES_GOOD_LIST = 4;
    public static final int CODE_CHANNELS = 5;
    public static final int CODE_CHANNELS_ARTICLES = 6;
    public static final int CODE_HOME = 7;
    public static final int CODE_MY_INFO = 8;
    /**
     * The numbering jumps from 8 to 15 here. Values 9 to 14 are neither declared nor put, so
     * getUrl(9) returns null.
     */
    public static final int CODE_ARTICLES_ID = 15;
    public static final int CODE_ARTICLES_COMMENTS = 16;
    public static final int CODE_COMMENTS_DO_LIKE = 17;
    public static final int CODE_COMMENTS_CANCEL_LIKE = 18;
    /**
     * The value 67 sits out of sequence between 18 and 19. Only the number matters for lookup, so
     * it is placed here by topic, next to the other comment codes, not by value.
     */
    public static final int CODE_API_COMMENTS_DELETE = 67;
    public static final int CODE_ARTICLES_DO_LIKE = 19;
    public static final int CODE_ARTICLES_CANCEL_LIKE = 20;
    public static final int CODE_ARTICLES_ADD_FAV = 21;
    public static final int CODE_ARTICLES_CANCEL_FAV = 22;
    public static final int CODE_COMMENT_ADD = 23;
    public static final int CODE_ITEMS = 24;
    public static final int CODE_PAY_SHOPPING_LIST = 25;
    public static final int CODE_PAY_SHOPPING_UPDATE_CART = 26;
    /**
     * The jump from 26 to 31 leaves 27 to 30 without any mapping.
     */
    public static final int CODE_PAY_ORDERS_MY = 31;
    /**
     * 154 comes from the high end of the range instead of sitting next to 31. It maps to the my2
     * path while 31 maps to my, so both order-list endpoints can be looked up independently.
     */
    public static final int CODE_PAY_ORDERS_MY2 = 154;
    public static final int CODE_PAY_ORDERS_GET_LOGISTICS_INFO = 32;
    public static final int CODE_PAY_ORDERS_CANCEL = 33;
    public static final int CODE_PAY_ORDERS_CONFIRM_RECEIPT = 34;
    public static final int CODE_PAY_ORDERS_DO_URGING = 35;
    public static final int CODE_API_USERS_MY_PROFILE = 36;
    public static final int CODE_API_USERS_UPDATE_INFO = 37;
    public static final int CODE_API_ACCOUNTS_UPDATE_PHONE = 38;
    public static final int CODE_API_USERS_UPDATE_PASSWORD = 39;
    public static final int CODE_API_USERS_UPLOAD_PROFILE = 40;
    public static final int CODE_API_USERS_GET_CODE = 41;
    public static final int CODE_API_CHANNELS_TRY_OUT = 42;
    public static final int CODE_API_ARTICLES_MY_FAV = 43;
    public static final int CODE_API_ARTICLES_MY = 44;
    public static final int CODE_API_MESSAGE_MY = 45;
    public static final int CODE_API_COMMENTS_MY = 46;
    public static final int CODE_API_CODES_EXCHANGE = 47;
    public static final int CODE_API_CODES_RULE = 48;
    /**
     * 49 is skipped between 48 and 50, so a lookup with that value yields null.
     */
    public static final int CODE_API_USERS_PRIVILEGE_INFO = 50;
    public static final int CODE_API_SESSION_LOGIN_BY_MOBILE = 51;
    public static final int CODE_API_SESSION_LOGIN_BY_SOCIAL = 52;
    public static final int CODE_API_SESSION_REGISTER = 53;
    public static final int CODE_API_SESSION_FORGET_PASSWORD = 54;
    public static final int CODE_API_ACCOUNTS_CHECK_SOCIAL = 55;
    public static final int CODE_API_ACCOUNTS_BIND_SOCIAL = 56;
    public static final int CODE_API_ACCOUNTS_CANCEL_SOCIAL = 57;
    public static final int CODE_API_ACCOUNTS_SHOW_TRANSFER_TIP = 58;
    public static final int CODE_API_USERS_UPDATE_PUSH_SETTING = 59;
    public static final int CODE_API_USERS_USER_CENTER = 60;
    public static final int CODE_API_USERS_TIMELINE = 61;
    public static final int CODE_API_SEARCH_HOT_WORDS = 62;
    public static final int CODE_API_SEARCH_ALL = 63;
    public static final int CODE_API_SEARCH_CHANNELS = 64;
    public static final int CODE_API_SEARCH_GOODS = 65;
    public static final int CODE_API_SEARCH_ARTICLES = 66;

    /**
     * 68 follows 66 here, because 67 was used for comment deletion above. 69 and 70 are then
     * skipped before 71.
     */
    public static final int CODE_API_COUPONS_MY = 68;
    public static final int CODE_API_COUPONS_INTRO = 71;
    public static final int CODE_API_MESSAGE_SYSTEM = 72;
    public static final int CODE_API_ITEMS_MEMBER = 73;
    public static final int CODE_API_USERS_MY_PRIVILEGES = 74;
    public static final int CODE_API_USERS_PRIVILEGE_DETAIL = 75;
    public static final int CODE_API_MESSAGE_LOG_CLICK = 76;
    public static final int CODE_API_CHANNELS_INDEX = 77;
    public static final int CODE_API_CHANNELS_SUBS = 78;
    /**
     * 105 is out of numeric order, placed next to 78 by topic. Its entry points at subs2 while 78
     * points at subs.
     */
    public static final int CODE_API_CHANNELS_SUBS2 = 105;
    public static final int CODE_API_CHANNELS_SMALL_CHANNEL_LIST = 79;
    public static final int CODE_API_LOG = 80;
    public static final int CODE_API_MY_GIFT_CARDS = 81;
    public static final int CODE_API_USERS_COUPON_CENTER = 82;
    public static final int CODE_API_BOOKS_INDEX = 83;
    public static final int CODE_API_BOOKS_LIST = 84;
    public static final int CODE_API_BOOKS_ID = 85;
    public static final int CODE_API_BOOKS_FOLLOW = 86;
    public static final int CODE_API_BOOKS_UNFOLLOW = 87;
    public static final int CODE_API_BOOKS_MY_BOOK_SHELF = 88;
    public static final int CODE_API_USERS_LEVEL_UPGRADE = 89;
    public static final int CODE_API_BOOKS_TEACHER_BOOKLISTS = 90;
    public static final int CODE_API_CHANNELS_AUDIO_LIST = 91;
    public static final int CODE_API_CHANNELS_SORT_SUBS = 92;
    public static final int CODE_API_ACTIVITY_TARGETS_LIST = 93;
    public static final int CODE_API_ACTIVITY_TARGETS_MY_ACTIVITY = 94;
    public static final int CODE_API_UNREAD_COUNT = 95;
    public static final int CODE_API_SHARE_MONEY_MY = 96;
    public static final int CODE_API_GIFT_INFO = 97;

    public static final int CODE_API_SHARE_MONEY_TAKE = 98;
    public static final int CODE_API_SHARE_MONEY_LOGS = 99;
    public static final int CODE_API_SHARE_MONEY_IMAGE = 100;
    public static final int CODE_API_ADD_BOOKLIST_COMMENT = 101;
    public static final int CODE_API_CHECK_INFO = 102;
    public static final int CODE_API_ADVERTISEMENT = 103;
    public static final int CODE_API_CHANNEL_LIST = 104;
    public static final int CODE_RESEARCH_LIST = 106;
    public static final int CODE_API_USERS_USERCENTER_5 = 107;
    public static final int CODE_API_USER_USER_COLUMN = 108;
    public static final int CODE_API_USER_USER_ARTICLE = 109;
    public static final int CODE_API_USERS_USER_TRENDS = 110;
    public static final int CODE_API_COMMUNITIES_QA_INIT_QUESTION = 111;
    public static final int CODE_API_COMMUNITIES_QA_SEARCH = 112;
    public static final int CODE_API_COMMUNITIES_QA_DETAIL = 113;
    public static final int CODE_API_COMMUNITIES_QA_GET_MY_QUESTION_BY_TYPE = 114;
    public static final int CODE_API_COMMUNITIES_QA_GET_MY_QA_TABS = 115;
    public static final int CODE_API_COMMUNITIES_QA_ASK_QUESTION = 116;
    public static final int CODE_API_USERS_USER_DYNAMIC = 117;
    public static final int CODE_API_COMMUNITIES_TWEETS_COMMENTS_POST = 118;
    public static final int CODE_API_COMMUNITIES_TWEETS_DO_LIKE = 119;
    public static final int CODE_API_COMMUNITIES_TWEETS_CANCEL_LIKE = 120;
    /**
     * 121 is taken by the payment code just below, so the tweet-comment like codes continue at 122
     * and 123.
     */
    public static final int CODE_API_COMMUNITIES_TWEETS_COMMENTS_DO_LIKE = 122;
    public static final int CODE_API_COMMUNITIES_TWEETS_COMMENTS_CANCEL_LIKE = 123;
    /**
     * Its path uses the pay/ prefix, and it is put at the very end of the constructor, together
     * with the other pay entries rather than the community ones it is declared among.
     */
    public static final int CODE_API_PAY_APPLE_PAY_SUCCESS = 121;
    public static final int CODE_API_MINE_SIGLE_USE = 124;
    // 隐藏
    public static final int CODE_API_COMMUNITIES_QA_HIDE = 125;
    public static final int CODE_API_GIFT_BAG_GET = 126;
    public static final int CODE_API_GIFT_BAG_RECEIVE = 127;
    public static final int CODE_API_GIFT_BAG_GET_NEW_GIFT_BANNER = 128;
    public static final int CODE_API_SHARE_MONEY_TAKE_INFO = 129;
    public static final int CODE_API_SHARE_MONEY_TAKE_TO_WALLET = 130;
    public static final int CODE_API_CHANNELS_INIT = 131;
    public static final int CODE_API_AUTHOR_LIST = 132;
    public static final int CODE_API_TAGS_LIST = 133;
    public static final int CODE_API_TODAY_GET_TABS = 134;
    public static final int CODE_API_CHANNELS_MY_CHANNEL = 135;
    // 排行榜
    public static final int CODE_API_RANK_TASK_INFO = 136;
    public static final int CODE_API_RANK_GOODS_LIST = 137;
    /**
     * 138 is skipped between 137 and 139, so that value has no URL.
     */
    public static final int CODE_API_RANK_WALLET_LOG_LIST = 139;
    public static final int CODE_API_RANK_SWITCH_OP = 140;
    public static final int CODE_API_RANK_GOODS_PAY= 141;
    public static final int CODE_API_RANK_GOODS = 142;
    public static final int CODE_API_RANK_TASK_DO = 143;

    // 重新编辑问题
    public static final int CODE_API_COMMUNITIES_QA_REDO = 144;

    public static final int CODE_API2_UNLOCK_DETAIL = 145;

    public static final int CODE_API2_UNLOCK_JOIN = 146;

    // 消息详情
    public static final int CODE_API_USERS_MESSAGE_INFO = 147;

    // 修改Q&A隐私问题
    public static final int CODE_API_COMMUNITIES_QA_MODIFY_PRIVATE = 148;

    // 退出登录
    public static final int CODE_API_SESSION_SIGN_OUT = 149;

    public static final int CODE_API_HISTORIES_LIST = 150;
    // 广告位
    public static final int CODE_API_AD_SHOW = 151;
    // 广告notify
    public static final int CODE_API_AD_NOTIFY = 152;
    // 我的情报
    public static final int CODE_API_COMMUNITIES_QA_GET_MY_QA_INFO = 153;

    // 优惠券使用频道列表
    public static final int CODE_API_COUPONS_USE_CHANNEL_LIST = 155;
    public static final int CODE_API_UPDATE = 156;
    public static final int CODE_API_COMMUNITIES_QA_TEACHER_DETAIL = 157;
    public static final int CODE_API_SEARCH_QA = 158;
    public static final int CODE_API_COMMUNITIES_TWEETS_SEARCH = 159;

    // 不可见用户列表
    public static final int CODE_API_COMMUNITIES_QA_REFUSE_ITEMS = 160;
    // 不可见设置
    public static final int CODE_API_COMMUNITIES_QA_REFUSE = 161;


    /**
     * Initialization-on-demand holder: the JVM initializes this nested class only when getInstance
     * first reads instance, and only then does the UrlFactory constructor run. Class
     * initialization happens once, even if several threads call getInstance at the same moment, so
     * exactly one UrlFactory and one map exist.
     */
    private static class ServiceFactoryHolder {
        public static final UrlFactory instance = new UrlFactory();
    }

    /**
     * Keyed by the CODE_ constants; SparseArray stores the int keys without boxing them. Every
     * write to it happens in the constructor, and getUrl only reads, so its contents never change
     * after getInstance returns the first time.
     */
    private SparseArray<String> urlMap = new SparseArray<>();

    /**
     * Each put calls getFullUrl, which reads the server base once per entry, all during this
     * single call. A change to the value Util.getServerUrl() returns later does not reach any
     * stored entry. Paths under api/, api2/ and pay/ all share the same base.
     */
    private UrlFactory() {
        // The path carries its own version suffix (index4) while the code name does not. Moving to
        // another endpoint version only means editing this string, and callers that pass
        // CODE_INDEX need no change. The same pattern applies to user_center2, index2 and list2
        // further down.
        urlMap.put(CODE_INDEX, getFullUrl("api/index4"));
        urlMap.put(CODE_ARTICLES_LIST, getFullUrl("api/articles/list"));
        urlMap.put(CODE_ARTICLES_DAILY_AUDIO_LIST, getFullUrl("api/articles/daily_audio_list"));
        urlMap.put(CODE_ARTICLES_GOOD_LIST, getFullUrl("api/articles/goods_list"));
        urlMap.put(CODE_CHANNELS, getFullUrl("api/channels"));
        urlMap.put(CODE_CHANNELS_ARTICLES, getFullUrl("api/channels/articles"));
        urlMap.put(CODE_HOME, getFullUrl("api/home"));
        urlMap.put(CODE_MY_INFO, getFullUrl("api/users/my_info"));
        // This stored path has no trailing slash. If a caller appends an id or another segment to
        // the returned string, it must supply the separator itself. The same holds for the
        // api/books entry under CODE_API_BOOKS_ID.
        urlMap.put(CODE_ARTICLES_ID, getFullUrl("api/articles"));
        urlMap.put(CODE_ARTICLES_COMMENTS, getFullUrl("api/articles/comments"));
        urlMap.put(CODE_COMMENTS_DO_LIKE, getFullUrl("api/comments/do_like"));
        urlMap.put(CODE_COMMENTS_CANCEL_LIKE, getFullUrl("api/comments/cancel_like"));
        // Put here to sit beside the other comment endpoints. Its key 67 is unrelated to its
        // position, since insertion order has no effect on lookup.
        urlMap.put(CODE_API_COMMENTS_DELETE, getFullUrl("api/comments/delete"));
        urlMap.put(CODE_ARTICLES_DO_LIKE, getFullUrl("api/articles/do_like"));
        urlMap.put(CODE_ARTICLES_CANCEL_LIKE, getFullUrl("api/articles/cancel_like"));
        urlMap.put(CODE_ARTICLES_ADD_FAV, getFullUrl("api/articles/add_fav"));
        urlMap.put(CODE_ARTICLES_CANCEL_FAV, getFullUrl("api/articles/cancel_fav"));
        urlMap.put(CODE_COMMENT_ADD, getFullUrl("api/comments/add"));
        urlMap.put(CODE_ITEMS, getFullUrl("api/items"));
        urlMap.put(CODE_API_USERS_MY_PROFILE, getFullUrl("api/users/my_profile"));
        urlMap.put(CODE_API_USERS_UPDATE_INFO, getFullUrl("api/users/update_info"));
        urlMap.put(CODE_API_ACCOUNTS_UPDATE_PHONE, getFullUrl("api/accounts/update_phone"));
        urlMap.put(CODE_API_USERS_UPDATE_PASSWORD, getFullUrl("api/users/update_password"));
        urlMap.put(CODE_API_USERS_UPLOAD_PROFILE, getFullUrl("api/users/upload_profile"));
        urlMap.put(CODE_API_USERS_GET_CODE, getFullUrl("api/users/get_code"));
        urlMap.put(CODE_API_CHANNELS_TRY_OUT, getFullUrl("api/channels/tryout"));
        urlMap.put(CODE_API_ARTICLES_MY_FAV, getFullUrl("api/articles/my_fav"));
        urlMap.put(CODE_API_ARTICLES_MY, getFullUrl("api/articles/my"));
        urlMap.put(CODE_API_MESSAGE_MY, getFullUrl("api/message/my"));
        urlMap.put(CODE_API_COMMENTS_MY, getFullUrl("api/comments/my"));
        urlMap.put(CODE_API_CODES_EXCHANGE, getFullUrl("api/codes/exchange"));
        urlMap.put(CODE_API_CODES_RULE, getFullUrl("api/codes/rule"));
        urlMap.put(CODE_API_USERS_PRIVILEGE_INFO, getFullUrl("api/users/privilege_info"));
        urlMap.put(CODE_API_SESSION_LOGIN_BY_MOBILE, getFullUrl("api/session/login_by_mobile"));
        urlMap.put(CODE_API_SESSION_LOGIN_BY_SOCIAL, getFullUrl("api/session/login_by_social"));
        urlMap.put(CODE_API_SESSION_REGISTER, getFullUrl("api/session/register"));
        urlMap.put(CODE_API_SESSION_FORGET_PASSWORD, getFullUrl("api/session/forget_password"));
        urlMap.put(CODE_API_ACCOUNTS_CHECK_SOCIAL, getFullUrl("api/accounts/check_social"));
        urlMap.put(CODE_API_ACCOUNTS_BIND_SOCIAL, getFullUrl("api/accounts/bind_social"));
        urlMap.put(CODE_API_ACCOUNTS_CANCEL_SOCIAL, getFullUrl("api/accounts/cancel_social"));
        urlMap.put(CODE_API_ACCOUNTS_SHOW_TRANSFER_TIP, getFullUrl("api/accounts/show_transfer_tip"));
        urlMap.put(CODE_API_USERS_UPDATE_PUSH_SETTING, getFullUrl("api/users/update_push_setting"));
        // CODE_API_USERS_USER_CENTER resolves to the user_center2 path. The separate
        // CODE_API_USERS_USERCENTER_5 entry below resolves to user_center5, so the two codes reach
        // different endpoints.
        urlMap.put(CODE_API_USERS_USER_CENTER, getFullUrl("api/users/user_center2"));
        urlMap.put(CODE_API_USERS_TIMELINE, getFullUrl("api/users/timeline"));
        urlMap.put(CODE_API_SEARCH_HOT_WORDS, getFullUrl("api/search/hot_words"));
        urlMap.put(CODE_API_SEARCH_ALL, getFullUrl("api/search/all"));
        urlMap.put(CODE_API_SEARCH_CHANNELS, getFullUrl("api/search/channels"));
        urlMap.put(CODE_API_SEARCH_GOODS, getFullUrl("api/search/goods"));
        urlMap.put(CODE_API_SEARCH_ARTICLES, getFullUrl("api/search/articles"));
        urlMap.put(CODE_API_COUPONS_MY, getFullUrl("api/coupons/my"));
        urlMap.put(CODE_API_COUPONS_INTRO, getFullUrl("api/coupons/intro"));
        urlMap.put(CODE_API_MESSAGE_SYSTEM, getFullUrl("api/message/system"));
        urlMap.put(CODE_API_ITEMS_MEMBER, getFullUrl("api/items/member"));
        urlMap.put(CODE_API_USERS_MY_PRIVILEGES, getFullUrl("api/users/my_privileges"));
        urlMap.put(CODE_API_USERS_PRIVILEGE_DETAIL, getFullUrl("api/users/privilege_detail"));
        urlMap.put(CODE_API_MESSAGE_LOG_CLICK, getFullUrl("api/message/log_click"));
        urlMap.put(CODE_API_CHANNELS_INDEX, getFullUrl("api/channels/index2"));
        urlMap.put(CODE_API_CHANNELS_SUBS, getFullUrl("api/channels/subs"));
        urlMap.put(CODE_API_CHANNELS_SUBS2, getFullUrl("api/channels/subs2"));
        urlMap.put(CODE_API_CHANNELS_SMALL_CHANNEL_LIST, getFullUrl("api/channels/small_channel_list"));
        urlMap.put(CODE_API_LOG, getFullUrl("api/log"));
        // Although the code name mentions gift cards, the path lives under api/codes/, beside the
        // exchange and rule endpoints. Only this string decides where the request goes.
        urlMap.put(CODE_API_MY_GIFT_CARDS, getFullUrl("api/codes/my_gift_cards"));
        urlMap.put(CODE_API_USERS_COUPON_CENTER, getFullUrl("api/users/coupon_center"));
        urlMap.put(CODE_API_BOOKS_INDEX, getFullUrl("api/books/index"));
        urlMap.put(CODE_API_BOOKS_LIST, getFullUrl("api/books/booklist"));
        urlMap.put(CODE_API_BOOKS_ID, getFullUrl("api/books"));
        urlMap.put(CODE_API_BOOKS_FOLLOW, getFullUrl("api/books/follow"));
        urlMap.put(CODE_API_BOOKS_UNFOLLOW, getFullUrl("api/books/unfollow"));
        urlMap.put(CODE_API_BOOKS_MY_BOOK_SHELF, getFullUrl("api/books/my_bookshelf"));
        urlMap.put(CODE_API_USERS_LEVEL_UPGRADE, getFullUrl("api/users/level_upgrade"));
        urlMap.put(CODE_API_BOOKS_TEACHER_BOOKLISTS, getFullUrl("api/books/teacher_booklists"));
        urlMap.put(CODE_API_CHANNELS_AUDIO_LIST, getFullUrl("api/channels/audio_list"));
        urlMap.put(CODE_API_CHANNELS_SORT_SUBS, getFullUrl("api/channels/sort_subs"));
        // Paths can nest more than two segments. getFullUrl treats the whole string as opaque
        // text, so any depth works as long as there is no leading slash.
        urlMap.put(CODE_API_ACTIVITY_TARGETS_LIST, getFullUrl("api/activity/targets/get_list"));
        urlMap.put(CODE_API_ACTIVITY_TARGETS_MY_ACTIVITY, getFullUrl("api/activity/targets/my_activities"));
        urlMap.put(CODE_API_UNREAD_COUNT, getFullUrl("api/unread_count"));
        urlMap.put(CODE_API_SHARE_MONEY_MY, getFullUrl("api/share_money/my"));
        urlMap.put(CODE_API_GIFT_INFO, getFullUrl("api/gift/info"));
        urlMap.put(CODE_API_SHARE_MONEY_TAKE, getFullUrl("api/share_money/take"));
        urlMap.put(CODE_API_SHARE_MONEY_LOGS, getFullUrl("api/share_money/logs"));
        urlMap.put(CODE_API_SHARE_MONEY_IMAGE, getFullUrl("api/share_money/image"));
        urlMap.put(CODE_API_ADD_BOOKLIST_COMMENT, getFullUrl("api/books/add_booklist_comment"));
        urlMap.put(CODE_API_CHECK_INFO, getFullUrl("api/check_info"));
        urlMap.put(CODE_API_ADVERTISEMENT, getFullUrl("api/advertisement"));
        urlMap.put(CODE_API_CHANNEL_LIST, getFullUrl("api/channels/list"));
        urlMap.put(CODE_RESEARCH_LIST, getFullUrl("api/articles/research_list"));
        urlMap.put(CODE_API_USERS_USERCENTER_5, getFullUrl("api/users/user_center5"));
        urlMap.put(CODE_API_USER_USER_COLUMN, getFullUrl("api/users/user_channel"));
        urlMap.put(CODE_API_USER_USER_ARTICLE, getFullUrl("api/users/user_article"));
        urlMap.put(CODE_API_USERS_USER_TRENDS, getFullUrl("api/users/user_trends"));
        urlMap.put(CODE_API_COMMUNITIES_QA_INIT_QUESTION, getFullUrl("api/communities/qa/init_question"));
        urlMap.put(CODE_API_COMMUNITIES_QA_SEARCH, getFullUrl("api/communities/qa/search"));
        urlMap.put(CODE_API_COMMUNITIES_QA_DETAIL, getFullUrl("api/communities/qa/detail"));
        urlMap.put(CODE_API_COMMUNITIES_QA_GET_MY_QUESTION_BY_TYPE, getFullUrl("api/communities/qa/get_my_question_by_type"));
        urlMap.put(CODE_API_COMMUNITIES_QA_GET_MY_QA_TABS, getFullUrl("api/communities/qa/get_my_qa_tabs"));
        urlMap.put(CODE_API_COMMUNITIES_QA_ASK_QUESTION, getFullUrl("api/communities/qa/ask_question"));
        urlMap.put(CODE_API_USERS_USER_DYNAMIC, getFullUrl("api/users/user_dynamic"));
        urlMap.put(CODE_API_COMMUNITIES_TWEETS_COMMENTS_POST, getFullUrl("api/communities/tweets/comments/post"));
        urlMap.put(CODE_API_COMMUNITIES_TWEETS_DO_LIKE, getFullUrl("api/communities/tweets/do_like"));
        urlMap.put(CODE_API_COMMUNITIES_TWEETS_CANCEL_LIKE, getFullUrl("api/communities/tweets/cancel_like"));
        urlMap.put(CODE_API_COMMUNITIES_TWEETS_COMMENTS_DO_LIKE, getFullUrl("api/communities/tweets/comments/do_like"));
        urlMap.put(CODE_API_COMMUNITIES_TWEETS_COMMENTS_CANCEL_LIKE, getFullUrl("api/communities/tweets/comments/cancel_like"));
        urlMap.put(CODE_API_MINE_SIGLE_USE, getFullUrl("api/mine/single_use"));
        urlMap.put(CODE_API_COMMUNITIES_QA_HIDE, getFullUrl("api/communities/qa/hide"));
        urlMap.put(CODE_API_GIFT_BAG_GET, getFullUrl("api/giftbag/get"));
        urlMap.put(CODE_API_GIFT_BAG_RECEIVE, getFullUrl("api/giftbag/receive"));
        urlMap.put(CODE_API_GIFT_BAG_GET_NEW_GIFT_BANNER, getFullUrl("api/giftbag/get_new_gift_banner"));
        urlMap.put(CODE_API_SHARE_MONEY_TAKE_INFO, getFullUrl("api/share_money/take_info"));
        // The path segment take2wallet is spelled differently from the constant name. The map is
        // the only link between them, so when tracing a request to its endpoint, search for the
        // path string here rather than the name.
        urlMap.put(CODE_API_SHARE_MONEY_TAKE_TO_WALLET, getFullUrl("api/share_money/take2wallet"));
        urlMap.put(CODE_API_CHANNELS_INIT, getFullUrl("api/channels/init"));
        urlMap.put(CODE_API_AUTHOR_LIST, getFullUrl("api/author/list"));
        urlMap.put(CODE_API_TAGS_LIST, getFullUrl("api/tags/list"));
        urlMap.put(CODE_API_TODAY_GET_TABS, getFullUrl("api/today/get_tabs"));
        urlMap.put(CODE_API_CHANNELS_MY_CHANNEL, getFullUrl("api/channels/my_channel"));
        urlMap.put(CODE_API_RANK_TASK_INFO, getFullUrl("api/rank/task/info"));
        // The code maps to list2 rather than list. Callers keep using CODE_API_RANK_GOODS_LIST
        // whatever version the path names.
        urlMap.put(CODE_API_RANK_GOODS_LIST, getFullUrl("api/rank/goods/list2"));
        urlMap.put(CODE_API_RANK_WALLET_LOG_LIST, getFullUrl("api/rank/wallet_log/list"));
        urlMap.put(CODE_API_RANK_SWITCH_OP, getFullUrl("api/rank/switch/op"));
        urlMap.put(CODE_API_RANK_GOODS_PAY, getFullUrl("api/rank/goods/pay"));
        // Unlike every other path in this map, this one ends with a slash. Text appended to the
        // result is therefore joined directly as a new path segment. Removing the slash would
        // change any URL built that way.
        urlMap.put(CODE_API_RANK_GOODS, getFullUrl("api/rank/goods/"));
        urlMap.put(CODE_API_RANK_TASK_DO, getFullUrl("api/rank/task/do"));
        urlMap.put(CODE_API_COMMUNITIES_QA_REDO, getFullUrl("api/communities/qa/redo"));
        // This entry and the next are the only ones built on the api2/ root instead of api/ or
        // pay/. They still go through getFullUrl with the same base as everything else.
        urlMap.put(CODE_API2_UNLOCK_DETAIL, getFullUrl("api2/unlock/detail"));
        urlMap.put(CODE_API2_UNLOCK_JOIN, getFullUrl("api2/unlock/join"));
        urlMap.put(CODE_API_USERS_MESSAGE_INFO, getFullUrl("api/users/message_info"));
        urlMap.put(CODE_API_COMMUNITIES_QA_MODIFY_PRIVATE, getFullUrl("api/communities/qa/modify_private"));
        urlMap.put(CODE_API_SESSION_SIGN_OUT, getFullUrl("api/session/sign_out"));
        urlMap.put(CODE_API_HISTORIES_LIST, getFullUrl("api/histories/list"));
        urlMap.put(CODE_API_AD_SHOW, getFullUrl("api/ad/show"));
        urlMap.put(CODE_API_AD_NOTIFY, getFullUrl("api/ad/notify"));
        urlMap.put(CODE_API_COMMUNITIES_QA_GET_MY_QA_INFO, getFullUrl("api/communities/qa/get_my_qa_info"));
        urlMap.put(CODE_API_COUPONS_USE_CHANNEL_LIST, getFullUrl("api/coupons/use_channel_list"));
        urlMap.put(CODE_API_UPDATE, getFullUrl("api/update"));
        urlMap.put(CODE_API_COMMUNITIES_QA_TEACHER_DETAIL, getFullUrl("api/communities/qa/teacher_detail"));
        urlMap.put(CODE_API_SEARCH_QA, getFullUrl("api/search/qa"));
        urlMap.put(CODE_API_COMMUNITIES_TWEETS_SEARCH, getFullUrl("api/communities/tweets/search"));
        urlMap.put(CODE_API_COMMUNITIES_QA_REFUSE_ITEMS, getFullUrl("api/communities/qa/refuse/items"));
        urlMap.put(CODE_API_COMMUNITIES_QA_REFUSE, getFullUrl("api/communities/qa/refuse"));

        // The pay/ entries are grouped after the api ones. Put order does not affect lookup, since
        // each key is independent, but a duplicate key placed later would win over an earlier one.
        urlMap.put(CODE_PAY_SHOPPING_LIST, getFullUrl("pay/shopping/list"));
        urlMap.put(CODE_PAY_SHOPPING_UPDATE_CART, getFullUrl("pay/shopping/update_cart"));
        urlMap.put(CODE_PAY_ORDERS_MY, getFullUrl("pay/orders/my"));
        urlMap.put(CODE_PAY_ORDERS_MY2, getFullUrl("pay/orders/my2"));
        urlMap.put(CODE_PAY_ORDERS_GET_LOGISTICS_INFO, getFullUrl("pay/orders/get_logistics_info"));
        urlMap.put(CODE_PAY_ORDERS_CANCEL, getFullUrl("pay/orders/cancel"));
        urlMap.put(CODE_PAY_ORDERS_CONFIRM_RECEIPT, getFullUrl("pay/orders/confirm_receipt"));
        urlMap.put(CODE_PAY_ORDERS_DO_URGING, getFullUrl("pay/orders/do_urging"));

        // Its constant is declared among the community codes, but its path belongs to this pay/
        // group, which is why it is put here last.
        urlMap.put(CODE_API_PAY_APPLE_PAY_SUCCESS, getFullUrl("pay/apple/pay_success"));
    }

    /**
     * Returns the one shared instance. The first call triggers holder-class initialization and so
     * runs the whole constructor, including every Util.getServerUrl() call. That makes the first
     * call noticeably heavier than later ones, which only read a static field.
     */
    public static UrlFactory getInstance() {
        return ServiceFactoryHolder.instance;
    }

    /**
     * Looks the code up in urlMap. SparseArray.get returns null for a key that was never put, such
     * as getUrl(9), so callers must handle null; no exception is thrown. For a given code, the
     * same String object comes back on every call, because nothing rebuilds the entries.
     */
    public String getUrl(int code) {
        return urlMap.get(code);
    }

    /**
     * Joins the two parts by plain string concatenation with no separator added. The relative
     * paths here start without a slash, so the base must end with one for the result to be
     * well-formed: a base ending in a slash plus api/home gives that base followed directly by
     * api/home. If Util.getServerUrl() returned null, Java concatenation would yield the text null
     * followed by the path instead of throwing.
     */
    private String getFullUrl(String url) {
        return Util.getServerUrl() + url;
    }
}
