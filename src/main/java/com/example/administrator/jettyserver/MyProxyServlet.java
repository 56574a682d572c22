/*
 * Caching HTTP proxy servlet on Jetty's ProxyServlet that handles GET requests itself and passes
 * other methods to the parent. For a GET, it strips the proxy prefix to get the target address,
 * forwards the client's headers and any stored validators, then streams the upstream body back to
 * the client. The body, response headers, ETag and Last-Modified are each stored in a separate
 * ACache, keyed by the full target address including the query. When upstream returns anything
 * other than 200, or fails, fillResponseData replays the stored headers and body, or sends 504 if
 * nothing is stored.
 */
package com.example.administrator.jettyserver;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.proxy.ProxyServlet;

/**
 * Every cache is keyed by the same string (rewritten target plus query), so the body, headers and
 * validators for one request stay linked.
 */
public class MyProxyServlet extends ProxyServlet {
    public static final String PROXY_BEFORE = "http://localhost:8080/CORS/";
    public static final String SERVER_URL = "http://203.0.113.10";

    private ACache mACache;
    private ACache cookieCache;
    private ACache mHeadersCache;
    private ACache mETagCache;
    private ACache mLastModifiedCache;
    public static final String TAG = "MyProxyServlet";
    public static final String ETAG_FLAG = "ETag";
    public static final String LAST_MODIFY_FLAG = "Last-Modified";
    public static final String COOKIE_FLAG = "cookie";
    public static final String HEADER_FLAG = "headers";

    /**
     * The unnamed cache holds response bodies, and each named cache holds one kind of metadata, so
     * the same key never collides across kinds.
     */
    public MyProxyServlet(Context context) {
        mACache = ACache.get(context);
        cookieCache = ACache.get(context, COOKIE_FLAG);
        mHeadersCache = ACache.get(context, HEADER_FLAG);
        mLastModifiedCache = ACache.get(context, LAST_MODIFY_FLAG);
        mETagCache = ACache.get(context, ETAG_FLAG);
    }

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // Only GET takes the caching path below; every other method uses Jetty's normal proxy
        // forwarding.
        if (request.getMethod().equalsIgnoreCase("GET")) {
            doGet(request, response);
        } else {
            super.service(request, response);
        }

    }

    @Override
    protected String rewriteTarget(HttpServletRequest clientRequest) {
        if (!validateDestination(clientRequest.getServerName(), clientRequest.getServerPort())) {
            return null;
        }
        String request_url = clientRequest.getRequestURL().toString();
        String request_uri = clientRequest.getRequestURI();
        // The path part of PROXY_BEFORE is taken after the scheme's "//", which gives "/CORS/"
        // here.
        String proxy_path = PROXY_BEFORE.substring(PROXY_BEFORE.indexOf('/', PROXY_BEFORE.indexOf("//") + 2));
        // For a URI of "/CORS/x", the result is "x". Anything after the prefix is treated as the
        // target address.
        if (request_uri != null && request_uri.startsWith(proxy_path)) {
            request_url = request_uri.substring(proxy_path.length());
        } else {
            request_url = request_url.replace(PROXY_BEFORE, "");
        }
        return request_url;
    }

    /**
     * 特例：如果返回304，直接从数据库中拿之前缓存的数据，返回给客户端
     */
    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        Log.d(TAG, "come into the method of doGet");
        String newUrl = rewriteTarget(req);
        String parameters = req.getQueryString();
        if (parameters != null) {
            newUrl = newUrl + "?" + parameters;
        }
        Log.d(TAG, "new url: " + newUrl);
        HttpURLConnection conn = null;
        try {
            URL url = new URL(newUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Client headers must be copied before the conditional headers are set, so the
            // validators from the cache are the ones sent.
            fillConnectionParameters(conn, req);
            setSince(conn, newUrl);
            InputStream input = conn.getInputStream();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Log.d(TAG, "succeed to connect !");
                if (input != null) {
                    Log.d(TAG, "input is not null");

                    //这里把新的数据重新设置到返回的响应报文中去
                    String headers = fillResponseHeaders(conn, resp);
                    saveHeaders(newUrl, headers);
                    //先保存Etag和Last-Modified，便于以后访问数据
                    saveSince(newUrl, conn);

                    // The whole body is buffered so that the same bytes can be sent to the client
                    // and then stored by saveCache.
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    ServletOutputStream out = resp.getOutputStream();

                    int len = 0;
                    byte[] tmp = new byte[1024];
                    while ((len = input.read(tmp)) > 0) {
                        output.write(tmp, 0, len);

                    }
                    byte[] dataBuffer = output.toByteArray();
                    //释放资源
                    output.close();
                    out.write(dataBuffer);
                    input.close();
                    out.flush();
                    out.close();
                    //把请求的数据保存在数据库中
                    saveCache(newUrl, dataBuffer);
                }
            } else {
                Log.w(TAG, "the status returned is not HTTP_OK!!!-----" + conn.getResponseCode());
                // Any non-200 status, including a not-modified reply, is answered from the cache
                // rather than passing the upstream status through.
                fillResponseData(newUrl, resp);
            }
        } catch (Exception e){
            Log.e(TAG, "failed to send get request:" + e.toString());
            //把原有的缓存数据也放入返回报文中。
            fillResponseData(newUrl, resp);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public String getNewUrl(HttpServletRequest req) {
        return SERVER_URL + req.getRequestURI();
    }

    /**
     * 把请求的头部参数填入
     */
    public void fillConnectionParameters(HttpURLConnection conn, HttpServletRequest req) {
        Enumeration<String> headerNames = req.getHeaderNames();
        while (headerNames.hasMoreElements()) {
            String key = headerNames.nextElement();
            // Host is skipped so the connection sends the target's own host, not the proxy's.
            if (key.equalsIgnoreCase("Host")) {
                continue;
            }
            String value = req.getHeader(key);
            conn.setRequestProperty(key, value);
        }
    }


    public String fillResponseHeaders(HttpURLConnection conn, HttpServletResponse resp) {
        Map<String, List<String>> headerMap = conn.getHeaderFields();
        StringBuilder headersToSave = new StringBuilder("");
        Set<Map.Entry<String, List<String>>> sets = headerMap.entrySet();
        for (Map.Entry<String, List<String>> entry : sets) {
            String key = entry.getKey();
            // HttpURLConnection reports the status line under a null key, so it is skipped. Date
            // is dropped so a replay does not resend an old date.
            if (key == null || key.equalsIgnoreCase("Date")) {
                continue;
            }
            // Multi-valued headers produce one "key=value" line per value, and each is also added
            // to the response separately.
            for (String value : entry.getValue()) {
                headersToSave.append(key).append("=").append(value).append("\n");
                resp.addHeader(key, value);
            }
        }
        return headersToSave.toString();
    }

    /**
     * 格式是这样的（值里可以有分号，所以一行一个）：
     * key1=value1\nkey2=value2\nkey3=value3\n
     * 旧的缓存没有换行，是这样的：key1=value1;key2=value2;key3=value3;
     * @param headers 报文头
     * @param resp 响应报文
     */
    public void fillResponseHeadersFromCache(String headers, HttpServletResponse resp) {
        Log.d(TAG, "the headers from cache is: " + headers);
        String tmpHeaders = headers;
        // A newline anywhere marks the current format; otherwise the old ";" format is assumed.
        // Values that contain ";" only survive in the newline format.
        String separator = headers.contains("\n") ? "\n" : ";";
        int firstIndexOfSemicolon = tmpHeaders.indexOf(separator);
        // Only segments ended by a separator are read, so trailing text without one is ignored.
        // For "a=1\nb=2\n", this adds a:1 and b:2.
        while (firstIndexOfSemicolon != -1) {
            //得到一个消息头
            String header = tmpHeaders.substring(0, firstIndexOfSemicolon);
            //把处理后的消息头去除
            tmpHeaders = tmpHeaders.substring(firstIndexOfSemicolon + 1);
            // The split is at the first "=", so a value may itself contain "=". A segment without
            // "=" is logged and skipped.
            int indexOfEqual = header.indexOf("=");
            if (indexOfEqual == -1) {
                Log.e(TAG, "there is an unknown error when get headers from cache!!!");
                Log.e(TAG, "the header is: " + header);
                firstIndexOfSemicolon = tmpHeaders.indexOf(separator);
                continue;
            }
            String key = header.substring(0, indexOfEqual);
            String value = header.substring(indexOfEqual + 1);
            resp.addHeader(key, value);
            firstIndexOfSemicolon = tmpHeaders.indexOf(separator);
        }
    }

    /**
     * 请求失败或未返回200时，从缓存取当初缓存的值
     *
     * @param resp 返回的response报文
     */
    public void fillResponseData(String key, HttpServletResponse resp) {
        byte[] data = getCache(key);
        if (data == null) {
            //返回某个状态值
            Log.e(TAG, "the cache is null");
            // With no cached body, the client gets 504 and an empty body.
            resp.setStatus(HttpServletResponse.SC_GATEWAY_TIMEOUT);
        } else {
            try {

                Log.w(TAG, "the cache data will be returned");
                // The headers are looked up under the same key as the body that was found.
                String headers = getHeaders(key);
                //把原有的报文头部填入进去。
                fillResponseHeadersFromCache(headers, resp);
                //然后这里把data数据全部都写入响应体中
                ServletOutputStream out = resp.getOutputStream();
                out.write(data);
                out.flush();
                out.close();
            } catch (Exception e) {
                Log.e(TAG, "failed to fill response data: " + e.toString());
                // reset fails once the response is committed, so the 504 fallback is only applied
                // while headers can still be changed.
                if (!resp.isCommitted()) {
                    resp.reset();
                    resp.setStatus(HttpServletResponse.SC_GATEWAY_TIMEOUT);
                }
            }
        }
    }

    /**
     * 根据缓存的Last-Modified和Etag设置请求头的If-Modified-Since和If-None-Match字段。
     */
    public void setSince(HttpURLConnection conn, String newUrl) {
        // Both values come from earlier successful responses for this exact address, including its
        // query string.
        conn.setRequestProperty("If-Modified-Since", getLastModify(newUrl));
        conn.setRequestProperty("If-None-Match", getEtag(newUrl));
    }

    /**
     * 每次收到返回报文，应该要保存Etag和Last-Modified，便于以后访问数据
     */
    public void saveSince(String url, HttpURLConnection conn) {
        String eTag = conn.getHeaderField("ETag");
        String lastModified = conn.getHeaderField("Last-Modified");
        // The save methods ignore null, so a response without ETag or Last-Modified leaves the
        // earlier stored value in place.
        saveEtag(url, eTag);
        saveLastModified(url, lastModified);
    }


    /**
     * Stores the body with a lifetime passed to ACache. The unlimited overload below is the one
     * doGet uses.
     */
    public void saveCache(String key, byte[] value, int saveTime) {
        mACache.put(key, value, saveTime);
    }

    public void saveCache(String key, byte[] value) {
        mACache.put(key, value);
    }

    public byte[] getCache(String key) {
        return mACache.getAsBinary(key);
    }

    public void saveHeaders(String url, String headers) {
        // A null header string is not stored, so any earlier entry for the address remains.
        if (headers != null) {
            mHeadersCache.put(url, headers);
        }
    }

    public String getHeaders(String url) {
        return mHeadersCache.getAsString(url);
    }

    public String getEtag(String url) {
        return mETagCache.getAsString(url);
    }

    public void saveEtag(String url, String etag) {
        if (etag != null) {
            mETagCache.put(url, etag);
        }
    }

    public String getLastModify(String url) {
        return mLastModifiedCache.getAsString(url);
    }

    public void saveLastModified(String url, String lastModify) {
        if (lastModify != null) {
            mLastModifiedCache.put(url, lastModify);
        }
    }

}
