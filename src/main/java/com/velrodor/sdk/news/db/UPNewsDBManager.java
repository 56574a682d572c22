/*
 * Keeps one database manager per process and runs nearly all database work on its own
 * HandlerThread. Public methods post Runnables to mHandler, so saves, clears and queries run one
 * at a time in the order they were posted, and a save posted before a query is visible to that
 * query. Query callbacks are invoked on that worker thread, not the caller's. clearData is the
 * exception and runs directly on the calling thread. Read marks are trimmed during queries, and
 * each list save replaces the earlier rows for the same list type and banner flag.
 */
package com.velrodor.sdk.news.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.velrodor.sdk.news.entity.UPNewsListData;
import com.velrodor.sdk.news.entity.UPNewsListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯数据库管理
 *
 */

public final class UPNewsDBManager {

    /**
     * Called on the database thread. The result is never null, but its lists stay unset when no
     * rows match or the query fails.
     */
    public interface QueryNewsList {
        void query(UPNewsListData result);
    }

    public interface QueryIsRead {
        void query(List<String> newsIds);
    }

    /**
     * Created once by getInstance. Contexts passed to later calls are ignored.
     */
    private static UPNewsDBManager sInstance;

    private final UPNewsDBHelper mDBHelper;
    private final Handler mHandler;

    public static UPNewsDBManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UPNewsDBManager.class) {
                if (sInstance == null) {
                    sInstance = new UPNewsDBManager(context);
                }
            }
        }
        return sInstance;
    }

    private UPNewsDBManager(Context context) {
        // Holding the application context keeps this long-lived singleton from referencing a
        // short-lived one. The passed context is used only when getApplicationContext returns
        // null.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        // The thread is started here and nothing in this class quits it, so every posted task runs
        // in order on it for the life of the process.
        HandlerThread thread = new HandlerThread("News_db_thread");
        thread.start();
        mHandler = new Handler(thread.getLooper());

        mDBHelper = new UPNewsDBHelper(appContext);
    }

    /**
     * 保存已读资讯
     *
     * @param newsId 资讯id
     */
    public void saveIsRead(final String newsId) {
        // Saving does not trim the table. Trimming only happens inside queryIsRead.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                saveIsReadToDB(newsId);
            }
        });
    }

    /**
     * 查询已读资讯列表
     *
     * @param callback 回调
     */
    public void queryIsRead(final QueryIsRead callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Callers that touch views must post back to the main thread themselves.
                callback.query(queryIsReadFromDB());
            }
        });

    }

    /**
     * Removes both banner and non-banner rows of the type, unlike saveNewsList, which replaces
     * only rows with the matching banner flag.
     */
    public void clearNewsListByType(final int listType){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                clearNewsDataByType(listType);
            }
        });
    }

    /**
     * 保存资讯列表
     *
     * @param data     资讯列表
     * @param listType 列表类型
     * @param isBanner 是否为Banner列表
     */
    public void saveNewsList(final int listType, final List<UPNewsListInfo> data, final boolean isBanner) {
        // The list is read later on the database thread, so changes the caller makes to it before
        // the task runs are what gets saved.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                saveNewsListToDB(listType, data, isBanner);
            }
        });
    }

    /**
     * 查询资讯列表
     *
     * @param listType 列表类型
     * @param callback 回调
     */
    public void queryNewsList(final int listType, final QueryNewsList callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.query(queryNewsListFromDB(listType));
            }
        });
    }

    /**
     * 删除数据
     */
    public void clearData() {
        // Unlike the other public methods this is not posted, so the handler queue does not fix
        // its order relative to queued saves and queries.
        try {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            db.delete(UPNewsDBHelper.TABLE_IS_READ, null, null);
            db.delete(UPNewsDBHelper.TABLE_NEWS_LIST, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearNewsDataByType(int listType) {
        try {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            String[] args = new String[] {String.valueOf(listType)};
            db.delete(UPNewsDBHelper.TABLE_NEWS_LIST, UPNewsDBHelper.NewsListColumns.LIST_TYPE + "=?", args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存已读新闻
     *
     * @param newsId 新闻ID
     */
    private boolean saveIsReadToDB(String newsId) {
        // A null or empty id returns false without touching the database.
        if (TextUtils.isEmpty(newsId)) {
            return false;
        }
        try {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(UPNewsDBHelper.IsReadColumns.NEWS_ID, newsId);
            db.insert(UPNewsDBHelper.TABLE_IS_READ, null, values);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    /**
     * 只保留最新的500条已读数据
     */
    private void deleteIsReadIfMoreThanLimit() {
    	SQLiteDatabase db;
        try {
            db = mDBHelper.getWritableDatabase();
            // Deletes every row whose _id is not among the 500 highest, e.g. ids 1 to 650 leave
            // 151 to 650.
            db.delete(UPNewsDBHelper.TABLE_IS_READ,
                    UPNewsDBHelper.IsReadColumns.ID + " NOT IN ("
                    + "SELECT " + UPNewsDBHelper.IsReadColumns.ID + " from " + UPNewsDBHelper.TABLE_IS_READ
                    + " ORDER BY " + UPNewsDBHelper.IsReadColumns.ID + " DESC LIMIT " + 500 + ")", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取已读新闻ID列表
     *
     * @return 新闻ID列表
     */
    private List<String> queryIsReadFromDB() {
        String[] columns = {
                UPNewsDBHelper.IsReadColumns.NEWS_ID
        };
        List<String> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = mDBHelper.getReadableDatabase();
            cursor = db.query(UPNewsDBHelper.TABLE_IS_READ, columns, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String newsId = cursor.getString(0);
                    result.add(newsId);
                } while (cursor.moveToNext());
            }
            // The trim runs only at 600 rows or more and only after the ids were read, so this
            // call still returns every row, e.g. 600 ids come back and the table then drops to
            // 500. Counts from 500 to 599 are left alone.
            if(cursor != null && cursor.getCount() >= 600){
            	deleteIsReadIfMoreThanLimit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 保存新闻列表
     *
     * @param listType 列表类型
     * @param data     资讯列表
     * @param isBanner 是否为Banner列表
     */
    private boolean saveNewsListToDB(int listType, List<UPNewsListInfo> data, boolean isBanner) {
        // A null or empty list leaves the cached rows untouched, so an empty save does not clear
        // the cache.
        if (data == null || data.isEmpty()) {
            return true;
        }
        try {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // The delete and the inserts share one transaction. An exception before
            // setTransactionSuccessful makes endTransaction roll back, so the old rows remain.
            // SQLiteDatabase.insert reports a failed row by returning -1 rather than throwing, so
            // that alone does not roll back.
            db.beginTransaction();
            try {
            // Only rows with the same list type and the same banner flag are replaced, e.g. saving
            // banners for type 5 keeps type 5's news rows.
            String[] args = new String[]{String.valueOf(listType), isBanner ? "1" : "0"};
            db.delete(UPNewsDBHelper.TABLE_NEWS_LIST, UPNewsDBHelper.NewsListColumns.LIST_TYPE + "=? AND " + UPNewsDBHelper.NewsListColumns.IS_BANNER + "=? ", args);
            for (UPNewsListInfo item : data) {
                ContentValues values = new ContentValues();
                values.put(UPNewsDBHelper.NewsListColumns.LIST_TYPE, listType);
                values.put(UPNewsDBHelper.NewsListColumns.NEWS_TYPE, item.newsType);
                values.put(UPNewsDBHelper.NewsListColumns.NEWS_ID, item.newsId);
                values.put(UPNewsDBHelper.NewsListColumns.TO_URL, item.toUrl);
                values.put(UPNewsDBHelper.NewsListColumns.SOURCE, item.source);
                values.put(UPNewsDBHelper.NewsListColumns.SUMMARY, item.summary);
                values.put(UPNewsDBHelper.NewsListColumns.TITLE, item.title);
                values.put(UPNewsDBHelper.NewsListColumns.TIMESTAMP, item.timestamp);
                // These serialized strings are turned back into lists by the matching setters in
                // queryNewsListFromDB, so both sides must use the same format.
                values.put(UPNewsDBHelper.NewsListColumns.IMAGE_URL, item.getImageListString());
                values.put(UPNewsDBHelper.NewsListColumns.TAG_LIST, item.getTagListString());
                values.put(UPNewsDBHelper.NewsListColumns.STOCK_LIST, item.getStockListString());
                values.put(UPNewsDBHelper.NewsListColumns.IS_BANNER, isBanner ? 1 : 0);
                db.insert(UPNewsDBHelper.TABLE_NEWS_LIST, null, values);
            }
            db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 查询新闻列表
     *
     * @param listType 列表类型
     * @return 新闻列表
     */
    private UPNewsListData queryNewsListFromDB(int listType) {
        UPNewsListData result = new UPNewsListData();
        String[] columns = {
                UPNewsDBHelper.NewsListColumns.NEWS_TYPE,
                UPNewsDBHelper.NewsListColumns.NEWS_ID,
                UPNewsDBHelper.NewsListColumns.TO_URL,
                UPNewsDBHelper.NewsListColumns.SOURCE,
                UPNewsDBHelper.NewsListColumns.SUMMARY,
                UPNewsDBHelper.NewsListColumns.TITLE,
                UPNewsDBHelper.NewsListColumns.TIMESTAMP,
                UPNewsDBHelper.NewsListColumns.IMAGE_URL,
                UPNewsDBHelper.NewsListColumns.TAG_LIST,
                UPNewsDBHelper.NewsListColumns.STOCK_LIST,
                UPNewsDBHelper.NewsListColumns.IS_BANNER
        };
        Cursor cursor = null;
        try {
            SQLiteDatabase db = mDBHelper.getReadableDatabase();
            String[] whereArgs = new String[]{String.valueOf(listType)};
            // No ORDER BY is given, so the query itself does not fix the row order.
            cursor = db.query(UPNewsDBHelper.TABLE_NEWS_LIST, columns, UPNewsDBHelper.NewsListColumns.LIST_TYPE + "=?", whereArgs, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                List<UPNewsListInfo> newsList = new ArrayList<>();
                List<UPNewsListInfo> bannerList = new ArrayList<>();
                do {
                    UPNewsListInfo item = new UPNewsListInfo();
                    // The cursor indices follow the order of the columns array, so adding or
                    // reordering a column needs the indices changed too.
                    item.newsType = cursor.getInt(0);
                    item.newsId = cursor.getString(1);
                    item.toUrl = cursor.getString(2);
                    item.source = cursor.getString(3);
                    item.summary = cursor.getString(4);
                    item.title = cursor.getString(5);
                    item.timestamp = cursor.getLong(6);
                    item.setImageList(cursor.getString(7));
                    item.setTagList(cursor.getString(8));
                    item.setStockList(cursor.getString(9));
                    // saveNewsListToDB writes 1 for banner rows and 0 otherwise, and this splits
                    // one query into the two lists.
                    boolean isBanner = cursor.getInt(10) == 1;
                    if (isBanner) {
                        bannerList.add(item);
                    } else {
                        newsList.add(item);
                    }
                } while (cursor.moveToNext());
                result.setNewsList(newsList);
                result.setBannerList(bannerList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // When no rows match or an exception occurs, the UPNewsListData returned is a fresh one
        // whose setters were never called.
        return result;
    }
}
