/*
 * Holds the header and body of a WUP packet, encoded as a Jce struct with tags 1 to 10 in field
 * order. writeTo replaces null strings, a null buffer and a null context with empty values, since
 * the output stream's String, byte[] and Map writers dereference their argument. readFrom reads
 * every tag as optional, so absent numeric fields keep their current value while absent string,
 * buffer and context fields become null.
 */
package com.velrodor.taf.wup;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * WUP 请求/响应包的包头与包体：服务名、函数名、请求号、协议版本，以及编码后的参数 sBuffer
 */
public final class BasePacket extends JceStruct {

    public short iVersion = 0;
    public byte cPacketType = 0;
    public int iMessageType = 0;
    public int iRequestId = 0;
    public String sServantName = null;
    public String sFuncName = null;
    public byte[] sBuffer = null;
    public int iTimeout = 0;
    public Map<String, String> context = null;
    /** 服务端返回码，0 表示成功 */
    public int iRet = 0;

    private static final byte[] EMPTY_BUFFER = new byte[0];
    private static final Map<String, String> EMPTY_CONTEXT = new HashMap<>();

    static {
        // readMap takes the key and value types from the first entry of its prototype and throws
        // on an empty map, so this single String entry lets context decode as a String-to-String
        // map.
        EMPTY_CONTEXT.put("", "");
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iVersion, 1);
        os.write(cPacketType, 2);
        os.write(iMessageType, 3);
        os.write(iRequestId, 4);
        os.write(sServantName != null ? sServantName : "", 5);
        os.write(sFuncName != null ? sFuncName : "", 6);
        os.write(sBuffer != null ? sBuffer : EMPTY_BUFFER, 7);
        os.write(iTimeout, 8);
        os.write(context != null ? context : new HashMap<String, String>(), 9);
        os.write(iRet, 10);
    }

    @Override
    public void readFrom(JceInputStream is) {
        iVersion = is.read(iVersion, 1, false);
        cPacketType = is.read(cPacketType, 2, false);
        iMessageType = is.read(iMessageType, 3, false);
        iRequestId = is.read(iRequestId, 4, false);
        sServantName = is.readString(5, false);
        sFuncName = is.readString(6, false);
        sBuffer = is.read(EMPTY_BUFFER, 7, false);
        iTimeout = is.read(iTimeout, 8, false);
        context = is.readMap(EMPTY_CONTEXT, 9, false);
        iRet = is.read(iRet, 10, false);
    }
}
