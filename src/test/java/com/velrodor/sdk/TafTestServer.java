package com.velrodor.sdk;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.velrodor.taf.TAFManager;
import com.velrodor.taf.login.Address;
import com.velrodor.taf.login.LoginDataManager;
import com.velrodor.taf.util.IOUtil;
import com.velrodor.taf.wup.BasePacket;
import com.velrodor.taf.wup.UniPacketAndroid;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.util.ReflectionHelpers;

/**
 * Loopback TAF server for tests: answers WUP packets by function name, and is entered in the TAF
 * runtime's saved address list for the given servants.
 */
public final class TafTestServer {

    /** Builds the response struct for one request, or null for "no such function" (HTTP 500). */
    public interface Handler {
        JceStruct answer(UniPacketAndroid request);
    }

    private final HttpServer mServer;
    private final Map<String, Handler> mHandlers = new HashMap<>();

    public TafTestServer(Context context, String... servants) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            UniPacketAndroid request = UniPacketAndroid.parse(IOUtil.toBytes(exchange.getRequestBody(), 1 << 20));
            Handler handler = mHandlers.get(request.getFuncName());
            JceStruct rsp = handler != null ? handler.answer(request) : null;
            byte[] reply = rsp != null ? encode(request, rsp) : new byte[0];
            exchange.sendResponseHeaders(reply.length == 0 ? 500 : 200, reply.length == 0 ? -1 : reply.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(reply);
            }
        });
        mServer.start();
        register(context, servants);
    }

    public void on(String funcName, Handler handler) {
        mHandlers.put(funcName, handler);
    }

    public void stop() {
        mServer.stop(0);
    }

    private void register(Context context, String... servants) throws IOException {
        Address address = new Address();
        address.type = TAFManager.ADDRESS_TYPE_WUP;
        address.address = "127.0.0.1:" + mServer.getAddress().getPort();
        address.servants = servants;
        List<Address> list = new ArrayList<>();
        list.add(address);
        JceOutputStream os = new JceOutputStream();
        os.write(list, 0);
        // The TAF runtime is one per process and keeps the context it started with: the address
        // list goes where its login data lives, and the cached list is dropped as on its own
        // "address updated" broadcast.
        TAFManager.getXUA(context);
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

    /** The answer packet: return code 0 under "" and the struct under "rsp" (and "stRsp"). */
    private static byte[] encode(UniPacketAndroid request, JceStruct rsp) {
        JceOutputStream os = new JceOutputStream();
        os.write(0, 0);
        byte[] ret = os.toByteArray();
        os = new JceOutputStream();
        os.write(rsp, 0);
        HashMap<String, byte[]> data = new HashMap<>();
        data.put("", ret);
        data.put("rsp", os.toByteArray());
        // some servants name the struct "stRsp"
        data.put("stRsp", os.toByteArray());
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
