/*
 * Fetches data by URL in three forms: user permissions and five-star products, both parsed into
 * JSON wrappers, and raw text. Each public method passes request a Parser for its type. request
 * fetches and parses on a background thread, then posts the resulting UPResponse to the main
 * thread. The singleton owns the executor and the main-thread Handler.
 */
package com.velrodor.investmentadviser.server;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velrodor.investmentadviser.callback.UPDataCallback;
import com.velrodor.investmentadviser.callback.UPResponse;
import com.velrodor.investmentadviser.module.UPFiveStarInfo;
import com.velrodor.investmentadviser.module.UPUserAuth;
import com.velrodor.threeparty.pay.HttpUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投顾数据请求：在后台线程请求，在主线程回调
 */
public class UPServer {
    /**
     * Created lazily; getInstance is synchronized so that concurrent first calls create only one
     * instance.
     */
    private static UPServer sInstance;

    /**
     * A single thread runs requests one at a time in submission order, and the main-thread posts
     * keep that order, so callbacks arrive in the order of the calls.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static synchronized UPServer getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UPServer();
        }
        return sInstance;
    }

    private UPServer() {
    }

    /**
     * 查询用户权限
     */
    public void reqQueryUserAuth(String url, final UPDataCallback<UPUserAuth> callback) {
        request(url, new Parser<UPUserAuth>() {
            @Override
            public UPUserAuth parse(String body) throws JSONException {
                return new UPUserAuth(new JSONObject(body));
            }
        }, callback);
    }

    /**
     * 查询五星产品数据
     */
    public void reqQueryFiveStarData(String url, final UPDataCallback<UPFiveStarInfo> callback) {
        request(url, new Parser<UPFiveStarInfo>() {
            @Override
            public UPFiveStarInfo parse(String body) throws JSONException {
                return new UPFiveStarInfo(new JSONObject(body));
            }
        }, callback);
    }

    /**
     * 请求数据，结果为返回的原始内容
     */
    public void reqNewsData(String url, final UPDataCallback<String> callback) {
        request(url, new Parser<String>() {
            @Override
            public String parse(String body) {
                return body;
            }
        }, callback);
    }

    private <T> void request(final String url, final Parser<T> parser, final UPDataCallback<T> callback) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String body = HttpUtil.getURLResponse(url);
                UPResponse<T> response;
                // HttpUtil reads an empty answer (and a failed request) as "": the raw request hands it on as it is, a parsed one fails to parse.
                try {
                    // A JSONException from the parser becomes a failed response with a fixed
                    // message; a successful parse carries no message.
                    response = new UPResponse<>(true, parser.parse(body), null);
                } catch (JSONException e) {
                    response = new UPResponse<>(false, null, "数据解析失败");
                }
                // Copied into a final local because the anonymous Runnable can only capture
                // effectively final variables, and response is assigned in two branches.
                final UPResponse<T> result = response;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback is allowed: the request still runs and its result is
                        // dropped.
                        if (callback != null) {
                            callback.onResponse(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * Turns the response body into T. JSONException is the only checked failure, and request
     * converts it into a failed UPResponse.
     */
    private interface Parser<T> {
        T parse(String body) throws JSONException;
    }
}
