/*
 * Turns login replies, profile records and JSON bodies from user-service calls into the SDK's
 * user, profile, privilege-column and order objects, and derives entitlement flags from expiry
 * dates. parserUPUser copies tokens and rights and then calls obtainRights, which reads the user's
 * privileges map of id to "yyyy-MM-dd" expiry text. filterPrivilege applies the same expiry test
 * to the columns that parseUserPrivilege builds. All date parsing goes through one shared static
 * formatter. Depending on the method, failures surface either as UPUserException or as a null
 * result.
 */
package com.velrodor.sdk.user.internal;

import android.text.TextUtils;

import com.velrodor.base.encrypt.UPBlowFish;
import com.velrodor.sdk.user.UPUserErrorCode;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.entity.UPUserAdvisorOrder;
import com.velrodor.sdk.user.entity.UPUserInfo;
import com.velrodor.sdk.user.entity.UPUserPrivilege;
import com.velrodor.sdk.user.entity.UPUserPrivilegeOrder;
import com.velrodor.taf.http.HttpResponse;
import com.velrodor.taf.protocol.CRM.LoginRsp;
import com.velrodor.taf.protocol.CRM.UserInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UPUserParser {

    /**
     * Shared by parseDate, obtainRights and filterPrivilege. It parses in the device's default
     * time zone, so each expiry string becomes local midnight at the start of that day.
     */
    private static final SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * 把CRM返回的LoginRsp转换成UPUser
     *
     * @param appId    用于解密sRD的密钥
     * @param loginRsp 登录返回值
     * @return UPUser对象
     */
    static UPUser parserUPUser(String appId, LoginRsp loginRsp) throws UPUserException {
        // A null response yields null rather than an exception, so callers must handle both
        // outcomes.
        if (loginRsp == null) return null;
        UPUser user = new UPUser();
        // Any non-zero iRet aborts before a field is copied, and the server's code and message
        // pass into the exception. The UPUser created above is then discarded.
        if (loginRsp.iRet != 0) {
            throw new UPUserException(loginRsp.iRet, loginRsp.sMsg);
        }
        user.token = loginRsp.sToken;
        user.refreshToken = loginRsp.sRefreshToken;
        // The refresh time comes from the local clock. The two expiries below are durations
        // measured against the server's own clock (lSysTime), so device clock skew does not shift
        // them. For example, lSysTime 1000 and lTokenExpire 8200 give a tokenExpire of 7200, in
        // whatever unit the server sends.
        user.tokenRefreshTime = System.currentTimeMillis();
        user.tokenExpire = loginRsp.lTokenExpire - loginRsp.lSysTime;
        user.refreshTokenExpire = loginRsp.lRefreshTokenExpire - loginRsp.lSysTime;
        // Without stUserInfo, uid and cid keep their UPUser defaults. Note that uid comes from
        // sUserName and cid from sUserNo.
        if (loginRsp.stUserInfo != null) {
            UserInfo userInfo = loginRsp.stUserInfo;
            user.uid = userInfo.sUserName;
            user.cid = userInfo.sUserNo;
        }
        if (loginRsp.stRightInfo != null) {
            // sRD is decrypted by UPBlowFish with appId as the key only when both are non-empty;
            // otherwise rd stays unset.
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(loginRsp.stRightInfo.sRD)) {
                String rd = UPBlowFish.decrypt(appId, loginRsp.stRightInfo.sRD);
                user.rd = rd;
            }
            user.hqRights = loginRsp.stRightInfo.sHqRights;
            user.setRights(loginRsp.stRightInfo.stRights);
            // obtainRights reads user.privileges and does nothing while it is null, so it must run
            // after the rights have been stored on the user.
            obtainRights(user);
        }

        return user;
    }

    /**
     * 把CRM返回的LoginRsp里的UserInfo转换成UPUserInfo
     *
     * @param userInfo 用户信息
     * @return 用户信息
     */
    static UPUserInfo parserUPUserInfo(UserInfo userInfo) {
        // Null in gives null out.
        if (userInfo == null) return null;
        UPUserInfo info = new UPUserInfo();
        info.cid = userInfo.sUserNo;
        info.email = userInfo.sMail;
        info.uid = userInfo.sUserName;
        // iRegDate is an int, so it is stored as its decimal text. parseUserInfo, by contrast,
        // copies Createdate exactly as sent.
        info.createDate = String.valueOf(userInfo.iRegDate);

        // Each nested block is optional; a missing block simply leaves its fields unset.
        if (userInfo.stOpenInfo != null) {
            info.setOpenInfo(userInfo.stOpenInfo);
        }

        if (userInfo.stExInfo != null) {
            info.nickName = userInfo.stExInfo.sNickName;
            info.sex = userInfo.stExInfo.sSex;
            info.stockAge = userInfo.stExInfo.sStockAge;
            info.investType = userInfo.stExInfo.sInvestType;
            info.province = userInfo.stExInfo.sProvince;
            info.city = userInfo.stExInfo.sCity;
            info.remarks = userInfo.stExInfo.sRemkark;
            info.headPic = userInfo.stExInfo.sHeadPicUrl;
        }

        if (userInfo.stActiveMobile != null) {
            // The phone is stored as received in sEncriptMobile; nothing here decodes it.
            info.phone = userInfo.stActiveMobile.sEncriptMobile;
        }

        return info;

    }


    /**
     * 把http返回的json转换成UPUserInfo
     *
     * @param response {@link HttpResponse}
     * @return 用户信息
     * @throws UPUserException 如果请求失败或解析出错，则会抛出错误码为-90002的异常
     */
    static UPUserInfo parseUserInfo(HttpResponse response) throws UPUserException {
        // A null response, a non-success status or a missing body all map to
        // ERR_CODE_INTERNAL_ERR. The server's own status is not passed on.
        if (response == null || !response.isSuccessful() || response.data() == null) {
            throw new UPUserException(UPUserErrorCode.ERR_CODE_INTERNAL_ERR);
        }
        String json = response.string();
        try {
            // optString returns an empty string for an absent key, so missing fields become ""
            // rather than null. Malformed JSON takes the catch path below.
            JSONObject obj = new JSONObject(json);
            UPUserInfo userInfo = new UPUserInfo();
            userInfo.cid = obj.optString("Userid");
            userInfo.nickName = obj.optString("Name");
            userInfo.sex = obj.optString("Sex");
            userInfo.phone = obj.optString("Phone");
            userInfo.email = obj.optString("Email");
            userInfo.birthday = obj.optString("Birthday");
            userInfo.stockAge = obj.optString("Stockage");
            userInfo.investType = obj.optString("Investtype");
            userInfo.province = obj.optString("Province");
            userInfo.city = obj.optString("City");
            userInfo.remarks = obj.optString("Remarks");
            userInfo.createDate = obj.optString("Createdate");
            userInfo.headPic = obj.optString("Headpic");
            userInfo.uid = obj.optString("UserName");
            return userInfo;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new UPUserException(UPUserErrorCode.ERR_CODE_INTERNAL_ERR);
        }
    }

    /***
     * 解析日期
     *
     * 格式 yyyy-MM-dd
     */
    public static Date parseDate(String dateString) throws ParseException {
        // Throws ParseException when the text does not begin with a yyyy-MM-dd date.
        return sDateFormat.parse(dateString);
    }

    /**
     * 根据 UPUser 中的到期日权限计算相应的权限标志
     *
     * @param user
     */
    public static void obtainRights(UPUser user) {
        // With no privileges map, no flag is touched. Flags are only ever set to true here and
        // never cleared, so an expired right does not reset a flag set earlier.
        if (user.privileges == null) {
            return;
        }

        // calendar is reused for every key, but setTime overwrites it each time, so an earlier add
        // does not carry over. current is taken once, so all four checks compare against the same
        // instant.
        Calendar calendar = Calendar.getInstance();
        Calendar current = Calendar.getInstance();
        String sDate;

        // 301 U金融L2股票
        // 303 U金融L2移动期货期权
        // 9999 VIP

        //  L2股票
        sDate = user.privileges.get("301");
        if (sDate != null) {
            try {
                calendar.setTime(sDateFormat.parse(sDate));
                // Adding a day makes the expiry day inclusive. At noon on the expiry day, calendar
                // is midnight of the next day, which is after current, so superL2 becomes true.
                // The remaining 12 hours divided by 86400000 truncates to 0 days. At noon one day
                // earlier, the count is 1.
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                if (calendar.after(current)) {
                    user.superL2 = true;
                    user.superL2Days = (calendar.getTimeInMillis() - current.getTimeInMillis()) / 86400000;
                }
            } catch (ParseException e) {
                //ignore
            }
        }

        //  L2移动期货期权
        sDate = user.privileges.get("303");
        // Same inclusive test as above. An unparseable date leaves the flag as it was.
        if (sDate != null) {
            try {
                calendar.setTime(sDateFormat.parse(sDate));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                if (calendar.after(current)) {
                    user.mobileL2 = true;
                    user.mobileL2Days = (calendar.getTimeInMillis() - current.getTimeInMillis()) / 86400000;
                }
            } catch (ParseException e) {
                //ignore
            }
        }

        //  是否高级vip用户
        sDate = user.privileges.get("9999");
        // This key and 2095 set only a boolean; no day count is kept for them.
        if (sDate != null) {
            try {
                calendar.setTime(sDateFormat.parse(sDate));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                if (calendar.after(current)) {
                    user.isVip = true;
                }
            } catch (ParseException e) {
                //ignore
            }
        }

        // 是否牛圈学生
        sDate = user.privileges.get("2095");
        if (sDate != null) {
            try {
                calendar.setTime(sDateFormat.parse(sDate));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                if (calendar.after(current)) {
                    user.isXSStudent = true;
                }
            } catch (ParseException e) {
                //ignore
            }
        }
    }


    /**
     * 把返回的json 转化为权限栏目对象
     *
     * @param json
     * @return 权限栏目列表
     */
    static List<UPUserPrivilege> parseUserPrivilege(String json) throws UPUserException {
        // Only recCode "10000" with a retMessage array yields a list, and an empty array gives an
        // empty, non-null list. Any other code, or no array, returns null. Malformed JSON throws
        // UPUserException.
        try {
            JSONObject obj = new JSONObject(json);
            String recCode = obj.optString("recCode");
            if ("10000".equals(recCode)) {
                JSONArray array = obj.optJSONArray("retMessage");
                if (array != null) {
                    List<UPUserPrivilege> privileges = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject value = array.optJSONObject(i);
                        // Array entries that are not objects are skipped rather than failing the
                        // whole parse.
                        if (value != null) {
                            UPUserPrivilege privilege = new UPUserPrivilege();
                            privilege.name = value.optString("moduleinfo");
                            privilege.imgUrl = value.optString("imgurl");
                            privilege.linkUrl = value.optString("linkurl");
                            privilege.moduleId = value.optString("moduleid");
                            privilege.operationId = value.optString("operationid");
                            privileges.add(privilege);
                        }
                    }
                    return privileges;
                }
            }
            return null;
        } catch (JSONException e) {
            throw new UPUserException(UPUserErrorCode.ERR_CODE_INTERNAL_ERR);
        }
    }

    /**
     * 从服务器返回的栏目和本地权限值计算用户可用的栏目
     *
     * @param list           服务器返回的结果
     * @param privileges     当前用户的权限，该权限为到期日，所以为Map
     * @param userPrivileges 当前用户的权限
     * @return
     */
    static List<UPUserPrivilege> filterPrivilege(List<UPUserPrivilege> list, Map<String, String> privileges, Set<String> userPrivileges) {
        // A null list gives null; otherwise the result is always a new list, possibly empty.
        if (list == null) {
            return null;
        }

        List<UPUserPrivilege> result = new ArrayList<>();

        String[] privilege;
        boolean hit;

        Calendar right = Calendar.getInstance();
        Calendar current = Calendar.getInstance();

        for (UPUserPrivilege value : list) {
            // Columns without a moduleId are always kept, whatever the user's rights.
            if (TextUtils.isEmpty(value.moduleId)) {
                result.add(value);
                continue;
            }

            //检查到期日权限
            hit = false;
            if (privileges != null) {
                // A column already present in result, as judged by UPUserPrivilege.equals, is
                // skipped. This check only runs when a privileges map is given.
                if (result.contains(value)) {
                    continue;
                }
                // moduleId can hold several ids joined by "|" (escaped because split takes a
                // regex), and one qualifying id is enough. Example: "301|303" with 303 expired and
                // 301 absent from the map gets no hit here. If userPrivileges contains "301", the
                // coarse check below still keeps the column.
                privilege = value.moduleId.split("\\|");
                for (String str : privilege) {
                    String sDate = privileges.get(str);
                    if (sDate != null) {
                        try {
                            // Uses the same inclusive expiry-day test as obtainRights. A
                            // ParseException for one id just moves on to the next id.
                            right.setTime(sDateFormat.parse(sDate));
                            right.add(Calendar.DAY_OF_YEAR, 1);
                            if (right.after(current)) {
                                result.add(value);
                                hit = true;
                                break;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            //检查粗权限
            if (!hit && userPrivileges != null) {
                privilege = value.moduleId.split("\\|");
                for (String str : privilege) {
                    if (userPrivileges.contains(str)) {
                        result.add(value);
                        hit = true;
                        break;
                    }
                }
            }

            //该栏目没有匹配到权限，检查是否属于非会员栏目
            if (!hit && "1".equals(value.operationId)) {
                result.add(value);
            }
        }

        return result;
    }

    /***
     * 解析服务器返回的订单列表信息
     * @param json
     * @return
     */
    static List<UPUserPrivilegeOrder> parsePrivilegeOrder(String json) {
        // Returns null when "result" is false or absent, when retMessage is missing, or on any
        // JSONException. Because getJSONObject throws on a non-object entry, one bad entry
        // discards the whole list, unlike parseUserPrivilege.
        List<UPUserPrivilegeOrder> upUserPrivilegeOrders = null;
        try {
            JSONObject obj = new JSONObject(json);
            boolean result = obj.optBoolean("result", false);
            if (result) {
                JSONArray array = obj.optJSONArray("retMessage");
                if (array != null) {
                    upUserPrivilegeOrders = new ArrayList<>(array.length());
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonValue = array.getJSONObject(i);
                        UPUserPrivilegeOrder upUserPrivilegeOrder = new UPUserPrivilegeOrder();
                        upUserPrivilegeOrder.orderId = jsonValue.optString("ORDERID");
                        upUserPrivilegeOrder.imageUrl = jsonValue.optString("APPIMGURL");
                        upUserPrivilegeOrder.status = jsonValue.optInt("ORDERSTATUS");
                        upUserPrivilegeOrder.productName = jsonValue.optString("PRODUCTNAME");
                        // A missing TOTALPRICE gives NaN from optDouble. Missing int and long
                        // fields give 0.
                        upUserPrivilegeOrder.price = (float) jsonValue.optDouble("TOTALPRICE");
                        upUserPrivilegeOrder.deadline = jsonValue.optInt("TOTALDAYS");
                        upUserPrivilegeOrder.createTime = jsonValue.optLong("CTIME");
                        upUserPrivilegeOrder.cancelTime = jsonValue.optLong("CANCELTIME");
                        upUserPrivilegeOrders.add(upUserPrivilegeOrder);
                    }
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return upUserPrivilegeOrders;
    }

    /***
     * 解析用户投顾订单列表信息
     *
     * @param json
     * @return
     */
    static List<UPUserAdvisorOrder> parseAdvisorOrder(String json) {
        // Null or empty input returns null before any parsing.
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        List<UPUserAdvisorOrder> upUserAdvisorOrders = null;
        try {
            JSONObject obj = new JSONObject(json);
            String result = obj.optString("resultCode");
            if ("0000".equals(result)) {
                // optObject turns a missing resultData into an empty object, so the chain cannot
                // hit null. A missing rows array becomes empty, so a "0000" reply always yields a
                // non-null list, possibly empty.
                JSONArray rows = optObject(obj, "resultData").optJSONArray("rows");
                if (rows == null) rows = new JSONArray();
                upUserAdvisorOrders = new ArrayList<>(rows.length());
                for (int i = 0; i < rows.length(); i++) {
                    // A non-object row throws, and the catch below turns the whole result into
                    // null.
                    JSONObject jsonValue = rows.getJSONObject(i);
                    UPUserAdvisorOrder upUserAdvisorOrder = new UPUserAdvisorOrder();
                    upUserAdvisorOrder.orderId = jsonValue.optString("cmsOrderId");
                    upUserAdvisorOrder.price = (float) jsonValue.optDouble("payment");
                    upUserAdvisorOrder.orderType = jsonValue.optInt("orderType");
                    upUserAdvisorOrder.status = jsonValue.optInt("status");
                    upUserAdvisorOrder.createTime = jsonValue.optString("createTime");
                    upUserAdvisorOrder.tradeType = jsonValue.optInt("tradeType");
                    // orderType selects which nested object supplies the name and how the deadline
                    // is set. Types 1, 2, 7, 8 and 9 store -1, type 5 stores 30, and type 4 uses
                    // the portfolio duration. Any other type leaves productName and deadline at
                    // their defaults. Types 7 and 9 read the same smartExpressOutVo name.
                    if (upUserAdvisorOrder.orderType == 1) {
                        // 笔记
                        upUserAdvisorOrder.productName = optObject(jsonValue, "userNoteOrderOutVo").optString("title");
                        upUserAdvisorOrder.deadline = -1;
                    } else if (upUserAdvisorOrder.orderType == 2) {
                        // 直播
                        upUserAdvisorOrder.productName = optObject(jsonValue, "liveOutVo").optString("title");
                        upUserAdvisorOrder.deadline = -1;
                    } else if (upUserAdvisorOrder.orderType == 4) {
                        // 组合
                        JSONObject portfolioOrder = optObject(jsonValue, "userPortfolioOrderOutVo");
                        upUserAdvisorOrder.productName = portfolioOrder.optString("title");
                        // A missing nested object or duration gives 0, and a missing title gives
                        // "".
                        upUserAdvisorOrder.deadline = portfolioOrder.optInt("duration");
                    } else if (upUserAdvisorOrder.orderType == 5) {
                        // 牛人圈
                        JSONObject niuGroup = optObject(jsonValue, "niuGroupVo");
                        upUserAdvisorOrder.productName = niuGroup.optString("name");
                        upUserAdvisorOrder.deadline = 30;
                    } else if (upUserAdvisorOrder.orderType == 7) {
                        JSONObject smartExpress = optObject(jsonValue, "smartExpressOutVo");
                        upUserAdvisorOrder.productName = smartExpress.optString("name");
                        upUserAdvisorOrder.deadline = -1;
                    } else if (upUserAdvisorOrder.orderType == 8) {
                        // 套餐
                        JSONObject activitiesPackage = optObject(jsonValue, "activiesPackageVo");
                        upUserAdvisorOrder.productName = activitiesPackage.optString("name");
                        upUserAdvisorOrder.deadline = -1;
                    } else if (upUserAdvisorOrder.orderType == 9) {
                        JSONObject smartExpress = optObject(jsonValue, "smartExpressOutVo");
                        upUserAdvisorOrder.productName = smartExpress.optString("name");
                        upUserAdvisorOrder.deadline = -1;
                    }
                    upUserAdvisorOrders.add(upUserAdvisorOrder);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            upUserAdvisorOrders = null;
        }
        return upUserAdvisorOrders;
    }

    /**
     * Returns an empty object in place of null so callers can chain opt calls. The empty object is
     * new and is not attached to parent.
     */
    private static JSONObject optObject(JSONObject parent, String key) {
        JSONObject value = parent.optJSONObject(key);
        return value != null ? value : new JSONObject();
    }
}
