/*
 * Table and column name constants for the audios table, shared by AudioHelper and
 * AudioCursorWrapper so that writes and reads agree.
 */
package com.prinonix.kungfufinance.database;

public class DatabadeSchema {

    public static final class AudioTable {
        public static final String NAME = "audios";

        public static final String ID = "aid";
        public static final String PROGRESS = "progress";
        public static final String TIME = "time";
        public static final String DURATION = "duration";
    }
}
