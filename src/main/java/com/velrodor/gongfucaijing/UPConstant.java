package com.velrodor.gongfucaijing;

/**
 * 常用参数类.
 *
 */
public final class UPConstant {

    /**
     * 通知IM使用的Scene的Action.
     */
    public static final String IM_OPEN_SCENE_ACTION = "com.velrodor.im.OPEN_SCENE_ACTION";

    /**
     * 发送IM数据使用的Scene中的key.
     */
    public static final String IM_MESSAGE_KEY = "message";
}
