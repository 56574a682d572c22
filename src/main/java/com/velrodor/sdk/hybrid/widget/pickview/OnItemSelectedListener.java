package com.velrodor.sdk.hybrid.widget.pickview;

/**
 * 选择器选中回调
 */
public interface OnItemSelectedListener {
    /**
     * @param index 选中项的位置
     */
    void onItemSelected(int index);
}
