/*
 * Holds web page and API addresses as static strings. Most are fixed, but some pick a host at
 * class initialization from UPSecretConfig flags or override hosts, and several advisor pages are
 * built by appending a path to the host chosen that way. Because the final fields are set once
 * when the class loads, changing UPSecretConfig values later does not change them. Several pairs
 * use a _TEST suffix; no flag in this class chooses between such a pair, so callers must pick one.
 */
package com.velrodor.common;

import android.text.TextUtils;

/**
 * H5地址
 */
public final class UPH5Address {

    /**
     * 公告
     */
    public static final String NEWS_FLASH = "https://i.vendor.example/kb/index.html";

    /**
     * 每日资讯
     */
    public static final String STOCK_EXPRESS = "https://i.vendor.example/kb/rebuild/index.html";

    /**
     * 投资日历
     */
    public static final String INVESTMENT_CALENDAR = "https://i.vendor.example/tzrl/rebuild/index.html";

    /**
     * 股票竞赛活动页
     */
    public static final String STOCK_COMPETITION = "https://cgdsm.vendor.example/index.html";

    /**
     * 优惠券
     */
    public static final String COUPON = "https://coupon.vendor.example/coupon/my_coupon";
    /**
     * 免责声明
     */
    public static final String DISCLAIMER = "https://h5sm.vendor-product.example/mzsms.html";

    /**
     * Per-variant counterparts of DISCLAIMER. Picking among the three is left to callers;
     * AppConfig.getAppType gives the name of the running variant.
     */
    public static final String DISCLAIMER_ADVISOR = "https://cdn.vendor.example/acm/mzsms/index.html";

    public static final String DISCLAIMER_TEACH = "https://cdn.vendor.example/acm/mzsms/index.html";

    /**
     * 大盘风向标
     */
    public static final String DPFX = "https://corvette.vendor.example/marketvane?channel=srup-v7";

    /**
     * 龙虎大佬
     */
    public static final String LHDJ = "https://lhdj.vendor.example/lhb/index.html?channel=upapp";

    /**
     * 新股申购
     */
    public static final String NEW_STOCK_CENTER = UPSecretConfig.TEST_FOR_ADVISOR ? "http://newipo.test.vendor-test.example/" : "https://zx.vendor.example/newipo/";

    /**
     * 全部应用
     */
    public static final String ICON_ALL = "https://terminal.vendor.example/allapp";

    /**
     * 股票F10
     */
    public static final String STOCK_F10 = "https://f.vendor.example/mobile";
    /**
     * 指数解析 撤单规则
     */
    public static final String STOCK_INDEX_EXPLAIN = "https://cdn.vendor.example/l2pluslearn/index.html";

    /**
     * 广告分享地址
     */
    public static final String SHARE_URL = "https://sharecomm.vendor.example/share";

    /**
     * Counterpart of SHARE_URL for the _TEST pairing. It is a plain constant, so unlike the
     * flag-driven fields it does not follow any UPSecretConfig setting.
     */
    public static final String SHARE_URL_TEST = "http://sharetest.vendor.example/share";

    /**
     * 个股分享地址
     */
    public static final String STOCK_SHARE_URL = "https://cdn.vendor.example/front/up_share_res/stock_details.html?";

    /**
     * 个股分享测试地址
     */
    public static final String STOCK_SHARE_URL_TEST = "http://cdn.vendor.example/front/up_share_res/stock_details.test.html?";
    /**
     * 投顾API地址
     */
    public static final String ADVISOR_ONLINE_HOST = !TextUtils.isEmpty(UPSecretConfig.ADVISOR_API_SET_HOST) ? UPSecretConfig.ADVISOR_API_SET_HOST : UPSecretConfig.TEST_FOR_ADVISOR_API ? "https://etgapi.test.vendor-test.example" : "https://api.advisor-vendor.example";

    /**
     * 投顾H5地址
     */
    public static final String ADVISOR_HOST = !TextUtils.isEmpty(UPSecretConfig.ADVISOR_SET_HOST) ? UPSecretConfig.ADVISOR_SET_HOST : UPSecretConfig.TEST_FOR_ADVISOR ? "http://tg-metg.test.vendor.example" : "https://metg.vendor.example";

    /**
     * 所有投顾
     */
    public static final String ADVISOR_HOME = ADVISOR_HOST + "/tg/index.html";

    /**
     * 投顾观点
     */
    public static final String NEWS_VIEW_POINT = ADVISOR_HOST + "/point/hot/list/zhuanlan";

    /**
     * 投顾直播列表
     */
    public static final String ADVISOR_LIVE_LIST = ADVISOR_HOST + "/api/tg/info";

    /**
     * 我关注的投顾
     */
    public static final String MY_ADVISOR = ADVISOR_HOST + "/person/tgs";

    /**
     * 我关注的观点
     */
    public static final String MY_TIP = ADVISOR_HOST + "/person/tips";

    /**
     * 个人观点主页
     */
    public static final String MY_POINTS = ADVISOR_HOST + "/person/points";

    /**
     * 我的圈子
     */
    public static final String MY_CIRCLE = ADVISOR_HOST + "/person/circles";

    /**
     * Built by concatenation from ADVISOR_HOST, so it follows the override host or the
     * TEST_FOR_ADVISOR choice. Like every field built from ADVISOR_HOST, it must stay below that
     * declaration: a read by simple name placed above it does not compile.
     */
    public static final String ADVISOR_NOTE_HOME = ADVISOR_HOST + "/point/hot/list";

    /**
     * Written with a fixed host rather than built from ADVISOR_HOST, so neither the override host
     * nor TEST_FOR_ADVISOR changes this address.
     */
    public static final String LIVE_HOT_LIST =  "https://metg.vendor.example/live/hot/list";

    /**
     * 投顾支付
     */
    public static final String ADVISOR_PAY_HOST = UPSecretConfig.TEST_FOR_ADVISOR ? "http://uppay.test.vendor.example" : "https://uppay.vendor.example";

    /**
     * 投顾打赏页面
     */
    public static final String ADVISOR_REWARD_URL = ADVISOR_PAY_HOST + "/reward";

    //会员权益
    public static final String VIP_CENTER_PAGE = UPSecretConfig.TEST_FOR_USER ? "http://upcenter.test.vendor-test.example/viph5" : "https://a.vendor.example/vipcenter/viph5";
    //特权商城
    public static final String PRIVILEGE_MALL = "https://a.vendor.example/privilegedmall/tmp.html";
    //推广计划
    public static final String UP_SPOKESPERSON = UPSecretConfig.TEST_FOR_USER ? "http://sharecash.test.vendor.example/index" : "https://sharecash.vendor.example/index";
    //我的订单
    public static final String MINE_ORDER = UPSecretConfig.TEST_FOR_USER ? "http://uppay.test.vendor.example/myorder" : "https://uppay.vendor.example/myorder";
    //我的合同
    public static final String MINE_CONTRACT = UPSecretConfig.TEST_FOR_USER ? "http://contract.test.vendor.example/contract/usercontract" : "https://r2.vendor-product.example/contract/usercontract";
    //风险测评
    public static final String RISK_EVALUATE = UPSecretConfig.TEST_FOR_USER ? "http://riskeval.test.vendor.example/riskevaluate/app/index.html" : "https://r2.vendor-product.example/riskevaluate/app/index.html";
    //关注我们微信公众号
    public static final String FOLLOW_WX_PUBLIC = UPSecretConfig.TEST_FOR_USER ? "http://wxpush.test.vendor.example/index" : "https://wxpush.vendor.example/index";

    //热门股票
    public static final String LIMIT_UP_STOCK = "https://mobilepickstock.vendor.example/sysPick/31";

    //智能选股
    public static final String SMART_STOCK = "https://mobilepickstock.vendor.example";
    /**
     * This page and the next two differ only in the trailing detailList number on SMART_STOCK's
     * host. STOCK_PICK_HOME, after them, sits on a separate host.
     */
    public static final String SMART_STOCK_TECH_SHPARE = "https://mobilepickstock.vendor.example/detailList/1";
    public static final String SMART_STOCK_SHORT_TERM = "https://mobilepickstock.vendor.example/detailList/3";
    public static final String SMART_STOCK_FEATURE_INDEX = "https://mobilepickstock.vendor.example/detailList/4";
    public static final String STOCK_PICK_HOME = "https://pickstockmobile.vendor.example/home";

    //优选助手-通用地址
    public static final String OPTIONAL_ASSISTANT = "https://ia.vendor.example/several/stock/h5";

    //优选助手-单股诊断
    public static final String STOCK_DSX = "https://ia.vendor.example/single/stock/h5";

    //资料问答
    public static final String STOCK_QA = "https://interact.vendor.example";

    //三目筹码
    public static final String SMART_CHIP = "https://chip.vendor.example/home.html";

    //个股三目筹码
    public static final String STOCK_SMART_CHIP = "https://chip.vendor.example/index.html";

    //三目预测
    public static final String SMART_KLINE = "https://predict.vendor.example/mobile";

    /**
     * Per-stock page under SMART_KLINE's path. It is written out in full rather than built from
     * SMART_KLINE, so a host change has to be made in both fields.
     */
    public static final String STOCK_SMART_KLINE = "https://predict.vendor.example/mobile/predict";
    //实时诊断
    public static final String SMART_DIAGNOSE = "https://diagnosis.vendor.example";
    //价格预测
    public static final String PRICE_FORECAST = "https://prognosis.vendor.example";

    /**
     * Per-stock page under PRICE_FORECAST's host, also written out in full, so both fields need
     * the same edit when the host changes.
     */
    public static final String STOCK_PRICE_FORECAST = "https://prognosis.vendor.example/detail";
    //实时诊断
    public static final String STOCK_SMART_DIAGNOSE = "https://diagnosis.vendor.example/stock";
    //上证e互动
    public static final String YZT = "https://yzt.vendor.example/app";
    //在线客服
    public static final String ONLINE_CS = "https://kf.vendor.example/app/chat/cs";
    //意见反馈
    public static final String FEEDBACK = "https://kf.vendor.example/app/chat/userfeedback";
    //直播
    public static final String VIDEO_LIVE = "https://zhibo.vendor.example/m-yzb";
    //五星股池
    public static final String GPC = "https://webshare.vendor.example/share/pool";
    /**
     * Pool page on the stock-picking host, separate from GPC above. WXGPC_TEST, on the next line,
     * is its _TEST counterpart.
     */
    public static final String WXGPC = "https://mobilepickstock.vendor.example/fivestarpool";
    public static final String WXGPC_TEST = "https://mobilepickstock.vendor.example/fivestarpool";
    //投资之路
    public static final String ZYCL = "https://optistgy.vendor.example/home/home.html";

    /**
     * Per-stock detail page that goes with ZYCL, on the same host but under a different path.
     */
    public static final String STOCK_ZYCL = "https://optistgy.vendor.example/detail/home.html";

    //您可能感兴趣
    public static final String STOCK_NEWS = "https://corvette.vendor.example/news";
    //题材F10
    public static final String SUBJECT_F10 = "https://theme.vendor.example/mobile";
    //水木理财
    public static final String SMBF = "https://charge.vendor.example/article/44/mobile";
    //早律投资
    public static final String ZLTJ = "https://charge.vendor.example/article/46/mobile";
    //精彩推荐
    public static final String JCTJ = "https://charge.vendor.example/article/40/mobile";
    public static final String JCTJ_TEST = "https://charge.vendor.example/article/40/mobile";
    /***模拟交易***/
    public static final String MNJY = "https://simulatetrade.vendor.example/index.html";
    /***个股F10***/
    public static final String STOCK_F10_HK = "https://f.vendor.example/hk/mobile";
    /**
     * US counterpart of STOCK_F10_HK. The market is chosen by the path segment after the host.
     */
    public static final String STOCK_F10_US = "https://f.vendor.example/us/mobile";
    /***个股财务***/
    public static final String STOCK_FINANCE_HK = "https://f.vendor.example/hk/finace/mobile";
    /**
     * US counterpart of STOCK_FINANCE_HK. The "finace" segment is part of the address itself, so
     * it must stay spelled as it is for the request to reach the same path.
     */
    public static final String STOCK_FINANCE_US = "https://f.vendor.example/us/finace/mobile";

    /***新手教学优财课堂***/
    public static final String JPK = "https://zhibo.vendor.example/m-yzb/?backurl=https://zhibo.vendor.example/m-yzb/jpk_detail-1424.html";
    /**
     * Same wrapper page as JPK, with the inner address passed unencoded as the backurl query
     * value. Only the number in the inner page name differs between JPK, JPK_VIDEO and JPK_AUDIO.
     */
    public static final String JPK_VIDEO = "https://zhibo.vendor.example/m-yzb/?backurl=https://zhibo.vendor.example/m-yzb/jpk_detail-2489.html";
    public static final String JPK_AUDIO = "https://zhibo.vendor.example/m-yzb/?backurl=https://zhibo.vendor.example/m-yzb/jpk_detail-2480.html";

    /**
     * _TEST counterparts of the three JPK addresses. Their outer and inner hosts are written
     * separately in each string, so changing a host means editing each string.
     */
    public static final String JPK_TEST = "http://zhangniu.test.vendor.example/m-yzb?backurl=http://zhangniu.test.vendor.example/m-yzb/jpk_detail-567.html";
    public static final String JPK_VIDEO_TEST = "http://zhangniu.test.vendor.example/m-yzb?backurl=http://zhibo.test.vendor-test.example/m-yzb/jpk_detail-664.html";
    public static final String JPK_AUDIO_TEST = "http://zhangniu.test.vendor.example/m-yzb?backurl=https://zhibo.test.vendor-test.example/m-yzb/jpk_detail-641.html";

    /****首页直播****/
    public static final String VIDEO_JPK_LIVE = "https://zhibo.vendor.example/m-yzb/?backurl=https://zhibo.vendor.example/m-yzb/jpk-list.html";
    /****我的课程点评直播****/
    public static final String VIDEO_GSDP_LIVE = "https://zhibo.vendor.example/m-yzb/?backurl=https://zhibo.vendor.example/m-yzb/gsdp.html";
    /****公司开课直播****/
    public static final String VIDEO_GSKC_LIVE = "https://zhibo.vendor.example/m-yzb/?backurl=https://zhibo.vendor.example/m-yzb/gskc.html";
    /****我的课程直播****/
    public static final String VIDEO_MY_COURSE_LIVE = "https://zhibo.vendor.example/m-yzb/?backurl=https://zhibo.vendor.example/m-yzb/my_course.html";

    /*****三个实验的分享信息地址****/
    public static final String XSBDW_ACTIVE_PAGE = "https://range.vendor.example/index.html";
    /**
     * Share page for one of the experiments named in the comment above; L2_ACTIVE_PAGE adds a
     * project=l2 query to an auth check page.
     */
    public static final String XSFSTP_ACTIVE_PAGE = "https://timeshare.vendor.example/index.html";
    public static final String L2_ACTIVE_PAGE = "https://clientauth.vendor.example/check/auth.html?project=l2";
    /*****L2行情下单地址****/
    public static final String L2_RENEW = "https://uppay.vendor.example/unifiedpay/fc495216e1563d1ce4b83b35896150a2?t=0";
    /**
     * Order pages on one payment host, each keyed by a fixed path identifier. L2_RENEW and
     * L2_ORDER add t=0, while WXCP_ORDER and ZTJB_ORDER carry no query.
     */
    public static final String L2_ORDER = "https://uppay.vendor.example/unifiedpay/808c2506cd2e076922cfc61d17eedc7f?t=0";
    public static final String WXCP_ORDER = "https://uppay.vendor.example/unifiedpay/5e04a4ff8ad3256c2c737dfe70e52b07";
    public static final String ZTJB_ORDER = "https://uppay.vendor.example/unifiedpay/622309453425f18d0638df9f896c0f38";

    /**
     * These two share one explanation page and differ only in the nav query value. The two
     * strategy and identity pages that follow use other files in the same folder.
     */
    public static final String L2_TRANS_EXPLAIN = "https://cdn.vendor.example/L2_server/v5/list_sd.html?nav=zbcj";
    public static final String L2_ORDER_QUEUE_EXPLAIN = "https://cdn.vendor.example/L2_server/v5/list_sd.html?nav=wtdl";
    public static final String L2_HELP_STRATEGY = "https://cdn.vendor.example/L2_server/v5/list_cl.html";
    public static final String L2_HELP_IDENTITY_BANKER = "https://cdn.vendor.example/L2_server/v5/list_sz.html";

    //广告数据接口地址
    public static String AD_REQUEST_URL = UPSecretConfig.TEST_FOR_AD ? "http://gg.test.vendor-test.example/getInfo" : "https://adpub.vendor-product.example/getInfo";
    /**
     * Chosen by the same TEST_FOR_AD flag as AD_REQUEST_URL, and on the same host; the three ad
     * addresses differ only in their last path segment.
     */
    public static String AD_REPORT_URL = UPSecretConfig.TEST_FOR_AD ? "http://gg.test.vendor-test.example/report" : "https://adpub.vendor-product.example/report";
    public static String AD_JSON_REPORT_URL = UPSecretConfig.TEST_FOR_AD ? "http://gg.test.vendor-test.example/jr" : "https://adpub.vendor-product.example/jr";


    /**
     * Fixed identifier, kept as a string rather than a number.
     */
    public static final String ADVISOR_BEINIU_ID = "12123111";
    /**
     * Default avatar image address, separate from the advisor hosts above.
     */
    public static final String ADVISOR_DEFAULT_HEAD = "https://cdn.vendor.example/etg/h5/v0021/img/avatar.png";
    /**
     * These four repeat the host literals that ADVISOR_ONLINE_HOST and ADVISOR_HOST choose
     * between. Those expressions do not refer to these constants, so a host change has to be made
     * in both places.
     */
    public static final String ADVISOR_API_HOST_TEST = "https://etgapi.test.vendor-test.example";
    public static final String ADVISOR_API_HOST_PRODUCTION = "https://api.advisor-vendor.example";
    public static final String ADVISOR_HOST_TEST = "http://tg-metg.test.vendor.example";
    public static final String ADVISOR_HOST_PRODUCTION = "https://metg.vendor.example";
}
