/*
 * Sends one blocking HTTP request per sendRequest call using HttpURLConnection. The request's full
 * url, method, timeout, headers and optional body are applied to a new connection, the body is
 * written only for POST, and the code, content type, length and body stream are wrapped in an
 * HttpResponse without reading the body. The two flags set before sending control response caching
 * and redirect following. Any exception is caught, the connection is dropped, and an error
 * HttpResponse is returned instead.
 */
package com.velrodor.taf.http;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * 基于 HttpURLConnection 的同步 HTTP 客户端。sendRequest 不抛异常：失败时返回带 error 的结果
 */
public class HttpClient {

    private boolean mEnableCache = false;
    private boolean mEnableRedirect = true;

    /**
     * 新建一个默认配置的客户端(不使用缓存，跟随重定向)
     */
    public static HttpClient defaultHttpClient() {
        return new HttpClient();
    }

    /** 是否使用已安装的 HttpResponseCache */
    public void setEnableCache(boolean enableCache) {
        mEnableCache = enableCache;
    }

    /** 是否自动跟随重定向 */
    public void setEnableRedirect(boolean enableRedirect) {
        mEnableRedirect = enableRedirect;
    }

    /**
     * 发送请求并阻塞至响应头到达。响应体留在结果中，由 data()/string()/stream() 读取
     */
    public HttpResponse sendRequest(HttpRequest request) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(request.url());
            if (url.getPath().isEmpty()) {
                // 空路径即根路径"/"：Android 的客户端这样发送，JDK 的经代理发送时不补"/"
                url = new URL(url.getProtocol(), url.getHost(), url.getPort(), "/" + url.getFile());
            }
            connection = (HttpURLConnection) url.openConnection();
            if (connection instanceof HttpsURLConnection) {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{new EmptyTrustManager()}, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(new EmptyHostnameVerifier());
            }
            // The one timeout value bounds both connecting and each read.
            connection.setConnectTimeout(request.timeout());
            connection.setReadTimeout(request.timeout());
            connection.setUseCaches(mEnableCache);
            connection.setInstanceFollowRedirects(mEnableRedirect);
            connection.setRequestMethod(request.method());
            // Request headers are set before the body's Content-Type, so a body type replaces any
            // Content-Type header given on the request.
            for (Map.Entry<String, String> header : request.headers().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            HttpRequestBody body = request.body();
            // A body attached to a non-POST request is never written.
            if (HttpRequest.METHOD_POST.equals(request.method())) {
                connection.setDoOutput(true);
                if (body != null) {
                    connection.setRequestProperty("Content-Type", body.contentType());
                }
                // A POST with a null body still opens the output stream and sends an empty body.
                OutputStream os = connection.getOutputStream();
                try {
                    if (body != null) {
                        body.writeTo(os);
                    }
                    os.flush();
                } finally {
                    os.close();
                }
            }
            // getResponseCode waits for the status line; on success the connection stays open
            // because the returned response still reads from its stream.
            int code = connection.getResponseCode();
            // Codes of 400 and above read from the error stream, which may be null when the server
            // sends no body.
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new HttpResponse(code, connection.getContentType(), connection.getContentLength(), stream);
        } catch (Exception e) {
            // connection is null when the failure happens before openConnection, such as with a
            // malformed url.
            if (connection != null) {
                connection.disconnect();
            }
            return new HttpResponse(e);
        }
    }
}
