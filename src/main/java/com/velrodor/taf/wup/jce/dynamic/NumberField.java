/*
 * Base for a tagged field whose value is read back as a Number.
 */
package com.velrodor.taf.wup.jce.dynamic;

/**
 * 数值字段
 *
 */
public abstract class NumberField extends JceField {

    NumberField(int tag) {
        super(tag);
    }

    public abstract Number getNumber();
}
