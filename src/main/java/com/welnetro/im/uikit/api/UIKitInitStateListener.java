package com.welnetro.im.uikit.api;

/**
 * UIKit完成初始化回调接口。
 */

public interface UIKitInitStateListener {
    /**
     * UIKit初始化完成。
     */
    void onFinish();
}
