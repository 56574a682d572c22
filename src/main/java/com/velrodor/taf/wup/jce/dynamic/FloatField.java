/*
 * Holds a mutable float with its tag; getNumber boxes it as a Float, and only same-package code
 * can construct one.
 */
package com.velrodor.taf.wup.jce.dynamic;

/**
 * 浮点数字段
 *
 */
public class FloatField extends NumberField {
    private float data;

    FloatField(float data, int tag) {
        super(tag);
        this.data = data;
    }

    @Override
    public Number getNumber() {
        return data;
    }

    public void set(float data) {
        this.data = data;
    }

    public float get() {
        return data;
    }
}
