/*
 * Keeps a user's watch list of stocks in a local database and an in-memory cache, and runs every
 * change on one background HandlerThread. The public methods only wrap their arguments into
 * Message objects for the worker handler. handleMessage dispatches each one to an *Impl method,
 * which stamps the entries, writes them to the database, updates the cache under mLock and then
 * posts observer and operation callbacks to the main looper. Removal does not drop an entry; it
 * writes status 0, and readers count only status 1 entries, ordered by their position strings.
 * When a user id is set, each successful write starts a sync. A login-state broadcast either
 * starts that sync or reloads the local list.
 */
package com.velrodor.sdk.user.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.db.UPUserDBManager;
import com.velrodor.sdk.user.entity.UPOptional;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.utils.UPOptionalUtils;
import com.velrodor.taf.TAFManager;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.PStock.GGLReq;
import com.velrodor.taf.protocol.PStock.GGLRsp;
import com.velrodor.taf.protocol.PStock.PStockETagAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 用户SDK内部使用，自选股逻辑管理类
 */
public class UPOptionalDataHelper implements Handler.Callback {
    /**
     * Default cap on active entries, used until getOptionalLimitImpl replaces it with the value
     * returned by the server.
     */
    private static final int MAX_OPTIONAL_COUNT = 1000;

    /**
     * Message codes for the worker handler, each mapped to one *Impl call in handleMessage; a
     * single looper runs them, so operations execute one at a time in the order they were sent.
     */
    private static final int MSG_ADD_OBSERVER = 1;
    private static final int MSG_REMOVE_OBSERVER = 2;
    private static final int MSG_ADD_OPTIONAL = 3;
    private static final int MSG_REMOVE_OPTIONAL = 4;
    private static final int MSG_UPDATE_OPTIONAL = 5;
    private static final int MSG_CHECK_OPTIONAL_MERGE = 6;
    private static final int MSG_MERGE_OPTIONAL = 7;
    private static final int MSG_GET_OPTIONAL_LIMIT = 8;

    private static final int MSG_INIT_OPTIONAL = 0;

    /**
     * Lazily created singleton, built from the application context so the helper keeps no
     * reference to an Activity.
     */
    private static UPOptionalDataHelper mInstance = null;

    /**
     * Main-looper handler: every observer and operation callback is posted through it, so callers
     * are notified on the UI thread.
     */
    private Handler mHandler;
    /**
     * Worker handler bound to the HandlerThread started in the constructor; all database and
     * network work runs here.
     */
    private Handler mWorkHandler;

    private Context mContext;
    /**
     * Cache of the current uid's rows, including status 0 tombstones; initOptionalImpl replaces it
     * wholesale and updateOptionalListToCache merges changes into it.
     */
    private List<UPOptional> mOptionalList;
    private List<UPOptionalCallback.UPOptionalObserver> mObserverList;
    /**
     * Guards mOptionalList and mObserverList, which are read from caller threads (isInOptional,
     * getOrderedOptionalList), the worker thread and the main thread.
     */
    private final Object mLock = new Object();

    /**
     * Uid whose rows are cached; "" means no user is logged in, and that same key holds the
     * not-logged-in rows that the merge step reads and clears.
     */
    private String mUid;
    private int mMaxOptionalCount = MAX_OPTIONAL_COUNT;

    public static UPOptionalDataHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UPOptionalDataHelper(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * The init and limit messages go to the same queue, so the cache is loaded from the database
     * before the blocking limit request runs.
     */
    public UPOptionalDataHelper(Context context) {
        mContext = context;
        mHandler = new Handler(Looper.getMainLooper());
        HandlerThread handlerThread = new HandlerThread("UPOptionalDataHelper_WorkThread");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        mWorkHandler = new Handler(looper, UPOptionalDataHelper.this);
        registerReceiver(context);
        initOptional();
        getOptionalLimit();
    }

    /**
     * Runs on the worker thread and returns true so the Handler does not fall through to its own
     * handleMessage; messages whose obj is not a UPOptionalMessage are dropped without any
     * callback.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INIT_OPTIONAL:
                initOptionalImpl();
                break;
            case MSG_ADD_OBSERVER:
                addOptionalObserverImpl((UPOptionalCallback.UPOptionalObserver) msg.obj);
                break;
            case MSG_REMOVE_OBSERVER:
                removeOptionalObserverImpl((UPOptionalCallback.UPOptionalObserver) msg.obj);
                break;
            case MSG_ADD_OPTIONAL:
                if (msg.obj instanceof UPOptionalMessage) {
                    addOptionalsImpl(((UPOptionalMessage) msg.obj).optionalList, ((UPOptionalMessage) msg.obj).callback);
                }
                break;
            case MSG_REMOVE_OPTIONAL:
                if (msg.obj instanceof UPOptionalMessage) {
                    removeOptionalsImpl(((UPOptionalMessage) msg.obj).optionalList, ((UPOptionalMessage) msg.obj).callback);
                }
                break;
            case MSG_UPDATE_OPTIONAL:
                // Unchecked cast; updateOptionals is the only sender of this code and always
                // passes a List.
                updateOptionalImpl((List<UPOptional>) msg.obj);
                break;
            case MSG_CHECK_OPTIONAL_MERGE:
                CheckOptionalMergeImpl((UPOptionalCallback.UPOptionalMergeCallback) msg.obj);
                break;
            case MSG_MERGE_OPTIONAL:
                if (msg.obj instanceof UPOptionalMessage) {
                    margeOptionalsImpl(((UPOptionalMessage) msg.obj).optionalList, ((UPOptionalMessage) msg.obj).callback);
                }
                break;
            case MSG_GET_OPTIONAL_LIMIT:
                getOptionalLimitImpl();
                break;
            default:
                break;
        }
        return true;
    }

    private void registerReceiver(final Context context) {
        // onReceive runs on the main thread; a login or logout makes syncOptionals either start a
        // sync for the new user or reload the local list, which re-reads the uid.
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("USER_LOGIN_STATE_CHANGE_ACTION".equals(intent.getAction())) {
                    syncOptionals();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("USER_LOGIN_STATE_CHANGE_ACTION");
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * 获取自选股上限
     */
    private void getOptionalLimit() {
        // Queued rather than called directly, so the network request runs on the worker thread.
        mWorkHandler.obtainMessage(MSG_GET_OPTIONAL_LIMIT).sendToTarget();
    }

    /**
     * 初始化自选股数据
     */
    public void initOptional() {
        // The reload re-reads the current user, so it also picks up a change of login.
        mWorkHandler.obtainMessage(MSG_INIT_OPTIONAL).sendToTarget();
    }

    /**
     * 添加自选股变化监听
     */
    public void addOptionalObserver(UPOptionalCallback.UPOptionalObserver observer) {
        // Registration is queued, so the observer's first snapshot arrives only after the worker
        // reaches this message.
        mWorkHandler.obtainMessage(MSG_ADD_OBSERVER, observer).sendToTarget();
    }

    /**
     * 移除自选股变化监听
     */
    public void removeOptionalObserver(UPOptionalCallback.UPOptionalObserver observer) {
        mWorkHandler.obtainMessage(MSG_REMOVE_OBSERVER, observer).sendToTarget();
    }

    /**
     * 添加自选股
     */
    public void addOptional(int setCode, String stockCode, String stockName, UPOptionalCallback.UPOptionalOperateCallback optionalCallback) {
        // Builds a one-element batch; groupid keeps its default, and uid, status, position and
        // timestamps are filled in later by addOptionalsImpl.
        UPOptional optional = new UPOptional();
        optional.setCode = setCode;
        optional.code = stockCode;
        optional.name = stockName;
        List<UPOptional> optionalList = new ArrayList<UPOptional>(1);
        optionalList.add(optional);
        addOptionals(optionalList, optionalCallback);
    }

    /**
     * 添加自选股列表
     */
    public void addOptionals(List<UPOptional> optionalList, UPOptionalCallback.UPOptionalOperateCallback optionalCallback) {
        // The caller's list and its UPOptional objects are mutated later on the worker thread and
        // then stored in the cache as the same objects.
        UPOptionalMessage optionalMessage = new UPOptionalMessage(optionalList, optionalCallback);
        mWorkHandler.obtainMessage(MSG_ADD_OPTIONAL, optionalMessage).sendToTarget();
    }

    /**
     * 移除自选股
     */
    public void removeOptional(int setCode, String stockCode, UPOptionalCallback.UPOptionalOperateCallback optionalCallback) {
        // Only setCode and code are set, because removeOptionalsImpl matches on those two fields
        // and copies the position from the cached entry.
        UPOptional optional = new UPOptional();
        optional.setCode = setCode;
        optional.code = stockCode;
        List<UPOptional> optionalList = new ArrayList<UPOptional>(1);
        optionalList.add(optional);
        removeOptionals(optionalList, optionalCallback);
    }

    /**
     * 移除自选股列表
     */
    public void removeOptionals(List<UPOptional> optionalList, UPOptionalCallback.UPOptionalOperateCallback optionalCallback) {
        UPOptionalMessage optionalMessage = new UPOptionalMessage(optionalList, optionalCallback);
        mWorkHandler.obtainMessage(MSG_REMOVE_OPTIONAL, optionalMessage).sendToTarget();
    }

    /**
     * 同步自选股到云端
     */
    public void syncOptionals() {
        syncOptionals(false);
    }

    /**
     * 已登录时同步自选股到云端，未登录时重新加载本地自选股
     */
    public void syncOptionals(boolean forceSync) {
        // A logged-in user gets a sync; otherwise the local rows for uid "" are reloaded.
        if (UPUserManager.getUser(mContext) != null) {
            UPOptionalSyncService.startSync(mContext, forceSync);
        } else {
            initOptional();
        }
    }

    /**
     * 更新自选股到数据库
     */
    public void updateOptionals(List<UPOptional> optionalList) {
        // Entries keep their own status and position; updateOptionalImpl stamps only platform,
        // uid, update time and needSync.
        mWorkHandler.obtainMessage(MSG_UPDATE_OPTIONAL, optionalList).sendToTarget();
    }

    /**
     * 检查自选股是否需要合并
     */
    public void checkOptionalMerge(UPOptionalCallback.UPOptionalMergeCallback optionalMergeCallback) {
        mWorkHandler.obtainMessage(MSG_CHECK_OPTIONAL_MERGE, optionalMergeCallback).sendToTarget();
    }

    /**
     * 合并自选股
     */
    public void mergeOptional(List<UPOptional> optionalList, UPOptionalCallback.UPOptionalOperateCallback optionalCallback) {
        // Takes the list handed to onOptionalNeedMerge; a null or empty list skips the add and
        // only clears the not-logged-in rows.
        UPOptionalMessage optionalMessage = new UPOptionalMessage(optionalList, optionalCallback);
        mWorkHandler.obtainMessage(MSG_MERGE_OPTIONAL, optionalMessage).sendToTarget();
    }

    /**
     * 根据市场和代码，判断是否在自选股中
     */
    public boolean isInOptional(int setCode, String stockCode) {
        // Linear scan under the lock; tombstones (status 0) do not count. For example, an entry
        // with the same setCode and code but status 0 gives false, and so does a null cache.
        synchronized (mLock) {
            if (mOptionalList != null && !mOptionalList.isEmpty()) {
                for (int i = 0; i < mOptionalList.size(); i++) {
                    UPOptional optional = mOptionalList.get(i);
                    if (optional.setCode == setCode && TextUtils.equals(optional.code, stockCode) && optional.status == 1) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * 获取自选股列表，根据位置进行排序
     */
    public List<UPOptional> getOrderedOptionalList() {
        // Returns null when the cache is null or empty, but an empty list when every cached entry
        // has status 0; the list is new on each call, while its elements are the cached objects.
        synchronized (mLock) {
            if (mOptionalList != null && !mOptionalList.isEmpty()) {
                List<UPOptional> TempList = new ArrayList<>();
                for (int i = 0; i < mOptionalList.size(); i++) {
                    if (mOptionalList.get(i).status == 1) {
                        TempList.add(mOptionalList.get(i));
                    }
                }
                // Ascending by comparePosition, so index 0 is the head that addOptionalsImpl
                // chains new positions from.
                Collections.sort(TempList, new Comparator<UPOptional>() {
                    @Override
                    public int compare(UPOptional v1, UPOptional v2) {
                        return UPUniquePositionJNI.comparePosition(v1.position, v2.position);
                    }
                });
                return TempList;
            } else {
                return null;
            }
        }
    }

    private void CheckOptionalMergeImpl(final UPOptionalCallback.UPOptionalMergeCallback optionalMergeCallback) {
        // Does nothing without a callback or while logged out (mUid empty); in both cases the
        // callback is never invoked.
        if (optionalMergeCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(mUid)) {
            return;
        }
        // Rows stored under uid "" are the ones added while no user was logged in.
        List<UPOptional> list = UPUserDBManager.getInstance(mContext).getOptionalListByUid("");
        if (list != null && !list.isEmpty()) {
            // 未登录自选股
            final List<UPOptional> unLoginOptionalList = new ArrayList<UPOptional>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).status == 1) {
                    unLoginOptionalList.add(list.get(i));
                }
            }
            // If every not-logged-in row is a tombstone, nothing is offered for merge and no
            // callback is posted.
            if (unLoginOptionalList.isEmpty()) {
                return;
            }
            // 未登录自选股按位置倒序排序
            Collections.sort(unLoginOptionalList, new Comparator<UPOptional>() {
                @Override
                public int compare(UPOptional v1, UPOptional v2) {
                    return UPUniquePositionJNI.comparePosition(v2.position, v1.position);
                }
            });
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    optionalMergeCallback.onOptionalNeedMerge(unLoginOptionalList);
                }
            });
        }

    }

    /**
     * 合并自选股到数据库
     */
    private void margeOptionalsImpl(List<UPOptional> optionalList, UPOptionalCallback.UPOptionalOperateCallback optionalCallback) {
        // The batch is written under the current mUid; if the add fails, for example because of
        // the size cap, the early return keeps the not-logged-in rows for a later attempt.
        if (optionalList != null && !optionalList.isEmpty()) {
            //添加未登录自选股，未成功时保留未登录自选股
            if (!addOptionalsImpl(optionalList, optionalCallback)) {
                return;
            }
        }
        // 清除数据库中的未登录自选股
        UPUserDBManager.getInstance(mContext).clearOptionalByUid("");
    }

    /**
     * The new observer is sent the current ordered list right away; the snapshot is taken on the
     * main thread when the runnable runs.
     */
    private void addOptionalObserverImpl(final UPOptionalCallback.UPOptionalObserver observer) {
        synchronized (mLock) {
            if (mObserverList == null) {
                mObserverList = new ArrayList<UPOptionalCallback.UPOptionalObserver>();
            }
            mObserverList.add(observer);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                observer.onOptionalDataChange(getOrderedOptionalList());
            }
        });
    }

    /**
     * List.remove(Object) drops the first equal entry and does nothing if the observer was never
     * added.
     */
    private void removeOptionalObserverImpl(UPOptionalCallback.UPOptionalObserver observer) {
        synchronized (mLock) {
            if (mObserverList != null) {
                mObserverList.remove(observer);
            }
        }
    }

    private void initOptionalImpl() {
        UPUser user = UPUserManager.getUser(mContext);
        // A null user maps to "", so the not-logged-in rows are loaded and later writes are stored
        // under that key.
        mUid = user != null ? user.getUid() : "";
        mOptionalList = UPUserDBManager.getInstance(mContext).getOptionalListByUid(mUid);
        notifyAllObserver();
    }

    private void getOptionalLimitImpl() {
        // execute() is synchronous and blocks the worker thread, so queued operations wait for it;
        // on failure or a null rsp the previous limit is kept.
        GGLReq request = new GGLReq(TAFManager.getXUA(mContext), TAFManager.getGUIDString(mContext));
        TAFResponse<PStockETagAgent.GetGroupLimitResponse> response = new PStockETagAgent(mContext, "pstockETag").newGetGroupLimitRequest(request).execute();
        if (response.isSuccessful()) {
            GGLRsp rsp = response.result.rsp;
            if (rsp != null) {
                mMaxOptionalCount = rsp.iNum;
            }
        }
    }

    /**
     * 通知观察者自选股数据更新
     */
    private void notifyAllObserver() {
        // The snapshot is taken on the worker thread, so all observers receive the same list as it
        // stood after this change.
        final List<UPOptional> orderedOptionalList = getOrderedOptionalList();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Observers are called while the lock is held; observer add and remove calls only
                // enqueue messages, so the list is not modified during this loop.
                synchronized (mLock) {
                    if (mObserverList != null && !mObserverList.isEmpty()) {
                        for (int i = 0; i < mObserverList.size(); i++) {
                            mObserverList.get(i).onOptionalDataChange(orderedOptionalList);
                        }
                    }
                }
            }
        });
    }


    /**
     * 添加自选股到数据库和内存中
     *
     * @return whether the list was written
     */
    private boolean addOptionalsImpl(final List<UPOptional> optionalList, final UPOptionalCallback.UPOptionalOperateCallback optionalCallback) {
        // A null or empty batch returns false without posting any callback.
        if ((optionalList == null || optionalList.isEmpty())) {
            return false;
        }
        List<UPOptional> orderedOptionalList = getOrderedOptionalList();
        // The cap counts only active entries and is checked only when some exist. For example, 998
        // active plus 3 new is 1001, over the default 1000, so the callback gets -2 and nothing is
        // written.
        if ((orderedOptionalList != null && !orderedOptionalList.isEmpty()) && (orderedOptionalList.size() + optionalList.size() > mMaxOptionalCount)) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (optionalCallback != null) {
                        optionalCallback.onOptionalOperated(-2);
                    }
                }
            });
            return false;
        }
        String uid = mUid;
        long currentTime = System.currentTimeMillis();
        // Each new position is derived from the previous one, starting from the current head; with
        // an empty list the first position comes from getInitialPosition instead.
        String headPosition = "";
        if ((orderedOptionalList != null && !orderedOptionalList.isEmpty())) {
            headPosition = orderedOptionalList.get(0).position;
        }
        for (int i = 0; i < optionalList.size(); i++) {
            UPOptional optional = optionalList.get(i);
            // The key passed to the position functions combines setCode, groupid, code and uid, so
            // equal stocks under different users or groups get different inputs.
            String mergeStr = UPOptionalUtils.getSuffix(String.valueOf(optional.setCode), String.valueOf(optional.groupid), optional.code, uid);
            if (TextUtils.isEmpty(headPosition)) {
                headPosition = UPUniquePositionJNI.getInitialPosition(mergeStr);
            } else {
                headPosition = UPUniquePositionJNI.getBeforePosition(headPosition, mergeStr);
            }
            // Status 1 with deletetime 0 marks the entry active again, even if it overwrites an
            // earlier tombstone with the same setCode and code.
            optional.uid = uid != null ? uid : "";
            optional.status = 1;
            optional.position = headPosition;
            optional.updatetime = currentTime;
            optional.createtime = currentTime;
            optional.deletetime = 0;
            optional.platform = "android";
            optional.needSync = true;
        }
        // The cache and observers are updated only after a successful database write, while the
        // callback is always posted: 0 on success, -1 on failure.
        final boolean success = UPUserDBManager.getInstance(mContext).updateOptionalsToDB(optionalList);
        if (success) {
            updateOptionalListToCache(optionalList);
            notifyAllObserver();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (optionalCallback != null) {
                    optionalCallback.onOptionalOperated(success ? 0 : -1);
                }
            }
        });
        // Only logged-in writes are synced; rows written under "" stay local.
        if (success && !TextUtils.isEmpty(uid)) {
            syncOptionals();
        }
        return success;
    }

    /**
     * 更新到自选股列表
     *
     * @param optionalList 需要更新的自选股
     */
    private void updateOptionalListToCache(List<UPOptional> optionalList) {
        // An empty cache is replaced by a fresh list holding the batch; otherwise each entry
        // replaces the cached one with the same setCode and code, or is appended if none matches.
        synchronized (mLock) {
            if (mOptionalList == null || mOptionalList.isEmpty()) {
                mOptionalList = new ArrayList<UPOptional>();
                mOptionalList.addAll(optionalList);
                return;
            }
            for (int i = 0; i < optionalList.size(); i++) {
                boolean exist = false;
                UPOptional optional = optionalList.get(i);
                for (int j = 0; j < mOptionalList.size(); j++) {
                    UPOptional existOptional = mOptionalList.get(j);
                    if (existOptional.setCode == optional.setCode && TextUtils.equals(existOptional.code, optional.code)) {
                        mOptionalList.set(j, optional);
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    mOptionalList.add(optional);
                }
            }
        }

    }

    /**
     * 在数据库和内存中将自选股标记为已删除
     */
    private void removeOptionalsImpl(List<UPOptional> optionalList, final UPOptionalCallback.UPOptionalOperateCallback optionalCallback) {
        // A null or empty batch returns without posting any callback.
        if (optionalList == null || optionalList.isEmpty()) {
            return;
        }
        String uid = mUid;
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < optionalList.size(); i++) {
            UPOptional optional = optionalList.get(i);
            optional.uid = uid != null ? uid : "";
            // Status 0 keeps the row as a tombstone with deletetime set, so readers skip it and
            // needSync marks it for the next sync.
            optional.status = 0;
            optional.updatetime = currentTime;
            optional.deletetime = currentTime;
            optional.needSync = true;
            optional.platform = "android";
            // The position is copied from the cached entry so the tombstone keeps its place; a
            // stock that is not cached keeps whatever position the caller set.
            if (mOptionalList != null && !mOptionalList.isEmpty()) {
                for (int j = 0; j < mOptionalList.size(); j++) {
                    UPOptional oldOptional = mOptionalList.get(j);
                    if (oldOptional.setCode == optional.setCode && TextUtils.equals(oldOptional.code, optional.code)) {
                        optional.position = oldOptional.position;
                        break;
                    }
                }
            }
        }
        // Same write, cache, notify and callback sequence as addOptionalsImpl.
        final boolean success = UPUserDBManager.getInstance(mContext).updateOptionalsToDB(optionalList);
        if (success) {
            updateOptionalListToCache(optionalList);
            notifyAllObserver();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (optionalCallback != null) {
                    optionalCallback.onOptionalOperated(success ? 0 : -1);
                }
            }
        });
        if (success && !TextUtils.isEmpty(uid)) {
            syncOptionals();
        }
    }

    /**
     * 更新自选股列表
     *
     * @param optionalList 需要修改的自选股
     */
    private void updateOptionalImpl(List<UPOptional> optionalList) {
        // No callback exists for updates, so the caller gets no result; a failed write leaves the
        // cache and observers untouched.
        if (optionalList == null || optionalList.isEmpty()) {
            return;
        }
        String uid = mUid;
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < optionalList.size(); i++) {
            UPOptional optional = optionalList.get(i);
            optional.platform = "android";
            optional.uid = uid != null ? uid : "";
            optional.updatetime = currentTime;
            optional.needSync = true;
        }
        boolean success = UPUserDBManager.getInstance(mContext).updateOptionalsToDB(optionalList);
        if (success) {
            updateOptionalListToCache(optionalList);
            notifyAllObserver();
        }
        if (success && !TextUtils.isEmpty(uid)) {
            syncOptionals();
        }
    }

    /**
     * Carries a batch and its callback together in Message.obj for the add, remove and merge
     * codes.
     */
    private class UPOptionalMessage {
        List<UPOptional> optionalList;
        UPOptionalCallback.UPOptionalOperateCallback callback;

        public UPOptionalMessage(List<UPOptional> optionalList, UPOptionalCallback.UPOptionalOperateCallback callback) {
            this.optionalList = optionalList;
            this.callback = callback;
        }
    }
}
