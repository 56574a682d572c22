/*
 * Builds and parses length-framed RPC packets made of a header struct (mBasePacket) and a map of
 * argument names to separately encoded values. On the sending side, put stores Java objects in
 * mCacheData. encode then serializes each object, packs the resulting name-to-bytes map into
 * sBuffer, writes the header and prefixes a 4-byte total length. On the receiving side, parse or
 * setPacketBuffer fill mData with still-encoded bytes, and the get overloads decode one entry at
 * tag 0 when it is asked for. Instances hold plain mutable maps with no locking.
 */
package com.velrodor.taf.wup;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Wup数据打包类
 */
public final class UniPacketAndroid {
    /**
     * Charset set on every JceInputStream this class creates and on the output stream that encode
     * uses.
     */
    static final String ENCODE_NAME = "UTF-8";
    /**
     * Size of the int length prefix that encode writes and parse skips. The prefix counts itself,
     * so a 30-byte body is stored as 34.
     */
    static final int UNI_PACKET_HEAD_SIZE = 4;

    /**
     * Values that the primitive and String get overloads return when the name is absent from the
     * received data.
     */
    public static final boolean PROXY_BOOLEAN = false;
    public static final byte PROXY_BYTE = 0;
    public static final short PROXY_SHORT = 0;
    public static final int PROXY_INT = 0;
    public static final long PROXY_LONG = 0;
    public static final float PROXY_FLOAT = 0;
    public static final double PROXY_DOUBLE = 0;
    public static final String PROXY_STRING = "";

    public static final byte[] PROXY_BYTE_ARRAY = {};
    public static final boolean[] PROXY_BOOLEAN_ARRAY = {};
    public static final short[] PROXY_SHORT_ARRAY = {};
    public static final int[] PROXY_INT_ARRAY = {};
    public static final long[] PROXY_LONG_ARRAY = {};
    public static final float[] PROXY_FLOAT_ARRAY = {};
    public static final double[] PROXY_DOUBLE_ARRAY = {};
    public static final String[] PROXY_STRING_ARRAY = {};

    /**
     * Type sample passed to readMap. Its single entry, a String key mapped to a byte[] value,
     * gives the key and value types of the decoded map.
     */
    static final HashMap<String, byte[]> TEMP = new HashMap<>();
    static {
        TEMP.put(PROXY_STRING, new byte[]{});
    }

    /**
     * Received or freshly encoded values, still as bytes, keyed by name. parse and setPacketBuffer
     * fill it, and each encode rebuilds it from mCacheData.
     */
    final HashMap<String, byte[]> mData = new HashMap<>();
    /**
     * Java objects keyed by name. put writes here, the generic get caches its decoded results
     * here, and encode serializes every entry.
     */
    final HashMap<String, Object> mCacheData = new HashMap<>();
    /**
     * Header fields plus sBuffer, the encoded argument map; encode writes this struct and parse
     * reads it.
     */
    final BasePacket mBasePacket = new BasePacket();

    /**
     * parse calls this with null for both names and then fills the header through readFrom.
     */
    public UniPacketAndroid(String servantName, String funcName) {
        mBasePacket.iRet = 0;
        mBasePacket.iTimeout = 0;
        mBasePacket.cPacketType = 0;
        mBasePacket.iMessageType = 0;
        mBasePacket.iVersion = 2;
        mBasePacket.sServantName = servantName;
        mBasePacket.sFuncName = funcName;
    }

    /**
     * @return 返回错误码
     */
    public int getRet() {
        return mBasePacket.iRet;
    }

    /**
     * @return 返回包类型
     */
    public byte getPacketType() {
        return mBasePacket.cPacketType;
    }

    /**
     * @return 返回消息类型
     */
    public int getMessageType() {
        return mBasePacket.iMessageType;
    }

    /**
     * @return 返回协议版本
     */
    public int getVersion() {
        return mBasePacket.iVersion;
    }

    /**
     * @return 返回requestId
     */
    public int getRequestId() {
        return mBasePacket.iRequestId;
    }

    public void setRequestId(int requestId) {
        this.mBasePacket.iRequestId = requestId;
    }

    /**
     * 获取ServantName（唯一确定服务端的Servant对象）
     */
    public String getServantName() {
        return mBasePacket.sServantName;
    }

    /**
     * 获取调用函数名
     */
    public String getFuncName() {
        return mBasePacket.sFuncName;
    }

    /**
     * @return 返回编码数据包
     */
    public byte[] getPacketBuffer() {
        return mBasePacket.sBuffer;
    }

    /**
     * Stores the raw bytes as sBuffer and decodes the String-to-byte[] map at tag 0. Entries merge
     * into mData, so a name already present is overwritten and other names are kept. mCacheData is
     * left as is, so a name already cached there still wins in the generic get.
     */
    public void setPacketBuffer(byte[] data) {
        mBasePacket.sBuffer = data;
        final JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(ENCODE_NAME);

        // The map is read as optional; a null or empty result leaves mData unchanged.
        final HashMap<String, byte[]> map = is.readMap(TEMP, 0, false);
        if (map != null && !map.isEmpty()) {
            mData.putAll(map);
        }
    }

    /**
     * 设置需要传输的数据
     *
     * @param name  属性名
     * @param value 待传入的属性值
     */
    public void put(String name, Object value) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("key is empty");
        }
        if (name.charAt(0) == '.') {
            throw new IllegalArgumentException("name can not start with '.', now is " + name);
        }
        if (value == null) {
            throw new IllegalArgumentException("value is null");
        }
        // Set values are refused here, so encode never has to serialize one.
        if (value instanceof Set) {
            throw new IllegalArgumentException("value not support Set");
        }
        // The value is only stored at this point; it is serialized later in encode. The primitive
        // and String get overloads do not see it, because they read mData only.
        mCacheData.put(name, value);
    }

    /**
     * 获取RPC返回数据
     *
     * @param name         属性名
     * @param defaultValue 用于确定返回数据类型的原型值
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String name, T defaultValue) {
        // Cached objects come first, so a second call returns the first decoded object without
        // decoding again, even if defaultValue has another type. A name found in neither map gives
        // null, not defaultValue, which only chooses the type to decode.
        if (mCacheData.containsKey(name)) {
            return (T) mCacheData.get(name);
        }
        if (mData.containsKey(name)) {
            final T ret = (T) readObject(mData.get(name), defaultValue);
            mCacheData.put(name, ret);
            return ret;
        }
        return null;
    }

    /**
     * Java picks these overloads by the static type of the second argument: get("n", 0) uses the
     * int version, while get("n", Integer.valueOf(0)) uses the generic one. They never cache and
     * return the PROXY zero when the name is missing.
     */
    public boolean get(String name, boolean defaultValue) {
        if (mData.containsKey(name)) {
            return readBoolean(defaultValue, mData.get(name));
        }
        return PROXY_BOOLEAN;
    }

    public byte get(String name, byte defaultValue) {
        if (mData.containsKey(name)) {
            return readByte(defaultValue, mData.get(name));
        }
        return PROXY_BYTE;
    }

    public short get(String name, short defaultValue) {
        if (mData.containsKey(name)) {
            return readShort(defaultValue, mData.get(name));
        }
        return PROXY_SHORT;
    }

    public int get(String name, int defaultValue) {
        if (mData.containsKey(name)) {
            return readInt(defaultValue, mData.get(name));
        }
        return PROXY_INT;
    }

    public long get(String name, long defaultValue) {
        if (mData.containsKey(name)) {
            return readLong(defaultValue, mData.get(name));
        }
        return PROXY_LONG;
    }

    public float get(String name, float defaultValue) {
        if (mData.containsKey(name)) {
            return readFloat(defaultValue, mData.get(name));
        }
        return PROXY_FLOAT;
    }

    public double get(String name, double defaultValue) {
        if (mData.containsKey(name)) {
            return readDouble(defaultValue, mData.get(name));
        }
        return PROXY_DOUBLE;
    }

    /**
     * A missing name yields an empty string here, whereas the generic get yields null.
     */
    public String get(String name, String defaultValue) {
        if (mData.containsKey(name)) {
            return readString(defaultValue, mData.get(name));
        }
        return PROXY_STRING;
    }

    /**
     * 设置透传的上下文
     *
     * @param key   键
     * @param value 值
     */
    public void setContextValue(String key, String value) {
        // A null key or value is silently ignored, with no exception.
        if (key == null || value == null) {
            return;
        }

        // The context map is created lazily on the first successful set.
        if (mBasePacket.context == null) {
            mBasePacket.context = new HashMap<>();
        }
        mBasePacket.context.put(key, value);
    }

    /**
     * 获取透传的上下文
     *
     * @param key 键
     * @return 值
     */
    public String getContextValue(String key) {
        // Returns null both when no context exists and when the key is absent from it.
        if (mBasePacket.context == null || mBasePacket.context.isEmpty()) {
            return null;
        }

        return mBasePacket.context.get(key);
    }

    /**
     * 编码并生成请求数据包
     *
     * @return 请求数据包
     */
    public byte[] encode() {
        return encode(new JceOutputStream());
    }

    /**
     * 编码并生成请求数据包
     *
     * @return 返回编码后的数据包
     */
    public byte[] encode(JceOutputStream os) {
        // Both names are checked before any state changes, so a failing call leaves mData
        // untouched.
        if (mBasePacket.sServantName == null || mBasePacket.sServantName.isEmpty()) {
            throw new IllegalArgumentException("servantName is empty");
        }
        if (mBasePacket.sFuncName == null || mBasePacket.sFuncName.isEmpty()) {
            throw new IllegalArgumentException("funcName is empty");
        }

        os.setServerEncoding(ENCODE_NAME);
        // mData is rebuilt only from mCacheData. Entries that arrived through parse or
        // setPacketBuffer and were never read with the generic get are therefore left out of the
        // outgoing packet.
        mData.clear();

        if (!mCacheData.isEmpty()) {
            // Each value is written alone at tag 0 into a cleared buffer, which matches the tag-0
            // reads in readObject and in the read helpers.
            for (Map.Entry<String, Object> entry : mCacheData.entrySet()) {
                ((Buffer) os.getByteBuffer()).clear();
                os.write(entry.getValue(), 0);
                mData.put(entry.getKey(), os.toByteArray());
            }
        }

        ((Buffer) os.getByteBuffer()).clear();
        // The whole name-to-bytes map becomes sBuffer before the header is written, so the header
        // carries the fresh argument map.
        os.write(mData, 0);
        mBasePacket.sBuffer = os.toByteArray();

        ((Buffer) os.getByteBuffer()).clear();
        mBasePacket.writeTo(os);
        final byte[] bodyData = os.toByteArray();

        // The length prefix includes its own 4 bytes. For a 30-byte body, putInt writes 34 and the
        // array holds 34 bytes. ByteBuffer writes the int big-endian by default.
        final ByteBuffer bb = ByteBuffer.allocate(bodyData.length + UNI_PACKET_HEAD_SIZE);
        bb.putInt(bodyData.length + UNI_PACKET_HEAD_SIZE).put(bodyData);

        return bb.array();
    }

    /**
     * 解码返回包
     *
     * @param data 数据包
     * @return 返回解码后的数据包
     */
    public static UniPacketAndroid parse(byte[] data) {
        // Only the minimum size is checked here; the value of the length prefix is not compared
        // with data.length.
        if (data == null || data.length < UNI_PACKET_HEAD_SIZE) {
            throw new IllegalArgumentException("bad package");
        }

        final UniPacketAndroid packet = new UniPacketAndroid(null, null);
        // The stream is opened at UNI_PACKET_HEAD_SIZE so that reading begins after the length
        // prefix.
        final JceInputStream is = new JceInputStream(data, UNI_PACKET_HEAD_SIZE);
        is.setServerEncoding(ENCODE_NAME);

        packet.mBasePacket.readFrom(is);
        // The same stream is re-pointed at sBuffer to decode the inner map. A null sBuffer leaves
        // the packet with an empty mData.
        if (packet.mBasePacket.sBuffer != null) {
            is.wrap(packet.mBasePacket.sBuffer);
            final HashMap<String, byte[]> map = is.readMap(TEMP, 0, false);
            if (map != null && !map.isEmpty()) {
                packet.mData.putAll(map);
            }
        }
        return packet;
    }

    @SuppressWarnings("unchecked")
    private Object readObject(byte[] data, Object type) {
        final JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(ENCODE_NAME);
        if (type instanceof JceStruct) {
            return is.read((JceStruct) type, 0, true, true);
        }
        return is.read(type, 0, true);
    }

    /**
     * Each helper opens a fresh stream over one entry's bytes and reads tag 0 as required, with
     * defaultValue supplying only the type.
     */
    private boolean readBoolean(boolean defaultValue, byte[] data) {
        final JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(ENCODE_NAME);
        return is.read(defaultValue, 0, true);
    }

    private byte readByte(byte defaultValue, byte[] data) {
        final JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(ENCODE_NAME);
        return is.read(defaultValue, 0, true);
    }

    private short readShort(short defaultValue, byte[] data) {
        final JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(ENCODE_NAME);
        return is.read(defaultValue, 0, true);
    }

    private int readInt(int defaultValue, byte[] data) {
        final JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(ENCODE_NAME);
        return is.read(defaultValue, 0, true);
    }

    private long readLong(long defaultValue, byte[] data) {
        final JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(ENCODE_NAME);
        return is.read(defaultValue, 0, true);
    }

    private float readFloat(float defaultValue, byte[] data) {
        final JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(ENCODE_NAME);
        return is.read(defaultValue, 0, true);
    }

    private double readDouble(double defaultValue, byte[] data) {
        final JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(ENCODE_NAME);
        return is.read(defaultValue, 0, true);
    }

    private String readString(String defaultValue, byte[] data) {
        final JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(ENCODE_NAME);
        return is.read(defaultValue, 0, true);
    }
}
