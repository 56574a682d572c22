package com.velrodor.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velrodor.base.encrypt.UPDES;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.UPRouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link UPRouter} 工具类，用于处理特定的路由
 *
 */
public final class UPRouterUtil {

    /**
     * 跳转至主力资金页
     *
     * @param type 主力资金类型
     */
    public static void gotoMoneyFlow(Context context, String type) {
        // Produces host market, path fundflow; for example type "1" yields market/fundflow?type=1
        // under the app scheme.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        navigate(context, "market", "fundflow", params);
    }

    /**
     * 跳转至行情首页(市场)
     *
     * @param type 显示的tab
     */
    public static void gotoMarketHome(Context context, String type) {
        // Shares the market host with the other market routes; the tab to show is passed under the
        // common key "type".
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        navigate(context, "market", "main", params);
    }

    /**
     * 跳转至行情搜索页
     */
    public static void gotoMarketSearch(Context context) {
        // Passing null params means navigate appends no query at all.
        navigate(context, "market", "search", null);
    }

    /**
     * 跳转至行情排序页
     *
     * @param isRise true：看涨排序页面，false：看跌排序页面
     */
    public static void gotoRiseFallActivity(Context context, boolean isRise) {
        // The boolean travels as text: "1" for the rising list and "0" for the falling list.
        Map<String, String> params = new HashMap<>();
        params.put("type", isRise ? "1" : "0");
        navigate(context, "market", "risefall", params);
    }

    /**
     * 跳转至板块行情列表
     */
    public static void gotoBlockActivity(Context context, String blockId) {
        // The block id is sent under key "type", not under a block-specific key.
        Map<String, String> params = new HashMap<>();
        params.put("type", blockId);
        navigate(context, "market", "block", params);
    }

    /**
     * 跳转至个股详情
     *
     * @param setCode 个股 setCode
     * @param code    个股 code
     */
    public static void gotoStockActivity(Context context, int setCode, String code) {
        // A null or empty code aborts without navigating; otherwise the single stock is wrapped
        // into one-element lists and opened at index 0.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        List<Integer> setCodes = new ArrayList<>(1);
        setCodes.add(setCode);
        List<String> codes = new ArrayList<>(1);
        codes.add(code);
        gotoStockActivity(context, setCodes, codes, 0);
    }

    /**
     * 跳转至个股详情，并可以相邻切换
     *
     * @param setCodes 个股 setCode
     * @param codes    个股 code
     * @param current  当前个股
     */
    public static void gotoStockActivity(Context context, List<Integer> setCodes, List<String> codes, int current) {
        // Both lists are required, and a null list aborts. Empty lists still navigate, with empty
        // setcode and code values.
        if (setCodes == null || codes == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("current", String.valueOf(current));

        // Lists are flattened with "_" separators: set codes [1, 0] and codes ["600000", "000001"]
        // give setcode=1_0 and code=600000_000001. The receiver pairs the entries by position, and
        // current is an index into that pairing.
        StringBuilder sb = new StringBuilder();
        for (Integer setCode : setCodes) {
            if (sb.length() > 0) {
                sb.append("_");
            }
            sb.append(setCode);
        }
        params.put("setcode", sb.toString());

        // The builder is cleared and reused; the joined set codes were already stored as a String,
        // so clearing does not affect them.
        sb.setLength(0);
        for (String code : codes) {
            if (sb.length() > 0) {
                sb.append("_");
            }
            sb.append(code);
        }
        params.put("code", sb.toString());

        navigate(context, "market", "stock", params);
    }

    /**
     * 跳转至交易主界面
     *
     * @param setCode 个股setCode
     * @param broker  券商
     */
    public static void gotoTradeMainActivity(Context context, int setCode, String broker) {
        // Only setcode is converted to text; broker is put as given.
        Map<String, String> params = new HashMap<>();
        params.put("setcode", String.valueOf(setCode));
        params.put("broker", broker);
        navigate(context, "trade", "main", params);
    }

    /**
     * 跳转至买入页面
     *
     * @param setCode 个股setCode
     * @param code    个股code
     * @param broker  券商
     */
    public static void gotoTradeBuyActivity(Context context, int setCode, String code, String broker) {
        // A null or empty code aborts; otherwise setcode, code and broker go to trade/buy.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("setcode", String.valueOf(setCode));
        params.put("code", code);
        params.put("broker", broker);
        navigate(context, "trade", "buy", params);
    }

    /**
     * 跳转至卖出页面
     *
     * @param setCode 个股setCode
     * @param code    个股code
     * @param broker  券商
     */
    public static void gotoTradeSellActivity(Context context, int setCode, String code, String broker) {
        // Same guard and parameters as the buy route; only the path sell differs.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("setcode", String.valueOf(setCode));
        params.put("code", code);
        params.put("broker", broker);
        navigate(context, "trade", "sell", params);
    }

    /**
     * 跳转至转账页面
     *
     * @param setCode 个股setCode
     * @param broker  券商
     */
    public static void gotoTradeTransferActivity(Context context, int setCode, String broker) {
        // Takes no stock code, only the market set code and the broker.
        Map<String, String> params = new HashMap<>();
        params.put("setcode", String.valueOf(setCode));
        params.put("broker", broker);
        navigate(context, "trade", "transfer", params);
    }

    /**
     * 跳转至开通页面
     *
     * @param setCode    个股setCode
     * @param commission 佣金
     * @param source     来源
     * @param broker     券商
     */
    public static void gotoTradeOpenActivity(Context context, int setCode, int commission, String source, String broker) {
        // Commission is sent as its integer text, so 3 becomes "3".
        Map<String, String> params = new HashMap<>();
        params.put("setcode", String.valueOf(setCode));
        params.put("commission", String.valueOf(commission));
        params.put("source", source);
        params.put("broker", broker);
        navigate(context, "trade", "open", params);
    }

    /**
     * 跳转至交易菜单页面
     *
     * @param setCode 个股setCode
     * @param code    个股code
     */
    public static void gotoTradeMenuActivity(Context context, int setCode, String code) {
        // There is no empty-code check here; the code is put as given.
        Map<String, String> params = new HashMap<>();
        params.put("setcode", String.valueOf(setCode));
        params.put("code", code);
        navigate(context, "trade", "menu", params);
    }

    /**
     * 跳转至券商页面
     */
    public static void gotoTradeBrokersActivity(Context context) {
        navigate(context, "trade", "brokers", null);
    }

    /**
     * 跳转至投顾空间详情页面
     *
     * @param advisorId 投顾ID
     * @param tab       显示的tab
     */
    public static void gotoAdvisorSpace(Context context, String advisorId, String tab) {
        // An empty advisor id aborts. The tab is added only when it is non-empty, so the query
        // carries just advId otherwise.
        if (TextUtils.isEmpty(advisorId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("advId", advisorId);
        if (!TextUtils.isEmpty(tab)) {
            params.put("tab", tab);
        }
        navigate(context, "advisor", "detail", params);
    }

    /**
     * 跳转至聊天页面
     *
     * @param type     聊天页面类型
     * @param targetId 宿主的ID
     * @param groupId  群聊ID
     * @param title    聊天的标题
     */
    public static void gotoAdvisorChat(Context context, int type, String targetId, String groupId, String title) {
        // targetId is mandatory. groupId is always put, even when empty, while title is left out
        // when empty.
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("targetId", targetId);
        params.put("groupId", groupId);
        if (!TextUtils.isEmpty(title)) {
            params.put("title", title);
        }
        navigate(context, "advisor", "chat", params);
    }

    /**
     * 跳转至消息中心页面
     *
     */
    public static void gotoMessageCenterActivity(Context context) {
        navigate(context, "message", "center", null);
    }

    /**
     * 跳转至消息列表页面
     *
     * @param type    消息类别
     * @param message 消息类型
     */
    public static void gotoMessageListActivity(Context context, int type, String message) {
        // The message string goes under subType beside the numeric type.
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("subType", message);
        navigate(context, "message", "list", params);
    }

    /**
     * 跳转至登录页
     */
    public static void gotoUserLoginActivity(Context context) {
        // Does not go through UPRouter. Instead it broadcasts an intent restricted to this app's
        // own package, so only receivers inside the app can get it. The intent carries the login
        // route in the url extra.
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        intent.setAction("com.velrodor.android.smartbot.OPEN_SCENE_ACTION");
        intent.putExtra("url", "velrodor://user/login");
        context.sendBroadcast(intent);
    }

    /**
     * 跳转至用户订单页面
     *
     * @param orderId     指定的订单ID
     * @param orderStatus 指定的订单类别
     */
    public static void gotoUserOrderActivity(Context context, int orderId, int orderStatus) {
        Map<String, String> params = new HashMap<>();
        // The order id is sent under type and the status under subType, both as decimal text.
        params.put("type", String.valueOf(orderId));
        params.put("subType", String.valueOf(orderStatus));
        navigate(context, "user", "order", params);
    }

    /**
     * 跳转智能机器人页面
     *
     * @param keywords 智能机器人关键字
     */
    public static void gotoSmartRobotActivity(Context context, String keywords) {
        Map<String, String> params = new HashMap<>();
        // The keyword text becomes the question parameter.
        params.put("question", keywords);
        navigate(context, "smartrobot", "main", params);
    }

    /**
     * 跳转至新闻首页，并在新闻首页开启相应的新闻模块
     *
     * @param module 主模块
     */
    public static void gotoNewsHomeActivity(Context context, String module) {
        Map<String, String> params = new HashMap<>();
        // The module name goes under type.
        params.put("type", module);
        navigate(context, "news", "main", params);
    }

    /**
     * 跳转至公告列表
     */
    public static void gotoNewsNoticeActivity(Context context) {
        navigate(context, "news", "notice", null);
    }

    /**
     * 跳转至L2行情界面
     */
    public static void gotoMarketL2Activity(Context context) {
        navigate(context, "market", "l2", null);
    }

    /**
     * 跳转至投资首页
     */
    public static void gotoAdvisorHomeActivity(Context context) {
        navigate(context, "advisor", "main", null);
    }

    /**
     * 跳转至PDF显示页面
     *
     * @param url PDF对应的地址
     */
    public static void gotoPDFActivity(Context context, String url) {
        Map<String, String> params = new HashMap<>();
        // The PDF address becomes a single query value. Uri.Builder encodes it, so its own ? and &
        // characters stay inside the value.
        params.put("url", url);
        navigate(context, "pdf", "main", params);
    }

    /**
     * 跳转至合规中心页面
     *
     * @param from 来源
     */
    public static void gotoComplianceMainActivity(Context context, String from) {
        Map<String, String> params = new HashMap<>();
        // The source is sent under the generic key "param"; getComplianceMainURL returns the same
        // URI as a string.
        params.put("param", from);
        navigate(context, "compliance", "main", params);
    }

    /**
     * 跳转至专题界面
     *
     * @param id 专题id
     */
    public static void gotoSubjectActivity(Context context, String id) {
        Map<String, String> params = new HashMap<>();
        // Subject pages sit under the market host, with the id under type.
        params.put("type", id);
        navigate(context, "market", "subject", params);
    }

    /**
     * 跳转至预警提醒页面
     */
    public static void gotoAlarmMainActivity(Context context) {
        navigate(context, "market", "alarm", null);
    }

    /**
     * 跳转至设置页面
     */
    public static void gotoSettingsActivity(Context context) {
        navigate(context, "settings", "main", null);
    }

    private static void navigate(Context context, String host, String path, Map<String, String> params) {
        // A null or empty host drops the navigation silently; every caller in this class passes a
        // literal host.
        if (TextUtils.isEmpty(host)) {
            return;
        }
        // An empty path becomes main, so host news with an empty path routes to news/main.
        if (TextUtils.isEmpty(path)) {
            path = "main";
        }
        Uri.Builder builder = new Uri.Builder().scheme("velrodor").authority(host).path(path);
        if (params != null) {
            // Query order follows HashMap iteration, which is unspecified, so receivers must look
            // values up by name.
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        // Dispatch of the finished URI is left to UPRouter.navigate.
        UPRouter.navigate(context, builder.build());
    }

    /**
     * 获取合规中心的URL信息
     *
     * @param from 来源
     */
    public static String getComplianceMainURL(String from) {
        // Returns the compliance route as a string without navigating, so a caller can store or
        // embed it.
        return new Uri.Builder().scheme("velrodor").authority("compliance").path("main").appendQueryParameter("param", from).toString();
    }

    /**
     * 获取聊天页面的URL信息
     *
     * @param type     聊天页面类型
     * @param targetId 宿主的ID
     * @param groupId  群聊ID
     * @param title    聊天的标题
     */
    public static String getAdvisorChatURL(int type, String targetId, String groupId, String title) {
        // Takes the same parameters as gotoAdvisorChat but has no targetId guard, so it always
        // returns a URI; title is appended only when non-empty.
        Uri.Builder builder = new Uri.Builder().scheme("velrodor").authority("advisor").path("chat")
                .appendQueryParameter("type", String.valueOf(type)).appendQueryParameter("targetId", targetId).appendQueryParameter("groupId", groupId);
        if (TextUtils.isEmpty(title)) {
            return builder.toString();
        }
        return builder.appendQueryParameter("title", title).toString();
    }

    /**
     * 获取打赏页面的URL信息，参数以DES加密后传递
     *
     * @param serverUrl   请求的地址
     * @param username    用户名
     * @param pathType    路由类型
     * @param pathId      路由ID
     * @param pathSubType 路由副类型
     */
    public static String getAdvisorRewardURL(String serverUrl, String username, int pathType, String pathId, String pathSubType) {
        // The JSON holds the server address, user name, route type, id and sub type, plus isClose
        // set to true. If a put throws, the catch keeps whatever was already added and the method
        // continues.
        JSONObject json = new JSONObject();
        try {
            json.put("url", serverUrl);
            json.put("username", username);
            json.put("ptype", pathType);
            json.put("pid", pathId);
            json.put("pname", pathSubType);
            json.put("isClose", true);
        } catch (JSONException e) {
        }
        // The JSON text is encrypted with UPDES and then URL-encoded, so it travels as the single
        // content value alongside the fixed clientId.
        String encryptContent = new UPDES("YOUR_KEY").encryptStr(json.toString());
        return UPH5Address.ADVISOR_REWARD_URL + "?content=" + urlEncode(encryptContent) + "&clientId=up_client";
    }

    /**
     * 获取支付页面的URL信息
     *
     * @param orderId   订单ID
     * @param orderType 订单描述
     */
    public static String getAdvisorPayURL(String orderId, String orderType) {
        // Both path segments go through urlEncode, which uses form encoding; an orderType of "a b"
        // becomes "a+b" rather than "a%20b".
        return UPH5Address.ADVISOR_PAY_HOST + "/levtg/comp/etg-order/" + urlEncode(orderType) + "/" + urlEncode(orderId);
    }

    /**
     * 获取L2报告列表网页对应的跳转链接
     *
     * @param groupId 群组ID
     */
    public static String getL2ReportURL(String groupId) {
        // Joins the advisor base with the escaped group id; a null or empty id yields groupid=
        // with nothing after it.
        return UPH5Address.ADVISOR_HOST + "/group/report/list?groupid=" + urlEncode(groupId);
    }

    /**
     * 获取黄金策略网页对应的跳转链接
     *
     * @param groupId 群组ID
     */
    public static String getGoldStrategyURL(String groupId) {
        // Same shape as the L2 report link; only the path differs.
        return UPH5Address.ADVISOR_HOST + "/group/strategy/list?groupid=" + urlEncode(groupId);
    }

    /**
     * 获取黄金研究网页对应的跳转链接
     *
     * @param groupId 群组ID
     */
    public static String getGoldResearchURL(String groupId) {
        // Same shape as the strategy link, using the research path.
        return UPH5Address.ADVISOR_HOST + "/group/research/list?groupid=" + urlEncode(groupId);
    }

    /**
     * 获取黄金池网页对应的跳转链接
     *
     * @param groupId 群组ID
     */
    public static String getGoldStockURL(Context context, String groupId) {
        // Appends the installed version code from UPAndroidUtil after the escaped group id.
        return UPH5Address.ADVISOR_HOST + "/group/golden/pool?groupid=" + urlEncode(groupId) + "&versionid=" + UPAndroidUtil.getVersionCode(context);
    }

    /**
     * 获取宿主笔记的跳转链接
     *
     * @param noteId 笔记ID
     */
    public static String getNoteDetailURL(String noteId, String from) {
        // The note id goes into the file name, so id 42 gives .../view/detail-42.html. The
        // optional user id starts the query with "?" because the path has none yet.
        String path = UPH5Address.ADVISOR_HOST + "/view/detail-" + urlEncode(noteId) + ".html";
        if (!TextUtils.isEmpty(from)) {
            path += "?userid=" + urlEncode(from);
        }
        return path;
    }

    /**
     * 获取宿主资讯的跳转链接
     *
     * @param tipId 资讯ID
     */
    public static String getIdeaDetailURL(String tipId, String from) {
        // Here the base already carries tipid, so the optional user id joins with "&".
        String path = UPH5Address.ADVISOR_HOST + "/tips/detail?tipid=" + urlEncode(tipId);
        if (!TextUtils.isEmpty(from)) {
            path += "&userid=" + urlEncode(from);
        }
        return path;
    }

    /**
     * 获取投顾主页面的跳转链接
     */
    public static String getAdvisorMainURL() {
        // Takes no parameters and returns the advisor home route as a string.
        return new Uri.Builder().scheme("velrodor").authority("advisor").path("main").toString();
    }

    /**
     * 获取投顾详情页面的跳转链接
     *
     * @param key    跳转的参数
     * @param id     告诉后台的标识
     * @param target 跳到具体板块（非必传）
     */
    public static String getAdvisorDetailURL(String key, String id, String target) {
        // The caller picks the key name; key advId with id 7 gives advisor/detail?advId=7, and tab
        // is added only when non-empty.
        Uri.Builder builder = new Uri.Builder().scheme("velrodor").authority("advisor").path("detail").appendQueryParameter(key, id);
        if (!TextUtils.isEmpty(target)) {
            builder.appendQueryParameter("tab", target);
        }
        return builder.toString();
    }

    private static String urlEncode(String str) {
        // Null or empty input becomes an empty string, so callers never concatenate the text
        // "null".
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // Form encoding leaves letters, digits and . - * _ unchanged, turns a space into +,
            // and turns every other character into %XX for each of its UTF-8 bytes.
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }
}
