/*
 * Fetches the server address list on the worker looper and replaces the locally cached address
 * list. start() marks the shared mReqStatus as in progress and posts the stored MD5 to the work
 * handler. handleMessage then runs a blocking request on that thread, and parseResponse turns each
 * server entry into an address entity. The new MD5 is saved only after the cache accepts the list,
 * so the saved MD5 is what the next start() sends.
 */
package com.velrodor.sdk.market.internal.service;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.velrodor.base.log.UPLog;
import com.velrodor.sdk.market.internal.UPMarketDataCache;
import com.velrodor.sdk.market.internal.UPMarketSDKConfig;
import com.velrodor.sdk.market.internal.db.UPMarketDBManager;
import com.velrodor.sdk.market.internal.entity.UPMarketAddressEntity;
import com.velrodor.sdk.market.internal.utils.UPMarketWUPUtil;
import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.HQSys.HServerConfig;
import com.velrodor.taf.protocol.HQSys.HServerListReq;
import com.velrodor.taf.protocol.HQSys.HServerListRsp;
import com.velrodor.taf.protocol.HQSys.HqConfigAgent;

import java.util.ArrayList;

/**
 * SDK的域名更新服务
 * 功能：拉取服务器域名，并更新本地域名缓存
 */
public final class UPMarketAddressService extends UPMarketBaseService {

    private final HqConfigAgent mAgent;

    public UPMarketAddressService(Context context, Looper looper) {
        super(context, looper);
        mAgent = new HqConfigAgent(context, "hq_config");
    }

    @Override
    public void start() {
        // Only an in-flight request blocks a restart; after a success or a failure, another
        // start() fetches again.
        if (isRequesting()) {
            return;
        }
        mReqStatus = REQ_STATUS_ING;
        // The MD5 read here is the one stored by the last successful cache reset.
        sendMessage(0, getAddressMD5());
    }

    private void sendMessage(int what, String md5) {
        // Dropping queued messages with the same what leaves at most one pending fetch.
        mWorkHandler.removeMessages(what);
        mWorkHandler.obtainMessage(what, md5).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        requestAddressUpdate((String) msg.obj);
        return true;
    }

    private void requestAddressUpdate(String md5) {
        UPLog.d(mContext, TAG, "---requestAddressUpdate--- md5=" + md5);
        TAFRequest<HqConfigAgent.ServerListResponse> request = mAgent.newServerListRequest(buildReq(md5));
        request.setAddress("http://market-api.example");
        // execute() blocks until the response arrives, which is why this runs on the worker looper
        // that the base class forbids from being the main looper.
        TAFResponse<HqConfigAgent.ServerListResponse> response = request.execute();
        if (response.isSuccessful()) {
            // A transport success without stRsp still counts as a failure, and the server's _ret
            // is logged.
            if (response.result.stRsp != null) {
                UPLog.d(mContext, TAG, "---onResponse--- success: md5=" + response.result.stRsp.sMD5);
                parseResponse(response.result.stRsp);

                // The status is set after parsing, so SUCCESS also covers a response whose list
                // was empty and changed nothing.
                mReqStatus = REQ_STATUS_SUCCESS;
            } else {
                UPLog.e(mContext, TAG, "---onResponse--- failed: _ret=" + response.result._ret);

                mReqStatus = REQ_STATUS_FAILED;
            }
        } else {
            UPLog.e(mContext, TAG, "---onResponse--- failed: error=" + (response.error == null ? "null" : response.error.getMessage()));

            mReqStatus = REQ_STATUS_FAILED;
        }
    }

    private HServerListReq buildReq(String md5) {
        HServerListReq req = new HServerListReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(mContext);
        req.sMD5 = md5;
        // The business name picks the requested eType: 4 for "hks", 3 for any other value,
        // including null, because equals is called on the literal.
        if ("hks".equals(UPMarketSDKConfig.getBusinessName(mContext))) {
            req.eType = 4;
        } else {
            req.eType = 3;
        }
        return req;
    }

    private void parseResponse(HServerListRsp rsp) {
        // An absent or empty list leaves both the cache and the stored MD5 untouched.
        if (rsp.vSvr == null || rsp.vSvr.length == 0) {
            return;
        }

        ArrayList<UPMarketAddressEntity> addressList = new ArrayList<>();
        for (HServerConfig config : rsp.vSvr) {
            if (config == null) {
                continue;
            }

            UPMarketAddressEntity addressEntity = addressEntityFromConfig(config);
            UPLog.d(mContext, TAG, "---parseResponse--- ip=" + addressEntity.ip + ", port=" + addressEntity.port + ", servantName=" + addressEntity.servantName + ", displayName=" + addressEntity.displayName + "，isL2=" + addressEntity.isL2);
            addressList.add(addressEntity);
        }

        // If every entry was null the list is empty and nothing is written.
        if (!addressList.isEmpty()) {
            // The MD5 is saved only when the reset reports success, so after a failed reset the
            // next start() still sends the old MD5.
            if (UPMarketDataCache.resetAddressList(mContext, addressList)) {
                updateAddressMD5(rsp.sMD5);
            }
        }
    }

    private UPMarketAddressEntity addressEntityFromConfig(HServerConfig config) {
        UPMarketAddressEntity addressEntity = new UPMarketAddressEntity();
        addressEntity.ip = config.sIP;
        addressEntity.port = config.iPort;
        addressEntity.servantName = config.sServantName;
        addressEntity.displayName = config.sServerName;
        addressEntity.isL2 = config.bL2;
        return addressEntity;
    }

    private void updateAddressMD5(String md5) {
        UPMarketDBManager.getInstance(mContext).setConfig("address_md5", md5);
    }

    private String getAddressMD5() {
        return UPMarketDBManager.getInstance(mContext).getConfig("address_md5");
    }

}
