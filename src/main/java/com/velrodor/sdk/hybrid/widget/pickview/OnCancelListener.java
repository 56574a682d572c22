/*
 * Listener interface whose single no-argument method, onCancel, carries no data.
 */
package com.velrodor.sdk.hybrid.widget.pickview;

/**
 * 选择器取消回调
 */
public interface OnCancelListener {
    void onCancel();
}
