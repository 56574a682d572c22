/*
 * Creates the general market SQLite database with three tables. These are a key/value config
 * table, an address table (ip, port, names, flags, failure count) and an hsgt table of codes. The
 * hsgt rows are unique per set code and code. The schema is still at version 1, so onUpgrade has
 * no steps and downgrades are ignored.
 */
package com.velrodor.sdk.market.internal.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * DB Helper
 *
 */
final class UPMarketDBHelper extends SQLiteOpenHelper {
	static final String TABLE_CONFIG = "config";
	static final String TABLE_ADDRESS = "address";
	static final String TABLE_HSGT = "hsgt";
	private static final String DB_NAME = "up_sdk_market.db";
	/**
	 * Raising this runs onUpgrade on existing files, which currently does nothing. Any new table
	 * or column therefore needs a matching upgrade step there.
	 */
	private static final int DB_VERSION = 1;

	UPMarketDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONFIG + " (key TEXT PRIMARY KEY,value TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_ADDRESS + " (" + AddressColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ AddressColumns.IP + " TEXT,"
				+ AddressColumns.PORT + " INTEGER,"
				+ AddressColumns.SERVANT_NAME + " TEXT,"
				+ AddressColumns.DISPLAY_NAME + " TEXT,"
				+ AddressColumns.IS_L2 + " INTEGER,"
				+ AddressColumns.IS_TEST + " INTEGER,"
				+ AddressColumns.FAILED_COUNT + " INTEGER)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_HSGT + " (" + HsgtColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ HsgtColumns.SETCODE + " INTEGER,"
				+ HsgtColumns.CODE + " TEXT,"
				+ HsgtColumns.NAME + " TEXT,"
				+ HsgtColumns.TYPE + " INTEGER)");
		// Allows at most one hsgt row per set code and code pair. A plain insert of a second row
		// for the same pair fails, while replace overwrites the existing one.
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_HSGT + "_setcode_code ON " + TABLE_HSGT + " ("
				+ HsgtColumns.SETCODE + ", " + HsgtColumns.CODE + ");");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 不处理降级操作
	}

	interface AddressColumns {
		String ID = "_id";
		String IP = "ip";
		String PORT = "port";
		String SERVANT_NAME = "servant_name";
		String DISPLAY_NAME = "display_name";
		String IS_L2 = "is_l2";
		String IS_TEST = "is_test";
		String FAILED_COUNT = "failed_count";
	}

	interface HsgtColumns {
		String ID = "_id";
		String SETCODE = "setcode";
		String CODE = "code";
		String NAME = "name";
		String TYPE = "type";
	}
}
