/*
 * Sends a BasicHqAgent quote request through the TAF runtime to a loopback HttpServer that parses
 * the WUP packet and replies via answer(), with mMode picking an HTTP 500, an unparseable body or
 * a packet with a nonzero return code. One test runs execute() and checks the unpacked quote, the
 * raw packet's servant and function names and the X-XUA header; the other sends each failure mode
 * through enqueue and expects an error and no result.
 */
package com.velrodor.taf.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.velrodor.taf.protocol.HQSys.BasicHqAgent;
import com.velrodor.taf.protocol.HQSys.HStockHq;
import com.velrodor.taf.protocol.HQSys.HStockHqReq;
import com.velrodor.taf.protocol.HQSys.HStockHqRsp;
import com.velrodor.taf.protocol.HQSys.HStockUnique;
import com.velrodor.taf.util.IOUtil;
import com.velrodor.taf.wup.BasePacket;
import com.velrodor.taf.wup.UniPacketAndroid;
import com.velrodor.taf.wup.jce.JceOutputStream;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A quote request packed by the WUP packet code, posted over HTTP to a loopback stand-in for the
 * quote servant, and its answer unpacked, as every market screen does.
 */
@RunWith(RobolectricTestRunner.class)
public class TAFNetworkTest {

    private HttpServer mServer;
    private String mAddress;
    /** What the stand-in answers: "ok", "status500", "garbage" or "wupError". */
    private volatile String mMode = "ok";
    /**
     * Captured on the server's handler thread and read by the test, hence volatile.
     */
    private volatile String mSeenXua;

    @Before
    public void setUp() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            mSeenXua = exchange.getRequestHeaders().getFirst("X-XUA");
            byte[] body = IOUtil.toBytes(exchange.getRequestBody(), 1 << 20);
            byte[] reply;
            int status = 200;
            if ("status500".equals(mMode)) {
                status = 500;
                reply = new byte[0];
            } else if ("garbage".equals(mMode)) {
                reply = new byte[]{0, 0, 0, 9, 1, 2, 3, 4, 5};
            } else {
                // wupError still returns a well-formed packet, only with iRet -7.
                reply = answer(UniPacketAndroid.parse(body), "wupError".equals(mMode) ? -7 : 0);
            }
            // HttpServer takes -1 as no body, which is used for the empty 500 reply.
            exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(reply);
            }
        });
        mServer.start();
        // The address setting of the request, pointed at this machine (the runtime adds "http://").
        mAddress = "127.0.0.1:" + mServer.getAddress().getPort();
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    /** The quote servant: echoes each asked stock with a name and a price, return code 0. */
    private static byte[] answer(UniPacketAndroid request, int wupRet) {
        // Reads the request under "stReq", as StockHqRequest sends it.
        HStockHqReq req = request.get("stReq", new HStockHqReq());
        HStockHq[] hqs = new HStockHq[req.vStock.length];
        for (int i = 0; i < hqs.length; i++) {
            hqs[i] = new HStockHq();
            hqs[i].shtSetcode = req.vStock[i].shtSetcode;
            hqs[i].sCode = req.vStock[i].sCode;
            hqs[i].sName = "浦发银行";
            hqs[i].shtPrecise = 2;
        }
        // The "" entry carries the return code 0 at tag 0; the test expects _ret 0.
        JceOutputStream os = new JceOutputStream();
        os.write(0, 0);
        byte[] ret = os.toByteArray();
        os = new JceOutputStream();
        os.write(new HStockHqRsp(hqs), 0);
        byte[] rsp = os.toByteArray();
        // Both entries go into one map written at tag 0, which becomes the packet's sBuffer.
        HashMap<String, byte[]> data = new HashMap<>();
        data.put("", ret);
        data.put("stRsp", rsp);
        os = new JceOutputStream();
        os.write(data, 0);

        BasePacket packet = new BasePacket();
        packet.iVersion = 2;
        // Request id, servant and function name are echoed from the request; iRet carries wupRet.
        packet.iRequestId = request.getRequestId();
        packet.sServantName = request.getServantName();
        packet.sFuncName = request.getFuncName();
        packet.sBuffer = os.toByteArray();
        packet.iRet = wupRet;
        os = new JceOutputStream();
        packet.writeTo(os);
        byte[] body = os.toByteArray();
        // Frames the packet with a 4-byte big-endian length that counts itself: a 100-byte body
        // gets prefix 104 in a 104-byte array.
        return ByteBuffer.allocate(body.length + 4).putInt(body.length + 4).put(body).array();
    }

    private BasicHqAgent.StockHqRequest newRequest(String code) {
        Context context = RuntimeEnvironment.getApplication();
        HStockHqReq req = new HStockHqReq();
        // One stock, market 1, for the "hq" servant; the address has no scheme.
        req.vStock = new HStockUnique[]{new HStockUnique((short) 1, code)};
        BasicHqAgent.StockHqRequest request = new BasicHqAgent.StockHqRequest(context, "hq", req);
        request.setAddress(mAddress);
        return request;
    }

    @Test
    public void quoteRequestIsPackedPostedAndItsAnswerUnpacked() {
        // execute() returns the response directly instead of through a callback.
        TAFResponse<BasicHqAgent.StockHqResponse> response = newRequest("600000").execute();

        assertTrue(String.valueOf(response.error), response.isSuccessful());
        assertEquals(0, response.result._ret);
        HStockHq hq = response.result.stRsp.vStockHq[0];
        assertEquals("600000", hq.sCode);
        assertEquals(1, hq.shtSetcode);
        assertEquals("浦发银行", hq.sName);
        assertEquals("hq", response.rawPacket.getServantName());
        // The function name comes from StockHqRequest, not from the test.
        assertEquals("stockHq", response.rawPacket.getFuncName());
        // The runtime adds an X-XUA header; only its SN prefix is checked.
        assertTrue(mSeenXua, mSeenXua.startsWith("SN=ADR_com.prinonix.kungfufinance&"));
    }

    @Test
    public void failedOrMalformedAnswersReachTheCallbackAsErrors() throws Exception {
        // One slot is enough, since each mode's answer is polled before the next request goes out.
        final BlockingQueue<TAFResponse<BasicHqAgent.StockHqResponse>> answers = new ArrayBlockingQueue<>(1);
        TAFCallback<BasicHqAgent.StockHqResponse> callback = (request, response) -> answers.add(response);
        for (String mode : new String[]{"status500", "garbage", "wupError"}) {
            mMode = mode;
            newRequest("600000").enqueue(callback);
            // poll gives null after 20 s, failing assertNotNull with the mode as its message.
            TAFResponse<BasicHqAgent.StockHqResponse> response = answers.poll(20, TimeUnit.SECONDS);
            assertNotNull(mode, response);
            assertFalse(mode, response.isSuccessful());
            assertNotNull(mode, response.error);
            // Each failure mode must leave result null alongside the error.
            assertNull(mode, response.result);
        }
    }
}
