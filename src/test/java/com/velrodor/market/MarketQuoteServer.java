package com.velrodor.market;

import android.content.Context;

import com.velrodor.sdk.market.internal.UPMarketCoreManager;
import com.velrodor.taf.protocol.HQSys.HStockBaseInfo;
import com.velrodor.taf.protocol.HQSys.HStockBaseInfoReq;
import com.velrodor.taf.protocol.HQSys.HStockBaseInfoRsp;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceStruct;
import com.welnetro.server.StandInServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server stand-in's quote socket for the market screens, entered as the SDK's debug quote
 * address: each handler's answer goes into its data folder as the request comes. Requests without
 * a handler get no answer; a handler that answers null gets an unreadable answer.
 */
public final class MarketQuoteServer {

    /** Reads the request struct out of the request body and builds the answer. */
    public interface Handler {
        JceStruct answer(JceInputStream request);
    }

    private final StandInServer mServer;
    private final Map<String, Handler> mHandlers = new ConcurrentHashMap<>();
    /** Function names in the order the requests came in. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** The stock types (HStockBaseInfo.iType) that the base info answers give, by code (others: 0). */
    public final Map<String, Integer> types = new ConcurrentHashMap<>();

    public MarketQuoteServer(Context context) throws IOException {
        mServer = new StandInServer(Files.createTempDirectory("answers").toFile(), 0);
        mServer.setListener(request -> {
            if (request.quote == null) {
                return;
            }
            calls.add(request.quote.sFuncName);
            Handler handler = mHandlers.get(request.quote.sFuncName);
            try {
                if (handler == null) {
                    Files.deleteIfExists(request.file.toPath());
                } else {
                    JceStruct rsp = handler.answer(new JceInputStream(request.quote.sBuffer));
                    StandInServer.store(request.file, rsp != null ? rsp.toByteArray() : new byte[]{0x7f, 0x01, 0x02});
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        UPMarketCoreManager.setDebugAddress(context, mServer.quoteAddress() + "@HQSys.HqProxyMobileL1Server.HqProxyObj");
    }

    public void on(String funcName, Handler handler) {
        mHandlers.put(funcName, handler);
    }

    /** Answers the SDK's base info requests (names of the stocks) from the given code to name map. */
    public void baseInfo(final Map<String, String> names) {
        on("stockBaseInfo", new Handler() {
            @Override
            public JceStruct answer(JceInputStream request) {
                HStockBaseInfoReq req = (HStockBaseInfoReq) request.read(new HStockBaseInfoReq(), 1, true);
                HStockBaseInfoRsp rsp = new HStockBaseInfoRsp();
                rsp.vStockInfo = new HStockBaseInfo[req.vStock.length];
                for (int i = 0; i < req.vStock.length; i++) {
                    HStockBaseInfo info = new HStockBaseInfo();
                    info.shtSetcode = req.vStock[i].shtSetcode;
                    info.sCode = req.vStock[i].sCode;
                    info.sName = names.containsKey(info.sCode) ? names.get(info.sCode) : info.sCode;
                    info.iType = types.getOrDefault(info.sCode, 0);
                    rsp.vStockInfo[i] = info;
                }
                return rsp;
            }
        });
    }

    public void stop() throws Exception {
        mServer.close();
    }
}
