/*
 * Runs a loopback quote server on a free port and points UPMarketCoreManager at it, then checks
 * tick requests made through UPMarketManager and UPMarketMonitorAgent. Each accepted connection
 * gets its own thread running serve, which reads length-prefixed frames, decodes them to
 * BasePacket, and answers only tickData calls with the same two ticks. The requested stock code
 * picks the form of the reply: plain, LZMA-compressed with packet type 103, or an unparsable
 * three-byte body. The helpers poll the main looper for up to 15 s until a callback lands.
 */
package com.velrodor.sdk.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.velrodor.sdk.market.data.UPMarketTickData;
import com.velrodor.sdk.market.internal.UPMarketCoreManager;
import com.velrodor.sdk.market.internal.utils.UPMarketPacketUtil;
import com.velrodor.taf.protocol.HQSys.HTickData;
import com.velrodor.taf.protocol.HQSys.HTickDataReq;
import com.velrodor.taf.protocol.HQSys.HTickDataRsp;
import com.velrodor.taf.wup.BasePacket;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.LZMAOutputStream;

/**
 * Quote requests through UPMarketManager to a loopback quote server (the market socket protocol:
 * length-prefixed TAF packets), which the market SDK reaches through its own debug address setting.
 */
@RunWith(RobolectricTestRunner.class)
public class UPMarketManagerTest {
    /**
     * These three codes are compared in answer to choose the reply form; each test requests
     * exactly one of them.
     */
    private static final String CODE_PLAIN = "600000";
    private static final String CODE_LZMA = "600001";
    private static final String CODE_BROKEN = "600002";

    private ServerSocket mServer;
    private Thread mServerThread;
    private Context mContext;

    @Before
    public void setUp() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        mServer = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        mServerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Closing the socket in tearDown makes accept throw, and the catch returns, which
                // ends this loop.
                while (!mServer.isClosed()) {
                    try {
                        final Socket s = mServer.accept();
                        // One thread per connection, so a connection that stays open does not
                        // block accepting the next.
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
        mServerThread.start();
        // The address takes the form host:port@servant; the assertion requires that the setting
        // was accepted before any test runs.
        assertTrue(UPMarketCoreManager.setDebugAddress(mContext,
                "127.0.0.1:" + mServer.getLocalPort() + "@HQSys.HqProxyMobileL1Server.HqProxyObj"));
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
        // Bounded join, so a stuck accept thread cannot hang teardown.
        mServerThread.join(2000);
    }

    @Test
    public void tickRequestReturnsParsedDataToCallback() {
        UPMarketResponse rsp = requestTicks(CODE_PLAIN);
        assertTrue(rsp.isSuccessful());
        List<UPMarketTickData> ticks = rsp.getTickDataList();
        assertNotNull(ticks);
        assertEquals(2, ticks.size());
        // These values trace back to tick(570, 10.25, 1200, 1) in answer; the nowVol and inOutFlag
        // fields come from uiNowVol and shtInOutFlag.
        assertEquals(570, ticks.get(0).minutes);
        assertEquals(10.25, ticks.get(0).nowPrice, 1e-9);
        assertEquals(1200L, ticks.get(0).nowVol);
        assertEquals(1, ticks.get(0).inOutFlag);
        assertEquals(10.5, ticks.get(1).nowPrice, 1e-9);
    }

    @Test
    public void lzmaPacketIsDecompressedBeforeParsing() {
        UPMarketResponse rsp = requestTicks(CODE_LZMA);
        assertTrue(rsp.isSuccessful());
        assertEquals(2, rsp.getTickDataList().size());
        // The second tick's minute, 571, coming through intact shows the compressed body was
        // unpacked to the same bytes as the plain reply.
        assertEquals(571, rsp.getTickDataList().get(1).minutes);
    }

    @Test
    public void unreadableResponseReachesCallbackAsError() {
        UPMarketResponse rsp = requestTicks(CODE_BROKEN);
        assertFalse(rsp.isSuccessful());
        // A failed response carries a non-zero error code and no tick list.
        assertTrue(rsp.getErrorCode() != 0);
        assertNull(rsp.getTickDataList());
    }

    @Test
    public void monitorKeepsPollingAfterStartNoChanges() {
        // Callbacks add from other threads while this thread reads the size, so a copy-on-write
        // list is used.
        final List<UPMarketResponse> responses = new CopyOnWriteArrayList<>();
        UPMarketMonitorAgent agent = new UPMarketMonitorAgent(mContext);
        agent.startMonitorTickData(1, new UPMarketParam(1, CODE_PLAIN), new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                responses.add(response);
            }
        });
        awaitResponses(responses, 1);
        // After the first answer, the start number for monitor 1 is changed; the server ignores it
        // and returns the same ticks, so the test only needs a second successful response to show
        // polling goes on.
        agent.setStartNo(1, 1);
        awaitResponses(responses, 2);
        assertTrue(responses.get(1).isSuccessful());
        // Stops monitor 1 so it does not keep polling into later tests.
        agent.stopMonitor(1);
    }

    private static void awaitResponses(List<UPMarketResponse> responses, int count) {
        long deadline = System.currentTimeMillis() + 15000;
        // An interrupt breaks the wait early, and the count assertion below then reports the
        // failure.
        while (responses.size() < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertTrue("no response within 15 s", responses.size() >= count);
    }

    private UPMarketResponse requestTicks(String code) {
        final AtomicReference<UPMarketResponse> result = new AtomicReference<>();
        // Market 1 with the chosen code; the callback fires once, and the loop below waits for it.
        UPMarketManager.requestStockTickData(mContext, new UPMarketParam(1, code), new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                result.set(response);
            }
        });
        long deadline = System.currentTimeMillis() + 15000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertNotNull("no response within 15 s", result.get());
        return result.get();
    }

    /** Answers "tickData" requests; other requests (the SDK's own background ones) get no answer. */
    private void serve(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                // The length prefix counts its own four bytes, so a prefix of 20 is followed by 16
                // more bytes.
                int length = in.readInt();
                byte[] frame = new byte[length];
                // The prefix is written back into the start of the frame because decode receives
                // the whole frame, prefix included.
                ByteBuffer.wrap(frame).putInt(length);
                in.readFully(frame, 4, length - 4);
                BasePacket req = UPMarketPacketUtil.decode(frame);
                // Requests other than tickData are read and dropped without a reply, and the loop
                // waits for the next frame.
                if (!"tickData".equals(req.sFuncName)) {
                    continue;
                }
                // The request struct is read from tag 1 of the packet body; its code selects the
                // reply form.
                HTickDataReq tickReq = (HTickDataReq) new JceInputStream(req.sBuffer).read(new HTickDataReq(), 1, true);
                out.write(answer(req, tickReq.sCode));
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

    private static byte[] answer(BasePacket req, String code) throws IOException {
        // Both ticks are the same for every code, so only the encoding of the body differs between
        // tests.
        HTickDataRsp rsp = new HTickDataRsp((byte) 2, new HTickData[]{tick(570, 10.25, 1200, 1), tick(571, 10.5, 300, 0)}, 2);
        JceOutputStream body = new JceOutputStream();
        // The body holds an int 0 at tag 0, then the response struct at tag 2.
        body.write(0, 0);
        body.write(rsp, 2);
        byte[] buffer = body.toByteArray();

        BasePacket packet = new BasePacket();
        packet.iVersion = 1;
        // Request id, servant and function are echoed back so the client can match this reply to
        // its request.
        packet.iRequestId = req.iRequestId;
        packet.sServantName = req.sServantName;
        packet.sFuncName = req.sFuncName;
        if (CODE_LZMA.equals(code)) {
            // Packet type 103 marks a compressed body; the other codes leave the packet type at
            // its default.
            packet.cPacketType = 103;
            buffer = lzma(buffer);
        } else if (CODE_BROKEN.equals(code)) {
            // The three bytes replace the whole body, so the struct inside cannot be read.
            buffer = new byte[]{0x7f, 0x01, 0x02};
        }
        packet.sBuffer = buffer;
        JceOutputStream os = new JceOutputStream();
        packet.writeTo(os);
        byte[] data = os.toByteArray();
        // The prefix includes its own four bytes: 60 bytes of packet data give a prefix of 64 and
        // a 64-byte frame.
        return ByteBuffer.allocate(4 + data.length).putInt(4 + data.length).put(data).array();
    }

    private static HTickData tick(int minute, double price, long vol, int flag) {
        HTickData t = new HTickData();
        // The fields are shorts, so the minute and flag are cast; 570 and 571 fit.
        t.shtMinute = (short) minute;
        t.fNowPrice = price;
        t.uiNowVol = vol;
        t.shtInOutFlag = (short) flag;
        return t;
    }

    private static byte[] lzma(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Giving the input size writes a .lzma header that records the uncompressed length.
        LZMAOutputStream out = new LZMAOutputStream(bos, new LZMA2Options(), data.length);
        out.write(data);
        // Closing finishes the encoder, so bos holds the complete stream before it is read.
        out.close();
        return bos.toByteArray();
    }
}
