package com.velrodor.sdk.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.taf.TAFManager;
import com.velrodor.taf.login.Address;
import com.velrodor.taf.login.LoginDataManager;
import com.velrodor.taf.protocol.CRM.CommonLoginReq;
import com.velrodor.taf.protocol.CRM.LoginRsp;
import com.velrodor.taf.protocol.CRM.UserInfo;
import com.velrodor.taf.util.IOUtil;
import com.velrodor.taf.wup.BasePacket;
import com.velrodor.taf.wup.UniPacketAndroid;
import com.velrodor.taf.wup.jce.JceOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Account login over TAF to a loopback account server, found through the TAF runtime's saved
 * address list (the "crm_login" servant pointed at this machine).
 */
@RunWith(RobolectricTestRunner.class)
public class UPUserManagerTest {
    private HttpServer mServer;
    private volatile String mSeenAccount;
    private Application mApp;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            UniPacketAndroid request = UniPacketAndroid.parse(IOUtil.toBytes(exchange.getRequestBody(), 1 << 20));
            byte[] reply = "commonLogin".equals(request.getFuncName()) ? answerLogin(request) : new byte[0];
            exchange.sendResponseHeaders(reply.length == 0 ? 500 : 200, reply.length == 0 ? -1 : reply.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(reply);
            }
        });
        mServer.start();

        Address address = new Address();
        address.type = TAFManager.ADDRESS_TYPE_WUP;
        address.address = "127.0.0.1:" + mServer.getAddress().getPort();
        address.servants = new String[]{"crm_login"};
        List<Address> list = new ArrayList<>();
        list.add(address);
        JceOutputStream os = new JceOutputStream();
        os.write(list, 0);
        // The TAF runtime is one per process and keeps the context it started with: the address
        // list goes where its login data lives, and the cached list is dropped as on its own
        // "address updated" broadcast.
        TAFManager.getXUA(mApp);
        Object taf = ReflectionHelpers.getStaticField(TAFManager.class, "sInstance");
        Context tafContext = ReflectionHelpers.getField(taf, "mContext");
        LoginDataManager data = ReflectionHelpers.getField(taf, "mDataManager");
        File file = new File(tafContext.getFilesDir(), (data.isTestEnv() ? "com.velrodor.taf_test" : "com.velrodor.taf") + "/address.dat");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(os.toByteArray());
        }
        ReflectionHelpers.setField(taf, "mAddressList", null);
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    @Test
    public void loginKeepsUserAndToken() throws Exception {
        assertFalse(UPUserManager.isUserLogin(mApp));
        final AtomicReference<UPUserResponse<UPUser>> result = new AtomicReference<>();
        UPUserManager.login(mApp, "13800000000", "secret", new UPUserCallback<UPUser>() {
            @Override
            public void onResponse(UPUserResponse<UPUser> response) {
                result.set(response);
            }
        });
        long deadline = System.currentTimeMillis() + 15000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(result.get());
        assertTrue("error " + result.get().getErrorCode(), result.get().isSuccess());
        assertEquals("13800000000", mSeenAccount);

        UPUser user = UPUserManager.getUser(mApp);
        assertNotNull(user);
        assertEquals("up_10086", user.uid);
        assertEquals("c-10086", user.cid);
        assertEquals("tok-abc", user.token);
        assertEquals(7000, user.tokenExpire);
        assertTrue(UPUserManager.isUserLogin(mApp));
    }

    private byte[] answerLogin(UniPacketAndroid request) {
        CommonLoginReq req = request.get("req", new CommonLoginReq());
        mSeenAccount = req.stLogin.sUserName;
        LoginRsp rsp = new LoginRsp();
        rsp.sToken = "tok-abc";
        rsp.sRefreshToken = "ref-abc";
        rsp.lSysTime = 200;
        rsp.lTokenExpire = 7200;
        rsp.lRefreshTokenExpire = 86400;
        rsp.stUserInfo = new UserInfo();
        rsp.stUserInfo.sUserName = "up_10086";
        rsp.stUserInfo.sUserNo = "c-10086";

        JceOutputStream os = new JceOutputStream();
        os.write(0, 0);
        byte[] ret = os.toByteArray();
        os = new JceOutputStream();
        os.write(rsp, 0);
        HashMap<String, byte[]> data = new HashMap<>();
        data.put("", ret);
        data.put("rsp", os.toByteArray());
        os = new JceOutputStream();
        os.write(data, 0);

        BasePacket packet = new BasePacket();
        packet.iVersion = 2;
        packet.iRequestId = request.getRequestId();
        packet.sServantName = request.getServantName();
        packet.sFuncName = request.getFuncName();
        packet.sBuffer = os.toByteArray();
        os = new JceOutputStream();
        packet.writeTo(os);
        byte[] body = os.toByteArray();
        return ByteBuffer.allocate(body.length + 4).putInt(body.length + 4).put(body).array();
    }
}
