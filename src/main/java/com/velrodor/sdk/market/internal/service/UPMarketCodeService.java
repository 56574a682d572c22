/*
 * Downloads market code updates in versioned pages and stores them in the code database. start()
 * resets the retry count and posts the stored version to a worker thread that this service creates
 * for itself. Each handled message makes one blocking request. A page flagged bRemain immediately
 * requests the next page from the returned version, a final page schedules the next round one hour
 * later, and a transport failure is retried once after 10 seconds. The version is persisted after
 * each page that is saved.
 */
package com.velrodor.sdk.market.internal.service;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.velrodor.base.log.UPLog;
import com.velrodor.sdk.market.internal.db.UPMarketCodeDBManager;
import com.velrodor.sdk.market.internal.entity.UPMarketCodeEntity;
import com.velrodor.sdk.market.internal.utils.UPMarketStringUtil;
import com.velrodor.sdk.market.internal.utils.UPMarketWUPUtil;
import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.HQSys.FeatureAgent;
import com.velrodor.taf.protocol.HQSys.JMarketUpdate;
import com.velrodor.taf.protocol.HQSys.JMarketsUpdateReq;
import com.velrodor.taf.protocol.HQSys.JMarketsUpdateRsp;
import com.velrodor.taf.protocol.HQSys.JStockUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SDK的市场代码更新服务
 * 功能：拉取服务器的市场代码数据，并更新本地的市场代码缓存
 */
public final class UPMarketCodeService extends UPMarketBaseService {

    /**
     * Allows one retry: a first failure with count 0 retries after 10 s, and a second failure with
     * count 1 sets FAILED.
     */
    private static final int MAX_RETRY_COUNT = 1;

    private final FeatureAgent mAgent;  // 获取市场代码的网络代理
    private int mRetryCount;            // 网络重试次数

    public UPMarketCodeService(Context context) {
        super(context);
        mAgent = new FeatureAgent(context, "hq_feature");

        HandlerThread workThread = new HandlerThread("UPMarketCodeService_WorkThread");
        workThread.start();
        Looper workLooper = workThread.getLooper();
        mWorkHandler = new Handler(workLooper, this);
    }

    @Override
    public void start() {
        if (isRequesting()) {
            return;
        }

        mReqStatus = REQ_STATUS_ING;
        // The retry budget restarts with each start(). A start() after a success replaces the
        // queued hourly message, because sendMessage first removes pending messages with what 0.
        mRetryCount = 0;
        sendMessage(0, getCodeVersion(), 0);
    }

    private void sendMessage(int what, long version, long delayMillis) {
        mWorkHandler.removeMessages(what);
        Message msg = mWorkHandler.obtainMessage(what, version);
        mWorkHandler.sendMessageDelayed(msg, delayMillis);
    }

    @Override
    public boolean handleMessage(Message msg) {
        requestMarketUpdate((long) msg.obj);
        return true;
    }

    private void requestMarketUpdate(long version) {
        UPLog.d(mContext, TAG, "---requestMarketUpdate--- version=" + version);
        TAFRequest<FeatureAgent.GetMarketUpdateResponse> request = mAgent.newGetMarketUpdateRequest(buildReq(version));
        request.setAddress("http://market-api.example");
        TAFResponse<FeatureAgent.GetMarketUpdateResponse> response = request.execute();
        if (response.isSuccessful()) {
            // Any transport success clears the retry count, so each later failure gets its own
            // retry.
            mRetryCount = 0;
            if (response.result.stRsp != null) {
                UPLog.d(mContext, TAG, "---onResponse--- success: bRemain=" + response.result.stRsp.bRemain + ", lVersion=" + response.result.stRsp.lVersion);

                // parseResponse returns true only when the rows were saved, or none came, and the
                // server flagged more data.
                if (parseResponse(response.result.stRsp)) {
                    sendMessage(0, response.result.stRsp.lVersion, 0);  // 还有数据没拉取完，则去拉剩下的数据
                } else if (mReqStatus != REQ_STATUS_FAILED) {
                    mReqStatus = REQ_STATUS_SUCCESS;

                    // The version is reread from the database, which now holds the last saved
                    // page's version; 60 * 60 * 1000 is 3,600,000 ms.
                    sendMessage(0, getCodeVersion(), 60 * 60 * 1000);   // 本轮数据全部拉完，设置延时去拉下一轮数据
                }
            } else {
                UPLog.e(mContext, TAG, "---onResponse--- failed: _ret=" + response.result._ret);

                // A response without stRsp is not retried, unlike a transport failure.
                mReqStatus = REQ_STATUS_FAILED;
            }
        } else {
            UPLog.e(mContext, TAG, "---onResponse--- failed: retryCount=" + mRetryCount + ", error=" + (response.error == null ? "null" : response.error.getMessage()));

            if (mRetryCount < MAX_RETRY_COUNT) {
                mRetryCount++;
                // Retries with the same version, because nothing from this page was saved.
                sendMessage(0, version, 10000); // 10s延时
            } else {
                mReqStatus = REQ_STATUS_FAILED;
            }
        }
    }

    private JMarketsUpdateReq buildReq(long version) {
        JMarketsUpdateReq req = new JMarketsUpdateReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(mContext);
        req.lVersion = version;
        return req;
    }

    private boolean parseResponse(JMarketsUpdateRsp rsp) {
        // An empty update map returns false without touching the stored version, so the caller
        // ends the round.
        if (rsp.vMarketsUpdate == null || rsp.vMarketsUpdate.isEmpty()) {
            return false;
        }

        List<UPMarketCodeEntity> codeList = new ArrayList<>();
        for (Map.Entry<Short, JMarketUpdate> entry : rsp.vMarketsUpdate.entrySet()) {
            Short key = entry.getKey();
            JMarketUpdate value = entry.getValue();

            // Entries without a key, a value or a stock list are skipped; the key becomes each
            // row's setCode.
            if (key == null || value == null || value.vStockUpdate == null) {
                continue;
            }

            for (JStockUpdate update : value.vStockUpdate) {
                if (update == null) {
                    continue;
                }

                codeList.addAll(codeEntityFromUpdate(key, update));
            }
        }

        // An empty code list still advances the version. Otherwise the version moves only if the
        // insert succeeds, so a failed page is requested again from the old version on the next
        // start().
        if (codeList.isEmpty() || UPMarketCodeDBManager.getInstance(mContext).insertCodeList(codeList)) {
            updateCodeVersion(rsp.lVersion);
            return rsp.bRemain;
        } else {
            mReqStatus = REQ_STATUS_FAILED;
            return false;
        }
    }

    /**
     * Returns one row for the current name plus one copy of that row for each former name in
     * vUsedName, numbered from 1. For example, two former names give three rows: the base row with
     * usedNameId left unset, then copies with usedNameId 1 and 2.
     */
    private List<UPMarketCodeEntity> codeEntityFromUpdate(int setCode, JStockUpdate update) {
        UPMarketCodeEntity codeEntity = new UPMarketCodeEntity();
        codeEntity.setCode = setCode;
        codeEntity.code = update.sCode;
        codeEntity.normalizedCode = UPMarketStringUtil.normalizeString(update.sCode);
        codeEntity.name = update.sName;
        codeEntity.normalizedName = UPMarketStringUtil.normalizeString(update.sName);
        codeEntity.pinyin = UPMarketStringUtil.concatString(update.vPinyin, "\u2606");
        codeEntity.category = UPMarketWUPUtil.getStockCategory(update.shtType);
        codeEntity.unit = update.shtUnit;
        codeEntity.precise = update.cPrecise;
        codeEntity.status = UPMarketWUPUtil.getStockStatus(update.bFlag);
        List<UPMarketCodeEntity> codeList = new ArrayList<>(1);
        codeList.add(codeEntity);
        if (update.vUsedName != null) {
            for (int i = 0; i < update.vUsedName.length; i++) {
                UPMarketCodeEntity usedCodeEntity = codeEntity.copy();
                usedCodeEntity.name = update.vUsedName[i].sName;
                usedCodeEntity.normalizedName = UPMarketStringUtil.normalizeString(update.vUsedName[i].sName);
                usedCodeEntity.pinyin = UPMarketStringUtil.concatString(update.vUsedName[i].vPinyin, "\u2606");
                usedCodeEntity.usedNameId = (i + 1);
                codeList.add(usedCodeEntity);
            }
        }
        return codeList;
    }

    private void updateCodeVersion(long version) {
        UPMarketCodeDBManager.getInstance(mContext).setConfig("code_version", String.valueOf(version));
    }

    /**
     * A missing or unparseable stored version falls back to 0, so the request starts from version
     * 0.
     */
    private long getCodeVersion() {
        String versionStr = UPMarketCodeDBManager.getInstance(mContext).getConfig("code_version");
        if (versionStr != null) {
            try {
                return Long.valueOf(versionStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

}
