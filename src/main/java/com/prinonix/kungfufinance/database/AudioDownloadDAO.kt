/*
 * Keeps audio download records in SQLite, storing each AudioDownload as a JSON string keyed by
 * article id in TABLE_DOWNLOAD_AUDIO, with its state copied into a DOWNLOAD_STATE column so
 * queries can filter on it. The insert, update, delete and migration methods each hold DB_LOCK and
 * run inside one transaction, so those writes never interleave. The read methods take no lock.
 * Every method catches and prints its exceptions, so on failure a caller sees an empty or partial
 * list, false, or a write that silently did not happen. versionCompat copies rows from
 * TABLE_DOWNLOAD_AUDIO and finished rows of table_book into audio_download, then empties both old
 * tables.
 */
package com.prinonix.kungfufinance.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.prinonix.kungfufinance.bean.AudioDownload
import com.prinonix.kungfufinance.bean.BatchDownloadItem
import com.prinonix.kungfufinance.bean.DownloadAudio
import com.welnetro.core.utils.JsonUtil
import org.json.JSONObject

/**
 * 音频下载数据库操作
 */
object AudioDownloadDAO {
    /**
     * Monitor shared by every write method in this object. Readers do not take it.
     */
    private val DB_LOCK = Any()
    /**
     * Opened when the object is first used and shared by every method. Nothing here closes it.
     */
    private val db = DbHelper.getInstance().writableDatabase

    /**
     * Returns rows in any state. If one row's JSON fails to parse, the loop stops and only the
     * rows parsed before it are returned.
     */
    fun getAllDownloadAudio(): List<AudioDownload> {
        var cursor: Cursor? = null
        val data = ArrayList<AudioDownload>()
        try {
            cursor = db.query("TABLE_DOWNLOAD_AUDIO", arrayOf("DOWNLOAD_JSON"),
                null, null, null, null, null)
            while (cursor.moveToNext()) {
                val json = cursor.getString(cursor.getColumnIndex("DOWNLOAD_JSON"))
                data.add(JsonUtil.fromJson(JSONObject(json), AudioDownload::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success and on failure. The cursor is null only when query itself threw.
            cursor?.run {
                if (!isClosed) {
                    close()
                }
            }
        }
        return data
    }

    /**
     * 转换旧版下载记录并清空旧表
     */
    fun versionCompat() {
        synchronized(DB_LOCK) {
            var cursor: Cursor? = null
            try {
                // One transaction covers the reads, the inserts and both deletes. If any step
                // throws, setTransactionSuccessful is skipped and endTransaction rolls everything
                // back, so the old tables stay intact for another attempt.
                db.beginTransaction()
                val audios = ArrayList<DownloadAudio>()
                cursor = db.query("TABLE_DOWNLOAD_AUDIO",
                    arrayOf("DOWNLOAD_JSON"),
                    null,
                    null,
                    null,
                    null,
                    null)
                while (cursor.moveToNext()) {
                    val json = cursor.getString(cursor.getColumnIndex("DOWNLOAD_JSON"))
                    val download = JsonUtil.fromJson(JSONObject(json), AudioDownload::class.java)
                    // Each old record is turned into a DownloadAudio before anything is written.
                    audios.add(ModelTransferHelper.transfer(download))
                }
                // Closed here because the variable is reassigned next, and the finally block only
                // sees the second cursor.
                cursor.close()
                // Only book items with download_state 1 are carried over, yet all of table_book is
                // deleted below. For example, three rows with states 1, 0 and 1 give two migrated
                // records and three deleted rows.
                cursor = db.query("table_book", arrayOf("download_json"),
                    "download_state=?", arrayOf("1"), null,
                    null, null)
                while (cursor.moveToNext()) {
                    val json = cursor.getString(cursor.getColumnIndex("download_json"))
                    val bookDownload = JsonUtil.fromJson(JSONObject(json), BatchDownloadItem::class.java)
                    audios.add(ModelTransferHelper.transfer(bookDownload))
                }
                for (audio in audios) {
                    val value = ContentValues().apply {
                        put("audio_id", audio.id)
                        put("download_state", audio.downloadState)
                        put("json", JsonUtil.toJson(audio))
                        put("genre_type", audio.genreType)
                        put("genre_id", audio.genreId)
                        put("size", audio.size)
                    }
                    // CONFLICT_REPLACE means a later record that hits a constraint replaces the
                    // earlier row. Book items are added to the list after the old audio rows, so
                    // when the two collide, the book version wins.
                    db.insertWithOnConflict("audio_download", "audio_id", value, SQLiteDatabase.CONFLICT_REPLACE)
                }
                // Runs only after every insert has succeeded, so the old data is removed only once
                // it has been copied.
                db.delete("TABLE_DOWNLOAD_AUDIO", null, null)
                db.delete("table_book", null, null)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    cursor?.run {
                        if (!isClosed) {
                            close()
                        }
                    }
                    // Commits only if setTransactionSuccessful was reached, and otherwise rolls
                    // back. It is wrapped so an error here is printed rather than thrown to the
                    // caller.
                    db.endTransaction()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     *  更新音频下载
     */
    @JvmStatic
    fun update(download: AudioDownload) {
        synchronized(DB_LOCK) {
            try {
                db.beginTransaction()
                val value = ContentValues().apply {
                    this.put("ARTICLE_ID", download.articleId)
                    this.put("DOWNLOAD_JSON", JsonUtil.toJson(download))
                    this.put("DOWNLOAD_STATE", download.downloadState)
                }
                // Changes only an existing row with this ARTICLE_ID. If there is none, nothing is
                // written, unlike insert.
                db.update(
                    "TABLE_DOWNLOAD_AUDIO",
                    value,
                    "ARTICLE_ID=?",
                    arrayOf(download.articleId.toString())
                )
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    db.endTransaction()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 插入音频下载
     */
    @JvmStatic
    fun insert(download: AudioDownload) {
        synchronized(DB_LOCK) {
            try {
                db.beginTransaction()
                val value = ContentValues().apply {
                    put("ARTICLE_ID", download.articleId)
                    put("DOWNLOAD_JSON", JsonUtil.toJson(download))
                    put("DOWNLOAD_STATE", download.downloadState)
                }
                // With CONFLICT_REPLACE, a row that breaks a uniqueness constraint replaces the
                // existing one instead of failing. Where such a constraint exists on ARTICLE_ID,
                // calling insert again acts as an overwrite.
                db.insertWithOnConflict(
                    "TABLE_DOWNLOAD_AUDIO",
                    "ARTICLE_ID",
                    value,
                    SQLiteDatabase.CONFLICT_REPLACE
                )
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    db.endTransaction()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 删除音频下载
     */
    @JvmStatic
    fun deleteAudioDownload(articleId: Int) {
        synchronized(DB_LOCK) {
            try {
                db.beginTransaction()
                // Removes the article's row whatever its download state.
                db.delete("TABLE_DOWNLOAD_AUDIO", "ARTICLE_ID=?", arrayOf(articleId.toString()))
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    db.endTransaction()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 删除音频下载
     */
    @JvmStatic
    fun deleteAudioDownloads(state: Int) {
        synchronized(DB_LOCK) {
            try {
                db.beginTransaction()
                // Removes every row in the given state. For example, state 1 clears all rows that
                // isArticleAudioDownload treats as downloaded.
                db.delete("TABLE_DOWNLOAD_AUDIO", "DOWNLOAD_STATE=?",
                    arrayOf(state.toString()))
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    db.endTransaction()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 通过状态获取音频下载列表
     */
    @JvmStatic
    fun getDownloadAudios(downloadState: Int): List<AudioDownload> {
        var cursor: Cursor? = null
        val data = ArrayList<AudioDownload>()
        try {
            // Filtering happens in SQL on the DOWNLOAD_STATE column, with the state passed as a
            // string argument. Only the JSON column is read back.
            cursor = db.query(
                "TABLE_DOWNLOAD_AUDIO", arrayOf("DOWNLOAD_JSON"),
                "DOWNLOAD_STATE=?", arrayOf(downloadState.toString()), null,
                null, null
            )
            while (cursor.moveToNext()) {
                val json = cursor.getString(cursor.getColumnIndex("DOWNLOAD_JSON"))
                data.add(JsonUtil.fromJson(JSONObject(json), AudioDownload::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.run {
                if (!isClosed) {
                    close()
                }
            }
        }
        return data
    }

    /**
     * 是否下载了音频
     */
    @JvmStatic
    fun isArticleAudioDownload(articleId: Int): Boolean {
        var downloaded = false
        var cursor: Cursor? = null
        try {
            // State 1 counts as downloaded, the same value versionCompat uses to pick finished
            // book items. All columns are selected, but only whether a row exists is checked.
            cursor = db.query("TABLE_DOWNLOAD_AUDIO", null,
                "ARTICLE_ID=? AND DOWNLOAD_STATE=?",
                arrayOf(articleId.toString(), 1.toString()),
                null, null, null
            )
            // True as soon as one row matches both the article id and the state.
            if (cursor.moveToNext()) {
                downloaded = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.run {
                if (!isClosed) {
                    close()
                }
            }
        }
        return downloaded
    }
}
