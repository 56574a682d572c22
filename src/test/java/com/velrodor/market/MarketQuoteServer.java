package com.velrodor.market;

import android.content.Context;

import com.velrodor.sdk.market.internal.UPMarketCoreManager;
import com.velrodor.sdk.market.internal.utils.UPMarketPacketUtil;
import com.velrodor.taf.protocol.HQSys.HStockBaseInfo;
import com.velrodor.taf.protocol.HQSys.HStockBaseInfoReq;
import com.velrodor.taf.protocol.HQSys.HStockBaseInfoRsp;
import com.velrodor.taf.wup.BasePacket;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loopback quote server for the market screens (the quote socket protocol of the market SDK:
 * length-prefixed TAF packets, return code at tag 0 and the answer struct at tag 2), entered as
 * the SDK's debug quote address. Requests without a handler get no answer; a handler
 * that answers null gets an unreadable answer.
 */
public final class MarketQuoteServer {

    /** Reads the request struct out of the request body and builds the answer. */
    public interface Handler {
        JceStruct answer(JceInputStream request);
    }

    private final ServerSocket mServer;
    private final Thread mThread;
    private final Map<String, Handler> mHandlers = new ConcurrentHashMap<>();
    private final List<Socket> mSockets = new CopyOnWriteArrayList<>();
    /** Function names in the order the requests came in. */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    public MarketQuoteServer(Context context) throws IOException {
        mServer = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!mServer.isClosed()) {
                    try {
                        final Socket s = mServer.accept();
                        mSockets.add(s);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(s);
                            }
                        }).start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        });
        mThread.start();
        UPMarketCoreManager.setDebugAddress(context,
                "127.0.0.1:" + mServer.getLocalPort() + "@HQSys.HqProxyMobileL1Server.HqProxyObj");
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
                    rsp.vStockInfo[i] = info;
                }
                return rsp;
            }
        });
    }

    public void stop() throws Exception {
        mServer.close();
        for (Socket s : mSockets) {
            s.close();
        }
        mThread.join(2000);
    }

    private void serve(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                int length = in.readInt();
                byte[] frame = new byte[length];
                ByteBuffer.wrap(frame).putInt(length);
                in.readFully(frame, 4, length - 4);
                BasePacket req = UPMarketPacketUtil.decode(frame);
                calls.add(req.sFuncName);
                Handler handler = mHandlers.get(req.sFuncName);
                if (handler == null) {
                    continue;
                }
                JceStruct rsp = handler.answer(new JceInputStream(req.sBuffer));
                out.write(rsp != null ? answer(req, rsp) : broken(req));
                out.flush();
            }
        } catch (IOException e) {
            // connection closed
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static byte[] answer(BasePacket req, JceStruct rsp) throws IOException {
        JceOutputStream body = new JceOutputStream();
        body.write(0, 0);
        body.write(rsp, 2);
        return packet(req, body.toByteArray());
    }

    /** An answer whose body can't be read: the request fails. */
    private static byte[] broken(BasePacket req) {
        return packet(req, new byte[]{0x7f, 0x01, 0x02});
    }

    private static byte[] packet(BasePacket req, byte[] body) {
        BasePacket packet = new BasePacket();
        packet.iVersion = 1;
        packet.iRequestId = req.iRequestId;
        packet.sServantName = req.sServantName;
        packet.sFuncName = req.sFuncName;
        packet.sBuffer = body;
        JceOutputStream os = new JceOutputStream();
        packet.writeTo(os);
        byte[] data = os.toByteArray();
        return ByteBuffer.allocate(4 + data.length).putInt(4 + data.length).put(data).array();
    }
}
