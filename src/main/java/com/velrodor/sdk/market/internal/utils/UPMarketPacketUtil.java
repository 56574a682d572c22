/*
 * Converts between market requests and the length-prefixed byte frames sent over the network, and
 * turns reply packets into typed responses. buildRequest serializes the request struct into a
 * BasePacket and puts the frame's total size in front. decode takes such a frame, skips the
 * four-byte prefix and reads the BasePacket back. parseResponse then reads the packet's sBuffer
 * into the response class chosen by reqType and wraps it in a TAFResponse. The encoding steps
 * share one static output stream, which is cleared before each use.
 */
package com.velrodor.sdk.market.internal.utils;

import com.velrodor.sdk.market.internal.UPMarketRequest;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.FuPan.FMarketTrendRsp;
import com.velrodor.taf.protocol.FuPan.ZTQueryAgent;
import com.velrodor.taf.protocol.HQSys.BasicHqAgent;
import com.velrodor.taf.protocol.HQSys.HBlock2StockRsp;
import com.velrodor.taf.protocol.HQSys.HBrokerQueueRsp;
import com.velrodor.taf.protocol.HQSys.HHisMinBatchRsp;
import com.velrodor.taf.protocol.HQSys.HHisMinuteRsp;
import com.velrodor.taf.protocol.HQSys.HKLineDataRsp;
import com.velrodor.taf.protocol.HQSys.HMFlowRankRsp;
import com.velrodor.taf.protocol.HQSys.HOrderQueueRsp;
import com.velrodor.taf.protocol.HQSys.HPriceOrderRsp;
import com.velrodor.taf.protocol.HQSys.HRTMinDataRsp;
import com.velrodor.taf.protocol.HQSys.HRegStatusRsp;
import com.velrodor.taf.protocol.HQSys.HSZFYComRsp;
import com.velrodor.taf.protocol.HQSys.HStock2BlockRsp;
import com.velrodor.taf.protocol.HQSys.HStockAHListRsp;
import com.velrodor.taf.protocol.HQSys.HStockAHRsp;
import com.velrodor.taf.protocol.HQSys.HStockBaseInfoRsp;
import com.velrodor.taf.protocol.HQSys.HStockDDZRsp;
import com.velrodor.taf.protocol.HQSys.HStockHqRsp;
import com.velrodor.taf.protocol.HQSys.HTickDataRsp;
import com.velrodor.taf.protocol.HQSys.HTransDataRsp;
import com.velrodor.taf.protocol.HQSys.HType2StockRsp;
import com.velrodor.taf.protocol.HQSys.HUserLoginRsp;
import com.velrodor.taf.protocol.HQSys.OptStockHqExRsp;
import com.velrodor.taf.wup.BasePacket;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class UPMarketPacketUtil {

    private static final String ENCODE_NAME = "UTF-8";
    /**
     * Size of the int length prefix in front of each frame. buildRequest writes it and decode
     * skips it.
     */
    private static final int UNI_PACKET_HEAD_SIZE = 4;
    /**
     * One stream is reused by every buildRequest call, so its contents last only until the next
     * clear.
     */
    private static final JceOutputStream SHARED_JCE_OUT = new JceOutputStream(2048);

    public static BasePacket decode(byte[] buffer) {
        // Anything shorter than the prefix cannot hold a packet and is rejected. The prefix value
        // itself is never read or compared with the array length.
        if (buffer == null || buffer.length < UNI_PACKET_HEAD_SIZE) {
            throw new IllegalArgumentException("bad package");
        }

        // Reading starts at offset UNI_PACKET_HEAD_SIZE, and strings are decoded as UTF-8.
        JceInputStream is = new JceInputStream(buffer, UNI_PACKET_HEAD_SIZE);
        is.setServerEncoding(ENCODE_NAME);
        BasePacket basePacket = new BasePacket();
        basePacket.readFrom(is);
        // When iVersion is 100, the request ID is taken from iMessageType. Other versions keep the
        // iRequestId that was read.
        if (basePacket.iVersion == 100) {
            basePacket.iRequestId = basePacket.iMessageType;
        }
        return basePacket;
    }

    public static byte[] buildRequest(String servantName, UPMarketRequest marketRequest) {
        BasePacket basePacket = new BasePacket();
        // The packet header holds version 1, the request's reqId, the caller's servant name and
        // the function name from the TAF request.
        basePacket.iVersion = (short) 1;
        basePacket.iRequestId = marketRequest.reqId;
        basePacket.sServantName = servantName;
        basePacket.sFuncName = marketRequest.tafRequest.getFuncName();

        ((Buffer) SHARED_JCE_OUT.getByteBuffer()).clear();
        // The request struct is written at tag 1 and its bytes become sBuffer. That array must be
        // taken before the stream is cleared again for the outer packet.
        SHARED_JCE_OUT.write(marketRequest.jceReq, 1);
        basePacket.sBuffer = SHARED_JCE_OUT.toByteArray();

        ((Buffer) SHARED_JCE_OUT.getByteBuffer()).clear();
        basePacket.writeTo(SHARED_JCE_OUT);

        byte[] data = SHARED_JCE_OUT.toByteArray();
        // The prefix counts itself: 96 bytes of packet give a size of 100, written as a big-endian
        // int followed by the 96 bytes.
        int size = UNI_PACKET_HEAD_SIZE + data.length;
        ByteBuffer bb = ByteBuffer.allocate(size);
        bb.putInt(size).put(data);
        return bb.array();
    }

    public static TAFResponse parseResponse(BasePacket packet, int reqType) {
        // A packet with no body gives null instead of a response.
        if (packet.sBuffer == null) {
            return null;
        }
        Object obj = null;
        JceInputStream is = new JceInputStream(packet.sBuffer);
        // The int at tag 0 is read as ver and passed to every response, while the response struct
        // is read from tag 2.
        int ver = is.read(0, 0, true);
        if (reqType == 1) {
            obj = new BasicHqAgent.UserLoginResponse(ver, (HUserLoginRsp) is.read(new HUserLoginRsp(), 2, true, true));
        } else if (reqType == 2) {
            obj = new BasicHqAgent.RegStatusResponse(ver, (HRegStatusRsp) is.read(new HRegStatusRsp(), 2, true, true));
        } else if (reqType == 3) {
            obj = new BasicHqAgent.StockBaseInfoResponse(ver, (HStockBaseInfoRsp) is.read(new HStockBaseInfoRsp(), 2, true, true));
        } else if (reqType == 4) {
            obj = new BasicHqAgent.Type2StockSimpleResponse(ver, (HType2StockRsp) is.read(new HType2StockRsp(), 2, true, true));
        } else if (reqType == 5) {
            obj = new BasicHqAgent.Block2StockResponse(ver, (HBlock2StockRsp) is.read(new HBlock2StockRsp(), 2, true, true));
        } else if (reqType == 23) {
            obj = new BasicHqAgent.Stock2BlockResponse(ver, (HStock2BlockRsp) is.read(new HStock2BlockRsp(), 2, true, true));
        } else if (reqType == 6 || reqType == 13) {
            obj = new BasicHqAgent.StockHqResponse(ver, (HStockHqRsp) is.read(new HStockHqRsp(), 2, true, true));
        } else if (reqType == 7) {
            obj = new BasicHqAgent.TickDataResponse(ver, (HTickDataRsp) is.read(new HTickDataRsp(), 2, true, true));
        } else if (reqType == 8) {
            obj = new BasicHqAgent.TransDataResponse(ver, (HTransDataRsp) is.read(new HTransDataRsp(), 2, true, true));
        } else if (reqType == 9) {
            obj = new BasicHqAgent.RtMinDataResponse(ver, (HRTMinDataRsp) is.read(new HRTMinDataRsp(), 2, true, true));
        } else if (reqType == 10) {
            obj = new BasicHqAgent.HisMinBatchResponse(ver, (HHisMinBatchRsp) is.read(new HHisMinBatchRsp(), 2, true, true));
        } else if (reqType == 11) {
            obj = new BasicHqAgent.HisRtMinuteResponse(ver, (HHisMinuteRsp) is.read(new HHisMinuteRsp(), 2, true, true));
        } else if (reqType == 12) {
            obj = new BasicHqAgent.KLineDataResponse(ver, (HKLineDataRsp) is.read(new HKLineDataRsp(), 2, true, true));
        } else if (reqType == 14) {
            obj = new BasicHqAgent.MfRankResponse(ver, (HMFlowRankRsp) is.read(new HMFlowRankRsp(), 2, true, true));
        } else if (reqType == 15) {
            obj = new BasicHqAgent.OrderQueueResponse(ver, (HOrderQueueRsp) is.read(new HOrderQueueRsp(), 2, true, true));
        } else if (reqType == 16) {
            obj = new BasicHqAgent.PriceOrderResponse(ver, (HPriceOrderRsp) is.read(new HPriceOrderRsp(), 2, true, true));
        } else if (reqType == 17) {
            obj = new BasicHqAgent.L2SzfyComResponse(ver, (HSZFYComRsp) is.read(new HSZFYComRsp(), 2, true, true));
        } else if (reqType == 18) {
            obj = new BasicHqAgent.StockDDZResponse(ver, (HStockDDZRsp) is.read(new HStockDDZRsp(), 2, true, true));
        } else if (reqType == 20) {
            obj = new BasicHqAgent.BrokerQueueResponse(ver, (HBrokerQueueRsp) is.read(new HBrokerQueueRsp(), 2, true, true));
        } else if (reqType == 21) {
            obj = new BasicHqAgent.StockAHListResponse(ver, (HStockAHListRsp) is.read(new HStockAHListRsp(), 2, true, true));
        } else if (reqType == 24) {
            obj = new BasicHqAgent.StockAHResponse(ver, (HStockAHRsp) is.read(new HStockAHRsp(), 2, true, true));
        } else if (reqType == 25) {
            obj = new ZTQueryAgent.MarketTrendResponse(ver, (FMarketTrendRsp) is.read(new FMarketTrendRsp(), 2, true, true));
        } else if (reqType == 26) {
            obj = new BasicHqAgent.OptStockHqExResponse(ver, (OptStockHqExRsp) is.read(new OptStockHqExRsp(), 2, true, true));
        } else {
            throw new RuntimeException("reqType mismatch, reqType=" + reqType);
        }
        return TAFResponse.result(obj, null);
    }
}
