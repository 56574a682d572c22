/*
 * Encodes values into a growable ByteBuffer in the tagged Jce format that JceInputStream reads
 * back. Every write emits a field head and then its body. Integers shrink to the smallest type
 * that holds them, zeros become a head-only ZERO field, and containers write a count at tag 0
 * followed by their elements through write(Object), which dispatches on runtime type. Doubles are
 * rounded to the current precision, which savePrecision and resumePrecision push and pop.
 */
package com.velrodor.taf.wup.jce;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Map;

/**
 * Jce编码输出流。每个字段以头部开始：一个字节 tag<<4|type，tag大于等于15时高四位为15，
 * 其后再跟一个字节的tag；随后是该类型的数据（多字节数值按大端序）。
 */
public class JceOutputStream {

    /**
     * Type codes 0 to 13 all fit in the low four bits of a head byte.
     */
    static final byte INT8 = 0;
    static final byte INT16 = 1;
    static final byte INT32 = 2;
    static final byte INT64 = 3;
    static final byte FLOAT = 4;
    static final byte DOUBLE = 5;
    static final byte STRING1 = 6;
    static final byte STRING4 = 7;
    static final byte MAP = 8;
    static final byte LIST = 9;
    static final byte STRUCT_BEGIN = 10;
    static final byte STRUCT_END = 11;
    static final byte ZERO = 12;
    static final byte SIMPLE_LIST = 13;

    static final String DEFAULT_ENCODING = "UTF-8";

    /**
     * reserve may replace this buffer with a larger one, so a reference from getByteBuffer taken
     * before later writes can go stale.
     */
    private ByteBuffer bs;
    private Charset charset = Charset.forName(DEFAULT_ENCODING);
    private int precision = -1;
    private final ArrayDeque<Integer> precisionStack = new ArrayDeque<>();

    public JceOutputStream() {
        this(128);
    }

    public JceOutputStream(int capacity) {
        bs = ByteBuffer.allocate(capacity);
    }

    /**
     * 当前缓冲区：已写内容位于0到position之间，clear后从头重写
     */
    public ByteBuffer getByteBuffer() {
        return bs;
    }

    public byte[] toByteArray() {
        byte[] data = new byte[bs.position()];
        System.arraycopy(bs.array(), 0, data, 0, data.length);
        return data;
    }

    public void setServerEncoding(String encoding) {
        charset = Charset.forName(encoding);
    }

    /**
     * 结构体开始写字段前保存当前精度并换成本结构体的精度，与resumePrecision成对调用
     */
    public void savePrecision(int precision) {
        precisionStack.push(this.precision);
        this.precision = precision;
    }

    public void resumePrecision() {
        if (!precisionStack.isEmpty()) {
            precision = precisionStack.pop();
        }
    }

    private void reserve(int len) {
        if (bs.remaining() < len) {
            // Grows to twice the capacity or to exactly what is needed, whichever is larger, and
            // copies only the written bytes; capacity 128, position 120 and len 20 give max(256,
            // 140) = 256.
            ByteBuffer nb = ByteBuffer.allocate(Math.max(bs.capacity() * 2, bs.position() + len));
            nb.put(bs.array(), 0, bs.position());
            bs = nb;
        }
    }

    void writeHead(byte type, int tag) {
        if (tag < 0 || tag > 255) {
            throw new IllegalArgumentException("tag out of range: " + tag);
        }
        reserve(2);
        // Tag 3 with type STRING1 becomes the single byte 0x36; tag 20 becomes 0xF6 then 0x14. The
        // reserve(2) above covers both forms.
        if (tag < 15) {
            bs.put((byte) (tag << 4 | type));
        } else {
            bs.put((byte) (0xF0 | type));
            bs.put((byte) tag);
        }
    }

    public void write(boolean b, int tag) {
        write((byte) (b ? 1 : 0), tag);
    }

    public void write(byte b, int tag) {
        // Zero needs no body: the ZERO head alone stands for it, and every numeric reader maps
        // ZERO to 0.
        if (b == 0) {
            writeHead(ZERO, tag);
        } else {
            writeHead(INT8, tag);
            reserve(1);
            bs.put(b);
        }
    }

    public void write(short n, int tag) {
        if (n >= Byte.MIN_VALUE && n <= Byte.MAX_VALUE) {
            write((byte) n, tag);
        } else {
            writeHead(INT16, tag);
            reserve(2);
            bs.putShort(n);
        }
    }

    public void write(int n, int tag) {
        if (n >= Short.MIN_VALUE && n <= Short.MAX_VALUE) {
            write((short) n, tag);
        } else {
            writeHead(INT32, tag);
            reserve(4);
            bs.putInt(n);
        }
    }

    public void write(long n, int tag) {
        // Values in int range fall through write(int), write(short) and write(byte), so a long 5
        // ends up as INT8, 300 as INT16 and 70000 as INT32.
        if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE) {
            write((int) n, tag);
        } else {
            writeHead(INT64, tag);
            reserve(8);
            bs.putLong(n);
        }
    }

    public void write(float n, int tag) {
        // Only positive zero has all bits clear, so -0.0f is written as FLOAT and keeps its sign;
        // NaN fails n == 0 and is written as FLOAT too.
        if (n == 0 && Float.floatToIntBits(n) == 0) {
            writeHead(ZERO, tag);
        } else {
            writeHead(FLOAT, tag);
            reserve(4);
            bs.putFloat(n);
        }
    }

    public void write(double n, int tag) {
        // Rounding goes through BigDecimal.valueOf, which uses the shortest decimal form, with
        // HALF_UP; with precision 2, 1.005 becomes 1.01. NaN and infinities are skipped because
        // BigDecimal cannot hold them.
        if (precision >= 0 && !Double.isNaN(n) && !Double.isInfinite(n)) {
            n = BigDecimal.valueOf(n).setScale(precision, RoundingMode.HALF_UP).doubleValue();
        }
        if (n == 0 && Double.doubleToLongBits(n) == 0) {
            writeHead(ZERO, tag);
        } else {
            writeHead(DOUBLE, tag);
            reserve(8);
            bs.putDouble(n);
        }
    }

    public void write(String s, int tag) {
        // A null string throws NullPointerException here. The length test uses encoded bytes, so
        // 100 Chinese characters in UTF-8 take 300 bytes and go out as STRING4 with a four-byte
        // length.
        byte[] data = s.getBytes(charset);
        if (data.length <= 255) {
            writeHead(STRING1, tag);
            reserve(1 + data.length);
            bs.put((byte) data.length);
        } else {
            writeHead(STRING4, tag);
            reserve(4 + data.length);
            bs.putInt(data.length);
        }
        bs.put(data);
    }

    public void write(byte[] data, int tag) {
        // The layout matches JceInputStream.read(byte[]): a SIMPLE_LIST head, an INT8 head at tag
        // 0 naming the element type, the length as an int field at tag 0, then the raw bytes.
        writeHead(SIMPLE_LIST, tag);
        writeHead(INT8, 0);
        write(data.length, 0);
        reserve(data.length);
        bs.put(data);
    }

    public void write(short[] l, int tag) {
        writeArray(l, tag);
    }

    public void write(int[] l, int tag) {
        writeArray(l, tag);
    }

    public void write(long[] l, int tag) {
        writeArray(l, tag);
    }

    public void write(double[] l, int tag) {
        writeArray(l, tag);
    }

    public <T> void write(T[] l, int tag) {
        writeArray(l, tag);
    }

    /**
     * 列表：元素个数(tag 0)后逐个写元素，元素都用tag 0
     */
    private void writeArray(Object array, int tag) {
        int n = Array.getLength(array);
        writeHead(LIST, tag);
        write(n, 0);
        for (int i = 0; i < n; i++) {
            // Array.get boxes primitive elements, so write(Object) routes each one to its typed
            // writer.
            write(Array.get(array, i), 0);
        }
    }

    public <T> void write(Collection<T> l, int tag) {
        writeHead(LIST, tag);
        write(l.size(), 0);
        for (T e : l) {
            write(e, 0);
        }
    }

    /**
     * 映射：条目个数(tag 0)后逐条写键(tag 0)和值(tag 1)
     */
    public <K, V> void write(Map<K, V> m, int tag) {
        writeHead(MAP, tag);
        write(m.size(), 0);
        // Entries follow the map's own iteration order; the reader collects them into a HashMap.
        for (Map.Entry<K, V> e : m.entrySet()) {
            write(e.getKey(), 0);
            write(e.getValue(), 1);
        }
    }

    public void write(JceStruct o, int tag) {
        writeHead(STRUCT_BEGIN, tag);
        o.writeTo(this);
        writeHead(STRUCT_END, 0);
    }

    /**
     * 按值的运行时类型选择编码
     */
    public void write(Object o, int tag) {
        if (o instanceof Byte) {
            write(((Byte) o).byteValue(), tag);
        } else if (o instanceof Boolean) {
            write(((Boolean) o).booleanValue(), tag);
        } else if (o instanceof Short) {
            write(((Short) o).shortValue(), tag);
        } else if (o instanceof Integer) {
            write(((Integer) o).intValue(), tag);
        } else if (o instanceof Long) {
            write(((Long) o).longValue(), tag);
        } else if (o instanceof Float) {
            write(((Float) o).floatValue(), tag);
        } else if (o instanceof Double) {
            write(((Double) o).doubleValue(), tag);
        } else if (o instanceof String) {
            write((String) o, tag);
        } else if (o instanceof byte[]) {
            write((byte[]) o, tag);
        } else if (o != null && o.getClass().isArray()) {
            writeArray(o, tag);
        } else if (o instanceof Map) {
            write((Map<?, ?>) o, tag);
        } else if (o instanceof Collection) {
            write((Collection<?>) o, tag);
        } else if (o instanceof JceStruct) {
            write((JceStruct) o, tag);
        } else {
            throw new IllegalArgumentException("write object error: unsupported type "
                    + (o == null ? "null" : o.getClass().getName()));
        }
    }
}
