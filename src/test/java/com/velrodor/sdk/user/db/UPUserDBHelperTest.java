/*
 * Writes a version-1 up_user.db by hand, with two DES-encrypted passwords in user_account, then
 * opens it through UPUserDBHelper and checks that each row's password, in id order, became the MD5
 * of that row's own plaintext.
 */
package com.velrodor.sdk.user.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velrodor.base.encrypt.UPDES;
import com.velrodor.base.encrypt.UPMD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UPUserDBHelperTest {

    @Test
    public void upgradeFromVersionOneConvertsEachAccountsOwnPassword() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("up_user.db"), null);
        old.execSQL("CREATE TABLE user_account (id INTEGER,account TEXT,password TEXT,open_id TEXT,union_id TEXT,platform_name TEXT)");
        old.execSQL("CREATE TABLE user (id INTEGER)");
        old.execSQL("CREATE TABLE user_info (id INTEGER)");
        UPDES des = new UPDES("YOUR_KEY");
        old.execSQL("INSERT INTO user_account (id, account, password) VALUES (1, 'a', ?), (2, 'b', ?)",
                new Object[]{des.encryptStr("first"), des.encryptStr("second")});
        // Marking the file as version 1 makes opening it through the helper run its upgrade.
        old.setVersion(1);
        old.close();

        // getWritableDatabase opens the file left at the database path above and upgrades it
        // before the query runs.
        Cursor c = new UPUserDBHelper(context).getWritableDatabase()
                .rawQuery("SELECT password FROM user_account ORDER BY id", null);
        c.moveToFirst();
        assertEquals(UPMD5.encode("first"), c.getString(0));
        c.moveToNext();
        assertEquals(UPMD5.encode("second"), c.getString(0));
        c.close();
    }
}
