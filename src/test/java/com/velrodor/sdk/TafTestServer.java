package com.velrodor.sdk;

import android.content.Context;

import com.velrodor.taf.TAFManager;
import com.velrodor.taf.login.Address;
import com.velrodor.taf.login.LoginDataManager;
import com.velrodor.taf.wup.UniPacketAndroid;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;
import com.welnetro.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.util.ReflectionHelpers;

/**
 * The server stand-in for TAF requests in tests: each handler's answer goes into its data folder as
 * the request comes, and the server is entered in the TAF runtime's saved address list for the
 * given servants.
 */
public final class TafTestServer {

    /** Builds the response struct for one request, or null for "no such function". */
    public interface Handler {
        JceStruct answer(UniPacketAndroid request);
    }

    private final StandInServer mServer;
    private final Map<String, Handler> mHandlers = new ConcurrentHashMap<>();

    public TafTestServer(Context context, String... servants) throws IOException {
        mServer = new StandInServer(Files.createTempDirectory("answers").toFile(), 0);
        mServer.setListener(request -> {
            Handler handler = request.taf != null ? mHandlers.get(request.taf.getFuncName()) : null;
            JceStruct rsp = handler != null ? handler.answer(request.taf) : null;
            try {
                if (rsp != null) {
                    StandInServer.store(request.file, rsp.toByteArray());
                } else {
                    Files.deleteIfExists(request.file.toPath());
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        register(context, mServer.tafAddress(), servants);
    }

    public void on(String funcName, Handler handler) {
        mHandlers.put(funcName, handler);
    }

    public void stop() {
        mServer.close();
    }

    /** Enters a server in the TAF runtime's saved address list for the given servants (none: all). */
    public static void register(Context context, String tafAddress, String... servants) throws IOException {
        Address address = new Address();
        address.type = TAFManager.ADDRESS_TYPE_WUP;
        address.address = tafAddress;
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
}
