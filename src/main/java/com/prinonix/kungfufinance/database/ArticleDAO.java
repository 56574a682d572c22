/*
 * Records which article ids have been read, in the read-article table of the DbHelper database.
 * insertReadArticle checks isExist and inserts only a missing id, inside a transaction and under a
 * static lock. Two inserting threads therefore cannot both pass the check and write the same id.
 * isExist queries for the id and reports whether a row came back.
 */
package com.prinonix.kungfufinance.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prinonix.kungfufinance.database.DbSchema.TableReadArticle;

/**
 * 已读文章记录
 */
public class ArticleDAO {

    private static final Object DB_LOCK = new Object();
    /**
     * Opened once when the class loads and shared by every call; nothing in this class closes it.
     */
    private static SQLiteDatabase db = DbHelper.getInstance().getWritableDatabase();

    private ArticleDAO() {
    }

    /**
     * 标记文章已读；已记录过的不再重复写入。
     */
    public static void insertReadArticle(int articleId) {
        synchronized (DB_LOCK) {
            try {
                db.beginTransaction();
                if (!isExist(articleId)) {
                    ContentValues values = new ContentValues();
                    values.put(TableReadArticle.COLUMN_ARTICLE_ID, articleId);
                    db.insert(TableReadArticle.TABLE_NAME, null, values);
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                // The failure is only printed; the caller gets no sign that the insert did not
                // happen.
                e.printStackTrace();
            } finally {
                try {
                    // endTransaction commits only if setTransactionSuccessful ran, so an exception
                    // before that point rolls the insert back.
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 文章是否已读
     */
    public static boolean isExist(int articleId) {
        Cursor cursor = null;
        try {
            cursor = db.query(TableReadArticle.TABLE_NAME, new String[]{TableReadArticle.COLUMN_ARTICLE_ID},
                    TableReadArticle.COLUMN_ARTICLE_ID + "=?", new String[]{String.valueOf(articleId)}, null, null, null);
            return cursor.moveToNext();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return false;
    }
}
