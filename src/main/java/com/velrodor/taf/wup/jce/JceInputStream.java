/*
 * Decodes the tagged Jce format written by JceOutputStream from a ByteBuffer, moving forward only.
 * Each typed read calls skipToTag, which peeks at heads and skips whole fields until the requested
 * tag appears, a larger tag or a struct end is seen, or the data runs out; readHead then consumes
 * the head and the body is read by type. Containers and read(Object) decode their elements by
 * calling back into read with a prototype whose runtime type picks the reader. Struct reads call
 * the struct's readFrom with this same stream, so the position and head fields carry across nested
 * levels.
 */
package com.velrodor.taf.wup.jce;

import static com.velrodor.taf.wup.jce.JceOutputStream.DOUBLE;
import static com.velrodor.taf.wup.jce.JceOutputStream.FLOAT;
import static com.velrodor.taf.wup.jce.JceOutputStream.INT16;
import static com.velrodor.taf.wup.jce.JceOutputStream.INT32;
import static com.velrodor.taf.wup.jce.JceOutputStream.INT64;
import static com.velrodor.taf.wup.jce.JceOutputStream.INT8;
import static com.velrodor.taf.wup.jce.JceOutputStream.LIST;
import static com.velrodor.taf.wup.jce.JceOutputStream.MAP;
import static com.velrodor.taf.wup.jce.JceOutputStream.SIMPLE_LIST;
import static com.velrodor.taf.wup.jce.JceOutputStream.STRING1;
import static com.velrodor.taf.wup.jce.JceOutputStream.STRING4;
import static com.velrodor.taf.wup.jce.JceOutputStream.STRUCT_BEGIN;
import static com.velrodor.taf.wup.jce.JceOutputStream.STRUCT_END;
import static com.velrodor.taf.wup.jce.JceOutputStream.ZERO;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Jce解码输入流，格式见JceOutputStream。字段须按tag升序读取（与写入顺序一致）；
 * 读某个tag时跳过更小的tag，遇到更大的tag或结构体结束标记即视为该字段不存在。
 * 字段不存在时：必填(isRequire)抛出JceDecodeException；非必填时数值和read(String)返回
 * 传入的默认值，readString、结构体、数组、列表和映射返回null（传入的对象只用来指明类型）。
 */
public class JceInputStream {

    /**
     * Its position is the sole cursor; nothing rewinds it except wrap.
     */
    private ByteBuffer bs;
    private Charset charset = Charset.forName(JceOutputStream.DEFAULT_ENCODING);
    private int precision = -1;
    private final ArrayDeque<Integer> precisionStack = new ArrayDeque<>();

    /**
     * Set by peekHead and read by callers right after it returns; headLen is 1 or 2 bytes.
     */
    private int headTag;
    private int headType;
    private int headLen;

    public JceInputStream(byte[] data) {
        bs = ByteBuffer.wrap(data);
    }

    public JceInputStream(byte[] data, int pos) {
        bs = ByteBuffer.wrap(data);
        bs.position(pos);
    }

    /**
     * 换成从头读另一段数据
     */
    public void wrap(byte[] data) {
        // The position returns to 0 for the new data; the charset and the precision stack are
        // kept.
        bs = ByteBuffer.wrap(data);
    }

    public void setServerEncoding(String encoding) {
        charset = Charset.forName(encoding);
    }

    /**
     * 结构体开始读字段前保存当前精度并复位，与readResumePrecision成对调用
     */
    public void saveResetPrecision() {
        precisionStack.push(precision);
        precision = -1;
    }

    /**
     * 恢复外层精度，返回本结构体读取期间的精度
     */
    public int readResumePrecision() {
        int p = precision;
        // An empty stack falls back to -1 instead of throwing.
        precision = precisionStack.isEmpty() ? -1 : precisionStack.pop();
        return p;
    }

    private void peekHead() {
        // Uses absolute get so the position does not move; readHead adds headLen afterwards. Byte
        // 0x12 gives tag 1, type INT32; bytes 0xF6 0x14 give tag 20, type STRING1.
        int p = bs.position();
        byte b = bs.get(p);
        headType = b & 0x0F;
        headTag = (b & 0xF0) >> 4;
        headLen = 1;
        if (headTag == 15) {
            headTag = bs.get(p + 1) & 0xFF;
            headLen = 2;
        }
    }

    private void readHead() {
        peekHead();
        bs.position(bs.position() + headLen);
    }

    /**
     * 跳到指定tag的头部（不读掉头部），找不到时位置停在下一个字段或结构体结束标记处
     */
    private boolean skipToTag(int tag) {
        // Running out of data returns false, so a missing optional field at the end of the buffer
        // yields the default.
        while (bs.hasRemaining()) {
            peekHead();
            // Stopping at a STRUCT_END head keeps a struct's readFrom from reading past its own
            // end into the enclosing struct.
            if (headType == STRUCT_END || headTag > tag) {
                return false;
            }
            if (headTag == tag) {
                return true;
            }
            // Steps past the head, then skips the body by its type so the next peek lands on the
            // following head.
            bs.position(bs.position() + headLen);
            skipField(headType);
        }
        return false;
    }

    private void skip(int len) {
        bs.position(bs.position() + len);
    }

    private void skipField(int type) {
        switch (type) {
            case INT8:
                skip(1);
                break;
            case INT16:
                skip(2);
                break;
            case INT32:
            case FLOAT:
                skip(4);
                break;
            case INT64:
            case DOUBLE:
                skip(8);
                break;
            case STRING1:
                // STRING1 carries an unsigned one-byte length, 0 to 255; STRING4 carries a
                // four-byte length checked against the remaining data.
                skip(bs.get() & 0xFF);
                break;
            case STRING4:
                skip(checkSize(bs.getInt()));
                break;
            case MAP:
            case LIST: {
                // The count is itself an int field at tag 0; a map of n entries holds 2n fields,
                // keys and values, each with its own head.
                int n = readSize();
                if (type == MAP) {
                    n *= 2;
                }
                for (int i = 0; i < n; i++) {
                    readHead();
                    skipField(headType);
                }
                break;
            }
            case SIMPLE_LIST:
                // The inner head gives the element type and is not used for the length; the byte
                // count follows as a tag 0 int.
                readHead();
                skip(readSize());
                break;
            case STRUCT_BEGIN:
                // skipToStructEnd goes back through skipField, so nested structs are skipped to
                // their own end marker first.
                skipToStructEnd();
                break;
            case STRUCT_END:
            case ZERO:
                break;
            default:
                throw new JceDecodeException("invalid type: " + type);
        }
    }

    private void skipToStructEnd() {
        while (true) {
            readHead();
            // Every head is consumed here, including the end marker itself.
            if (headType == STRUCT_END) {
                return;
            }
            skipField(headType);
        }
    }

    private int checkSize(int n) {
        // Rejects a negative count, or one larger than the bytes left, before an array is
        // allocated or the position is moved; with 10 bytes left, a length of 11 fails.
        if (n < 0 || n > bs.remaining()) {
            throw new JceDecodeException("invalid size: " + n);
        }
        return n;
    }

    private int readSize() {
        // Counts are written by JceOutputStream.write(int, 0), so they are read as required int
        // fields at tag 0, which arrive as ZERO for an empty container.
        return checkSize(read(0, 0, true));
    }

    private static JceDecodeException missing(int tag) {
        return new JceDecodeException("require field not exist, tag: " + tag);
    }

    private JceDecodeException mismatch(int tag) {
        return new JceDecodeException("type mismatch, tag: " + tag + ", type: " + headType);
    }

    public boolean read(boolean b, int tag, boolean isRequire) {
        // Booleans travel as bytes: 0 or ZERO means false, and any other value means true.
        return read((byte) (b ? 1 : 0), tag, isRequire) != 0;
    }

    public byte read(byte b, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            readHead();
            switch (headType) {
                case ZERO:
                    return 0;
                case INT8:
                    return bs.get();
                default:
                    throw mismatch(tag);
            }
        } else if (isRequire) {
            throw missing(tag);
        }
        return b;
    }

    public short read(short n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            readHead();
            switch (headType) {
                case ZERO:
                    return 0;
                // Wider readers also accept narrower head types, because the writer shrinks each
                // integer to the smallest type that holds it; a narrower reader facing a wider
                // type throws.
                case INT8:
                    return bs.get();
                case INT16:
                    return bs.getShort();
                default:
                    throw mismatch(tag);
            }
        } else if (isRequire) {
            throw missing(tag);
        }
        return n;
    }

    public int read(int n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            readHead();
            switch (headType) {
                case ZERO:
                    return 0;
                case INT8:
                    return bs.get();
                case INT16:
                    return bs.getShort();
                case INT32:
                    return bs.getInt();
                default:
                    throw mismatch(tag);
            }
        } else if (isRequire) {
            throw missing(tag);
        }
        return n;
    }

    public long read(long n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            readHead();
            switch (headType) {
                case ZERO:
                    return 0;
                case INT8:
                    return bs.get();
                case INT16:
                    return bs.getShort();
                case INT32:
                    return bs.getInt();
                case INT64:
                    return bs.getLong();
                default:
                    throw mismatch(tag);
            }
        } else if (isRequire) {
            throw missing(tag);
        }
        return n;
    }

    public float read(float n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            readHead();
            switch (headType) {
                case ZERO:
                    return 0;
                case FLOAT:
                    return bs.getFloat();
                default:
                    throw mismatch(tag);
            }
        } else if (isRequire) {
            throw missing(tag);
        }
        return n;
    }

    public double read(double n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            readHead();
            switch (headType) {
                case ZERO:
                    return 0;
                case FLOAT:
                    // The double reader also accepts FLOAT and widens it.
                    return bs.getFloat();
                case DOUBLE:
                    return bs.getDouble();
                default:
                    throw mismatch(tag);
            }
        } else if (isRequire) {
            throw missing(tag);
        }
        return n;
    }

    public String readString(int tag, boolean isRequire) {
        return read((String) null, tag, isRequire);
    }

    public String read(String s, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            readHead();
            int len;
            if (headType == STRING1) {
                // The length byte is masked to stay unsigned, so lengths 128 to 255 are not read
                // as negative.
                len = bs.get() & 0xFF;
            } else if (headType == STRING4) {
                len = checkSize(bs.getInt());
            } else {
                throw mismatch(tag);
            }
            byte[] data = new byte[len];
            bs.get(data);
            // Decoded with the charset set by setServerEncoding, UTF-8 by default, which has to
            // match the writer's charset.
            return new String(data, charset);
        } else if (isRequire) {
            throw missing(tag);
        }
        return s;
    }

    public byte[] read(byte[] l, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            readHead();
            // This is the compact form written by JceOutputStream.write(byte[]): an INT8 element
            // head, then a length and the raw bytes.
            if (headType == SIMPLE_LIST) {
                readHead();
                if (headType != INT8) {
                    throw mismatch(tag);
                }
                byte[] data = new byte[readSize()];
                bs.get(data);
                return data;
            } else if (headType == LIST) {
                byte[] data = new byte[readSize()];
                for (int i = 0; i < data.length; i++) {
                    data[i] = read(data[i], 0, true);
                }
                return data;
            }
            throw mismatch(tag);
        } else if (isRequire) {
            throw missing(tag);
        }
        return null;
    }

    public short[] read(short[] l, int tag, boolean isRequire) {
        return (short[]) readArrayObject(l, tag, isRequire);
    }

    public int[] read(int[] l, int tag, boolean isRequire) {
        return (int[]) readArrayObject(l, tag, isRequire);
    }

    public long[] read(long[] l, int tag, boolean isRequire) {
        return (long[]) readArrayObject(l, tag, isRequire);
    }

    public double[] read(double[] l, int tag, boolean isRequire) {
        return (double[]) readArrayObject(l, tag, isRequire);
    }

    @SuppressWarnings("unchecked")
    public <T> T[] read(T[] l, int tag, boolean isRequire) {
        return (T[]) readArrayObject(l, tag, isRequire);
    }

    /**
     * 读一个数组（基本类型或对象），元素类型取自传入数组的类型，对象元素以其第一个元素为原型
     */
    private Object readArrayObject(Object l, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            readHead();
            if (headType != LIST) {
                throw mismatch(tag);
            }
            int n = readSize();
            // l must be non-null, since its class gives the element type. For int[], the prototype
            // is the 0 read from a fresh one-element int[] and boxed as Integer, so read(Object)
            // dispatches to read(int).
            Class<?> type = l.getClass().getComponentType();
            Object proto = type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0)
                    : elementPrototype((Object[]) l);
            Object array = Array.newInstance(type, n);
            for (int i = 0; i < n; i++) {
                // Each element is a required field at tag 0, matching writeArray.
                Array.set(array, i, read(proto, 0, true));
            }
            return array;
        } else if (isRequire) {
            throw missing(tag);
        }
        return null;
    }

    private static Object elementPrototype(Object[] l) {
        // Only the first element is used. An empty String[] falls back to "", an empty struct
        // array to a new instance, and any other empty array type throws.
        if (l.length > 0 && l[0] != null) {
            return l[0];
        }
        Class<?> type = l.getClass().getComponentType();
        if (type == String.class) {
            return "";
        }
        if (JceStruct.class.isAssignableFrom(type)) {
            return newStruct(type);
        }
        throw new JceDecodeException("no element prototype for " + type.getName() + "[]");
    }

    /**
     * 读数组，以传入数组的第一个元素为元素原型
     */
    public <T> T[] readArray(T[] l, int tag, boolean isRequire) {
        return read(l, tag, isRequire);
    }

    /**
     * 读列表，以传入列表的第一个元素为元素原型
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> readArray(List<T> l, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            readHead();
            if (headType != LIST) {
                throw mismatch(tag);
            }
            // The list is only a prototype: its first element fixes the element type, so an empty
            // list cannot drive decoding.
            if (l.isEmpty()) {
                throw new JceDecodeException("no element prototype for list, tag: " + tag);
            }
            int n = readSize();
            Object proto = l.get(0);
            List<T> list = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                list.add((T) read(proto, 0, true));
            }
            return list;
        } else if (isRequire) {
            throw missing(tag);
        }
        return null;
    }

    public <K, V> HashMap<K, V> read(Map<K, V> m, int tag, boolean isRequire) {
        return readMap(m, tag, isRequire);
    }

    /**
     * 读映射，以传入映射的第一个条目为键、值的原型
     */
    @SuppressWarnings("unchecked")
    public <K, V> HashMap<K, V> readMap(Map<K, V> m, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            readHead();
            if (headType != MAP) {
                throw mismatch(tag);
            }
            // Only the first entry serves as a prototype; for every entry, its key type is read at
            // tag 0 and its value type at tag 1.
            Iterator<Map.Entry<K, V>> it = m.entrySet().iterator();
            if (!it.hasNext()) {
                throw new JceDecodeException("no entry prototype for map, tag: " + tag);
            }
            Map.Entry<K, V> proto = it.next();
            int n = readSize();
            HashMap<K, V> map = new HashMap<>();
            for (int i = 0; i < n; i++) {
                K k = (K) read(proto.getKey(), 0, true);
                V v = (V) read(proto.getValue(), 1, true);
                // A key that appears twice keeps the later value.
                map.put(k, v);
            }
            return map;
        } else if (isRequire) {
            throw missing(tag);
        }
        return null;
    }

    /**
     * 读结构体到一个与原型同类的新对象
     */
    public JceStruct read(JceStruct o, int tag, boolean isRequire) {
        return read(o, tag, isRequire, false);
    }

    /**
     * @param inPlace true时直接读入o，否则读入与o同类的新对象
     */
    public JceStruct read(JceStruct o, int tag, boolean isRequire, boolean inPlace) {
        if (skipToTag(tag)) {
            readHead();
            if (headType != STRUCT_BEGIN) {
                throw mismatch(tag);
            }
            // newStruct needs a no-argument constructor; setAccessible lets a private one work.
            JceStruct s = inPlace ? o : newStruct(o.getClass());
            s.readFrom(this);
            // readFrom stops before the STRUCT_END head, because skipToTag only peeks. This call
            // consumes any fields readFrom did not ask for and then the end marker, leaving the
            // position just after the struct.
            skipToStructEnd();
            return s;
        } else if (isRequire) {
            throw missing(tag);
        }
        return null;
    }

    private static JceStruct newStruct(Class<?> type) {
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return (JceStruct) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JceDecodeException("cannot create " + type.getName() + ": " + e);
        }
    }

    /**
     * 按原型o的运行时类型读取
     */
    @SuppressWarnings("unchecked")
    public Object read(Object o, int tag, boolean isRequire) {
        // A boxed prototype picks the typed reader, and the typed result is boxed again. byte[] is
        // checked before other arrays so it takes the SIMPLE_LIST path, and a null prototype
        // throws.
        if (o instanceof Byte) {
            return read(((Byte) o).byteValue(), tag, isRequire);
        } else if (o instanceof Boolean) {
            return read(((Boolean) o).booleanValue(), tag, isRequire);
        } else if (o instanceof Short) {
            return read(((Short) o).shortValue(), tag, isRequire);
        } else if (o instanceof Integer) {
            return read(((Integer) o).intValue(), tag, isRequire);
        } else if (o instanceof Long) {
            return read(((Long) o).longValue(), tag, isRequire);
        } else if (o instanceof Float) {
            return read(((Float) o).floatValue(), tag, isRequire);
        } else if (o instanceof Double) {
            return read(((Double) o).doubleValue(), tag, isRequire);
        } else if (o instanceof String) {
            return read((String) o, tag, isRequire);
        } else if (o instanceof byte[]) {
            return read((byte[]) o, tag, isRequire);
        } else if (o != null && o.getClass().isArray()) {
            return readArrayObject(o, tag, isRequire);
        } else if (o instanceof Map) {
            return readMap((Map<Object, Object>) o, tag, isRequire);
        } else if (o instanceof List) {
            return readArray((List<Object>) o, tag, isRequire);
        } else if (o instanceof JceStruct) {
            return read((JceStruct) o, tag, isRequire);
        }
        throw new JceDecodeException("read object error: unsupported type "
                + (o == null ? "null" : o.getClass().getName()));
    }
}
