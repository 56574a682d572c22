/*
 * Static entry point for theme data: a theme list, block change events, leading-block events and
 * the stocks of one theme. Each public method hands its work to a lazily created private
 * singleton. That singleton builds a request for one of two service agents, queues it, and maps
 * the reply into plain entity objects inside an UPSubjectDataResponse. Each result is posted to
 * the main thread. On a failed or missing reply the response carries code -1. A reply that
 * succeeds but has no data still counts as success, with its list left null.
 */
package com.velrodor.common.subject;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velrodor.common.subject.entity.UPSubjectChange;
import com.velrodor.common.subject.entity.UPSubjectInfo;
import com.velrodor.common.subject.entity.UPSubjectLeadChange;
import com.velrodor.common.subject.entity.UPSubjectStockInfo;
import com.velrodor.taf.network.TAFCallback;
import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.DataCenter.GetStockListByThemeReq;
import com.velrodor.taf.protocol.DataCenter.GetThemeListReq;
import com.velrodor.taf.protocol.DataCenter.GetThemeListRsp;
import com.velrodor.taf.protocol.DataCenter.NeedStock;
import com.velrodor.taf.protocol.DataCenter.StockInfo;
import com.velrodor.taf.protocol.DataCenter.ThemeDataServerAgent;
import com.velrodor.taf.protocol.DataCenter.TopThemeInfo;
import com.velrodor.taf.protocol.FuPan.FBlkChangesReq;
import com.velrodor.taf.protocol.FuPan.FLeadBlkReq;
import com.velrodor.taf.protocol.FuPan.ZTQueryAgent;
import com.velrodor.taf.protocol.HQSys.HeaderInfo;
import com.velrodor.taf.protocol.IC.SBlockChange;
import com.velrodor.taf.protocol.IC.SLeadBlkInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 主题库数据管理
 * UPSubjectDataManager
 *
 */
public class UPSubjectDataManager {

    public interface ChangeType {
        int TYPE_ALL = 0; //异动数据（全部）
        int TYPE_RAPIDLY_UP = 3; //快速拉升
        int TYPE_QUICKLY_BACKUP = 4;
        int TYPE_QUICKLY_DOWN = 5; // 快速回落
    }

    /**
     * Called on the main thread through callbackToMain, never on the network callback thread.
     */
    public interface Callback {
        void onResponse(UPSubjectDataResponse response);
    }

    /**
     * 获取主题库列表
     *
     * @param context  context
     * @param iOffset  起始位移
     * @param iLimit   每页大小
     * @param callback 数据请求回调
     */
    public static void requestSubjectList(Context context, int iOffset, int iLimit, Callback callback) {
        // The context matters only on the first call, when the singleton and its agents are
        // created.
        UPSubjectDataManagerImpl.getInstance(context).requestSubjectList(iOffset, iLimit, callback);
    }

    /**
     * 获取主题库异动
     *
     * @param context    context
     * @param iPos       起始位 基于1
     * @param iWantNum   请求数量
     * @param updateDate 更新时间
     * @param codeType   异动类型
     * @param callback   数据请求回调
     */
    public static void requestSubjectChangeList(Context context, int iPos, int iWantNum, long updateDate, int codeType, Callback callback) {
        // The impl takes codeType before updateDate, the reverse of this method's order.
        UPSubjectDataManagerImpl.getInstance(context).requestSubjectChangeList(iPos, iWantNum, codeType, updateDate, callback);
    }

    /**
     * 获取主题领涨异动
     *
     * @param context    context
     * @param setCode    市场代码
     * @param updateDate 更新时间
     * @param callback   数据请求回调
     */
    public static void requestLeadChangeList(Context context, int setCode, long updateDate, Callback callback) {
        UPSubjectDataManagerImpl.getInstance(context).requestLeadChangeList(setCode, updateDate, callback);
    }

    /**
     * @param context   context
     * @param themeCode 主题代码
     * @param callback  数据请求回调
     */
    public static void requestThemeStockList(Context context, String themeCode, Callback callback) {
        UPSubjectDataManagerImpl.getInstance(context).requestThemeStockList(themeCode, callback);
    }


    private static class UPSubjectDataManagerImpl {
        private static UPSubjectDataManagerImpl sInstance;
        private ThemeDataServerAgent mThemeDataAgent;
        private ZTQueryAgent mZTQueryAgent;

        /**
         * Used only to move each callback onto the main thread.
         */
        private Handler mMainHandler = new Handler(Looper.getMainLooper());

        /**
         * Turns a millisecond timestamp into an eight-digit year-month-day string, which is then
         * parsed as the int the requests expect.
         */
        private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

        private static UPSubjectDataManagerImpl getInstance(Context context) {
            if (sInstance == null) {
                synchronized (UPSubjectDataManagerImpl.class) {
                    if (sInstance == null) {
                        sInstance = new UPSubjectDataManagerImpl(context);
                    }
                }
            }
            return sInstance;
        }

        /**
         * Both agents are created once and shared by every request this singleton sends.
         */
        UPSubjectDataManagerImpl(Context context) {
            mThemeDataAgent = new ThemeDataServerAgent(context, "theme_data");
            mZTQueryAgent = new ZTQueryAgent(context, "hq_fupan");
        }

        private void requestSubjectList(int iOffset, final int iLimit, final Callback callback) {
            GetThemeListReq req = new GetThemeListReq();
            req.sBusId = "APPTheme";
            req.iOffset = iOffset;
            req.iLimit = iLimit;
            req.iOrderField = 8;  // 更新时间排序
            req.iLevel = 3; // 返回一级二级主题
            NeedStock needStock = new NeedStock();
            needStock.iNeedStock = 1;
            needStock.iCount = 2; // 2只股票
            needStock.iOrderField = 4; // 按涨幅排序
            needStock.iFilterStkTransStatus = 1;
            req.stNeedStock = needStock;
            mThemeDataAgent.newGetThemeListRequest(req).enqueue(new TAFCallback<ThemeDataServerAgent.GetThemeListResponse>() {
                @Override
                public void onResponse(TAFRequest<ThemeDataServerAgent.GetThemeListResponse> request, TAFResponse<ThemeDataServerAgent.GetThemeListResponse> response) {
                    UPSubjectDataResponse dataResp = new UPSubjectDataResponse();
                    // Only this request treats a null result as failure; the others report success
                    // with no data.
                    if (response == null || !response.isSuccessful() || response.result == null) {
                        dataResp.setRetCode(-1);
                    } else {
                        final GetThemeListRsp rsp = response.result.rsp;
                        if (rsp != null && rsp.vThemeList != null) {
                            final List<UPSubjectInfo> infoList = new ArrayList<>(iLimit);
                            for (final TopThemeInfo themeInfo : rsp.vThemeList) {
                                // Themes without stData are skipped, so the list can hold fewer
                                // items than vThemeList.
                                if (themeInfo.stData != null) {
                                    UPSubjectInfo info = new UPSubjectInfo();
                                    info.name = themeInfo.stData.sName;
                                    info.secondTag = themeInfo.stData.sParentName;
                                    info.driveEventTitle = themeInfo.stData.sDriveEventTitle;
                                    // The server time is multiplied by 1000, so a value of 1 000
                                    // 000 becomes 1 000 000 000.
                                    info.driveEventTime = themeInfo.stData.iDriveEventTime * 1000L;
                                    info.code = themeInfo.stData.sPlateCode;
                                    info.setCode = themeInfo.stData.iMarket;
                                    if (themeInfo.stData.stSimHq != null) {
                                        // The server value is divided by 100, so 5.2 becomes
                                        // 0.052. When stSimHq is null, changeRatio and changeValue
                                        // keep their defaults.
                                        info.changeRatio = (themeInfo.stData.stSimHq.fChgRatio / 100d);
                                        info.changeValue = themeInfo.stData.stSimHq.fChgValue;
                                    }
                                    if (themeInfo.vStockList != null) {
                                        // The array length matches the server list one to one; no
                                        // stock entry is filtered.
                                        info.stockInfos = new UPSubjectStockInfo[themeInfo.vStockList.length];
                                        for (int i = 0; i < themeInfo.vStockList.length; i++) {
                                            StockInfo stockInfo = themeInfo.vStockList[i];
                                            info.stockInfos[i] = new UPSubjectStockInfo();
                                            info.stockInfos[i].name = stockInfo.sName;
                                            info.stockInfos[i].code = stockInfo.sStockCode;
                                            if(stockInfo.stSimHq != null) {
                                                info.stockInfos[i].changeRatio = (stockInfo.stSimHq.fChgRatio / 100d);
                                            }
                                            info.stockInfos[i].setCode = stockInfo.iMarket;
                                        }
                                    }
                                    infoList.add(info);
                                }
                            }
                            dataResp.setSubjectInfoList(infoList);
                        }
                    }
                    callbackToMain(callback, dataResp);
                }
            });
        }

        /**
         * The list is presized to iWantNum only as a capacity hint; the server decides how many
         * items come back.
         */
        private void requestSubjectChangeList(int iPos, final int iWantNum, int codeType, long updateDate, final Callback callback) {
            FBlkChangesReq req = new FBlkChangesReq();
            req.iWantNum = iWantNum;
            req.iBlkLeadStockNum = 2;
            req.eType = codeType;
            req.iPos = iPos;
            req.iBlockType = 0;
            // A date of zero or less leaves iDate as the request's default, and a parse failure
            // does the same.
            if (updateDate > 0) {
                try {
                    req.iDate = Integer.parseInt(mDateFormat.format(updateDate));
                } catch (Exception e) {
                }
            }
            mZTQueryAgent.newGetBlkChangesRequest(req).enqueue(new TAFCallback<ZTQueryAgent.GetBlkChangesResponse>() {
                @Override
                public void onResponse(TAFRequest<ZTQueryAgent.GetBlkChangesResponse> request, TAFResponse<ZTQueryAgent.GetBlkChangesResponse> response) {
                    UPSubjectDataResponse dataResp = new UPSubjectDataResponse();
                    if (response == null || !response.isSuccessful()) {
                        dataResp.setRetCode(-1);
                    } else {
                        if (response.result != null &&
                                response.result.stRsp != null) {
                            final SBlockChange[] changes = response.result.stRsp.vecData;
                            if (changes != null) {
                                final List<UPSubjectChange> list = new ArrayList<>(iWantNum);
                                for (SBlockChange change : changes) {
                                    UPSubjectChange info = new UPSubjectChange();
                                    info.name = change.sName;
                                    info.code = change.sCode;
                                    info.setCode = change.shtMarket;
                                    // The block ratio is copied unscaled, unlike the lead-stock
                                    // ratios below, which are divided by 100.
                                    info.changeRatio = change.fRise;
                                    info.time = change.iTime;
                                    info.type = change.eType;
                                    info.date = change.iDate;
                                    // The last two digits of iTime are dropped, the result is
                                    // left-padded with zeros to four digits, and a colon is put
                                    // after two. For example 93005 gives 930, then "0930", then
                                    // "09:30".
                                    StringBuilder sb = new StringBuilder(4);
                                    sb.append(change.iTime / 100);
                                    // When iTime / 100 already has four or more digits, format is
                                    // zero or negative and no padding is added.
                                    final int format = 4 - sb.length();
                                    for (int i = 0; i < format; i++) {
                                        sb.insert(0, 0);
                                    }
                                    sb.insert(2, ":");
                                    info.formatTime = sb.toString();
                                    // With a null or empty lead-stock array, stockInfos is not
                                    // set.
                                    if (change.vLeadStocks != null && change.vLeadStocks.length > 0) {
                                        info.stockInfos = new UPSubjectStockInfo[change.vLeadStocks.length];
                                        for (int i = 0; i < change.vLeadStocks.length; i++) {
                                            info.stockInfos[i] = new UPSubjectStockInfo();
                                            info.stockInfos[i].code = change.vLeadStocks[i].sCode;
                                            info.stockInfos[i].setCode = change.vLeadStocks[i].iMarket;
                                            info.stockInfos[i].name = change.vLeadStocks[i].sName;
                                            // Divided by 100 as a float, so 3.5 becomes 0.035.
                                            info.stockInfos[i].changeRatio = change.vLeadStocks[i].fRise / 100f;
                                        }
                                    }
                                    list.add(info);
                                }
                                dataResp.setSubjectChangeList(list);
                            }
                        }
                    }
                    callbackToMain(callback, dataResp);
                }
            });
        }

        private void requestLeadChangeList(int setCode, long updateDate, final Callback callback) {
            FLeadBlkReq req = new FLeadBlkReq();
            HeaderInfo stHeader = new HeaderInfo();
            stHeader.shtMarket = (short) setCode;
            req.stHeader = stHeader;
            req.iBlockType = 0;
            if (updateDate > 0) {
                try {
                    req.iDate = Integer.parseInt(mDateFormat.format(updateDate));
                } catch (Exception e) {
                }
            }
            mZTQueryAgent.newGetLeadBlkByDateRequest(req).enqueue(new TAFCallback<ZTQueryAgent.GetLeadBlkByDateResponse>() {
                @Override
                public void onResponse(TAFRequest<ZTQueryAgent.GetLeadBlkByDateResponse> request, TAFResponse<ZTQueryAgent.GetLeadBlkByDateResponse> response) {
                    UPSubjectDataResponse dataResp = new UPSubjectDataResponse();
                    if (response == null || !response.isSuccessful()) {
                        dataResp.setRetCode(-1);
                    } else {
                        // A null result, stRsp or vecData leaves the list null while retCode stays
                        // 0.
                        if (response.result != null &&
                                response.result.stRsp != null &&
                                response.result.stRsp.vecData != null) {
                            List<UPSubjectLeadChange> list = new ArrayList<>();
                            for (SLeadBlkInfo change : response.result.stRsp.vecData) {
                                UPSubjectLeadChange info = new UPSubjectLeadChange();
                                info.code = change.sCode;
                                info.setCode = change.iMarket;
                                info.name = change.sName;
                                info.time = change.iTime;
                                info.type = change.eType;
                                info.date = change.iDate;
                                list.add(info);
                            }
                            dataResp.setSubjectLeadChangeList(list);
                        }
                    }
                    callbackToMain(callback, dataResp);
                }
            });
        }

        private void requestThemeStockList(final String themeCode, final Callback callback) {
            final GetStockListByThemeReq req = new GetStockListByThemeReq();
            req.vPlateCodeList = new String[]{themeCode};
            req.iOrderField = 4; // 按涨幅排序
            mThemeDataAgent.newGetStockListByThemeRequest(req).enqueue(new TAFCallback<ThemeDataServerAgent.GetStockListByThemeResponse>() {
                @Override
                public void onResponse(TAFRequest<ThemeDataServerAgent.GetStockListByThemeResponse> request, TAFResponse<ThemeDataServerAgent.GetStockListByThemeResponse> response) {
                    UPSubjectDataResponse dataResp = new UPSubjectDataResponse();
                    if (response == null || !response.isSuccessful()) {
                        dataResp.setRetCode(-1);
                    } else {
                        List<StockInfo> stockInfoList = null;
                        if (response.result != null
                                && response.result.rsp != null
                                && response.result.rsp.mData != null) {
                            // The lookup uses the same themeCode that was sent; a missing or empty
                            // entry leaves the list null while retCode stays 0.
                            StockInfo[] stockInfos = response.result.rsp.mData.get(themeCode);
                            if (stockInfos != null && stockInfos.length > 0) {
                                // Arrays.asList gives a fixed-size list backed by the reply's
                                // array, so callers cannot add or remove items.
                                stockInfoList = Arrays.asList(stockInfos);
                            }
                        }
                        dataResp.setThemeStockList(stockInfoList);
                    }
                    callbackToMain(callback, dataResp);
                }
            });
        }

        /**
         * A null callback discards the result. Otherwise delivery is posted to the main looper, so
         * the callback runs there after the current main-thread work.
         */
        private void callbackToMain(final Callback callback, final UPSubjectDataResponse response) {
            if (callback != null) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(response);
                    }
                });
            }
        }
    }
}
