/*
 * Manages the market code database. On first use it unpacks a bundled database file from the app
 * assets, then opens it through UPMarketCodeDBHelper. It serves config reads and writes, batch
 * code updates and code queries. The single instance keeps the application context and one helper,
 * which every caller of getInstance shares. Writes compute the derived columns (weight, initials,
 * normalized pinyin) at insert time. When SQLite reports corruption, the handler deletes the
 * damaged files and copies the bundled database again.
 */
package com.velrodor.sdk.market.internal.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.internal.entity.UPMarketCodeEntity;
import com.velrodor.sdk.market.internal.utils.UPMarketStringUtil;
import com.velrodor.taf.util.TAFRemoteLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

/**
 * code相关的DB管理器
 *
 */
public final class UPMarketCodeDBManager {
	/**
	 * volatile, so the double-checked locking in getInstance never publishes a partly constructed
	 * instance.
	 */
	private static volatile UPMarketCodeDBManager sInstance;

	private Context mContext;
	private UPMarketCodeDBHelper mDBHelper;

	/**
	 * Passed to the helper, so SQLite calls it when it finds a corrupt file.
	 */
	private final DatabaseErrorHandler mDBErrorHandler = new DatabaseErrorHandler() {
		@Override
		public void onCorruption(SQLiteDatabase dbObj) {
			if (!dbObj.isOpen()) {
				deleteDatabaseFile(dbObj.getPath());
			} else {
				List<Pair<String, String>> attachedDbs = null;
				try {
					// Close the database, which will cause subsequent operations
					// to fail.
					try {
						// The attached list includes the main database, so deleting each listed
						// path also removes the main file. If listing fails, the fallback below
						// deletes only the main path.
						attachedDbs = dbObj.getAttachedDbs();
					} catch (Exception e) {
						attachedDbs = null;
					}
					try {
						// Close failures are ignored so that deletion still runs.
						dbObj.close();
					} catch (Exception e) {
					}
				} finally {
					if (attachedDbs != null) {
						for (Pair<String, String> p : attachedDbs) {
							deleteDatabaseFile(p.second);
						}
					} else {
						deleteDatabaseFile(dbObj.getPath());
					}
				}
			}
			// 重新拷贝内置的dat
			copyBuiltInDB(mContext);
		}

		// An empty path is skipped, and deletion errors are ignored, so corruption handling always
		// reaches the re-copy.
		private void deleteDatabaseFile(String fileName) {
			if (TextUtils.isEmpty(fileName)) {
				return;
			}
			try {
				mContext.deleteDatabase(fileName);
			} catch (Exception e) {
			}
		}
	};

	private UPMarketCodeDBManager(Context context) {
		mContext = UPAndroidUtil.getAppContext(context);
		// This must run before the helper is created. A file already in place when the helper
		// first opens it is treated as an existing database rather than built empty by onCreate.
		copyBuiltInDB(mContext);
		mDBHelper = new UPMarketCodeDBHelper(mContext, mDBErrorHandler);
	}

	/**
	 * The first null check avoids locking once the instance exists. The second, inside the lock,
	 * stops two threads from both constructing it. The context matters only on the first call.
	 */
	public static UPMarketCodeDBManager getInstance(Context context) {
		if (sInstance == null) {
			synchronized (UPMarketCodeDBManager.class) {
				if (sInstance == null) {
					sInstance = new UPMarketCodeDBManager(context);
				}
			}
		}
		return sInstance;
	}

	private void copyBuiltInDB(Context context) {
		// 检查数据库是否存在
		File file = context.getDatabasePath(UPMarketCodeDBHelper.DB_NAME);
		// An existing file is never overwritten here, including one from an earlier copy.
		if (file.exists()) {
			// 数据库存在，不做任何操作
			return;
		}
		ZipInputStream zipIn = null;
		FileOutputStream out = null;
		try {
			zipIn = new ZipInputStream(context.getAssets().open("up_market_dat.zip"));
			// Only the first zip entry is written, under the database file name whatever its entry
			// name. An archive with no entries creates no file.
			if (zipIn.getNextEntry() != null) {
				// 将数据库拷贝到databases目录
				out = new FileOutputStream(file);
				int count;
				byte[] buffer = new byte[4096];
				while ((count = zipIn.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
				out.flush();
			}
		} catch (Exception e) {
			// Failures are only printed. If no file was written, the helper later creates an empty
			// database through onCreate.
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
			if (zipIn != null) {
				try {
					zipIn.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * 设置配置值
	 *
	 * @param key 配置key
	 * @param value 配置的值
	 * @return true表示成功，false表示失败
	 */
	public boolean setConfig(String key, String value) {
		ContentValues cv = new ContentValues();
		cv.put("key", key);
		cv.put("value", value);
		try {
			SQLiteDatabase db = mDBHelper.getWritableDatabase();
			// replace acts as an upsert on the key primary key, and -1 means the write failed.
			return db.replace(UPMarketCodeDBHelper.TABLE_CONFIG, null, cv) != -1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 获取配置的值
	 *
	 * @param key 配置key
	 * @return 配置的值
	 */
	public String getConfig(String key) {
		Cursor c = null;
		try {
			SQLiteDatabase db = mDBHelper.getReadableDatabase();
			c = db.query(false, UPMarketCodeDBHelper.TABLE_CONFIG, new String[] { "value" }, "key=?", new String[] {
					key }, null, null, null, null);
			// A missing key and a failed read both give null, so callers cannot tell them apart.
			if (c != null && c.moveToFirst()) {
				return c.getString(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return null;
	}

	/**
	 * replace on the unique (setcode, code, used_name_id) index swaps out an existing row for the
	 * same triple. The pinyin-derived columns are set only when pinyin is non-empty; otherwise the
	 * new row has them NULL.
	 */
	private void insertCode(SQLiteDatabase db, UPMarketCodeEntity entity) {
		ContentValues cv = new ContentValues();
		cv.put(UPMarketCodeDBHelper.CodeColumns.SETCODE, entity.setCode);
		cv.put(UPMarketCodeDBHelper.CodeColumns.CODE, entity.code);
		cv.put(UPMarketCodeDBHelper.CodeColumns.NORMALIZED_CODE, entity.normalizedCode);
		cv.put(UPMarketCodeDBHelper.CodeColumns.NAME, entity.name);
		cv.put(UPMarketCodeDBHelper.CodeColumns.NORMALIZED_NAME, entity.normalizedName);
		cv.put(UPMarketCodeDBHelper.CodeColumns.PINYIN, entity.pinyin);
		cv.put(UPMarketCodeDBHelper.CodeColumns.CATEGORY, entity.category);
		cv.put(UPMarketCodeDBHelper.CodeColumns.UNIT, entity.unit);
		cv.put(UPMarketCodeDBHelper.CodeColumns.PRECISE, entity.precise);
		cv.put(UPMarketCodeDBHelper.CodeColumns.STATUS, entity.status);
		cv.put(UPMarketCodeDBHelper.CodeColumns.WEIGHT, getWeight(entity));
		cv.put(UPMarketCodeDBHelper.CodeColumns.USED_NAME_ID, entity.usedNameId);
		if (!TextUtils.isEmpty(entity.pinyin)) {
			cv.put(UPMarketCodeDBHelper.CodeColumns.SIMPLE_PINYIN, getSimplePinyin(entity.pinyin));
			cv.put(UPMarketCodeDBHelper.CodeColumns.NORMALIZED_PINYIN, UPMarketStringUtil.normalizeString(entity.pinyin));
		}
		db.replace(UPMarketCodeDBHelper.TABLE_CODE_ENTITY, null, cv);
	}

	private void deleteCode(SQLiteDatabase db, UPMarketCodeEntity entity) {
		// Removes every row for this set code and code, whatever its used_name_id. setCode is an
		// int and is concatenated into the SQL, while code is bound as an argument.
		db.delete(UPMarketCodeDBHelper.TABLE_CODE_ENTITY, UPMarketCodeDBHelper.CodeColumns.SETCODE + "=" + entity.setCode + " AND " + UPMarketCodeDBHelper.CodeColumns.CODE + "=?", new String[] {
				entity.code });
	}

	/**
	 * 插入代码列表
	 *
	 * @param codeList 代码列表
	 * @return true表示成功，false表示失败
	 */
	public boolean insertCodeList(List<UPMarketCodeEntity> codeList) {
		// A null or empty list counts as success without touching the database.
		if (codeList == null || codeList.isEmpty()) {
			return true;
		}
		try {
			SQLiteDatabase db = mDBHelper.getWritableDatabase();
			// One transaction covers the whole batch. An exception before setTransactionSuccessful
			// makes endTransaction roll back every row, and the method returns false.
			db.beginTransaction();
			try {
				for (UPMarketCodeEntity entity : codeList) {
					// Entries without a code are skipped silently.
					if (TextUtils.isEmpty(entity.code)) {
						continue;
					}
					if (entity.status == UPMarketConstant.TRADE_STATUS_STOCK_DELETED) { // 状态为103时删除该代码
						deleteCode(db, entity);
					} else {
						insertCode(db, entity);
					}
				}
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			TAFRemoteLog.error(e);
		}
		return false;
	}

	/**
	 * 清除所有的CODE数据
	 */
	public void clearAllCode() {
		try {
			SQLiteDatabase db = mDBHelper.getWritableDatabase();
			// This clears the config table too, so stored values such as code_version go with the
			// codes. Errors are swallowed.
			db.delete(UPMarketCodeDBHelper.TABLE_CONFIG, null, null);
			db.delete(UPMarketCodeDBHelper.TABLE_CODE_ENTITY, null, null);
		} catch (Exception e) {
		}
	}

	/**
	 * 查询code列表
	 *
	 * @param selection 查询条件
	 * @param selectionArgs 查询条件参数
	 * @param orderBy 排序
	 * @param limit 最大条数
	 * @return 列表
	 */
	public List<UPMarketCodeEntity> queryCodeList(String selection, String[] selectionArgs, String orderBy, int limit) {
		List<UPMarketCodeEntity> entityList = new ArrayList<UPMarketCodeEntity>();
		// The order of these columns fixes the cursor indexes read below, from 0 for set code to 9
		// for used_name_id. Unit and weight are not loaded.
		String[] columns = new String[] { UPMarketCodeDBHelper.CodeColumns.SETCODE, UPMarketCodeDBHelper.CodeColumns.CODE, UPMarketCodeDBHelper.CodeColumns.NORMALIZED_CODE, UPMarketCodeDBHelper.CodeColumns.NAME, UPMarketCodeDBHelper.CodeColumns.NORMALIZED_NAME,
				UPMarketCodeDBHelper.CodeColumns.PINYIN, UPMarketCodeDBHelper.CodeColumns.CATEGORY, UPMarketCodeDBHelper.CodeColumns.PRECISE, UPMarketCodeDBHelper.CodeColumns.STATUS, UPMarketCodeDBHelper.CodeColumns.USED_NAME_ID };
		Cursor c = null;
		try {
			SQLiteDatabase db = mDBHelper.getReadableDatabase();
			// The caller supplies raw selection SQL with ? placeholders bound from selectionArgs.
			// limit is passed as text.
			c = db.query(UPMarketCodeDBHelper.TABLE_CODE_ENTITY, columns, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
			if (c != null && c.moveToFirst()) {
				do {
					UPMarketCodeEntity entity = new UPMarketCodeEntity();
					entity.setCode = c.getInt(0);
					entity.code = c.getString(1);
					entity.normalizedCode = c.getString(2);
					entity.name = c.getString(3);
					entity.normalizedName = c.getString(4);
					entity.pinyin = c.getString(5);
					entity.category = c.getInt(6);
					entity.precise = c.getInt(7);
					entity.status = c.getInt(8);
					entity.usedNameId = c.getInt(9);
					entityList.add(entity);
				} while (c.moveToNext());
			}
		} catch (Exception e) {
			// On error, the returned list holds whatever rows were read before the failure,
			// possibly none.
			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return entityList;
	}

	/**
	 * 查询CODE
	 *
	 * @param setCode      市场值
	 * @param normalizedCode 代码
	 * @return 列表
	 */
	public List<UPMarketCodeEntity> queryCode(int setCode, String normalizedCode) {
		// A setCode of 0 or more limits the match to that market, while a negative setCode matches
		// the code in any market. Only rows with used_name_id 0 qualify, and at most one is
		// returned. The normalizedCode argument is compared with the code column.
		return queryCodeList(setCode >= 0 ? UPMarketCodeDBHelper.CodeColumns.SETCODE + "=" + setCode + " AND " + UPMarketCodeDBHelper.CodeColumns.CODE + "=? AND " + UPMarketCodeDBHelper.CodeColumns.USED_NAME_ID + "=0"
				: UPMarketCodeDBHelper.CodeColumns.CODE + "=? AND " + UPMarketCodeDBHelper.CodeColumns.USED_NAME_ID + "=0", new String[] { normalizedCode }, null, 1);
	}

	/**
	 * 获取股票权重
	 *
	 * @param entity 实体
	 * @return 权重值
	 */
	private int getWeight(UPMarketCodeEntity entity) {
		// Each category tier has a base value, minus the normalized name length, so shorter names
		// rank higher within a tier. An SZ A-share with a 4-character normalized name gets 2000 -
		// 4 = 1996. An index outside SZ and SH with the same name gets 1200 - 4 = 1196. A null
		// name counts as length 0.
		int length = entity.normalizedName != null ? entity.normalizedName.length() : 0;
		if (entity.category == UPMarketConstant.CATEGORY_SZ_A || entity.category == UPMarketConstant.CATEGORY_SH_A) {
			return 2000 - length;
		} else if (entity.category == UPMarketConstant.CATEGORY_BLOCK_INDUSTRY || entity.category == UPMarketConstant.CATEGORY_BLOCK_REGION || entity.category == UPMarketConstant.CATEGORY_BLOCK_CONCEPT) {
			return 1900 - length;
		} else if (entity.category == UPMarketConstant.CATEGORY_INDEX) {
			if (entity.setCode == UPMarketConstant.SETCODE_SZ || entity.setCode == UPMarketConstant.SETCODE_SH) {
				return 1800 - length;
			} else {
				return 1200 - length;
			}
		} else if (entity.category == UPMarketConstant.CATEGORY_HK) {
			return 1700 - length;
		} else if (entity.category == UPMarketConstant.CATEGORY_US) {
			return 1600 - length;
		} else if (entity.setCode == UPMarketConstant.SETCODE_SHJ) {
			return 1500 - length;
		} else if (entity.category == UPMarketConstant.CATEGORY_SZ_B || entity.category == UPMarketConstant.CATEGORY_SH_B) {
			return 1400 - length;
		} else if (entity.category == UPMarketConstant.CATEGORY_BOND) {
			return 1300 - length;
		} else if (entity.category == UPMarketConstant.CATEGORY_FUTURE) {
			return 1100 - length;
		} else if (entity.category == UPMarketConstant.CATEGORY_METAL) {
			return 1000 - length;
		} else if (entity.category == UPMarketConstant.CATEGORY_FUND) {
			return 900 - length;
		} else if (entity.category == UPMarketConstant.CATEGORY_XSB) {
			return 800 - length;
		} else {
			// 其它
			return 100 - length;
		}
	}

	/**
	 * 获取简拼
	 *
	 * @param pinyin 拼音
	 * @return 简拼
	 */
	private String getSimplePinyin(String pinyin) {
		// Splits the pinyin into ☆-separated groups, drops empty ones, and turns each group into
		// the first letters of its space-separated words, joined again by ☆. A group split into
		// "zhong" and "guo" yields "zg", and two such groups give "zg☆zg".
		StringBuilder builder = new StringBuilder();
		String[] pinyin_set = pinyin.split("\u2606");
		for (String pinyinStr : pinyin_set) {
			if (TextUtils.isEmpty(pinyinStr)) {
				continue;
			}
			if (builder.length() > 0) {
				builder.append("\u2606");
			}
			String[] words = UPMarketStringUtil.splitString(pinyinStr, " ");
			for (String word : words) {
				builder.append(word.charAt(0));
			}
		}
		return builder.toString();
	}
}
