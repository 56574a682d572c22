/*
 * Keeps past search words in SQLite behind one process-wide SQLiteOpenHelper, and searchHistoryDao
 * hands out an inner Dao that opens the readable or writable database on each call. Every read
 * goes through one query helper that orders rows by id ascending, so results come back in the
 * order they were saved. Saving writes the new row id back into the HotWord, and deleteItem later
 * matches on that id.
 */
package com.prinonix.kungfufinance.ui.search.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prinonix.kungfufinance.bean.HotWord;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史库（search_history.db），一张表 history(id, word)。
 */
public class SearchHistoryDatabase extends SQLiteOpenHelper {
    private static final String NAME = "search_history.db";
    private static final String TABLE = "history";

    private static SearchHistoryDatabase instance;
    private final SearchHistoryDao dao = new Dao();

    private SearchHistoryDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    /**
     * Synchronized so two threads can't both see null and build separate helpers; the application
     * context keeps the static field from holding on to an Activity.
     */
    public static synchronized SearchHistoryDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new SearchHistoryDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public SearchHistoryDao searchHistoryDao() {
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising, so id order is save order; word has no UNIQUE
        // constraint, so the same word can be stored twice unless callers check find first.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private class Dao implements SearchHistoryDao {

        @Override
        public List<HotWord> findAll() {
            return query(null, null);
        }

        @Override
        public HotWord find(String word) {
            // If a word is stored more than once, the oldest row is returned because rows are
            // sorted by id.
            List<HotWord> list = query("word = ?", new String[]{word});
            return list.isEmpty() ? null : list.get(0);
        }

        @Override
        public void saveName(HotWord hotWord) {
            ContentValues values = new ContentValues();
            values.put("word", hotWord.getWord());
            // The long row id is cast to int and kept on the bean so that deleteItem can match it
            // later.
            hotWord.setId((int) getWritableDatabase().insert(TABLE, null, values));
        }

        @Override
        public void deleteItem(HotWord hotWord) {
            getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(hotWord.getId())});
        }

        @Override
        public void deleteAll() {
            getWritableDatabase().delete(TABLE, null, null);
        }

        private List<HotWord> query(String selection, String[] args) {
            List<HotWord> list = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "word"}, selection, args,
                    null, null, "id ASC")) {
                while (cursor.moveToNext()) {
                    HotWord hotWord = new HotWord(cursor.getString(1));
                    hotWord.setId(cursor.getInt(0));
                    list.add(hotWord);
                }
            }
            return list;
        }
    }
}
