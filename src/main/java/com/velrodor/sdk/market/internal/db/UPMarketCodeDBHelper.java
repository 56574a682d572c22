/*
 * Defines the SQLite schema for the market code database. It holds a key/value config table and a
 * code_entity table with one row per security code, plus a unique index over set code, code and
 * used-name id. A fresh database gets the version 3 schema directly in onCreate. onUpgrade brings
 * older files forward step by step, so both paths must end with the same columns and index.
 * Downgrades are left untouched.
 */
package com.velrodor.sdk.market.internal.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * DB Helper
 *
 */
public final class UPMarketCodeDBHelper extends SQLiteOpenHelper {
	/**
	 * Also the file name that UPMarketCodeDBManager checks for and fills from the bundled asset
	 * before this helper opens it.
	 */
	static final String DB_NAME = "up_sdk_market_code.db";

	static final String TABLE_CODE_ENTITY = "code_entity";
	static final String TABLE_CONFIG = "config";

	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on existing files, so each new version
	 * needs its own oldVersion step there.
	 */
	private static final int DB_VERSION = 3;

	UPMarketCodeDBHelper(Context context, DatabaseErrorHandler errorHandler) {
		super(context, DB_NAME, null, DB_VERSION, errorHandler);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONFIG + " (key TEXT PRIMARY KEY,value TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CODE_ENTITY + " (" + CodeColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ CodeColumns.SETCODE + " INTEGER,"
				+ CodeColumns.CODE + " TEXT,"
				+ CodeColumns.NORMALIZED_CODE + " TEXT,"
				+ CodeColumns.NAME + " TEXT,"
				+ CodeColumns.NORMALIZED_NAME + " TEXT,"
				+ CodeColumns.PINYIN + " TEXT,"
				+ CodeColumns.SIMPLE_PINYIN + " TEXT,"
				+ CodeColumns.NORMALIZED_PINYIN + " TEXT,"
				+ CodeColumns.CATEGORY + " INTEGER,"
				+ CodeColumns.UNIT + " INTEGER,"
				+ CodeColumns.PRECISE + " INTEGER,"
				+ CodeColumns.STATUS + " INTEGER,"
				+ CodeColumns.WEIGHT + " INTEGER,"
				+ CodeColumns.USED_NAME_ID + " INTEGER)");
		createIndex(db);
	}

	private void createIndex(SQLiteDatabase db) {
		// Rows with the same set code and code can coexist only when their used_name_id differs.
		// An insert done with replace overwrites the row that shares all three values.
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_CODE_ENTITY + "_setcode_code_used ON " + TABLE_CODE_ENTITY + " ("
				+ CodeColumns.SETCODE + ", " + CodeColumns.CODE + ", " + CodeColumns.USED_NAME_ID + ")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The checks are separate ifs rather than else branches, so a version 1 file runs both
		// steps in order.
		if (oldVersion < 2) {
			db.execSQL("ALTER TABLE " + TABLE_CODE_ENTITY + " ADD COLUMN " + CodeColumns.STATUS + " INTEGER;");
		}
		if (oldVersion < 3) {
			// Existing rows get 0, the value that queryCode filters on.
			db.execSQL("ALTER TABLE " + TABLE_CODE_ENTITY + " ADD COLUMN " + CodeColumns.USED_NAME_ID + " INTEGER DEFAULT 0;");
			// The old two-column index would block several rows per code, so it is dropped before
			// the three-column index is built.
			db.execSQL("DROP INDEX " + TABLE_CODE_ENTITY + "_setcode_code");
			createIndex(db);
			// Lowers a stored code_version whose absolute value exceeds 402731 down to exactly
			// that number. A smaller value, or a missing key, is left as it is.
			db.execSQL("UPDATE " + TABLE_CONFIG + " SET value='402731' WHERE key = 'code_version' AND ABS(value) > 402731");
		}
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 不处理降级操作
	}

	public interface CodeColumns {
		String ID = "_id";
		String SETCODE = "setcode";
		String CODE = "code";
		String NORMALIZED_CODE = "normalized_code";
		String NAME = "name";
		String NORMALIZED_NAME = "normalized_name";
		String PINYIN = "pinyin";
		String SIMPLE_PINYIN = "simple_pinyin";
		String NORMALIZED_PINYIN = "normalized_pinyin";
		String CATEGORY = "category";
		String UNIT = "unit";
		String PRECISE = "precise";
		String STATUS = "status";
		String WEIGHT = "weight";
		String USED_NAME_ID = "used_name_id";
	}
}
