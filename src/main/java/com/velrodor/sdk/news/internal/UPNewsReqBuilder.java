/*
 * Builds TAF request objects for the news broker, the recommendation service and the flash-news
 * service; it only assembles them and never executes them. The three agents are created once from
 * one context, each under a fixed service name. Every broker and recommendation request carries a
 * UserBaseInfo from getUserBaseInfo, which adds device identifiers from TAFManager and a fixed
 * business id. The two flash requests carry no user info.
 */
package com.velrodor.sdk.news.internal;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.taf.TAFManager;
import com.velrodor.taf.protocol.DataCenter.GetHomePageLabsReq;
import com.velrodor.taf.protocol.DataCenter.GetNewsFlashByLabCodeArrayAppReq;
import com.velrodor.taf.protocol.DataCenter.NewsFlashAgent;
import com.velrodor.taf.protocol.News.BrokerAgent;
import com.velrodor.taf.protocol.News.ListReqBaseInfo;
import com.velrodor.taf.protocol.News.NewsBannerReq;
import com.velrodor.taf.protocol.News.NewsIdListReq;
import com.velrodor.taf.protocol.News.NewsListReq;
import com.velrodor.taf.protocol.News.UserBaseInfo;
import com.velrodor.taf.protocol.NewsRecom.NewsAttr;
import com.velrodor.taf.protocol.NewsRecom.NotifyUserOpReq;
import com.velrodor.taf.protocol.NewsRecom.UserInterfaceExAgent;
import com.velrodor.taf.protocol.NewsRecom.UserOpInfo;

import java.util.HashMap;
import java.util.Map;

class UPNewsReqBuilder {
    private Context mContext;
    private NewsFlashAgent mNewsFlashAgent;
    private BrokerAgent mAgent;
    private UserInterfaceExAgent mRecommendAgent;
    UPNewsReqBuilder(Context context) {
        mContext = context;
        // Each agent is bound to the service name given here, and all broker requests go through
        // this one agent.
        mAgent = new BrokerAgent(context, "news_broker");
        mRecommendAgent = new UserInterfaceExAgent(context, "news_recomEx");
        mNewsFlashAgent = new NewsFlashAgent(context,"news_flash");
    }

    BrokerAgent.GetBannerListRequest buildBannerListRequest(String uid, int appID, String version) {
        // The third field of NewsBannerReq is always sent as null.
        NewsBannerReq req = new NewsBannerReq(getUserBaseInfo(uid),appID,null,version);
        return mAgent.newGetBannerListRequest(req);
    }

    BrokerAgent.GetIdListRequest buildGetIdListRequest(String uid, int listType, String beginID, int direction, int reqNum, int extValue, String version) {
        // Capacity 1 because exactly one entry goes in: extValue as a string under key 11. For
        // example, extValue 3 gives {11: "3"}.
        Map<Integer,String> extData = new HashMap<>(1);
        extData.put(11,String.valueOf(extValue));
        NewsIdListReq req = new NewsIdListReq();
        req.userInfo = getUserBaseInfo(uid);
        req.listType = listType;
        req.beginId = beginID;
        req.direction = direction;
        req.reqNum = reqNum;
        req.extData = extData;
        req.version = version;
        return mAgent.newGetIdListRequest(req);
    }

    BrokerAgent.GetNewsListRequest buildGetNewsListRequest(String uid, int appID, String version, String[] newsIdList) {
        ListReqBaseInfo listBaseInfo = new ListReqBaseInfo(getUserBaseInfo(uid),newsIdList);
        NewsListReq req = new NewsListReq(listBaseInfo, appID, version,null);
        return mAgent.newGetNewsListRequest(req);
    }

    BrokerAgent.GetBriefListRequest buildGetBriefListRequest(String uid, int listType, String beginID, int direction, int reqNum, String version) {
        NewsIdListReq req = new NewsIdListReq();
        req.userInfo = getUserBaseInfo(uid);
        req.listType = listType;
        req.beginId = beginID;
        req.direction = direction;
        req.reqNum = reqNum;
        // Set to null so no extension entries are sent, unlike the id list request, which always
        // sends key 11.
        req.extData = null;
        req.version = version;
        return mAgent.newGetBriefListRequest(req);
    }

    BrokerAgent.GetBriefListRequest buildGetMarketBriefListRequest(String uid, int listType,String code) {
        HashMap<Integer,String> extData = new HashMap<>();
        // listType picks the extData key that carries the code: 40→5, 41→6, 42→7, 43→8, 44→9, and
        // any other type→3. For example, listType 42 with code C sends {7: C}.
        if(listType==40){
            extData.put(5,code);
        }else if(listType==41){
            extData.put(6,code);
        }else if(listType==42){
            extData.put(7,code);
        }else if(listType==43){
            extData.put(8,code);
        }else if(listType==44){
            extData.put(9,code);
        }else{
            extData.put(3,code);
        }

        NewsIdListReq req = new NewsIdListReq();
        req.userInfo = getUserBaseInfo(uid);
        req.listType = listType;
        // Always asks for the first page: beginId and version "-1", direction 0, and 20 items.
        req.beginId = "-1";
        req.direction = 0;
        req.reqNum = 20;
        req.extData = extData;
        req.version = "-1";
        return mAgent.newGetBriefListRequest(req);
    }

    UserInterfaceExAgent.GetUserRecomRequest buildRecommendList(String uid, String beginID, int direction, int reqNum, String version) {
        // listType and extData are not set here, so they keep NewsIdListReq's defaults.
        NewsIdListReq req = new NewsIdListReq();
        req.userInfo = getUserBaseInfo(uid);
        req.beginId = beginID;
        req.direction = direction;
        req.reqNum = reqNum;
        req.version = version;
        return mRecommendAgent.newGetUserRecomRequest(req);
    }


    UserInterfaceExAgent.NotifyUserOpRequest buildUserOpReq(String uid, String newsID, int type, int subType, long newsTime) {
        NotifyUserOpReq req = new NotifyUserOpReq();
        req.userInfo = getUserBaseInfo(uid);
        // The notify type, channel and opType below are fixed values; only the user, the news id
        // and the news attributes vary per call.
        req.notifyType = 0;
        req.notifyChannel = 1;
        NewsAttr att = new NewsAttr();
        att.type = subType;
        att.subType = type;
        att.timestamp = newsTime;
        UserOpInfo info = new UserOpInfo();
        info.opType = 1;
        info.attr = att;
        // Records when the request is built, in milliseconds, not when it is sent.
        info.opStamp = System.currentTimeMillis();

        req.userOps = new HashMap<>(1);
        // An empty or null newsID leaves userOps empty, but the request is still built and
        // returned.
        if (!TextUtils.isEmpty(newsID)) {
            req.userOps.put(newsID, info);
        }
        return mRecommendAgent.newNotifyUserOpRequest(req);
    }

    NewsFlashAgent.GetHomePageLabsForAppRequest buildFlashTagReq() {
        GetHomePageLabsReq req = new GetHomePageLabsReq();
        req.sBusId = "appgpt";
        return mNewsFlashAgent.newGetHomePageLabsForAppRequest(req);
    }

    NewsFlashAgent.GetNewsFlashByLabCodeArrayForAppRequest buildFlashListReq(int startDate, int pageSize, boolean isRefresh, String[] tag, String appType) {
        GetNewsFlashByLabCodeArrayAppReq req = new GetNewsFlashByLabCodeArrayAppReq();
        // The business id comes from the caller here, whereas the tag request hardcodes its own.
        req.sBusId = appType;
        req.iStartDate = startDate;
        req.iPageSize = pageSize;
        req.bIsRefresh = isRefresh;
        // 标签ID
        req.vLabCode = tag;
        return mNewsFlashAgent.newGetNewsFlashByLabCodeArrayForAppRequest(req);
    }

    /**
     * 获取用户基础信息
     */
    private UserBaseInfo getUserBaseInfo(String upID) {
        // A fresh UserBaseInfo is built for every request; exData always holds EX_BUSS_ID = "2".
        UserBaseInfo userBaseInfo = new UserBaseInfo();
        userBaseInfo.xua = TAFManager.getXUA(mContext);
        userBaseInfo.guid = TAFManager.getGUIDString(mContext);
        userBaseInfo.upId = upID;
        userBaseInfo.exData = new HashMap<>();
        userBaseInfo.exData.put("EX_BUSS_ID", String.valueOf(2));
        return userBaseInfo;
    }
}
