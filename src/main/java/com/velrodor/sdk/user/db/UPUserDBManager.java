/*
 * Keeps a signed-in user's data in local SQLite through one shared instance that wraps
 * UPUserDBHelper. The data covers watch-list entries ("optional") with a per-uid version, the last
 * login account, the user record with its tokens, and the user's profile. Read methods select a
 * fixed column array and copy each cursor column by index into entity fields, so each array must
 * stay in step with the getters below it. Write methods mostly use replace, and the single-record
 * tables always get id 0. Most failures are caught and reported as false, null, "-1" or an empty
 * list, but the three deleteXxx methods and deleteAccount let exceptions reach the caller.
 */
package com.velrodor.sdk.user.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velrodor.sdk.user.entity.UPOptional;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.entity.UPUserInfo;
import com.velrodor.sdk.user.internal.UPUserParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UPUserDBManager {
    /**
     * Marked volatile so the double-checked locking in getInstance cannot hand another thread a
     * reference to a half-built instance.
     */
    private static volatile UPUserDBManager sInstance;

    private UPUserDBHelper mDBHelper;

    /**
     * Only the first caller's context is used to build the helper; contexts passed on later calls
     * are ignored.
     */
    public static UPUserDBManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UPUserDBManager.class) {
                if (sInstance == null) {
                    sInstance = new UPUserDBManager(context);
                }
            }
        }
        return sInstance;
    }

    private UPUserDBManager(Context context) {
        // The application context lives as long as the process, so the singleton does not keep a
        // short-lived context such as an Activity alive; the passed context is used only when that
        // returns null.
        Context contxt = context.getApplicationContext();
        if (contxt == null) {
            contxt = context;
        }
        mDBHelper = new UPUserDBHelper(contxt);
    }

    /**
     * 设置自选版本号
     *
     * @param uid     用户UID
     * @param version 自选版本号
     * @return 是否保存成功
     */
    public boolean setOptionalVersion(String uid, String version) {
        // A null or empty uid is rejected before any database access, and the method returns
        // false.
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put("version", version);
        try {
            // replace is SQLite INSERT OR REPLACE, so a row that conflicts on a key is overwritten
            // instead of failing; version may be null.
            writeDb.replace("optional_config", null, values);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 根据uid，从数据库获取自选版本号
     *
     * @param uid 用户UID
     * @return 选择股版本号
     */
    public String getOptionalVersion(String uid) {
        // "-1" is the single sentinel for an empty uid, no stored row, or a query error, so
        // callers cannot tell these cases apart.
        if (TextUtils.isEmpty(uid)) {
            return "-1";
        }
        SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
        Cursor c = null;
        try {
            // Only the first matching row is read, through column index 0, which is "version".
            c = writeDb.query(false, "optional_config", new String[]{"version"}, "uid=?", new String[]{uid}, null, null, null, null);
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
        return "-1";
    }

    /**
     * 根据uid，从数据库获取选择股对象
     *
     * @param uid 用户UID
     * @return 选择股对象列表
     */
    public List<UPOptional> getOptionalListByUid(String uid) {
        // A null uid is bound as "", so the query matches rows whose uid is an empty string
        // instead of passing a null bind argument.
        return getOptionalList("uid=?", new String[]{uid == null ? "" : uid});
    }

    /**
     * 获取需要同步上来的自选
     *
     * @param uid 用户UID
     * @return 自选列表
     */
    public List<UPOptional> getNeedSyncOptionalList(String uid) {
        // need_sync is stored as 1 or 0 by updateOptionalsToDB, so binding "1" selects only
        // entries flagged for upload.
        return getOptionalList("uid=? AND need_sync=?", new String[]{uid == null ? "" : uid, "1"});
    }

    /**
     * 根据SQL条件，从数据库获取选择股对象
     *
     * @param selection     选择条件，会原样传递给database
     * @param selectionArgs selection包含问号，则对应的值，会原样传递给database
     * @return 选择股对象列表
     */
    public List<UPOptional> getOptionalList(String selection, String[] selectionArgs) {
        // The list is created up front, so callers get an empty list, never null, when nothing
        // matches or the query fails.
        List<UPOptional> list = new ArrayList<>();
        // The getters below read by position, so a column's place here must match its index, e.g.
        // "need_sync" is index 20.
        String[] columns = new String[]{"uid", "platform", "group_id", "position", "status", "delete_time", "update_time",
                "create_time", "setcode", "code", "name", "category", "precise", "now_price", "change_value", "change_ratio",
                "total_marketvalue", "hasmargin_mark", "hassecurities_mark", "trade_status", "need_sync"};
        SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
        Cursor c = null;
        try {
            // A null selection returns every row in the table, for every uid.
            c = writeDb.query("optional", columns, selection, selectionArgs, null, null, null, null);
            if (c != null && c.moveToFirst()) {
                do {
                    UPOptional optional = new UPOptional();
                    optional.uid = c.getString(0);
                    optional.platform = c.getString(1);
                    optional.groupid = c.getInt(2);
                    optional.position = c.getString(3);
                    optional.status = c.getInt(4);
                    optional.deletetime = c.getLong(5);
                    optional.updatetime = c.getLong(6);
                    optional.createtime = c.getLong(7);
                    optional.setCode = c.getInt(8);
                    optional.code = c.getString(9);
                    optional.name = c.getString(10);
                    optional.category = c.getInt(11);
                    optional.precise = c.getInt(12);
                    optional.nowPrice = c.getDouble(13);
                    optional.changeValue = c.getDouble(14);
                    optional.changeRatio = c.getDouble(15);
                    optional.totalMarketValue = c.getDouble(16);
                    // Flags are stored as integers, and any value other than 1 reads as false.
                    optional.hasMarginMark = c.getInt(17) == 1;
                    optional.hasSecuritiesMark = c.getInt(18) == 1;
                    optional.tradeStatus = c.getInt(19);
                    optional.needSync = c.getInt(20) == 1;
                    list.add(optional);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            // If a row fails partway through, the rows already added are still returned.
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    /**
     * 清理自选所有数据
     */
    public void clearAllOptionalData() {
        SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
        try {
            // If this first delete throws, the optional_config delete below is skipped.
            writeDb.delete("optional", null, null);
            writeDb.delete("optional_config", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理自选数据
     *
     * @param uid 用户UID
     */
    public void clearOptionalByUid(String uid) {
        SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
        try {
            // Only the entries are removed; the uid's optional_config version stays, so
            // getOptionalVersion still returns it afterwards.
            writeDb.delete("optional", "uid=?", new String[]{uid == null ? "" : uid});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新自选股对象表到数据库
     *
     * @param optionals 自选股列表
     */
    public boolean updateOptionalsToDB(List<UPOptional> optionals) {
        // Nothing to write counts as success.
        if (optionals == null || optionals.isEmpty()) {
            return true;
        }
        SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
        try {
            // Every row is written in one transaction, so either the whole list is stored or none
            // of it is.
            writeDb.beginTransaction();
            for (UPOptional optional : optionals) {
                ContentValues values = new ContentValues();
                values.put("uid", optional.uid);
                values.put("platform", optional.platform);
                values.put("group_id", optional.groupid);
                values.put("position", optional.position);
                values.put("status", optional.status);
                values.put("delete_time", optional.deletetime);
                values.put("update_time", optional.updatetime);
                values.put("create_time", optional.createtime);
                values.put("setcode", optional.setCode);
                values.put("code", optional.code);
                values.put("name", optional.name);
                values.put("category", optional.category);
                // precise, now_price, change_value, change_ratio and total_marketvalue are not put
                // here, although getOptionalList reads them back.
                values.put("hasmargin_mark", optional.hasMarginMark ? 1 : 0);
                values.put("hassecurities_mark", optional.hasSecuritiesMark ? 1 : 0);
                values.put("trade_status", optional.tradeStatus);
                values.put("need_sync", optional.needSync ? 1 : 0);
                // Each entry goes through replace, so an entry that conflicts on a table key
                // replaces the stored row.
                writeDb.replace("optional", null, values);
            }
            writeDb.setTransactionSuccessful();
            // The transaction commits only because setTransactionSuccessful was called first.
            writeDb.endTransaction();
        } catch (Exception e) {
            // Ending without setTransactionSuccessful rolls back every row written in this call;
            // the inTransaction check avoids ending a transaction that is no longer open.
            if (writeDb.inTransaction()) {
                writeDb.endTransaction();
            }
            return false;
        }
        return true;
    }

    /**
     * 保存用户的信息：账号、手机号、第三方登录信息
     *
     * @param account      账号
     * @param pwd          密码
     * @param platformName 第三方用户，平台名
     * @param openId       第三方用户，平台上用户唯一标识
     * @param unionId      第三方用户，唯一标识
     */
    private void addUserAccount(String account, String pwd, String platformName, String openId, String unionId) {
        // Each public overload fills only its own fields and passes null for the rest. Because the
        // row is replaced as a whole, saving a user name clears the third-party fields, and saving
        // third-party data clears account.
        try {
            SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // The id is always 0, so the table is meant to hold one record that each save
            // overwrites.
            values.put("id", 0);
            values.put("account", account);
            values.put("password", pwd);
            values.put("platform_name", platformName);
            values.put("open_id", openId);
            values.put("union_id", unionId);
            writeDb.replace("user_account", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除账号信息(账号/手机号、第三方)
     */
    public void deleteAccount() {
        // account is left as it is while the credentials and third-party fields are blanked, so
        // getLastUserName still returns the last name. Exceptions are not caught here.
        SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("password", "");
        values.put("platform_name", "");
        values.put("open_id", "");
        values.put("union_id", "");
        writeDb.update("user_account", values, null, null);
    }

    /**
     * 保存用户的账号信息
     *
     * @param userName 用户名
     */
    public void addUserAccount(String userName) {
        // Stores only the account name, with null for password and the third-party fields.
        addUserAccount(userName, null, null, null, null);
    }

    /**
     * 保存用户的第三方登录信息
     *
     * @param platform 平台名
     * @param openId   平台上用户唯一标识
     * @param unionId  用户唯一标识
     */
    public void addUserAccount(String platform, String openId, String unionId) {
        // Stores only third-party login data; account and password become null.
        addUserAccount(null, null, platform, openId, unionId);
    }

    /**
     * 获取用户上次登陆的账号信息(账号)
     * 获取本地上次登陆的用户名
     *
     * @return 用户账号
     */
    public String getLastUserName() {
        // Reads the first row only and returns null when the table is empty or the query fails.
        SQLiteDatabase readDb = mDBHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = readDb.query("user_account", new String[]{"account"}, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 获取本地上次登陆的用户账号参数
     *
     * @return 包含各账号参数的Map，key-['account'，'password'，'platform_name'，'open_id'，'union_id']
     */
    public Map<String, String> getUserAccount() {
        // Map keys repeat these column names, and the cursor indices below follow this order.
        String[] columns = new String[]{"account", "password", "platform_name", "open_id", "union_id"};
        SQLiteDatabase readDb = mDBHelper.getReadableDatabase();
        Cursor cursor = null;
        // Stays null, not an empty map, when no row exists or the query fails.
        Map<String, String> data = null;
        try {
            cursor = readDb.query("user_account", columns, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                data = new HashMap<>(5);
                data.put("account", cursor.getString(0));
                data.put("password", cursor.getString(1));
                data.put("platform_name", cursor.getString(2));
                data.put("open_id", cursor.getString(3));
                data.put("union_id", cursor.getString(4));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 删除用户基本信息
     */
    public void deleteUser() {
        SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
        // Removes every user row; exceptions are not caught here.
        writeDb.delete("user", null, null);
    }

    /**
     * 保存用户基本信息
     *
     * @param user 用户
     */
    public boolean addUser(UPUser user) {
        // A null user throws inside the try, so the method returns false.
        try {
            SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Fixed id 0, so each save replaces the single user record.
            values.put("id", 0);
            values.put("cid", user.cid);
            values.put("uid", user.uid);
            values.put("rd", user.rd);
            values.put("hqrights", user.hqRights);
            values.put("super_L2", user.superL2);
            values.put("super_L2_days", user.superL2Days);
            values.put("mobile_L2", user.mobileL2);
            values.put("mobile_L2_days", user.mobileL2Days);
            // Privileges are stored as one JSON text column, which getUser turns back into objects
            // through setPrivileges.
            values.put("my_rights", user.getPrivilegesJson());
            values.put("token", user.token);
            values.put("refresh_token", user.refreshToken);
            values.put("token_refresh_time", user.tokenRefreshTime);
            values.put("token_expire", user.tokenExpire);
            values.put("refresh_token_expire", user.refreshTokenExpire);
            writeDb.replace("user", null, values);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取用户基本信息
     */
    public UPUser getUser() {
        Cursor cursor = null;
        UPUser user = null;
        try {
            SQLiteDatabase writeDb = mDBHelper.getReadableDatabase();
            // The read order differs from the write order in addUser (mobile_L2 comes before
            // super_L2), so the indices below follow this array, e.g. index 4 is mobile_L2.
            cursor = writeDb.query("user", new String[]{"cid", "uid", "rd", "hqrights", "mobile_L2", "mobile_L2_days", "super_L2", "super_L2_days", "my_rights",
                            "token", "refresh_token", "token_refresh_time", "token_expire", "refresh_token_expire"},
                    null, null, null, null, null);
            // Returns null when there is no stored user.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            user = new UPUser();
            user.cid = cursor.getString(0);
            user.uid = cursor.getString(1);
            user.rd = cursor.getString(2);
            user.hqRights = cursor.getString(3);
            // Booleans were stored as integers, so only 1 reads as true.
            user.mobileL2 = (cursor.getInt(4) == 1);
            user.mobileL2Days = cursor.getInt(5);
            user.superL2 = (cursor.getInt(6) == 1);
            user.superL2Days = cursor.getInt(7);
            user.setPrivileges(cursor.getString(8));
            user.token = cursor.getString(9);
            user.refreshToken = cursor.getString(10);
            user.tokenRefreshTime = cursor.getLong(11);
            user.tokenExpire = cursor.getLong(12);
            user.refreshTokenExpire = cursor.getLong(13);

            // 获取权益列表
            UPUserParser.obtainRights(user);
        } catch (Exception e) {
            // 出错时返回已读取的部分
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return user;
    }

    /**
     * 更新用户的昵称
     *
     * @param nickName 昵称
     * @param cid      用户ID
     */
    public void updateUserNickname(String nickName, String cid) {
        // "Name" is the user_info column that holds the nickname, the same one addUserInfo fills
        // from nickName.
        ContentValues values = new ContentValues(1);
        values.put("Name", nickName);
        updateUserInfo(values, cid);
    }

    /**
     * 更新用户的信息
     *
     * @param contentValues 要更新的字段
     * @param cid           用户ID
     */
    public void updateUserInfo(ContentValues contentValues, String cid) {
        try {
            SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
            // Only a row whose Userid equals cid is changed; if none exists nothing is inserted. A
            // null cid makes the bind fail, and that error is caught below.
            writeDb.update("user_info", contentValues, "Userid=?", new String[]{cid});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除用户详细信息
     */
    public void deleteUserInfo() {
        SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
        // Clears all profile rows; exceptions are not caught here.
        writeDb.delete("user_info", null, null);
    }

    /**
     * 存储用户详细信息
     *
     * @param info 用户详细信息
     */
    public boolean addUserInfo(UPUserInfo info) {
        // A null info or any write error makes the method return false, without printing the
        // error.
        try {
            SQLiteDatabase writeDb = mDBHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("id", 0);
            // info.cid is stored as Userid and info.uid as UserName, and getUserInfo maps them
            // back the same way.
            values.put("Userid", info.cid);
            values.put("Name", info.nickName);
            values.put("Sex", info.sex);
            values.put("Phone", info.phone);
            values.put("Email", info.email);
            values.put("Birthday", info.birthday);
            values.put("Stockage", info.stockAge);
            values.put("Investtype", info.investType);
            values.put("Province", info.province);
            values.put("City", info.city);
            values.put("Remarks", info.remarks);
            values.put("Createdate", info.createDate);
            values.put("Headpic", info.headPic);
            values.put("UserName", info.uid);
            // Open info is stored as one JSON text column and rebuilt with setOpenInfo on read.
            values.put("open_info", info.getOpenInfoJson());
            writeDb.replace("user_info", null, values);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取用户详细信息
     *
     * @param userId 用户ID
     */
    public UPUserInfo getUserInfo(String userId) {
        // A null or empty id returns null without querying.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        String[] columns = new String[]{"Userid", "Name", "Sex", "Phone", "Email", "Birthday", "Stockage", "Investtype",
                "Province", "City", "Remarks", "Createdate", "Headpic", "UserName", "open_info"};
        Cursor cursor = null;
        try {
            SQLiteDatabase readDb = mDBHelper.getReadableDatabase();
            // Matches on Userid, which is the cid stored by addUserInfo, not the uid.
            cursor = readDb.query("user_info", columns, "Userid=?", new String[]{userId}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                UPUserInfo model = new UPUserInfo();
                model.cid = cursor.getString(0);
                model.nickName = cursor.getString(1);
                model.sex = cursor.getString(2);
                model.phone = cursor.getString(3);
                model.email = cursor.getString(4);
                model.birthday = cursor.getString(5);
                model.stockAge = cursor.getString(6);
                model.investType = cursor.getString(7);
                model.province = cursor.getString(8);
                model.city = cursor.getString(9);
                model.remarks = cursor.getString(10);
                model.createDate = cursor.getString(11);
                model.headPic = cursor.getString(12);
                model.uid = cursor.getString(13);
                model.setOpenInfo(cursor.getString(14));
                return model;
            }
            // A query that finds no row returns null, just as a query that throws does.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

}
