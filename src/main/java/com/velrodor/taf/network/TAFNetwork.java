/*
 * Runs TAF requests over HTTP, either on the caller's thread through execute or on one of three
 * background threads fed by a bounded queue through enqueue. Both paths meet in
 * performRequest(TAFRequest). That method resolves and prefixes the address and picks the timeout.
 * The subclass then fills a UniPacketAndroid, which is encoded in the shared JCE buffer, posted
 * with GUID and XUA headers, and decoded and checked on return. Failures while building, sending
 * or parsing become an error TAFResponse rather than being thrown, and failed addresses other than
 * connect failures are reported to TAFManager.
 */
package com.velrodor.taf.network;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.velrodor.taf.TAFManager;
import com.velrodor.taf.http.HttpClient;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpRequestDataBody;
import com.velrodor.taf.http.HttpResponse;
import com.velrodor.taf.util.AndroidUtil;
import com.velrodor.taf.util.LogUtil;
import com.velrodor.taf.util.StringUtil;
import com.velrodor.taf.wup.UniPacketAndroid;
import com.velrodor.taf.wup.jce.JceOutputStream;

import java.net.ConnectException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * TAF协议的网络请求中心
 */
@SuppressWarnings("unchecked")
public final class TAFNetwork {
    /**
     * Single encode buffer shared by all threads, starting at 2048 bytes; each use must hold its
     * monitor and reset the buffer first, as performRequest(String, ...) does.
     */
    static final JceOutputStream SHARED_JCE_OUT = new JceOutputStream(2048);

    static final int REQUEST_TIMEOUT = 30000;

    static final String TAF_CONTEXT_EXTRA_KEY = "TAF_CONTEXT_EXTRA";

    static final String HEADER_X_GUID = "X-GUID";
    static final String HEADER_X_XUA = "X-XUA";

    private static TAFNetwork sInstance;

    final Context context;
    final HttpClient httpClient;
    final BlockingQueue<TAFCall> queue;
    final TAFNetworkThread[] threads;

    private TAFNetwork(Context context) {
        this.context = context;
        this.httpClient = HttpClient.defaultHttpClient();
        // Holds at most 256 pending calls; enqueue uses add, which throws IllegalStateException
        // when the queue is full instead of waiting.
        this.queue = new LinkedBlockingQueue<>(256);
        this.threads = new TAFNetworkThread[3];
        // Three workers draw from the one queue, so up to three enqueued requests run at the same
        // time.
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new TAFNetworkThread("TAFNetworkThread#" + i);
            threads[i].start();
        }
    }

    /**
     * 实例的获取方法
     * 
     * @param context Context
     * @return 返回实例对象
     */
    public static synchronized TAFNetwork get(Context context) {
        // Because get is synchronized, concurrent first calls still build one instance and start
        // one set of threads.
        if (sInstance == null) {
            sInstance = new TAFNetwork(AndroidUtil.getBaseContext(context));
        }
        return sInstance;
    }

    /**
     * 执行请求，阻塞至有结果返回，或请求失败
     *
     * @param request 请求对象
     * @return 返回结果对象
     */
    public TAFResponse execute(TAFRequest request) {
        return performRequest(request);
    }

    /**
     * 异步执行请求，请求结果通过{@code callback}返回。{@code callback}在内部网络线程中执行
     *
     * @param request 请求对象
     * @param callback 回调对象
     */
    public void enqueue(TAFRequest request, TAFCallback callback) {
        queue.add(new TAFCall(request, callback));
    }

    TAFResponse performRequest(TAFRequest request) {
        String address = request.getAddress();
        if (address == null) {
            address = TAFManager.getAddressByServant(context, 1, request.servantName);
        }
        String url = address;
        if (address != null && !StringUtil.startsWithIgnoreCase(address, "http://") && !StringUtil.startsWithIgnoreCase(address, "https://")) {
            url = "http://" + address; // 补全http前缀
        }
        LogUtil.get(context).d("performRequest to address: %s", url);
        // A negative timeout, such as the default -1, becomes 30000 ms; zero or positive values
        // pass unchanged.
        TAFResponse response = performRequest(request, url,
                request.getTimeout() < 0 ? REQUEST_TIMEOUT : request.getTimeout(),
                TAFManager.getGUIDString(context), TAFManager.getXUA(context));

        // 请求失败且不是连接异常时，标记该地址失败
        if (!response.isSuccessful() && address != null) {
            // A response whose parseResponse returned null also counts as failed here; the address
            // reported is the one before the http prefix was added.
            if (!(response.error != null && response.error instanceof ConnectException)) {
                TAFManager.addressFailed(context, 1, address);
            }
        }

        return response;
    }

    TAFResponse performRequest(TAFRequest request, String address, int timeout, String guid, String xua) {
        TAFResponse response;
        UniPacketAndroid uni = new UniPacketAndroid(request.servantName, request.funcName);
        final String extra = request.getExtra();
        // Extra context is added only when non-empty, so neither null nor "" sends anything.
        if (!TextUtils.isEmpty(extra)) {
            uni.setContextValue(TAF_CONTEXT_EXTRA_KEY, extra);
        }
        try {
            // The subclass fills the packet before it is sent, and parseResponse then reads the
            // decoded reply packet, which replaces uni.
            request.buildRequest(uni);
            uni = performRequest(address, timeout, uni, guid, xua);
            response = TAFResponse.result(request.parseResponse(uni), uni);
        } catch (Throwable e) {
            // Catching Throwable turns errors from subclass code into error responses too;
            // non-Exception throwables are wrapped to fit the error field.
            response = TAFResponse.error(e instanceof Exception ? (Exception) e : new Exception(e));
        }

        return response;
    }

    UniPacketAndroid performRequest(String address, int timeout, UniPacketAndroid uni, String guid, String xua) throws Exception {
        byte[] uniData;
        // Clearing and encoding share one lock, so another thread cannot reset or write the buffer
        // mid-encode; only the returned byte array leaves the block.
        synchronized (SHARED_JCE_OUT) {
            SHARED_JCE_OUT.getByteBuffer().clear();
            uniData = uni.encode(SHARED_JCE_OUT);
        }

        HttpRequest httpRequest = HttpRequest.post(address, new HttpRequestDataBody(uniData), timeout);
        httpRequest.addHeader(HEADER_X_GUID, guid);
        httpRequest.addHeader(HEADER_X_XUA, xua);
        return parseUniPacket(httpClient.sendRequest(httpRequest));
    }

    /**
     * A reply is accepted only when HTTP succeeded, the body is non-empty and the packet's ret is
     * 0; a ret of -3 throws "WUP failed: -3", which the caller turns into an error response.
     */
    UniPacketAndroid parseUniPacket(HttpResponse httpResponse) throws Exception {
        if (httpResponse.isSuccessful()) {
            byte[] responseData = httpResponse.data();
            if (responseData == null || responseData.length == 0) {
                throw new Exception("Empty response data");
            }
            UniPacketAndroid uni = UniPacketAndroid.parse(responseData);
            if (uni.getRet() != 0) {
                throw new Exception("WUP failed: " + uni.getRet());
            }
            return uni;
        } else {
            throw httpResponse.error();
        }
    }

    class TAFNetworkThread extends Thread {
        public TAFNetworkThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            while (true) {
                TAFCall call;
                try {
                    // Blocks until a call is queued; an interrupt just restarts the wait, so the
                    // loop keeps running.
                    call = queue.take();
                } catch (InterruptedException e) {
                    continue;
                }
                TAFResponse response = performRequest(call.request);
                if (call.callback != null) {
                    try {
                        // RuntimeExceptions from the callback are logged and dropped, so the
                        // worker stays alive for later calls.
                        call.callback.onResponse(call.request, response);
                    } catch (RuntimeException e) {
                        LogUtil.get(context).d("callback failed: %s", e);
                    }
                }
            }
        }
    }

    class TAFCall {
        final TAFRequest request;
        final TAFCallback callback;

        public TAFCall(TAFRequest request, TAFCallback callback) {
            this.request = request;
            this.callback = callback;
        }
    }
}
