/*
 * Holds a mutable byte with its tag; getNumber boxes it as a Byte, and only same-package code can
 * construct one.
 */
package com.velrodor.taf.wup.jce.dynamic;

/**
 * 字节字段
 *
 */
public final class ByteField extends NumberField {
    private byte data;

    ByteField(byte data, int tag) {
        super(tag);
        this.data = data;
    }

    @Override
    public Number getNumber() {
        return data;
    }

    public byte get() {
        return data;
    }

    public void set(byte data) {
        this.data = data;
    }
}
