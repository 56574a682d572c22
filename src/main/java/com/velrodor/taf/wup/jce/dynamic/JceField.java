/*
 * Abstract base for decoded fields that keeps a fixed tag; createZero wraps a byte 0 in a
 * ByteField under the given tag.
 */
package com.velrodor.taf.wup.jce.dynamic;

/**
 * 动态解析出的字段，带标签号
 *
 */
public abstract class JceField {
    private final int tag;

    JceField(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    /**
     * 标签为tag的零值字段(JCE 的 ZERO 类型)
     */
    public static JceField createZero(int tag) {
        return new ByteField((byte) 0, tag);
    }
}
