/*
 * Fetches the message column list from the server through the MsgCenter TAF agent and stores it as
 * local message types. requestRemoteTypeList builds a GetColumnsReq carrying device and user info
 * and enqueues it. The response callback passes the reply to dealTypeListResult, which maps each
 * ColumnInfo to a UPMessageType and hands the list to UPMessageManager.insertTypeList. A
 * UPMessageMainTask then reports success or failure to the caller on the main thread.
 */
package com.velrodor.sdk.message.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.message.UPMessageCallback;
import com.velrodor.sdk.message.UPMessageManager;
import com.velrodor.sdk.message.UPMessageResponse;
import com.velrodor.sdk.message.entity.UPMessageType;
import com.velrodor.taf.TAFManager;
import com.velrodor.taf.network.TAFCallback;
import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.MSG.BasicInfo;
import com.velrodor.taf.protocol.MSG.ColumnInfo;
import com.velrodor.taf.protocol.MSG.GetColumnsReq;
import com.velrodor.taf.protocol.MSG.MsgCenterAgent;
import com.velrodor.taf.protocol.MSG.MsgCenterAgent.GetColumnsResponse;

import java.util.ArrayList;
import java.util.List;

public class UPMessageNetworkManager {
    private static UPMessageNetworkManager sInstance;

    /**
     * Every result, failures included, goes through this main-looper handler, whatever thread the
     * TAF callback runs on.
     */
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    public static UPMessageNetworkManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UPMessageNetworkManager.class) {
                if (sInstance == null) {
                    sInstance = new UPMessageNetworkManager(context);
                }
            }
        }
        return sInstance;
    }

    private UPMessageNetworkManager(Context context) {
    }

    //读取服务端的消息分组
    public void requestRemoteTypeList(final Context context, final String uid, String platform, final UPMessageCallback callback) {
        MsgCenterAgent agent = new MsgCenterAgent(context, "MsgCenter");
        BasicInfo basicInfo = new BasicInfo();
        basicInfo.xua = TAFManager.getXUA(context);
        basicInfo.deviceId = UPAndroidUtil.getDeviceId(context);
        basicInfo.user = uid;
        basicInfo.platform = platform;

        GetColumnsReq request = new GetColumnsReq();
        request.basicInfo = basicInfo;

        agent.newGetColumnsRequest(request).enqueue(new TAFCallback<GetColumnsResponse>() {
            @Override
            public void onResponse(TAFRequest<GetColumnsResponse> request, TAFResponse<GetColumnsResponse> response) {
                // Status travels in number: 1 when dealTypeListResult returns true, -1 when it
                // returns false or throws; an exception is only printed and is not passed to the
                // caller.
                boolean result = false;
                try {
                    result = dealTypeListResult(context, uid, response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UPMessageResponse tafMessageResponse = new UPMessageResponse();
                tafMessageResponse.number = result ? 1 : -1;
                mUIHandler.post(new UPMessageMainTask(callback, tafMessageResponse));
            }
        });
    }

    /**
     * Gives false for a missing response, result or stRsp, or for a non-zero _ret; it gives true
     * for _ret 0 with a body even when columns is null or empty, in which case nothing is inserted
     * and stored types are left untouched by this call.
     */
    private boolean dealTypeListResult(Context context, String uid, TAFResponse<GetColumnsResponse> response) {
        if (null == response || null == response.result) {
            return false;
        }
        GetColumnsResponse rsp = response.result;
        if (rsp._ret == 0 && null != rsp.stRsp) {
            ColumnInfo[] columns = rsp.stRsp.columns;
            if (null != columns && columns.length != 0) {
                List<UPMessageType> typeList = new ArrayList<>();
                // Each column is copied field by field into a new UPMessageType; a null entry
                // would throw here, and the caller's catch turns that into -1.
                for (ColumnInfo column : columns) {
                    UPMessageType typeInfo = new UPMessageType();
                    typeInfo.type = column.type;
                    typeInfo.subType = column.subType;
                    typeInfo.name = column.name;
                    typeInfo.summary = column.summary;
                    typeInfo.avatar = column.avatar;
                    typeInfo.url = column.url;
                    typeInfo.groupId = column.groupId;
                    typeList.add(typeInfo);
                }
                UPMessageManager.insertTypeList(context, uid, typeList);
            }
            return true;
        }
        return false;
    }

    /**
     * Unlike the database manager's UI task, this one checks for a null callback, so
     * requestRemoteTypeList can be called without one.
     */
    private class UPMessageMainTask implements Runnable {
        private UPMessageCallback callback;
        private UPMessageResponse response;

        UPMessageMainTask(UPMessageCallback callback, UPMessageResponse response) {
            this.callback = callback;
            this.response = response;
        }

        @Override
        public void run() {
            if (null != callback) {
                callback.onResponse(response);
            }
        }
    }
}
