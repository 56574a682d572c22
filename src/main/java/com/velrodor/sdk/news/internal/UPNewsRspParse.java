/*
 * Converts TAF responses from the news services into UPNewsListData objects that carry an error
 * code and the payload. Each parser checks, in order, the transport result (isSuccessful), the
 * outer _ret and the inner return code, and copies data only when all three succeed. Failure
 * reporting differs by parser. The banner, news and brief parsers return null for a null response.
 * The recommendation and flash parsers always return an object. The two flash parsers pass the
 * server's own nonzero code through instead of a fixed value.
 */
package com.velrodor.sdk.news.internal;

import com.velrodor.sdk.news.entity.UPNewsFlashInfo;
import com.velrodor.sdk.news.entity.UPNewsFlashPlateInfo;
import com.velrodor.sdk.news.entity.UPNewsFlashTagInfo;
import com.velrodor.sdk.news.entity.UPNewsListData;
import com.velrodor.sdk.news.entity.UPNewsStockInfo;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.DataCenter.Lab;
import com.velrodor.taf.protocol.DataCenter.NewsFlashAgent;
import com.velrodor.taf.protocol.DataCenter.NewsFlashMainApp;
import com.velrodor.taf.protocol.DataCenter.PlateAppInfo;
import com.velrodor.taf.protocol.DataCenter.StockBasicApp;
import com.velrodor.taf.protocol.News.BrokerAgent;
import com.velrodor.taf.protocol.News.NewsBannerRsp;
import com.velrodor.taf.protocol.News.NewsListRsp;
import com.velrodor.taf.protocol.NewsRecom.UserInterfaceExAgent;

import java.util.ArrayList;
import java.util.List;

class UPNewsRspParse {

    /**
     * Error codes: -10000 when the call was not successful; -20000 when _ret or the inner ret is
     * nonzero or rsp is null; 0 with the banner list and version otherwise.
     */
    static UPNewsListData parseGetBannerListResponse(TAFResponse<BrokerAgent.GetBannerListResponse> resp) {
        if (resp == null) {
            return null;
        }
        UPNewsListData news = new UPNewsListData();
        if (resp.isSuccessful()) {
            if (resp.result._ret == 0) {
                NewsBannerRsp rsp = resp.result.rsp;
                if (rsp == null || rsp.ret != 0) {
                    news.setErrorCode(-20000);
                } else {
                    news.setErrorCode(0);
                    news.setBannerList(rsp.vBannerList);
                    news.setBannerVersion(rsp.bannerVersion);
                }
            } else {
                news.setErrorCode(-20000);
            }
        } else {
            news.setErrorCode(-10000);
        }
        return news;
    }
    /**
     * Unlike the banner parser, an unsuccessful call also gives -20000, so the caller cannot tell
     * a transport failure from a server error.
     */
    static UPNewsListData parseGetNewsListResponse(TAFResponse<BrokerAgent.GetNewsListResponse> resp) {
        if (resp == null) {
            return null;
        }
        UPNewsListData news = new UPNewsListData();
        if (resp.isSuccessful()) {
            if (resp.result._ret == 0) {
                NewsListRsp rsp = resp.result.rsp;
                if (rsp != null && rsp.ret == 0) {
                    news.setErrorCode(0);
                    // The news list, banner list and version are copied as received, with no null
                    // checks on the lists.
                    news.setNewsList(rsp.vList);
                    news.setBannerList(rsp.vBannerList);
                    news.setBannerVersion(rsp.bannerVersion);
                } else {
                    news.setErrorCode(-20000);
                }
            } else {
                news.setErrorCode(-20000);
            }
        } else {
            news.setErrorCode(-20000);
        }
        return news;
    }
    /**
     * Same rules as parseGetNewsListResponse; both the brief list and the market brief list calls
     * use this parser.
     */
    static UPNewsListData parseGetBriefListResponse(TAFResponse<BrokerAgent.GetBriefListResponse> resp) {
        if (resp == null) {
            return null;
        }
        UPNewsListData news = new UPNewsListData();

        if (resp.isSuccessful()) {
            if (resp.result._ret == 0) {
                NewsListRsp rsp = resp.result.rsp;
                if (rsp != null && rsp.ret == 0) {
                    news.setErrorCode(0);
                    news.setNewsList(rsp.vList);
                    news.setBannerList(rsp.vBannerList);
                    news.setBannerVersion(rsp.bannerVersion);
                } else {
                    news.setErrorCode(-20000);
                }
            } else {
                news.setErrorCode(-20000);
            }
        } else {
            news.setErrorCode(-20000);
        }
        return news;
    }

    /**
     * Never returns null: a null or unsuccessful response gives -10000, and a null result gives
     * -20000.
     */
    static UPNewsListData parseGetRecommendNewsList(TAFResponse<UserInterfaceExAgent.GetUserRecomResponse> response) {
        UPNewsListData news = new UPNewsListData();
        if (response != null && response.isSuccessful()) {
            if (response.result != null) {
                // This service's payload is read from result.res, not result.rsp as in the broker
                // parsers.
                NewsListRsp rsp = response.result.res;
                if (rsp != null) {
                    news.setErrorCode(0);
                    news.setNewsList(rsp.vList);
                    // Only the news list and version are taken; no banner list is copied from this
                    // service.
                    news.setBannerVersion(rsp.bannerVersion);
                }
            } else {
                news.setErrorCode(-20000);
            }
        } else {
            news.setErrorCode(-10000);
        }
        return news;
    }

    static UPNewsListData parseFlashTagRsp(TAFResponse<NewsFlashAgent.GetHomePageLabsForAppResponse> response){
        UPNewsListData result = new UPNewsListData();
        if (response != null && response.isSuccessful()){
            // Starts at -20000, which is the value reported when result is null; the nested
            // branches replace it with the server's own nonzero code.
            int errorCode = -20000;
            if (response.result != null){
                if (response.result._ret == 0){
                    // A zero iRet returns early, and this method sets no error code on that path.
                    if (response.result.rsp.iRet == 0){
                        if (response.result.rsp.vLab != null){
                            List<UPNewsFlashTagInfo> newsFlashTagList = new ArrayList<>();
                            for (Lab lab : response.result.rsp.vLab){
                                UPNewsFlashTagInfo info = new UPNewsFlashTagInfo();
                                // A null tag code becomes an empty string; the name is copied as
                                // it is, null included.
                                info.tagCode = lab.sLabCode != null ? lab.sLabCode : "";
                                info.tagName = lab.sLabName;
                                newsFlashTagList.add(info);
                            }
                            // When vLab is null, no tag list is set, but the result still returns
                            // as a success.
                            result.setFlashTagList(newsFlashTagList);
                        }
                        return result;
                    }else{
                        errorCode = response.result.rsp.iRet;
                    }
                }else{
                    errorCode = response.result._ret;
                }
            }
            result.setErrorCode(errorCode);
            return result;
        }else{
            result.setErrorCode(-10000);
            return result;
        }
    }

    static UPNewsListData parseFlashListRsp(TAFResponse<NewsFlashAgent.GetNewsFlashByLabCodeArrayForAppResponse> response){
        UPNewsListData result = new UPNewsListData();
        if (response != null && response.isSuccessful()){
            // Same error-code scheme as parseFlashTagRsp: -10000 for transport failure, -20000
            // when result is null, otherwise the server's nonzero _ret or iRet.
            int errorCode = -20000;
            if (response.result != null){
                if (response.result._ret == 0){
                    if (response.result.rsp.iRet == 0){
                        if (response.result.rsp.vNewsFlashMain != null){
                            // bIsEnd is copied only when the flash list is present.
                            result.setIsLastPage(response.result.rsp.bIsEnd);
                            List<UPNewsFlashInfo> upNewsFlashInfoList = new ArrayList<>();
                            for (NewsFlashMainApp newsFlashMainApp : response.result.rsp.vNewsFlashMain){
                                UPNewsFlashInfo upNewsFlashInfo = new UPNewsFlashInfo();
                                upNewsFlashInfo.flashID = newsFlashMainApp.sFlashId;
                                if (newsFlashMainApp.sFlashContent != null) {
                                    // Surrounding whitespace is trimmed; a null content leaves the
                                    // field unset.
                                    upNewsFlashInfo.content = newsFlashMainApp.sFlashContent.trim();
                                }
                                // The long literal makes the multiplication run in long. For
                                // example, 3,000,000 × 1000 = 3,000,000,000 is kept intact,
                                // whereas int arithmetic would overflow past 2,147,483,647.
                                upNewsFlashInfo.publishTime = newsFlashMainApp.iPubTime * 1000L;
                                upNewsFlashInfo.profitTag = newsFlashMainApp.iProfitable;
                                upNewsFlashInfo.shareImageURL = newsFlashMainApp.sShareImageUrl;
                                upNewsFlashInfo.title = newsFlashMainApp.sTitle;

                                // stockArray and plateArray stay unset when the server sends no
                                // list, but become empty lists when it sends an empty one.
                                if (newsFlashMainApp.vStockBasic != null){
                                    upNewsFlashInfo.stockArray = new ArrayList<>();
                                    for (StockBasicApp stockBasicApp : newsFlashMainApp.vStockBasic){
                                        UPNewsStockInfo stockInfo = new UPNewsStockInfo();
                                        stockInfo.market = stockBasicApp.iMktTypePar;
                                        stockInfo.stockCode = stockBasicApp.sSecCode;
                                        stockInfo.stockName = stockBasicApp.sSecShortName;
                                        upNewsFlashInfo.stockArray.add(stockInfo);
                                    }
                                }
                                if (newsFlashMainApp.vPlateInfo != null){
                                    upNewsFlashInfo.plateArray = new ArrayList<>();
                                    for (PlateAppInfo plateAppInfo : newsFlashMainApp.vPlateInfo){
                                        UPNewsFlashPlateInfo plateFlashInfo = new UPNewsFlashPlateInfo();
                                        plateFlashInfo.plateCode = plateAppInfo.sPlateCode;
                                        plateFlashInfo.plateName = plateAppInfo.sPlateName;
                                        upNewsFlashInfo.plateArray.add(plateFlashInfo);
                                    }
                                }
                                upNewsFlashInfoList.add(upNewsFlashInfo);
                            }
                            result.setFlashInfoList(upNewsFlashInfoList);
                        }
                        // Returns without setting an error code, as in the tag parser's success
                        // path.
                        return result;
                    }else{
                        errorCode = response.result.rsp.iRet;
                    }
                }else{
                    errorCode = response.result._ret;
                }
            }
            result.setErrorCode(errorCode);
            return result;
        }else{
            result.setErrorCode(-10000);
            return result;
        }
    }
}
