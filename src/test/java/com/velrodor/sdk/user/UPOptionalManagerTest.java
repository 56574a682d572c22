/*
 * Exercises the watchlist while logged out: an observer is registered, two stocks are added and
 * one removed through UPOptionalManager, and each operation goes through operate(), which idles
 * the main looper until the operate callback reports its code. The test then checks order,
 * membership by market and code, the observer's last list, and that no started service follows the
 * InitService.
 */
package com.velrodor.sdk.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.velrodor.sdk.user.entity.UPOptional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The watchlist (optional stocks) while no user is logged in: kept locally, newest first. */
@RunWith(RobolectricTestRunner.class)
public class UPOptionalManagerTest {

    @Test
    public void addRemoveAndOrderStayLocalWhenLoggedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as at app start, the account provider comes up on the main thread
        assertFalse(UPUserManager.isUserLogin(app));
        // Collects every list the observer delivers; it is read only after idle(), so deliveries
        // queued on the main looper are counted.
        final List<List<UPOptional>> changes = new ArrayList<>();
        UPOptionalManager.addOptionalObserver(app, new UPOptionalCallback.UPOptionalObserver() {
            @Override
            public void onOptionalDataChange(List<UPOptional> list) {
                changes.add(list);
            }
        });

        assertEquals(Integer.valueOf(0), operate(app, "add", 1, "600000", "浦发银行"));
        // Code 0 is success; this second add, in market 0, becomes the head of the list.
        assertEquals(Integer.valueOf(0), operate(app, "add", 0, "000001", "平安银行"));

        List<UPOptional> list = UPOptionalManager.getOptionals(app);
        assertEquals(2, list.size());
        // each new stock goes in front of the current head
        assertEquals("000001", list.get(0).code);
        assertEquals("600000", list.get(1).code);
        assertTrue(UPOptionalManager.isInOptional(app, 1, "600000"));
        // Membership is keyed by market and code together, so the same code in market 0 is not
        // held.
        assertFalse(UPOptionalManager.isInOptional(app, 0, "600000"));

        // A remove passes no name: market and code alone pick the entry.
        assertEquals(Integer.valueOf(0), operate(app, "remove", 1, "600000", null));
        assertFalse(UPOptionalManager.isInOptional(app, 1, "600000"));
        list = UPOptionalManager.getOptionals(app);
        assertEquals(1, list.size());
        assertEquals("平安银行", list.get(0).name);

        idle();
        assertFalse(changes.isEmpty());
        // The last notification must hold only the one stock left after the remove.
        assertEquals(1, changes.get(changes.size() - 1).size());
        // logged out: nothing is synced to the server
        Intent started = shadowOf(app).getNextStartedService();
        if (started != null && started.getComponent().getClassName().endsWith(".InitService")) {
            // the set-up service that the app's start started
            started = shadowOf(app).getNextStartedService();
        }
        assertNull(started);
    }

    /**
     * Any op other than "add" removes. The loop idles the main looper every 20 ms until the
     * callback has set a code or 10 s pass; a timeout leaves null and fails assertNotNull.
     */
    private static Integer operate(Application app, String op, int market, String code, String name) throws Exception {
        final AtomicReference<Integer> result = new AtomicReference<>();
        UPOptionalCallback.UPOptionalOperateCallback callback = new UPOptionalCallback.UPOptionalOperateCallback() {
            @Override
            public void onOptionalOperated(int errorCode) {
                result.set(errorCode);
            }
        };
        if ("add".equals(op)) {
            UPOptionalManager.addOptional(app, market, code, name, callback);
        } else {
            UPOptionalManager.removeOptional(app, market, code, callback);
        }
        long deadline = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(20);
        }
        assertNotNull(result.get());
        return result.get();
    }

    /**
     * Runs the tasks queued on the Robolectric main looper; callbacks posted there run only when
     * the test thread does this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
