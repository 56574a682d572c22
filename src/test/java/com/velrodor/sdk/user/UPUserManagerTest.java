/*
 * Logs in through UPUserManager against a TafTestServer serving the "crm_login" servant. setUp
 * registers a commonLogin handler that records the account name and returns fixed token and user
 * data, and tearDown logs out and waits for the answer before stopping the server, so each test
 * starts logged out. Watchlist tests register a getMyStock handler before login() and then run
 * UPOptionalSyncService by hand through syncUntilHeld. Every wait idles the main looper in 20 ms
 * steps for at most 15 s.
 */
package com.velrodor.sdk.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.velrodor.sdk.TafTestServer;
import com.velrodor.sdk.user.entity.UPOptional;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.internal.UPOptionalSyncService;
import com.velrodor.taf.protocol.CRM.CommonLoginReq;
import com.velrodor.taf.protocol.CRM.LoginRsp;
import com.velrodor.taf.protocol.CRM.UserInfo;
import com.velrodor.taf.protocol.PStock.GPSRsp;
import com.velrodor.taf.protocol.PStock.MyStock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Account login over TAF to a loopback account server (the "crm_login" servant). */
@RunWith(RobolectricTestRunner.class)
public class UPUserManagerTest {
    private TafTestServer mServer;
    /**
     * Written in the commonLogin handler and read by the test, hence volatile in case the handler
     * runs on another thread.
     */
    private volatile String mSeenAccount;
    private Application mApp;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        // as at app start, the account provider comes up on the main thread
        UPUserManager.isUserLogin(mApp);
        mServer = new TafTestServer(mApp, "crm_login", "pstockETag");
        mServer.on("commonLogin", request -> {
            mSeenAccount = request.get("req", new CommonLoginReq()).stLogin.sUserName;
            LoginRsp rsp = new LoginRsp();
            rsp.sToken = "tok-abc";
            rsp.sRefreshToken = "ref-abc";
            // lSysTime is the server's clock: the test expects tokenExpire = lTokenExpire −
            // lSysTime = 7200200 − 200 = 7200000.
            rsp.lSysTime = 200;
            rsp.lTokenExpire = 7200200;
            rsp.lRefreshTokenExpire = 86400;
            rsp.stUserInfo = new UserInfo();
            rsp.stUserInfo.sUserName = "up_10086";
            rsp.stUserInfo.sUserNo = "c-10086";
            return rsp;
        });
    }

    @After
    public void tearDown() throws Exception {
        // Any response ends the wait; logging out here is what lets each test begin by asserting
        // it is logged out.
        final AtomicReference<Object> done = new AtomicReference<>();
        UPUserManager.logout(mApp, new UPUserCallback() {
            @Override
            public void onResponse(UPUserResponse response) {
                done.set(response);
            }
        });
        waitFor(done);
        mServer.stop();
    }

    @Test
    public void loginKeepsUserAndToken() throws Exception {
        assertFalse(UPUserManager.isUserLogin(mApp));
        login();
        // The handler saw the account name sent in CommonLoginReq.stLogin.
        assertEquals("13800000000", mSeenAccount);

        UPUser user = UPUserManager.getUser(mApp);
        assertNotNull(user);
        // uid comes from UserInfo.sUserName and cid from sUserNo.
        assertEquals("up_10086", user.uid);
        assertEquals("c-10086", user.cid);
        assertEquals("tok-abc", user.token);
        // token lifetime is counted from the server's clock
        assertEquals(7200000, user.tokenExpire);
        assertTrue(UPUserManager.isUserLogin(mApp));
    }

    @Test
    public void syncAfterLoginTakesServerWatchlist() throws Exception {
        mServer.on("getMyStock", request -> {
            MyStock stock = new MyStock();
            stock.scode = "600519";
            stock.marketid = 1;
            stock.status = 1;
            stock.platform = "ios";
            stock.position = "V:01|00|600519|00000000up_10086";
            GPSRsp rsp = new GPSRsp();
            rsp.version = "v2";
            rsp.items = new MyStock[]{stock};
            return rsp;
        });
        login();
        // Login alone does not bring in the server watchlist; the sync service run below does.
        assertFalse(UPOptionalManager.isInOptional(mApp, 1, "600519"));

        syncUntilHeld(1, "600519");
        // The synced entry keeps the server's platform field.
        assertEquals("ios", UPOptionalManager.getOptionals(mApp).get(0).platform);
    }

    @Test
    public void mergeOverTheLimitKeepsLoggedOutWatchlist() throws Exception {
        // logged out, a watchlist as long as the limit (1000) is kept on the phone
        UPOptionalManager.initOptional(mApp);
        List<UPOptional> local = new ArrayList<>();
        // Codes 300000 to 300999: 1000 distinct entries, exactly the limit.
        for (int i = 0; i < 1000; i++) {
            UPOptional optional = new UPOptional();
            optional.code = String.valueOf(300000 + i);
            local.add(optional);
        }
        final AtomicReference<Integer> added = new AtomicReference<>();
        // added::set is the callback; it stores the code, 0 on success.
        UPOptionalManager.addOptionals(mApp, local, added::set);
        waitFor(added);
        assertEquals(Integer.valueOf(0), added.get());

        // the account's watchlist on the server holds one stock
        mServer.on("getMyStock", request -> {
            MyStock stock = new MyStock();
            stock.scode = "000001";
            stock.marketid = 0;
            stock.status = 1;
            stock.position = "V:01|00|000001|00000000up_10086";
            GPSRsp rsp = new GPSRsp();
            rsp.version = "v3";
            rsp.items = new MyStock[]{stock};
            return rsp;
        });
        login();
        syncUntilHeld(0, "000001");

        // saving the offered merge passes the limit; the logged-out stocks stay, offered again
        final AtomicReference<List<UPOptional>> offered = new AtomicReference<>();
        // Gets the logged-out list that is offered for merging into the account's list.
        UPOptionalManager.checkOptionalMarge(mApp, offered::set);
        waitFor(offered);
        final AtomicReference<Integer> merged = new AtomicReference<>();
        UPOptionalManager.margeOptional(mApp, offered.get(), merged::set);
        waitFor(merged);
        // -2 is the code for the merged list passing the limit: 1000 local stocks plus 1 from the
        // server.
        assertEquals(Integer.valueOf(-2), merged.get());
        final AtomicReference<List<UPOptional>> offeredAgain = new AtomicReference<>();
        UPOptionalManager.checkOptionalMarge(mApp, offeredAgain::set);
        waitFor(offeredAgain);
        // All 1000 logged-out stocks are still offered, so the failed merge consumed none of them.
        assertEquals(1000, offeredAgain.get().size());
    }

    /**
     * Logs in with fixed credentials and fails the test, showing the error code, unless the
     * response is a success.
     */
    private void login() throws Exception {
        final AtomicReference<UPUserResponse<UPUser>> result = new AtomicReference<>();
        UPUserManager.login(mApp, "13800000000", "secret", new UPUserCallback<UPUser>() {
            @Override
            public void onResponse(UPUserResponse<UPUser> response) {
                result.set(response);
            }
        });
        waitFor(result);
        assertTrue("error " + result.get().getErrorCode(), result.get().isSuccess());
    }

    /** The watchlist sync service runs, as after a login, until the watchlist holds the stock. */
    private void syncUntilHeld(int market, String code) throws InterruptedException {
        // Robolectric does not run started services by itself, so the service is built and driven
        // through create and one startCommand (flags 0, start id 1).
        Robolectric.buildService(UPOptionalSyncService.class, new Intent(mApp, UPOptionalSyncService.class)).create().startCommand(0, 1);
        long deadline = System.currentTimeMillis() + 15000;
        while (!UPOptionalManager.isInOptional(mApp, market, code) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(UPOptionalManager.isInOptional(mApp, market, code));
    }

    /**
     * Waits for any callback value; a null after 15 s fails assertNotNull.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (ref.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(ref.get());
    }
}
