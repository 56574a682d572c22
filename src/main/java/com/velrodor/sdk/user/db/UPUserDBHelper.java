/*
 * Defines and migrates the SQLite schema behind the user store: five tables for login accounts,
 * user sessions and tokens, profile details, watch-list entries and per-user watch-list versions,
 * plus the column-name constants the rest of the package uses to read and write them. Android's
 * SQLiteOpenHelper calls onCreate for a new database file, which builds the current layout
 * directly, or onUpgrade for an older one, which replays each missing migration step in order. A
 * column added here must therefore appear in onCreate, in a new upgrade case and under a raised
 * version number.
 */
package com.velrodor.sdk.user.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.velrodor.base.encrypt.UPDES;
import com.velrodor.base.encrypt.UPMD5;

/**
 * 用户数据库帮助类
 */
public class UPUserDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "up_user.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored and new versions.
     * Version 4 means cases 1 to 3 are the complete chain of upgrade steps.
     */
    private static final int DB_VERSION = 4;

    /**
     * Package-private so that the data-access classes in this package can name the tables without
     * repeating the strings.
     */
    static final String TABLE_USER = "user";
    static final String TABLE_USER_ACCOUNT = "user_account";
    static final String TABLE_OPTIONAL_CONFIG = "optional_config";
    static final String TABLE_OPTIONAL = "optional";
    static final String TABLE_USER_INFO = "user_info";

    /**
     * Package-private, so only code in this package creates the helper. The file is not opened or
     * created until getReadableDatabase or getWritableDatabase is first called.
     */
    UPUserDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs only for a database that does not exist yet. It builds the version-4 layout, including
     * login_time and the token columns, so the ALTER TABLE steps in onUpgrade are never applied to
     * it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 自选版本表
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_OPTIONAL_CONFIG + " (uid TEXT PRIMARY KEY,version TEXT)");
        // 创建用户账号表
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_USER_ACCOUNT + " ("
                + UserAccount.ID + " INTEGER,"
                + UserAccount.ACCOUNT + " TEXT,"
                + UserAccount.PASSWORD + " TEXT,"
                + UserAccount.OPEN_ID + " TEXT,"
                + UserAccount.UNION_ID + " TEXT,"
                + UserAccount.PLATFORM_NAME + " TEXT)");
        // SQLite treats NULLs as distinct in a unique index, so several rows may have a null id,
        // but inserting a second row with the same non-null id is rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_USER_ACCOUNT + "_" + UserAccount.ID + " ON " + TABLE_USER_ACCOUNT + " (" + UserAccount.ID + ");");
        // 自选表
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_OPTIONAL + " ("
                + OptionalColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + OptionalColumns.UID + " TEXT,"
                + OptionalColumns.PLATFORM + " TEXT,"
                + OptionalColumns.GROUP_ID + " INTEGER,"
                + OptionalColumns.POSITION + " TEXT,"
                + OptionalColumns.STATUS + " INTEGER,"
                + OptionalColumns.DELETE_TIME + " LONG,"
                + OptionalColumns.UPDATE_TIME + " LONG,"
                + OptionalColumns.CREATE_TIME + " LONG,"
                + OptionalColumns.SETCODE + " INTEGER,"
                + OptionalColumns.CODE + " TEXT,"
                + OptionalColumns.NAME + " TEXT,"
                + OptionalColumns.CATEGORY + " INTEGER,"
                + OptionalColumns.PRECISE + " INTEGER,"
                + OptionalColumns.NOW_PRICE + " DOUBLE,"
                + OptionalColumns.CHANGE_VALUE + " DOUBLE,"
                + OptionalColumns.CHANGE_RATIO + " DOUBLE,"
                + OptionalColumns.TOTAL_MARKETVALUE + " DOUBLE,"
                + OptionalColumns.HASMARGIN_MARK + " INTEGER,"
                + OptionalColumns.HASSECURITIES_MARK + " INTEGER,"
                + OptionalColumns.TRADE_STATUS + " INTEGER,"
                + OptionalColumns.NEED_SYNC + " INTEGER)");
        // Each user can hold a given setcode and code pair only once. The same pair under two
        // different uids is allowed, while a second insert for the same uid violates the index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS optional_setcode_code ON " + TABLE_OPTIONAL + " (" + OptionalColumns.UID + ", " + OptionalColumns.SETCODE + ", " + OptionalColumns.CODE + ");");
        // 用户表
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_USER + " ("
                + UserColumns.ID + " INTEGER,"
                + UserColumns.CID + " TEXT,"
                + UserColumns.UID + " TEXT,"
                + UserColumns.RD + " TEXT,"
                + UserColumns.HQRIGHTS + " TEXT,"
                + UserColumns.LOGIN_TIME + " INTEGER,"
                + UserColumns.SUPER_L2 + " INTEGER,"
                + UserColumns.SUPER_L2_DAYS + " INTEGER,"
                + UserColumns.MOBILE_L2 + " INTEGER,"
                + UserColumns.MOBILE_L2_DAYS + " INTEGER,"
                + UserColumns.MY_RIGHTS + " TEXT,"
                + UserColumns.TOKEN + " TEXT,"
                + UserColumns.REFRESH_TOKEN + " TEXT,"
                + UserColumns.TOKEN_REFRESH_TIME + " LONG,"
                + UserColumns.TOKEN_EXPIRE + " LONG,"
                + UserColumns.REFRESH_TOKEN_EXPIRE + " LONG)");
        // LONG is not a SQLite type keyword, so these columns get NUMERIC affinity; whole numbers
        // written to them are still stored as integers.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_USER + "_" + UserColumns.ID + " ON " + TABLE_USER + " (" + UserColumns.ID + ");");
        // 创建用户信息表
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_USER_INFO + " ("
                + UserInfoColumns.ID + " INTEGER,"
                + UserInfoColumns.USERID + " TEXT,"
                + UserInfoColumns.NAME + " TEXT,"
                + UserInfoColumns.SEX + " TEXT,"
                + UserInfoColumns.PHONE + " TEXT,"
                + UserInfoColumns.EMAIL + " TEXT,"
                + UserInfoColumns.BIRTHDAY + " TEXT,"
                + UserInfoColumns.STOCKAGE + " TEXT,"
                + UserInfoColumns.INVESTTYPE + " TEXT,"
                + UserInfoColumns.PROVINCE + " TEXT,"
                + UserInfoColumns.CITY + " TEXT,"
                + UserInfoColumns.REMARKS + " TEXT,"
                + UserInfoColumns.CREATEDATE + " TEXT,"
                + UserInfoColumns.HEADPIC + " TEXT,"
                + UserInfoColumns.USERNAME + " TEXT,"
                + UserInfoColumns.OPEN_INFO + " TEXT)");
        // As with the other tables, only non-null duplicate ids are rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_USER_INFO + "_" + UserInfoColumns.ID + " ON " + TABLE_USER_INFO + " (" + UserInfoColumns.ID + ");");
    }

    /**
     * Runs inside the transaction that SQLiteOpenHelper opens for the version change, and applies
     * every step between the stored version and DB_VERSION.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Case i moves the schema from version i to i+1. For example, oldVersion 2 and newVersion
        // 4 run case 2 (login_time) and then case 3 (the token columns), while oldVersion 1 also
        // runs the password conversion first.
        for (int i = oldVersion; i < newVersion; i++) {
            switch (i) {
                case 1:
                    // Declared outside the try block so that the finally block can close the
                    // cursor even when the query or an update throws.
                    Cursor c = null;
                    try {
                        // 将DES加密保存的密码转换为MD5
                        c = db.query(TABLE_USER_ACCOUNT, new String[] { UserAccount.PASSWORD, "rowid" }, null, null, null, null, null, null);
                         // Each row's password is converted into that row. An empty password leaves
                         // the stored value unchanged.
                         while (c != null && c.moveToNext()) {
                             // Column 0 is the stored password and column 1 is the rowid, which is
                             // read back as text for the update's selection argument.
                             String pwd = c.getString(0);
                             if (!TextUtils.isEmpty(pwd)) {
                                 // The stored value is decrypted to its plain text and replaced by
                                 // the MD5 digest of that text. An exception on any row ends the
                                 // loop, leaving that row and later rows as they were, and the
                                 // upgrade still continues to the next version.
                                 String decryStr = new UPDES("YOUR_KEY").decryptStr(pwd);
                                 ContentValues values = new ContentValues(1);
                                 values.put(UserAccount.PASSWORD, UPMD5.encode(decryStr));
                                 // The table declares no primary key, so the implicit rowid is the
                                 // only way to address exactly the row that the cursor just read.
                                 db.update(TABLE_USER_ACCOUNT, values, "rowid=?", new String[] { c.getString(1) });
                             }
                         }
                    } catch (Exception e) {
                        // 升级失败时忽略
                    } finally {
                        // Closing the cursor here releases it on both the normal path and the
                        // swallowed-exception path.
                        if (c != null) {
                            c.close();
                        }
                    }
                    break;
                case 2:
                    // 对用户表添加登录时间
                    db.execSQL("ALTER TABLE " + TABLE_USER + " ADD " + UserColumns.LOGIN_TIME + " INTEGER;");
                    break;
                case 3:
                    // ALTER TABLE ADD appends a column whose value is NULL for every existing row,
                    // so upgraded users start with no stored token or expiry times.
                    db.execSQL("ALTER TABLE " + TABLE_USER + " ADD " + UserColumns.TOKEN + " TEXT;");
                    db.execSQL("ALTER TABLE " + TABLE_USER + " ADD " + UserColumns.REFRESH_TOKEN + " TEXT;");
                    db.execSQL("ALTER TABLE " + TABLE_USER + " ADD " + UserColumns.TOKEN_REFRESH_TIME + " LONG;");
                    db.execSQL("ALTER TABLE " + TABLE_USER + " ADD " + UserColumns.TOKEN_EXPIRE + " LONG;");
                    db.execSQL("ALTER TABLE " + TABLE_USER + " ADD " + UserColumns.REFRESH_TOKEN_EXPIRE + " LONG;");

                    // Added in the same step as the token columns because a fresh database already
                    // gets open_info from onCreate.
                    db.execSQL("ALTER TABLE " + TABLE_USER_INFO + " ADD " + UserInfoColumns.OPEN_INFO + " TEXT;");
                    break;
            }
        }
    }

    /**
     * Overriding with an empty body replaces SQLiteOpenHelper's default, which throws on a
     * downgrade. Opening with a lower version therefore keeps the existing tables untouched.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * onCreate writes these two names literally in the optional_config definition, so any change
     * here has to be made there as well.
     */
    public interface OptionalVersionColumns {
        String UID = "uid";
        String VERSION = "version";
    }

    /**
     * ID is the AUTOINCREMENT key, so SQLite never reuses the id of a deleted watch-list row.
     */
    public interface OptionalColumns {
        String ID = "_id";
        String UID = "uid";
        String PLATFORM = "platform";
        String GROUP_ID = "group_id";
        String POSITION = "position";
        String STATUS = "status";
        String DELETE_TIME = "delete_time"; // 删除时间
        String UPDATE_TIME = "update_time"; // 修改时间
        String CREATE_TIME = "create_time"; // 创建时间
        String SETCODE = "setcode";
        String CODE = "code";
        String NAME = "name";
        String CATEGORY = "category";
        String PRECISE = "precise";

        String NOW_PRICE = "now_price";
        String CHANGE_VALUE = "change_value";
        String CHANGE_RATIO = "change_ratio";
        String TOTAL_MARKETVALUE = "total_marketvalue";
        String HASMARGIN_MARK = "hasmargin_mark";
        String HASSECURITIES_MARK = "hassecurities_mark";
        String TRADE_STATUS = "trade_status";

        String NEED_SYNC = "need_sync";
    }

    /**
     * Column names of the user_account table; PASSWORD holds the MD5 form once the version-1
     * upgrade has run.
     */
    public interface UserAccount {
        String ID = "id";
        String ACCOUNT = "account";
        String PASSWORD = "password";
        String OPEN_ID = "open_id";
        String PLATFORM_NAME = "platform_name";
        String UNION_ID = "union_id";
    }

    /**
     * SQLite compares identifiers case-insensitively, so the mixed-case names such as super_L2
     * still match if a query spells them differently.
     */
    public interface UserColumns {
        String ID = "id";
        String CID = "cid";
        String UID = "uid";
        String RD = "rd";
        String HQRIGHTS = "hqrights";
        String LOGIN_TIME = "login_time";
        String SUPER_L2 = "super_L2";
        String SUPER_L2_DAYS = "super_L2_days";
        String MOBILE_L2 = "mobile_L2";
        String MOBILE_L2_DAYS = "mobile_L2_days";
        String MY_RIGHTS = "my_rights";
        String TOKEN = "token";
        String REFRESH_TOKEN = "refresh_token";
        String TOKEN_REFRESH_TIME = "token_refresh_time";
        String TOKEN_EXPIRE = "token_expire";
        String REFRESH_TOKEN_EXPIRE = "refresh_token_expire";
    }

    /**
     * The capitalised names are the actual column names created in user_info. Because of SQLite's
     * case-insensitive identifiers they cannot coexist with a lower-case duplicate column.
     */
    public interface UserInfoColumns {
        String ID = "id";
        String USERID = "Userid";
        String NAME = "Name";
        String SEX = "Sex";
        String PHONE = "Phone";
        String EMAIL = "Email";
        String BIRTHDAY = "Birthday";
        String STOCKAGE = "Stockage";
        String INVESTTYPE = "Investtype";
        String PROVINCE = "Province";
        String CITY = "City";
        String REMARKS = "Remarks";
        String CREATEDATE = "Createdate";
        String HEADPIC = "Headpic";
        String USERNAME = "UserName";
        String OPEN_INFO = "open_info";
    }
}
