/*
 * Keeps a struct's fields in an array sorted by ascending tag, so lookup and replace-or-insert
 * both use a binary search on tags.
 */
package com.velrodor.taf.wup.jce.dynamic;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 结构体字段
 *
 */
public class StructField extends JceField {
    /**
     * Orders fields by tag alone; every binary search in this class depends on data already being
     * sorted in this order.
     */
    private static final Comparator<JceField> tagComp = new Comparator<JceField>() {
        @Override
        public int compare(JceField a, JceField b) {
            return a.getTag() - b.getTag();
        }
    };
    private JceField[] data;

    StructField(JceField[] data, int tag) {
        super(tag);
        this.data = data;
    }

    /**
     * 返回结构体内的数据
     * @return 结构体数据
     */
    public JceField[] get() {
        return data;
    }

    /**
     * 设置标签为tag的元素
     * @param tag 标签号
     * @param field 元素
     * @return 是否替换了已有的元素
     */
    public boolean setByTag(int tag, JceField field) {
        // A missing tag yields -(insertion point)-1: with tags [0,2,5] and tag 3 the search gives
        // -3, so the new field goes in at index 2, giving [0,2,3,5].
        int index = Arrays.binarySearch(data, JceField.createZero(tag), tagComp);
        if (index >= 0) {
            data[index] = field;
            return true;
        }

        // 插入这个元素需要保持数组按标签有序
        index = -index - 1;
        JceField[] fields = new JceField[data.length + 1];
        for (int i = 0; i < index; ++i) {
            fields[i] = data[i];
        }
        fields[index] = field;
        for (int i = index; i < data.length; ++i) {
            fields[i + 1] = data[i];
        }
        data = fields;
        return false;
    }

    /**
     * 获取指定标签的JceField元素
     *
     * @param tag 标签号
     * @return 元素
     */
    public JceField getFieldByTag(int tag) {
        // Returns null when no field carries the tag.
        int index = Arrays.binarySearch(data, JceField.createZero(tag), tagComp);
        return index >= 0 ? data[index] : null;
    }
}
