/*
 * Stores downloaded audio as JSON in the audio_download table, with id, state, genre and size
 * copied into columns for filtering, and keeps a per-genre order value in audio_order. Every write
 * holds DB_LOCK and runs in its own transaction, so a failure is printed and rolled back rather
 * than thrown. Reads take no lock and return an empty list, false or 0 on error.
 * migrateDatabase6To7 moves rows from two older tables into audio_download through
 * ModelTransferHelper, and the readers see that old data only after it has run.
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
 * 所有下载的数据
 */
object DownloadAudioDAO {

    /**
     * Serializes writers within this process; every write method wraps its transaction in it,
     * while the query methods do not.
     */
    private val DB_LOCK: Any = Any()
    /**
     * Opened once when the object is first used and shared by every method; it is never closed
     * here.
     */
    private val db = DbHelper.getInstance().writableDatabase

    /**
     * Copies every row of TABLE_DOWNLOAD_AUDIO, and the table_book rows with download_state 1,
     * into audio_download, then clears both old tables in the same transaction. If any JSON row
     * fails to parse or an insert throws, the catch skips setTransactionSuccessful, so
     * endTransaction rolls everything back and the old tables stay intact. Example: 3 audio rows
     * plus 2 finished book rows give 5 inserts with CONFLICT_REPLACE, so on a constraint clash the
     * later row replaces the earlier one.
     */
    fun migrateDatabase6To7() {
        synchronized(DB_LOCK) {
            var cursor: Cursor? = null
            try {
                db.beginTransaction()

                val audios = ArrayList<DownloadAudio>()

                cursor = db.query("TABLE_DOWNLOAD_AUDIO", arrayOf("DOWNLOAD_JSON"), null, null, null, null, null)
                while (cursor.moveToNext()) {
                    val downloadJson = cursor.getString(cursor.getColumnIndex("DOWNLOAD_JSON"))
                    val download = JsonUtil.fromJson(JSONObject(downloadJson), AudioDownload::class.java)
                    audios.add(ModelTransferHelper.transfer(download))
                }
                // Closed here because cursor is reassigned next; the finally block only closes the
                // last cursor.
                cursor.close()

                // Only finished book downloads (state 1) are migrated; unfinished ones are lost
                // when table_book is cleared below.
                cursor = db.query("table_book", arrayOf("download_json"), "download_state=?", arrayOf(1.toString()), null, null, null)
                while (cursor.moveToNext()) {
                    val downloadJson = cursor.getString(cursor.getColumnIndex("download_json"))
                    val bookDownload = JsonUtil.fromJson(JSONObject(downloadJson), BatchDownloadItem::class.java)
                    audios.add(ModelTransferHelper.transfer(bookDownload))
                }

                // When both sources are empty, nothing is deleted and the old tables stay as they
                // were.
                if (audios.isNotEmpty()) {
                    for (item in audios) {
                        val values = ContentValues()
                        values.put("audio_id", item.id)
                        values.put("download_state", item.downloadState)
                        values.put("json", JsonUtil.toJson(item))
                        values.put("genre_type", item.genreType)
                        values.put("genre_id", item.genreId)
                        values.put("size", item.size)

                        db.insertWithOnConflict("audio_download", "audio_id", values, SQLiteDatabase.CONFLICT_REPLACE)
                    }

                    db.delete("TABLE_DOWNLOAD_AUDIO", null, null)
                    db.delete("table_book", null, null)
                }

                // Without this call, endTransaction in the finally block rolls back all the
                // inserts and deletes above.
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    if (cursor != null && !cursor.isClosed) {
                        cursor.close()
                    }
                    db.endTransaction()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns every stored download in table order; a row whose json fails to parse ends the loop,
     * and the rows read before it are still returned.
     */
    fun getAllDownloadAudio(): List<DownloadAudio> {
        var cursor: Cursor? = null
        val downloadAudios = ArrayList<DownloadAudio>()

        try {
            cursor = db.query("audio_download", arrayOf("json"), null, null, null, null, null)
            while (cursor.moveToNext()) {
                val json = cursor.getString(cursor.getColumnIndex("json"))
                downloadAudios.add(JsonUtil.fromJson(JSONObject(json), DownloadAudio::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        return downloadAudios
    }

    /**
     * Tries an update matching audio_id first and inserts only when no row changed, so an existing
     * row is fully overwritten; unlike the migration, this also writes the genre_name and
     * genre_thumb columns.
     */
    fun updateOrInsert(download: DownloadAudio) {
        synchronized(DB_LOCK) {
            try {
                db.beginTransaction()

                val values = ContentValues()
                values.put("audio_id", download.id)
                values.put("size", download.size)
                values.put("json", JsonUtil.toJson(download))
                values.put("download_state", download.downloadState)
                values.put("genre_id", download.genreId)
                values.put("genre_type", download.genreType)
                values.put("genre_name", download.genreName)
                values.put("genre_thumb", download.genreThumb)

                if (db.update("audio_download", values, "audio_id=?", arrayOf(download.id.toString())) == 0) {
                    db.insertWithOnConflict("audio_download", "audio_id", values, SQLiteDatabase.CONFLICT_REPLACE)
                }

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
     * Deletes each item only where genre_type, genre_id and audio_id all match, so the same audio
     * stored under another genre stays; the empty-list check avoids opening a transaction for
     * nothing.
     */
    fun deleteAudioDownloads(list: List<DownloadAudio>) {
        if (list.isEmpty()) {
            return
        }

        synchronized(DB_LOCK) {
            try {
                db.beginTransaction()

                for (item in list) {
                    db.delete("audio_download", "genre_type=? AND genre_id=? AND audio_id=?", arrayOf(item.genreType.toString(), item.genreId.toString(), item.id.toString()))
                }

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
     * Removes every row in the given state; for example, 1 clears all finished downloads.
     */
    fun deleteAudioDownloads(downloadState: Int) {
        synchronized(DB_LOCK) {
            try {
                db.beginTransaction()
                db.delete("audio_download", "download_state=?", arrayOf(downloadState.toString()))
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
     * Filters on the download_state column, not on the state inside json, so writers must keep
     * both in step, as updateOrInsert does.
     */
    fun getDownloadAudios(downloadState: Int): List<DownloadAudio> {
        val downloadAudios = ArrayList<DownloadAudio>()
        var cursor: Cursor? = null

        try {
            cursor = db.query("audio_download", arrayOf("json"), "download_state=?", arrayOf(downloadState.toString()), null, null, null)

            while (cursor.moveToNext()) {
                val json = cursor.getString(cursor.getColumnIndex("json"))
                downloadAudios.add(JsonUtil.fromJson(JSONObject(json), DownloadAudio::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        return downloadAudios
    }

    /**
     * A parse error stops the loop and returns the rows read so far, as in getAllDownloadAudio.
     */
    fun getDownloadAudios(type: Int, genreId: Int): List<DownloadAudio> {
        val downloadAudios = ArrayList<DownloadAudio>()
        var cursor: Cursor? = null

        try {
            cursor = db.query("audio_download", arrayOf("json"), "genre_type=? AND genre_id=?", arrayOf(type.toString(), genreId.toString()), null, null, null)

            while (cursor.moveToNext()) {
                val json = cursor.getString(cursor.getColumnIndex("json"))
                downloadAudios.add(JsonUtil.fromJson(JSONObject(json), DownloadAudio::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        return downloadAudios
    }

    /**
     * True only when a row with this id has download_state 1; a row in any other state, a missing
     * row or a query error all give false. The return inside try still runs the finally that
     * closes the cursor.
     */
    fun isAudioDownload(id: Int): Boolean {
        var cursor: Cursor? = null

        try {
            cursor = db.query("audio_download", null, "audio_id=? AND download_state=?", arrayOf(id.toString(), 1.toString()), null, null, null)

            return cursor.moveToNext()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        return false
    }

    /**
     * Reads genre_order from the first matching audio_order row; 0 stands for a missing row, a
     * failed query and a stored 0 alike.
     */
    fun findGenreOrder(type: Int, genreId: Int): Int {
        var cursor: Cursor? = null
        try {
            cursor = db.query("audio_order", null,
                    "genre_type=? AND genre_id=?",
                    arrayOf(type.toString(), genreId.toString()), null, null, null)

            if (cursor!!.moveToNext()) {
                return cursor.getInt(cursor.getColumnIndex("genre_order"))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        return 0
    }

    /**
     * Update first on genre_type and genre_id, then a plain insert when no row matched, all in one
     * transaction under DB_LOCK, so two callers in this process cannot both miss the update and
     * insert.
     */
    fun updateGenreOrder(type: Int, genreId: Int, order: Int) {
        synchronized(DB_LOCK) {
            try {
                db.beginTransaction()

                val values = ContentValues()
                values.put("genre_type", type)
                values.put("genre_id", genreId)
                values.put("genre_order", order)

                if (db.update("audio_order", values,
                                "genre_type=? AND genre_id=?",
                                arrayOf(type.toString(), genreId.toString())
                        ) == 0) {
                    db.insert("audio_order", null, values)
                }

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
}
