/*
 * Funnels message-store operations through a content provider's call() on one background thread
 * and, for reads, hands a parsed result back on the main thread. Each request method packs its
 * arguments into a Bundle under fixed keys and posts a UPMessageWorkCallTask that names the
 * provider method; insertMessage skips this when it has no data. The task runs callMessageService,
 * copies whichever known key the reply carries into a UPMessageResponse, and posts a
 * UPMessageUITask to the main looper if the caller's callback is still reachable. Because every
 * task goes to the same HandlerThread, provider calls run one at a time in posting order, so a
 * query posted after a write runs after that write's call has returned.
 */
package com.velrodor.sdk.message.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.velrodor.sdk.message.UPMessageCallback;
import com.velrodor.sdk.message.UPMessageResponse;
import com.velrodor.sdk.message.entity.UPMessage;
import com.velrodor.sdk.message.entity.UPMessageType;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class UPMessageDatabaseManager {
    private static final String TAG = UPMessageDatabaseManager.class.getSimpleName();

    private static UPMessageDatabaseManager sInstance;

    /**
     * Main-looper handler used only to deliver callbacks; mWorkHandler feeds the single
     * messageSDKTask thread that runs every provider call.
     */
    private final Handler mUIHandler;
    private final Handler mWorkHandler;

    /**
     * Only the first call builds an instance; later calls return that same instance and worker
     * thread whatever context they pass.
     */
    public static UPMessageDatabaseManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UPMessageDatabaseManager.class) {
                if (sInstance == null) {
                    sInstance = new UPMessageDatabaseManager(context);
                }
            }
        }
        return sInstance;
    }

    private UPMessageDatabaseManager(Context context) {
        // getLooper() below returns null unless the thread is already alive, so start() must come
        // before the work handler is created.
        HandlerThread callThread = new HandlerThread("messageSDKTask");
        callThread.start();
        mUIHandler = new Handler(Looper.getMainLooper());
        mWorkHandler = new Handler(callThread.getLooper());
    }

    /**
     * Reads reach the caller only through callback; with a null callback the provider call still
     * runs but nothing is delivered.
     */
    public void requestTypeList(Context context, String uid, UPMessageCallback callback) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        mWorkHandler.post(new UPMessageWorkCallTask(context, "queryTypeList", callback, args));
    }

    /**
     * pageNum and pageSize are passed to the provider's queryMessageList without any check; their
     * meaning and bounds are decided there.
     */
    public void requestMessageList(Context context, String uid, int type, String subType, int pageNum, int pageSize, UPMessageCallback callback) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putInt("type", type);
        args.putString("subType", subType);
        args.putInt("pageNum", pageNum);
        args.putInt("pageSize", pageSize);
        mWorkHandler.post(new UPMessageWorkCallTask(context, "queryMessageList", callback, args));
    }

    /**
     * Posts nothing when data is null or empty; writes take no callback, so neither success nor
     * failure ever reaches the caller.
     */
    public void insertMessage(Context context, String uid, ArrayList<UPMessage> data) {
        if (null != data && !data.isEmpty()) {
            Bundle args = new Bundle();
            args.putString("uid", uid);
            args.putParcelableArrayList("messageList", data);
            mWorkHandler.post(new UPMessageWorkCallTask(context, "insertMessage", null, args));
            return;
        }
    }

    public void insertType(Context context, String uid, UPMessageType data) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putParcelable("typeData", data);
        mWorkHandler.post(new UPMessageWorkCallTask(context, "insertType", null, args));
    }

    public void deleteType(Context context, String uid, int type, String subType) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putInt("type", type);
        args.putString("subType", subType);
        mWorkHandler.post(new UPMessageWorkCallTask(context, "deleteType", null, args));
    }

    public void insertTypeInfo(Context context, String uid, UPMessageType data) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putParcelable("typeData", data);
        mWorkHandler.post(new UPMessageWorkCallTask(context, "insertTypeInfo", null, args));
    }

    public void clearAllCount(Context context, String uid) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        mWorkHandler.post(new UPMessageWorkCallTask(context, "clearAllCount", null, args));
    }

    public void clearTypeCount(Context context, String uid, int type, String subType) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putInt("type", type);
        args.putString("subType", subType);
        mWorkHandler.post(new UPMessageWorkCallTask(context, "clearTypeCount", null, args));
    }

    public void minusTypeCount(Context context, String uid, int type, String subType) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putInt("type", type);
        args.putString("subType", subType);
        mWorkHandler.post(new UPMessageWorkCallTask(context, "minusTypeCount", null, args));
    }

    /**
     * The list is copied into an ArrayList because Bundle.putParcelableArrayList accepts only that
     * type; a null list throws NullPointerException here on the caller's thread, before anything
     * is posted.
     */
    public void insertTypeList(Context context, String uid, List<UPMessageType> list) {
        ArrayList<UPMessageType> listData = new ArrayList<>();
        listData.addAll(list);
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putParcelableArrayList("typeList", listData);
        mWorkHandler.post(new UPMessageWorkCallTask(context, "insertTypeList", null, args));
    }

    public void queryTypeName(Context context, String uid, int type, String subType, UPMessageCallback callback) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putInt("type", type);
        args.putString("subType", subType);
        mWorkHandler.post(new UPMessageWorkCallTask(context, "queryTypeName", callback, args));
    }

    public void queryTotalCount(Context context, String uid, UPMessageCallback callback) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        mWorkHandler.post(new UPMessageWorkCallTask(context, "queryTotalCount", callback, args));
    }

    public void clearTypeMessage(Context context, String uid, int type, String subType) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putInt("type", type);
        args.putString("subType", subType);
        mWorkHandler.post(new UPMessageWorkCallTask(context, "clearTypeMessage", null, args));
    }

    /**
     * One queued provider call: it carries the method name and argument Bundle, and on the worker
     * thread turns the reply into a UPMessageResponse for the callback.
     */
    private class UPMessageWorkCallTask implements Runnable {
        private Context context;
        /**
         * Held softly, so a callback referenced nowhere else may be reclaimed under memory
         * pressure while the task waits in the queue, in which case the result is dropped without
         * notice.
         */
        private SoftReference<UPMessageCallback> callbackRef;
        private String method;
        private Bundle args;

        UPMessageWorkCallTask(Context context, String method, UPMessageCallback callback, Bundle args) {
            // Storing the application context keeps a queued task from holding on to an Activity
            // or other short-lived context the caller passed in.
            this.context = context.getApplicationContext();
            this.method = method;
            this.callbackRef = new SoftReference<UPMessageCallback>(callback);
            this.args = args;
        }

        @Override
        public void run() {
            Bundle result = callMessageService(context, method, args);
            Log.d(TAG, "UPMessageSDKTask : " + method);
            UPMessageResponse response = new UPMessageResponse();
            // A null reply, whether from an exception or from a provider that returns nothing,
            // still produces an empty response, so a reachable callback is called either way and
            // cannot tell the two apart.
            if (null != result) {
                // Only the first matching key is copied, tested in this order; for example, a
                // reply holding both messageTypeList and totalCount fills typeList and leaves
                // number unset.
                if (result.containsKey("messageTypeList")) {
                    List<UPMessageType> typeList = result.getParcelableArrayList("messageTypeList");
                    response.typeList = typeList;
                } else if (result.containsKey("messageList")) {
                    List<UPMessage> messageList = result.getParcelableArrayList("messageList");
                    response.messageList = messageList;
                } else if (result.containsKey("typeName")) {
                    response.text = result.getString("typeName");
                } else if (result.containsKey("totalCount")) {
                    response.number = result.getInt("totalCount");
                }
            }
            UPMessageCallback callback = callbackRef.get();
            if (null != callback) {
                mUIHandler.post(new UPMessageUITask(callback, response));
            }
        }
    }

    /**
     * Static, so it holds no reference to the manager; it invokes the callback without a null
     * check because the work task posts it only for a non-null callback.
     */
    private static class UPMessageUITask implements Runnable {
        private UPMessageCallback callback;
        private UPMessageResponse response;

        UPMessageUITask(UPMessageCallback callback, UPMessageResponse response) {
            this.callback = callback;
            this.response = response;
        }

        @Override
        public void run() {
            callback.onResponse(response);
        }
    }

    /**
     * Any exception is logged and reported as null. Callers cannot tell a failed call from a
     * call with no result.
     */
    private Bundle callMessageService(Context context, String method, Bundle args) {
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = UPMessageUriUtil.getMessageUri(context);
            return resolver.call(uri, method, null, args);
        } catch (Exception e) {
            Log.e(TAG, "callMessageService failed: " + method, e);
            return null;
        }
    }
}
