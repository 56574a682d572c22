/*
 * Base for protocol structs that encode and decode their own fields by tag through JceOutputStream
 * and JceInputStream.
 */
package com.velrodor.taf.wup.jce;

/**
 * Jce结构体基类：每个协议结构体按tag把自己的字段写入/读出
 */
public abstract class JceStruct {

    /**
     * 写double时保留的小数位数，负数表示不做处理。所有结构体共用，writeTo时交给
     * JceOutputStream.savePrecision，readFrom结束时由readResumePrecision写回。
     */
    public static int _jce_double_precision_ = -1;

    public abstract void writeTo(JceOutputStream _os);

    public abstract void readFrom(JceInputStream _is);

    /**
     * 以可读文本输出字段，供调试使用
     */
    public void display(StringBuilder _os, int _level) {
    }

    /**
     * 编码为字节数组（不带结构体起止标记）
     */
    public byte[] toByteArray() {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        return os.toByteArray();
    }

    /**
     * 从toByteArray的结果中读回字段
     */
    public void readFromBytes(byte[] data) {
        // Reading starts at position 0 with no STRUCT_BEGIN head, which matches toByteArray
        // writing the fields without the struct markers.
        readFrom(new JceInputStream(data));
    }
}
