package com.velrodor.taf.wup.jce.dynamic;

/**
 * 集合字段
 *
 */
public final class ListField extends JceField {
    private JceField[] data;

    ListField(JceField[] data, int tag) {
        super(tag);
        this.data = data;
    }

    /**
     * 返回集合的数据
     * @return 集合数据
     */
    public JceField[] get() {
        // Returns the live array, so writes through it change this field.
        return data;
    }

    /**
     * 获取某个下标的元素
     * @param index 下标
     * @return 元素
     */
    public JceField get(int index) {
        // Throws ArrayIndexOutOfBoundsException outside 0..size()-1.
        return data[index];
    }

    /**
     * 设置某个下标的元素
     * @param index 下标
     * @param field 元素
     */
    public void set(int index, JceField field) {
        // Same bounds as get(index); this cannot grow the list, use set(JceField[]) instead.
        data[index] = field;
    }

    /**
     * 设置集合的数据
     * @param data 数据
     */
    public void set(JceField[] data) {
        // Replaces the whole array; size() follows the new array.
        this.data = data;
    }

    /**
     * 返回集合的长度
     * @return 长度
     */
    public int size() {
        return data.length;
    }
}
