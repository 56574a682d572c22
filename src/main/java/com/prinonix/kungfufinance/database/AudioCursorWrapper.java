/*
 * Wraps an audios-table cursor and turns its current row into an AudioData.
 */
package com.prinonix.kungfufinance.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * 音频表的游标, 将当前行转换为 AudioData
 */
public class AudioCursorWrapper extends CursorWrapper {


    public AudioCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    public AudioData getAudio() {
        // Columns are found by name, so the query's column order does not matter, but the cursor
        // must already sit on a row.
        int aid = getInt(getColumnIndex(DatabadeSchema.AudioTable.ID));
        int progress = getInt(getColumnIndex(DatabadeSchema.AudioTable.PROGRESS));
        String pasttime = getString(getColumnIndex(DatabadeSchema.AudioTable.TIME));
        String duration = getString(getColumnIndex(DatabadeSchema.AudioTable.DURATION));
        return new AudioData(aid, progress, pasttime, duration);
    }
}
