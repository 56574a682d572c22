/*
 * Runs a sync of the user's saved stock list on one private background thread, as a started
 * service launched through startSync. Each start posts a message to a HandlerThread. The handler
 * reads the user id and then takes one of two paths: if any local rows are marked as needing sync
 * it uploads them, and otherwise it downloads the server list when the server's version differs
 * from the stored one. Both paths use PStockETagAgent against SERVANT_NAME and write through
 * UPUserDBManager, and the stored version string decides whether a download replaces local rows.
 * The sync then calls UPOptionalManager.initOptional.
 */
package com.velrodor.sdk.user.internal;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.velrodor.base.encrypt.UPDES;
import com.velrodor.base.log.UPLog;
import com.velrodor.sdk.user.UPOptionalManager;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.db.UPUserDBManager;
import com.velrodor.sdk.user.entity.UPOptional;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.PStock.GPSReq;
import com.velrodor.taf.protocol.PStock.GPSRsp;
import com.velrodor.taf.protocol.PStock.MyStock;
import com.velrodor.taf.protocol.PStock.PStockETagAgent;
import com.velrodor.taf.protocol.PStock.UPSReq;
import com.velrodor.taf.protocol.PStock.UPSRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选股同步Service
 */
public class UPOptionalSyncService extends Service {
    private static final String TAG = "UPOptionalSyncService";

    /**
     * A true value in this extra delays the sync by DELAY_TIME, which is 10 000 ms, so several
     * requests made within that window lead to a single run.
     */
    private static final String EXTRA_NEED_DELAY = "extra_need_delay";
    private static final int DELAY_TIME = 10 * 1000;

    /**
     * Both are set up in onCreate before any start is handled, and every sync runs on this
     * looper's thread, so network and database work stays off the main thread.
     */
    private volatile Looper mServiceLooper;
    private volatile ServiceHandler mServiceHandler;

    public static final String SERVANT_NAME = "pstockETag";
    private static final String DES_KEY = "CHANGEME";

    /**
     * 启动自选股同步操作
     *
     * @param context 上下文
     */
    public static void startSync(Context context, boolean needDelay) {
        Intent intent = new Intent(context, UPOptionalSyncService.class);
        intent.putExtra(EXTRA_NEED_DELAY, needDelay);
        // Any exception from startService is swallowed, so the caller gets no sign that the sync
        // was not scheduled.
        try {
            context.startService(intent);
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();

        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (intent != null) {
            // obtainMessage() gives a message with what 0, the same value that removeMessages(0)
            // clears. Any earlier request still waiting is dropped, so a burst of starts ends in
            // one sync. arg1 carries the startId for stopSelf.
            Message msg = mServiceHandler.obtainMessage();
            msg.arg1 = startId;
            msg.obj = intent;
            mServiceHandler.removeMessages(0);
            boolean needDelay = intent.getBooleanExtra(EXTRA_NEED_DELAY, false);
            // With needDelay true the message runs 10 000 ms from now; with false it runs as soon
            // as the looper reaches it.
            mServiceHandler.sendMessageDelayed(msg, needDelay ? DELAY_TIME : 0);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UPLog.d(this, TAG, "onStartCommand");
        onStart(intent, startId);
        // If the process is killed, the service is not recreated, and a delayed sync that was
        // still waiting is lost until the next startSync call.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Quitting the looper drops any message still queued, so a delayed sync does not run after
        // the service is destroyed.
        mServiceLooper.quit();
    }

    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            onHandleIntent((Intent) msg.obj);
            // stopSelf(startId) stops the service only when no later start has arrived. Later
            // starts remove earlier messages, so the message that is actually handled last is the
            // one that stops it.
            stopSelf(msg.arg1);
        }
    }

    private void onHandleIntent(Intent intent) {
        UPLog.d(this, TAG, "onHandleIntent");
        if (intent == null) {
            return;
        }
        syncOptional();
    }

    private void syncOptional() {
        UPLog.d(this, TAG, "syncOptional");
        UPUserDBManager manager = UPUserDBManager.getInstance(getApplicationContext());
        UPUser user = UPUserManager.getUser(this);
        String uid = (user == null) ? "" : user.getUid();

        // With no user, or an empty uid, the method returns before initOptional is called.
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        String version = manager.getOptionalVersion(uid);
        List<UPOptional> allNeedSync = manager.getNeedSyncOptionalList(uid);
        // Pending local edits take priority. The download path, which clears the user's rows, runs
        // only when nothing waits to be sent, so unsent edits are not wiped.
        if (allNeedSync != null && !allNeedSync.isEmpty()) {
            updateOptionalFromServer(uid, version, allNeedSync);
        } else {
            getOptionalFromServer(uid, version);
        }

        // Reached after either path, whether or not the server call succeeded.
        UPOptionalManager.initOptional(getApplicationContext());
        UPLog.d(this, TAG, "syncOptionalComplete");
    }

    private void getOptionalFromServer(String uid, String version) {
        UPDES des = new UPDES(DES_KEY);
        // ext is the DES-encrypted text "uid|currentTimeMillis"; for uid "42" that is "42|"
        // followed by the current millis. The update path builds ext the same way.
        String ext = des.encryptStr(uid + "|" + System.currentTimeMillis());
        GPSReq req = new GPSReq(ext, false, version);
        TAFResponse resp = new PStockETagAgent(this.getApplicationContext(), SERVANT_NAME).newGetMyStockRequest(req).execute();

        if (resp.isSuccessful()) {
            GPSRsp rsp = ((PStockETagAgent.GetMyStockResponse) resp.result).rsp;
            if (rsp != null) {
                if (rsp.statusCode == 0) {
                    // An equal version means the local copy is current and nothing is written.
                    // Otherwise the user's rows are cleared first and then refilled, so an empty
                    // item list leaves the user with no rows.
                    if (!TextUtils.equals(version, rsp.version)) {
                        UPUserDBManager.getInstance(this.getApplicationContext()).clearOptionalByUid(uid);

                        // 更新到数据库
                        if (rsp.items != null && rsp.items.length > 0) {
                            List<UPOptional> allOptionalList = new ArrayList<>(rsp.items.length);
                            for (int i = 0; i < rsp.items.length; i++) {
                                MyStock stock = rsp.items[i];
                                UPOptional optional = new UPOptional();
                                optional.uid = uid;
                                optional.code = stock.scode;
                                optional.platform = stock.platform;
                                optional.groupid = stock.groupid;
                                optional.setCode = stock.marketid;
                                optional.position = stock.position;
                                optional.status = stock.status;
                                optional.deletetime = stock.deletetime;
                                optional.updatetime = stock.updatetime;
                                optional.createtime = stock.createtime;
                                allOptionalList.add(optional);
                            }
                            UPUserDBManager.getInstance(this.getApplicationContext()).updateOptionalsToDB(allOptionalList);
                        }

                        // 设置版本号
                        if (!TextUtils.isEmpty(rsp.version) && !TextUtils.equals("-1", rsp.version)) {
                            UPUserDBManager.getInstance(this.getApplicationContext()).setOptionalVersion(uid, rsp.version);
                        }
                    }
                } else {
                    UPLog.d(this.getApplicationContext(), TAG, "update optional failed statusCode : " + rsp.statusCode);
                }
            } else {
                UPLog.d(this.getApplicationContext(), TAG, "update optional failed rsp is null");
            }
        } else {
            UPLog.d(this.getApplicationContext(), TAG, "get optional failed ret : " + (resp.result == null ? "null" : String.valueOf(((PStockETagAgent.GetMyStockResponse) resp.result)._ret)));
        }
    }

    private boolean updateOptionalFromServer(String uid, String version, List<UPOptional> allNeedSync) {
        if (allNeedSync != null && !allNeedSync.isEmpty()) {

            // Each pending row is copied field by field into a MyStock in list order, and status
            // is narrowed to short.
            MyStock[] items = new MyStock[allNeedSync.size()];
            for (int i = 0; i < allNeedSync.size(); i++) {
                UPOptional upOptional = allNeedSync.get(i);

                MyStock myStock = new MyStock();
                myStock.scode = upOptional.code;
                myStock.platform = upOptional.platform;
                myStock.groupid = upOptional.groupid;
                myStock.marketid = upOptional.setCode;
                myStock.position = upOptional.position;
                myStock.status = (short) upOptional.status;
                myStock.deletetime = upOptional.deletetime;
                myStock.updatetime = upOptional.updatetime;
                myStock.createtime = upOptional.createtime;
                items[i] = myStock;

                UPLog.d(this.getApplicationContext(), TAG, "update optional name is " + upOptional.name);
            }

            UPDES des = new UPDES(DES_KEY);
            String ext = des.encryptStr(uid + "|" + System.currentTimeMillis());
            UPSReq req = new UPSReq(ext, false, version, null, items);

            TAFResponse resp = new PStockETagAgent(this.getApplicationContext(), SERVANT_NAME).newUpdateMyStockRequest(req).execute();

            if (resp.isSuccessful()) {
                UPSRsp rsp = ((PStockETagAgent.UpdateMyStockResponse) resp.result).rsp;
                if (rsp != null) {
                    UPLog.d(this.getApplicationContext(), TAG, "update optional success statusCode is " + rsp.statusCode);
                    //向数据库更新自选股
                    if (rsp.statusCode == 0) {
                        if (!TextUtils.isEmpty(rsp.version) && !TextUtils.equals("-1", rsp.version)) {
                            // 设置版本号
                            UPUserDBManager.getInstance(this.getApplicationContext()).setOptionalVersion(uid, rsp.version);

                            // 逐条更新数据
                            for (UPOptional optional : allNeedSync) {
                                optional.needSync = false;
                            }
                            UPUserDBManager.getInstance(this.getApplicationContext()).updateOptionalsToDB(allNeedSync);
                        }
                    } else if (rsp.statusCode == 1) {
                        // Status 1 replaces the local rows with the server's full list, all marked
                        // as not needing sync. If the list is empty, the local rows are kept
                        // together with their needSync marks, while the version may still be
                        // stored.
                        if (rsp.items != null && rsp.items.length > 0) {
                            // 清除数据库
                            UPUserDBManager.getInstance(this.getApplicationContext()).clearOptionalByUid(uid);
                            // 逐条插入远程数据
                            List<UPOptional> list = new ArrayList<>(rsp.items.length);
                            for (int i = 0; i < rsp.items.length; i++) {
                                MyStock stock = rsp.items[i];
                                UPOptional optional = new UPOptional();
                                optional.uid = uid;
                                optional.code = stock.scode;
                                optional.platform = stock.platform;
                                optional.groupid = stock.groupid;
                                optional.setCode = stock.marketid;
                                optional.status = stock.status;
                                optional.position = stock.position;
                                optional.deletetime = stock.deletetime;
                                optional.updatetime = stock.updatetime;
                                optional.createtime = stock.createtime;
                                optional.needSync = false;
                                list.add(optional);
                            }
                            UPUserDBManager.getInstance(this.getApplicationContext()).updateOptionalsToDB(list);
                        }
                        // 设置版本号
                        if (!TextUtils.isEmpty(rsp.version) && !TextUtils.equals("-1", rsp.version)) {
                            UPUserDBManager.getInstance(this.getApplicationContext()).setOptionalVersion(uid, rsp.version);
                        }
                    } else {
                        UPLog.d(this.getApplicationContext(), TAG, "update optional failed statusCode : " + rsp.statusCode);
                        // Any other status, a null body or a failed call returns false, and the
                        // rows keep their needSync mark for the next run.
                        return false;
                    }
                } else {
                    UPLog.d(this.getApplicationContext(), TAG, "update optional failed rsp is null");
                    return false;
                }
            } else {
                UPLog.d(this.getApplicationContext(), TAG, "update optional failed ret : " + (resp.result == null ? "null" : String.valueOf(((PStockETagAgent.UpdateMyStockResponse) resp.result)._ret)));
                return false;
            }
        }
        // Also returned for an empty or null list, where nothing is sent.
        return true;
    }
}
