package com.velrodor.taf.network;

import android.content.Context;

import com.velrodor.taf.util.AndroidUtil;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * TAF的请求对象
 *
 * <p>本类不属于TAF生成的类，是SDK用于传递请求所需信息的类</p>
 * <p>本类是所有请求对象的父类，每一个对应后台的请求都需要一个子类继承本类，并至少重载
 * {@link #buildRequest(UniPacketAndroid)}与{@link #parseResponse(UniPacketAndroid)}方法</p>
 * 
 * @param <T> 返回结果的数据类型
 */
public abstract class TAFRequest<T> {
    /**
     * Fixed at construction. The context is the base context and is used to reach the shared
     * TAFNetwork.
     */
    final Context context;
    final String servantName;
    final String funcName;

    private String mAddress = null;
    private String mExtra = null;
    /**
     * A negative value means REQUEST_TIMEOUT (30000 ms); 0 and positive values are passed through
     * unchanged.
     */
    private int mTimeout = -1;
    private Object mTag = null;

    /**
     * Creates request with servant name and function name.
     * @param context Context
     * @param servantName servant name
     * @param funcName function name
     */
    public TAFRequest(Context context, String servantName, String funcName) {
        this.context = AndroidUtil.getBaseContext(context);
        this.servantName = servantName;
        this.funcName = funcName;
    }

    /**
     * 返回请求对象的Servant名称
     * @return 返回Servant名称
     */
    public String getServantName() {
        return servantName;
    }

    /**
     * 返回请求对象的Func名称
     * @return 返回Func名称
     */
    public String getFuncName() {
        return funcName;
    }

    /**
     * 设置请求的地址。若不设置，内部会自动通过Servant名称获取对应的地址
     * @param address 地址
     * @return 返回请求对象本身，方便链式调用
     */
    public TAFRequest setAddress(String address) {
        this.mAddress = address;
        return this;
    }

    /**
     * 返回请求地址，若返回{@code null}，则表示通过Servant名称获取地址去请求
     *
     * @return 返回请求地址
     */
    public String getAddress() {
        return mAddress;
    }

    /**
     * 设置请求的额外数据。若设置了，则会添加至WUP的上下文数据中
     *
     * @param extra 额外数据
     * @return 返回请求对象本身，方便链式调用
     */
    public TAFRequest setExtra(String extra) {
        // A null or empty extra is not added to the packet context.
        this.mExtra = extra;
        return this;
    }

    /**
     * 返回请求的额外数据，默认值是{@code null}
     * @return 请求的额外数据
     * @see #setExtra(String)
     */
    public String getExtra() {
        return mExtra;
    }

    /**
     * 设置请求的超时时间，单位是ms。若小于0，则走SDK的默认超时时间({@link TAFNetwork#REQUEST_TIMEOUT})
     * @param timeout 超时时间
     * @return 返回请求对象本身，方便链式调用
     */
    public TAFRequest setTimeout(int timeout) {
        mTimeout = timeout;
        return this;
    }

    /**
     * 返回请求的超时时间，默认值是{@code -1}
     * @return 请求的超时时间
     */
    public int getTimeout() {
        return mTimeout;
    }

    /**
     * Sets a tag to this request.
     * @param tag tag object.
     * @return self
     */
    public TAFRequest setTag(Object tag) {
        // Kept for the caller only; sending the request never reads it.
        this.mTag = tag;
        return this;
    }

    /**
     * Returns the tag of this request, default value is {@code null}.
     * @return tag object.
     */
    public Object getTag() {
        return mTag;
    }

    /**
     * Sends request, block current thread until there is a response.
     * @return response
     */
    public TAFResponse<T> execute() {
        // Blocks until the HTTP call completes or times out.
        return TAFNetwork.get(context).execute(this);
    }

    /**
     * Sends request asynchronously.
     *
     * @param callback response callback
     */
    public void enqueue(TAFCallback<T> callback) {
        // The callback runs on a TAFNetwork thread, not the caller's thread, and may be null.
        TAFNetwork.get(context).enqueue(this, callback);
    }

    /**
     * 构建请求，在本方法中完成请求需要发的数据
     *
     * @param uni UniPacket
     */
    public abstract void buildRequest(UniPacketAndroid uni);

    /**
     * 解析返回结果
     *
     * @param uni UniPacket
     * @return 返回结果
     */
    public abstract T parseResponse(UniPacketAndroid uni);
}
