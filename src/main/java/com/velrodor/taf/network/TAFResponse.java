package com.velrodor.taf.network;

import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * TAF协议的返回结果类
 *
 * <p>本类不属于TAF生成的类，是SDK用于传递返回结果所需信息的类</p>
 * <p>内部有两个对象指向结果：</p>
 * <p>一是请求的结果对象{@link #result}，在请求成功时不为{@code null}，成功与失败可以使用方法{@link #isSuccessful()}判断</p>
 * <p>二是如果请求失败，则{@link #error}可能不为{@code null}</p>
 * 
 * @param <T> 结果对象的类型
 */
public final class TAFResponse<T> {
    /**
     * 请求结果对象，当请求失败时{@code result == null}
     */
    public final T result;

    /**
     * 请求的原始TAF返回报文
     */
    public final UniPacketAndroid rawPacket;

    /**
     * 请求的错误信息，请求成功时{@code error == null}
     */
    public final Exception error;

    private TAFResponse(T result, UniPacketAndroid rawPacket, Exception error) {
        this.result = result;
        this.rawPacket = rawPacket;
        this.error = error;
    }

    /**
     * 判断返回结果是否成功
     *
     * @return 是否成功
     */
    public boolean isSuccessful() {
        // Both conditions are needed: a null result with no error still counts as a failure.
        return error == null && result != null;
    }

    /**
     * 创建返回结果
     *
     * @param result 请求结果
     * @param rawPacket TAF返回报文
     * @param <T> 结果数据类型
     * @return 返回结果
     */
    public static <T> TAFResponse result(T result, UniPacketAndroid rawPacket) {
        // error is null here, so success depends only on result being non-null.
        return new TAFResponse<T>(result, rawPacket, null);
    }

    /**
     * 创建返回失败结果
     *
     * @param error 异常
     * @return 返回结果
     */
    public static TAFResponse error(Exception error) {
        // rawPacket is null on every error, including a reply rejected for a nonzero WUP ret.
        return new TAFResponse<Object>(null, null, error);
    }
}
