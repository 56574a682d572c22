package com.velrodor.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.util.UPURLPlaceholderUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * UP中心的路由
 *
 */
public final class UPRouter {
    /**
     * velrodor://协议前缀
     */
    public static final String VELRODOR_SCHEME = "velrodor";
    /**
     * iwin://协议前缀
     */
    public static final String IWIN_SCHEME = "iwin";
    /**
     * openurl://协议前缀
     */
    public static final String OPENURL_SCHEME = "openurl";

    /**
     * handleIwin matches these with contains rather than startsWith, so the command may appear
     * anywhere in the incoming string.
     */
    private static final String IWIN_TAG_LOGIN = "iwin://cmd=login";
    private static final String IWIN_TAG_OPENF5 = "iwin://cmd=openf5";

    /**
     * 打开路由
     *
     * @param context 上下文
     * @param url     路由URL
     */
    public static void navigate(Context context, String url) {
        // Logs at error level on every call; String.valueOf turns a null url into the text "null"
        // instead of throwing.
        Log.e("navigate", String.valueOf(url));
        try {
            // Only the exact raw string is caught here, before any conversion, so an iwin login
            // command takes the generic intent path below even though handleIwin rewrites it to
            // this same route.
            if(TextUtils.equals(url, "velrodor://user/login")) {
                UPRouterUtil.gotoUserLoginActivity(context);
            } else {
                // Any exception from building or starting the intent, such as
                // ActivityNotFoundException when nothing in the package matches the Uri, is
                // printed and swallowed, so a failed navigation gives the caller no signal.
                context.startActivity(getIntent(context, url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开路由
     *
     * @param context 上下文
     * @param uri     路由URL Uri
     */
    public static void navigate(Context context, Uri uri) {
        // No string conversion happens on this path, so the Uri must already be a final route;
        // openurl, iwin or placeholder forms are passed through as they are.
        try {
            context.startActivity(getIntent(context, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取路由Intent
     *
     * @param context 上下文
     * @param url     路由URL
     * @return 路由Intent
     */
    public static Intent getIntent(Context context, String url) {
        // Empty or null input yields null rather than an intent; trimming before conversion keeps
        // leading spaces from defeating the prefix tests.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(getConvertedUrl(context, url.trim()));
            return getIntent(context, uri);
        }
        return null;
    }

    /**
     * 获取路由Intent
     *
     * @param context 上下文
     * @param uri     路由URL Uri
     * @return 路由Intent
     */
    public static Intent getIntent(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Restricting the package means only this app's activities whose intent filters match the
        // Uri's scheme and path can resolve the intent.
        intent.setPackage(context.getPackageName());
        intent.setData(uri);
        // NEW_TASK lets callers pass a non-Activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 是否可以处理URL
     *
     * @param url URL地址
     * @return 如果可以处理返回{@code true}, 否则，返回{@code false}
     */
    public static boolean canHandleUrl(String url) {
        // Null becomes empty so the trim and prefix checks cannot throw. The prefixes are bare
        // scheme names without ://, so any string starting with, e.g., "iwinx" or "openurlfoo"
        // also counts as handleable.
        url = TextUtils.isEmpty(url) ? "" : url.trim();
        return !TextUtils.isEmpty(url) && (url.startsWith(VELRODOR_SCHEME) || url.startsWith(IWIN_SCHEME) ||
                url.startsWith(OPENURL_SCHEME) || UPURLPlaceholderUtil.hasPlaceholder(url));
    }

    /**
     * 获取转换后的URL
     *
     * @param context 上下文
     * @param url     路由URL
     * @return 转换后的URL
     */
    public static String getConvertedUrl(Context context, String url) {
        // openurl is tested before iwin and placeholders last; velrodor urls and anything unmatched
        // come back unchanged.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith(OPENURL_SCHEME)) {
                url = handleOpenUrl(url);
            } else if (url.startsWith(IWIN_SCHEME)) {
                url = handleIwin(url);
            } else if (UPURLPlaceholderUtil.hasPlaceholder(url)) {
                // Only one branch runs, so results from the openurl and iwin rewriters are never
                // passed through placeholder expansion afterwards.
                url = UPURLPlaceholderUtil.buildFullUrl(context, url);
            }
        }
        return url;
    }

    /**
     * Returns an empty string for any iwin command other than login or an openf5 URL with a
     * recognised suffix, and also when parsing throws.
     */
    private static String handleIwin(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String result = "";
        if (url.contains(IWIN_TAG_LOGIN)) {
            result = "velrodor://user/login";
        } else if (url.contains(IWIN_TAG_OPENF5)) {
            try {
                String temp = url.substring(0, url.length() - 4);
                // Index of the first character after stockcode=; if the key is absent, indexOf
                // gives -1 and the index becomes 9 (-1 plus the key length 10).
                int index = url.indexOf("stockcode=") + "stockcode=".length();
                if (url.endsWith("." + "stk") || url.endsWith("." + "idx")) {
                    String marketStr = temp.substring(index, index + 2);
                    String stockCode = temp.substring(index + 2);
                    result = "velrodor://market/stock?setcode=" + getSetCodeByName(marketStr) + "&code=" + stockCode;
                } else if (url.endsWith("." + "bak") || url.endsWith("." + "ind") || url.endsWith("." + "the")) {
                    // For .bak, .ind and .the the whole remainder is the code and the set code is
                    // fixed at 1.
                    String stockCode = temp.substring(index);
                    result = "velrodor://market/stock?setcode=" + 1 + "&code=" + stockCode;
                }
            } catch (Exception e) {
                // Substring bounds errors from short input land here and leave the result empty.
                e.printStackTrace();
            }
        }
        return result;
    }

    private static String handleOpenUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String result = "";
        String[] paramArray = url.split(WebCommonCons.DEVI);
        if (paramArray == null || paramArray.length == 0) {
            return result;
        }

        // If fun= is absent, indexOf gives -1 and the index becomes 3, so fun is the rest of
        // segment 0 after its first three characters and matches none of the names.
        int index = paramArray[0].indexOf(WebCommonCons.FUN) + WebCommonCons.FUN.length();
        String fun = paramArray[0].substring(index);

        String id = "";
        if (paramArray.length > 1) {
            // The id value starts right after id= within segment 1, with the same -1 arithmetic
            // when the key is absent.
            index = paramArray[1].indexOf(WebCommonCons.ID) + WebCommonCons.ID.length();
            id = paramArray[1].substring(index);
        }

        String param1 = null, param2 = null;
        // Names are compared case-sensitively here; only HJKH, HJJY and WDDD further down use
        // equalsIgnoreCase.
        if (WebCommonCons.NR.equals(fun)) {
            // 图文
            result = UPRouterUtil.getAdvisorDetailURL("advId", id, null);
        } else if (WebCommonCons.ZB.equals(fun)) {
            // 直播
            if (url.contains(WebCommonCons.EX1) && paramArray.length > 2) {
                // ZB and TG read segment 2 only when ex1= appears somewhere in the whole url;
                // otherwise param1 stays null and the default branch applies.
                index = paramArray[2].indexOf(WebCommonCons.EX1) + WebCommonCons.EX1.length();
                param1 = paramArray[2].substring(index);
            }
            // An ex1 of 1 selects type 2; any other value, including an absent one, selects type
            // 1.
            if ("1".equals(param1)) {
                result = UPRouterUtil.getAdvisorDetailURL("liveId", id, "2");
            } else {
                result = UPRouterUtil.getAdvisorDetailURL("liveId", id, "1");
            }
        } else if (WebCommonCons.ZH.equals(fun)) {
            // 组合
            result = UPRouterUtil.getAdvisorMainURL();
        } else if (WebCommonCons.BINDPHONE.equals(fun)) {
            // 绑定手机
        } else if (WebCommonCons.H5.equals(fun)) {
            // H5
            if (paramArray.length > 2) {
                // Unlike ZB and TG, this branch reads segment 2 without first checking that ex1=
                // appears in the url.
                index = paramArray[2].indexOf(WebCommonCons.EX1) + WebCommonCons.EX1.length();
                param1 = paramArray[2].substring(index);
            }
            if (param1 != null) {
                // Escapes each % not followed by two hex digits as %25, so URLDecoder.decode does
                // not throw IllegalArgumentException on it. For example, 50%off becomes 50%25off
                // and decodes back to 50%off, while %2F still decodes to /; decode also turns +
                // into a space.
                param1 = param1.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                try {
                    result = URLDecoder.decode(param1, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    result = null;
                }
            }
        } else if (WebCommonCons.TG.equals(fun)) {
            // 投顾
            if (url.contains(WebCommonCons.EX1) && paramArray.length > 2) {
                index = paramArray[2].indexOf(WebCommonCons.EX1) + WebCommonCons.EX1.length();
                param1 = paramArray[2].substring(index);
            }
            // ex1 selects the tab code passed on: 0 gives 1, 1 gives 4, 2 gives 3 and 3 gives 5.
            // Any other value, or a null param1, leaves the result empty.
            if ("0".equals(param1)) {
                // 0-股票
                result = UPRouterUtil.getAdvisorDetailURL("advId", id, "1");
            } else if ("1".equals(param1)) {
                // 1-组合
                result = UPRouterUtil.getAdvisorDetailURL("advId", id, "4");
            } else if ("2".equals(param1)) {
                // 2-牛基
                result = UPRouterUtil.getAdvisorDetailURL("advId", id, "3");
            } else if ("3".equals(param1)) {
                // 3-外汇
                result = UPRouterUtil.getAdvisorDetailURL("advId", id, "5");
            }
        } else if (WebCommonCons.GD.equals(fun)) {
            // 跟单-跟单详情
            result = UPRouterUtil.getNoteDetailURL(id, null);
        } else if (WebCommonCons.GDLIST.equals(fun)) {
            // 跟单-列表
            result = UPRouterUtil.getAdvisorMainURL();
        } else if (WebCommonCons.JN.equals(fun)) {
            // 锦囊-详情
            result = UPRouterUtil.getIdeaDetailURL(id, null);
        } else if (WebCommonCons.QZ.equals(fun)) {
            // 圈子-聊天
            result = UPRouterUtil.getAdvisorChatURL(1, id, id, null);
        } else if (WebCommonCons.ZBLIST.equals(fun)) {
            // 直播-列表
            result = UPRouterUtil.getAdvisorMainURL();
        } else if (WebCommonCons.TGLIST.equals(fun)) {
            // 投顾-列表
            result = UPRouterUtil.getAdvisorMainURL();
        } else if (WebCommonCons.ZHLIST.equals(fun)) {
            // 组合-列表
            result = UPRouterUtil.getAdvisorMainURL();
        } else if (WebCommonCons.GGXQ.equals(fun)) {
            // 股票-详情页
            param1 = "";
            // Both values default to empty strings, so a missing ex1 or ex2 produces an empty
            // setcode or code in the route rather than the text null.
            param2 = "";
            if (paramArray.length > 2) {
                index = paramArray[2].indexOf(WebCommonCons.EX1) + WebCommonCons.EX1.length();
                param1 = paramArray[2].substring(index);
            }
            if (paramArray.length > 3) {
                // ex2 becomes the set code and ex1 the code, so the built route lists them in the
                // opposite order from the input.
                index = paramArray[3].indexOf(WebCommonCons.EX2) + WebCommonCons.EX2.length();
                param2 = paramArray[3].substring(index);
            }
            result = "velrodor://market/stock?setcode=" + param2 + "&code=" + param1;
        } else if (WebCommonCons.BKLB.equals(fun)) {
            // 板块-列表
            result = "velrodor://market/block?type=all";
        } else if (WebCommonCons.BKXQ.equals(fun)) {
            param1 = "";
            if (paramArray.length > 2) {
                index = paramArray[2].indexOf(WebCommonCons.EX1) + WebCommonCons.EX1.length();
                param1 = paramArray[2].substring(index);
            }
            // The set code is fixed at 1 for this branch.
            result = "velrodor://market/stock?setcode=" + 1 + "&code=" + param1;
        } else if (WebCommonCons.ZDF.equals(fun)) {
            if (paramArray.length > 2) {
                index = paramArray[2].indexOf(WebCommonCons.EX1) + WebCommonCons.EX1.length();
                param1 = paramArray[2].substring(index);
            }
            // ex1 of 1 maps to risefall type 1 and ex1 of 2 to type 0; any other value, or a null
            // param1 when segment 2 is missing, gives an empty result.
            if ("1".equals(param1)) {
                result = "velrodor://market/risefall?type=1";
            } else if ("2".equals(param1)) {
                result = "velrodor://market/risefall?type=0";
            }
        } else if (WebCommonCons.WDTQ.equals(fun)) {
            // 我的特权
            if (paramArray.length > 2) {
                index = paramArray[2].indexOf(WebCommonCons.EX1) + WebCommonCons.EX1.length();
                param1 = paramArray[2].substring(index);
            }
            try {
                // Integer.valueOf throws on a null or non-numeric ex1, and the empty catch then
                // leaves the result empty; type 1 and any value other than 0, 2 and 3 also give an
                // empty result.
                int type = Integer.valueOf(param1);
                if (type == 0) {
                    result = UPH5Address.MY_TIP;
                } else if (type == 2) {
                    result = UPH5Address.MY_POINTS;
                } else if (type == 3) {
                    result = UPH5Address.MY_CIRCLE;
                }
            } catch (Exception e) {
            }
        } else if (WebCommonCons.ZXG.equals(fun)) {
            // 股票-自选股
            result = "velrodor://market/tab?type=optional";
        } else if (WebCommonCons.ZX.equals(fun)) {
            // 新闻
            result = "velrodor://news/tab?type=headline";
        } else if (WebCommonCons.L2.equals(fun)) {
            // 固定为L2页面
            result = "velrodor://market/l2";
        } else if (WebCommonCons.YJFK.equals(fun) || WebCommonCons.FEEDBACK_SUBMIT_PAGE.equals(fun)) {
            // 意见反馈
        } else if (WebCommonCons.HJKH.equalsIgnoreCase(fun)) {
            // 含金开户
        } else if (WebCommonCons.HJJY.equalsIgnoreCase(fun)) {
        } else if (WebCommonCons.WDDD.equalsIgnoreCase(fun)) {
            // 我的订单
            param1 = "";
            param2 = "";
            if (paramArray.length > 2) {
                index = paramArray[2].indexOf(WebCommonCons.EX1) + WebCommonCons.EX1.length();
                param1 = paramArray[2].substring(index);
            }
            if (paramArray.length > 3) {
                index = paramArray[3].indexOf(WebCommonCons.EX2) + WebCommonCons.EX2.length();
                param2 = paramArray[3].substring(index);
            }
            // ex1 and ex2 pass straight through as type and subType, and each is empty when its
            // segment is missing.
            result = "velrodor://user/order?type=" + param1 + "&subType=" + param2;
        }
        return result;
    }

    /**
     * Maps a two-letter name to its set code case-insensitively; SZ and any empty or unrecognised
     * name all return 0.
     */
    private static int getSetCodeByName(String marketName) {
        if (TextUtils.isEmpty(marketName)) {
            return 0;
        }
        int setCode = 0;
        if (marketName.equalsIgnoreCase("SZ")) {
            setCode = 0;
        } else if (marketName.equalsIgnoreCase("SH")) {
            setCode = 1;
        } else if (marketName.equalsIgnoreCase("HK")) {
            setCode = 2;
        } else if (marketName.equalsIgnoreCase("CF")) {
            setCode = 3;
        } else if (marketName.equalsIgnoreCase("SF")) {
            setCode = 4;
        } else if (marketName.equalsIgnoreCase("DF")) {
            setCode = 5;
        } else if (marketName.equalsIgnoreCase("ZF")) {
            setCode = 6;
        } else if (marketName.equalsIgnoreCase("BC")) {
            setCode = 7;
        } else if (marketName.equalsIgnoreCase("SG")) {
            setCode = 8;
        } else if (marketName.equalsIgnoreCase("LG")) {
            setCode = 9;
        } else if (marketName.equalsIgnoreCase("TP")) {
            setCode = 10;
        } else if (marketName.equalsIgnoreCase("DY")) {
            setCode = 11;
        } else if (marketName.equalsIgnoreCase("GP")) {
            setCode = 12;
        } else if (marketName.equalsIgnoreCase("NA")) {
            setCode = 13;
        } else if (marketName.equalsIgnoreCase("NY")) {
            setCode = 14;
        } else if (marketName.equalsIgnoreCase("AM")) {
            setCode = 15;
        } else if (marketName.equalsIgnoreCase("HI")) {
            setCode = 16;
        } else if (marketName.equalsIgnoreCase("UI")) {
            setCode = 17;
        }
        return setCode;
    }

    /**
     * Only constant strings live here: the separator and key prefixes drive the positional parsing
     * in handleOpenUrl, and the upper-case names are compared against the fun value.
     */
    private class WebCommonCons {
        /**
         * Splitting on & means a value containing a literal &, such as an unencoded H5 address in
         * ex1, is cut at that point.
         */
        private static final String DEVI = "&";// 分割符
        private static final String FUN = "fun="; // FUN头部
        private static final String EX1 = "ex1="; // ex1头部
        private static final String EX2 = "ex2="; // ex2头部
        private static final String EX3 = "ex3="; // ex3头部
        private static final String EX4 = "ex4="; // ex4头部
        private static final String EX5 = "ex5="; // ex5头部
        private static final String ID = "id=";   // Id头部
        private static final String EX9 = "ex9="; // ex9头部

        private static final String BJ = "BJ"; // 保证金
        private static final String HSL = "HSL";// 换手率
        private static final String DXLS = "DXLS";
        private static final String ZDF = "ZDF";
        private static final String GGZB = "GGZB";// 个股资本
        private static final String FFZX = "FFZX";// 分分资讯
        private static final String ZJLX = "ZJLX";// 资金流向
        private static final String DDE = "DDE";// DDE
        private static final String DDEJC = "DDEJC";// DDE精测
        private static final String ZJLR = "ZJLR";// 主力资金流入
        private static final String NQ = "NQ";// 逆前
        private static final String MACD = "MACD";// MACD
        private static final String HJJY = "HJJY";// 含金交易
        private static final String GGGG = "GGGG";
        private static final String GGXW = "GGXW";
        private static final String GGYB = "GGYB";
        private static final String NR = "NR"; // 图文
        private static final String ZB = "ZB"; // 直播
        private static final String ZH = "ZH"; // 组合
        private static final String BINDPHONE = "BINDPHONE";// 绑定手机
        private static final String H5 = "H5";// H5
        private static final String QSDD = "QSDD";// 期市点点
        private static final String QZ = "QZ";// 圈子
        private static final String JN = "JN";// 锦囊
        private static final String GD = "GD";// 跟单
        private static final String TG = "TG";// 投顾

        private static final String WDTQ = "WDTQ";// 我的特权

        private static final String GDLIST = "GDLIST";// 跟单列表
        private static final String ZBLIST = "ZBLIST";// 直播列表
        private static final String TGLIST = "TGLIST";// 投顾列表
        private static final String ZHLIST = "ZHLIST";// 组合列表

        private static final String GGXQ = "GGXQ";
        private static final String BKLB = "BKLB";// 板块列表
        private static final String BKXQ = "BKXQ";// 板块详情
        private static final String XGZX = "XGZX";//修改资讯

        private static final String PCXQ = "PCXQ";
        private static final String ZXG = "ZXG"; // 自选股
        private static final String ZXXQ = "ZXXQ";
        private static final String XGB = "XGB";
        private static final String ZYCL = "ZYCL";
        private static final String TQSC = "TQSC";
        private static final String TGLB = "TGLB";
        private static final String ZX = "ZX";
        private static final String CLB = "CLB";
        private static final String L2 = "L2";// L2页面
        private static final String TACTICSINFO = "TACTICSINFO";
        private static final String TACTICS = "TACTICS";// 常用交易
        private static final String HJKH = "HJKH";// 含金开户
        private static final String YJFK = "YJFK"; //意见反馈
        private static final String FEEDBACK_SUBMIT_PAGE = "FEEDBACK_PAGE"; // 进入意见反馈提交页面
        private static final String WDDD = "WDDD";// 我的订单

        private static final String JGGZ = "JGGZ";
        private static final String WHKH = "WHKH";// 外汇开户

        private static final String QZLB = "QZLB";// 圈子列表
    }
}
