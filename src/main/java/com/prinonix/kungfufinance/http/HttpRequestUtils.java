/*
 * Static helpers that send requests to the app's backend, keep one session cookie, and build
 * related URLs. Requests go to server() plus a path, and name the backend operation in the "_m"
 * field with an optional "params" value. POST and upload replies that carry a Set-Cookie header
 * replace the shared static cookie, and every request sends that cookie back. GET responses go
 * through MyCache: stored ETag and Last-Modified values go out as conditions, a 200 reply saves
 * the new values and the body, and any other status or failure returns the cached copy. Other
 * helpers read error fields from JSON replies, copy the cookie into the WebView cookie store,
 * build share-page URLs and check Wi-Fi.
 */
package com.prinonix.kungfufinance.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.welnetro.core.utils.Util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestUtils {

    /**
     * Session cookie shared by every request here and, through getCookie(), by both image loaders;
     * it is replaced whenever a POST or upload reply carries Set-Cookie, and GET replies never
     * change it.
     */
    private static String cookie = null;

    /**
     * Base address used by server() when no server setting is stored; paths are appended directly,
     * so it has no trailing slash.
     */
    public static final String SERVER_IP = "http://203.0.113.10:8080";

    public static final String PROXY_IP = "http://localhost:8080";

    /**
     * The app's server-address setting, when one is set (without its closing '/', as the paths
     * start with one), takes the place of SERVER_IP.
     */
    private static String server() {
        String serverUrl = Util.getServerUrl();
        if (TextUtils.isEmpty(serverUrl)) {
            return SERVER_IP;
        }
        // For a setting of "abc/" this returns "abc"; only one slash is removed, so "abc//"
        // becomes "abc/".
        return serverUrl.endsWith("/") ? serverUrl.substring(0, serverUrl.length() - 1) : serverUrl;
    }

    public static final java.lang.String PROXY_BEFORE = PROXY_IP + "/CORS/";

    /**
     * Style block for injected HTML: 10px side margins, long words broken anywhere, a light gray
     * background, and images stretched to full width except those with class embedItem, which keep
     * their natural width.
     */
    public static final String CSS_EXTRA = "<style>body{margin:0 10px;word-break: break-all;background:#f0f0f0}\n" +
            "img{\n" +
            "    width:100%\n" +
            "    }\n" +
            "  img[class=embedItem]{\n" +
            "    width:auto !important;\n" +
            "    }\n" +
            "</style>";

    /**
     * Same rules as CSS_EXTRA but with 20px side margins and no background color.
     */
    public static final String CSS_EXTRA2 = "<style>body{margin:0 20px;word-break: break-all;}\n" +
            "img{\n" +
            "    width:100%\n" +
            "    }\n" +
            "  img[class=embedItem]{\n" +
            "    width:auto !important;\n" +
            "    }\n" +
            "</style>";

    /**
     * Field naming the backend operation; with method "list" and params "p" a request carries
     * "_m=list&params=p".
     */
    private static final String METHOD = "_m";

    private static final String PARAMS = "params";

    private static final String TAG = "HttpRequestUtils";

    /**
     * Each multipart part starts with "--" plus this value, and the body ends with "--" plus this
     * value plus "--".
     */
    private static final String BOUNDARY = "------i am boundary";

    /**
     * Posts "_m=<method>" (plus "&params=<params>" when params is non-null) as the body to
     * server()+path, with 10-second connect and read timeouts. It returns the raw body on HTTP
     * 200, the bytes of "timeout" on a socket timeout, and null on any other failure or status, so
     * callers must check for both markers. params is written as given, without URL encoding.
     */
    public static byte[] sendPostRequest(String path, String method, String params) {

        byte[] content = null;
        final String POST = "POST";

        HttpURLConnection conn = null;

        try {
            String newUrl = server() + path;

            StringBuilder parameters = new StringBuilder();
            parameters.append(METHOD).append("=").append(method);

            if (params != null) {
                parameters.append("&").append(PARAMS).append("=").append(params);
            }

            Log.i(TAG, "the method is: " + method);

            URL url = new URL(newUrl);
            conn = (HttpURLConnection) url.openConnection();

            conn.setConnectTimeout(10000); // 设置连接超时为10秒
            conn.setReadTimeout(10000);
            // Sends the stored session cookie, which is null until some POST or upload reply has
            // set one.
            conn.setRequestProperty("Cookie", cookie);
            conn.setRequestMethod(POST);

            // 可以输出数据
            conn.setDoOutput(true);

            // 可以接收数据
            conn.setDoInput(true);

            // 获得一个输出流,向服务器写数据,默认情况下,系统不允许向服务器输入内容,此时要获取httpURLConnection对象对应的输出流,必须先设置setDoOutput(true)
            OutputStream outStream = conn.getOutputStream();

            // Encoded with the platform default charset; the stream must be closed before any
            // response header is read.
            outStream.write(parameters.toString().getBytes());
            outStream.flush();
            outStream.close();

            // Reading a header completes the request; a new Set-Cookie value replaces the stored
            // one, while a reply without one keeps the old session.
            if (conn.getHeaderField("Set-Cookie") != null) {
                cookie = conn.getHeaderField("Set-Cookie");
            }

            Log.d(TAG, "the cookie is set: " + (cookie != null));

            // For error statuses (400 and up) HttpURLConnection throws here, so those replies
            // reach the catch block and give null rather than the else branch.
            InputStream input = conn.getInputStream();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                Log.d(TAG, "succeed to connect !");

                // 依然使用的是从服务器得到的那个输入流,数据是request请求的响应的处理结果
                if (input != null) {

                    Log.d(TAG, "input is not null");

                    byte[] buffer = new byte[1024];

                    ByteArrayOutputStream out = new ByteArrayOutputStream();

                    // read returns -1 at end of stream and, with a non-empty buffer, never 0, so
                    // this copies every chunk until the end.
                    for (int count; (count = input.read(buffer)) > 0; ) {

                        out.write(buffer, 0, count);

                    }

                    content = out.toByteArray();

                    input.close();
                    out.close();
                }

            } else {

                Log.e(TAG, "failed to connect !" + conn.getResponseCode());

            }

        } catch (Exception exception) {

            Log.e(TAG, "failed to send post request:" + exception.toString());

            // Timeouts are reported as the bytes of the string "timeout", distinct from the null
            // returned for every other exception.
            if (exception instanceof SocketTimeoutException) {

                return "timeout".getBytes();

            }

        } finally {

            // Runs on every path, including the early timeout return, so the connection is
            // released.
            if (conn != null) {

                conn.disconnect();

            }
        }

        return content;

    }

    /**
     * GETs the URL built as in getUrl, using MyCache as a conditional cache keyed by that full
     * URL. On HTTP 200 it stores the ETag and Last-Modified headers and the body, then returns the
     * body. On any other status, such as 304 after a conditional request, or on an exception it
     * returns the cached body, which is null when nothing was cached. MyCache.init must have run
     * first.
     */
    public static byte[] sendGetRequest(String path, String method, String params) {

        byte[] content = null;

        Log.d(TAG, "come into the method of doGet");

        HttpURLConnection conn = null;

        String newUrl = null;

        if (params == null) {
            Log.d(TAG, "the params is null");

            newUrl = server() + path + "?" + METHOD + "=" + method;

        } else {

            Log.d(TAG, "the params is not null");

            newUrl = server() + path + "?" + METHOD + "=" + method + "&"
                    + PARAMS + "=" + params;

        }


        Log.i(TAG, "new url: " + newUrl);

        try {
            URL url = new URL(newUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);

            conn.setRequestProperty("Cookie", cookie);

            // 设置条件请求头
            MyCache.setSince(conn, newUrl);

            // The conditional headers from earlier replies go out here; a server that finds them
            // current answers 304, and the else branch serves the cached copy.
            InputStream input = conn.getInputStream();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                Log.d(TAG, "succeed to connect !");

                if (input != null) {

                    Log.d(TAG, "input is not null");

                    // Saving this reply's ETag and Last-Modified lets the next call for the same
                    // URL send them as conditions.
                    MyCache.saveSince(newUrl, conn);

                    ByteArrayOutputStream out = new ByteArrayOutputStream();

                    byte[] buffer = new byte[1024];

                    int count = -1;

                    while ((count = input.read(buffer)) > 0) {

                        out.write(buffer, 0, count);

                    }

                    content = out.toByteArray();

                    input.close();
                    out.close();

                }

            } else {

                Log.w(TAG, "the status returned is not HTTP_OK!!!");

                // Example: a 304 reply returns the bytes stored by the last 200 response for
                // exactly the same URL string.
                content = MyCache.getCache(newUrl);

                return content;

            }

        } catch (Exception e) {

            Log.e(TAG, "failed to send get request:" + e.toString());

            // Network errors, timeouts and the exceptions thrown for 4xx/5xx statuses all fall
            // back to the cached copy, which may be null.
            content = MyCache.getCache(newUrl);

            return content;

        } finally {

            if (conn != null) {

                conn.disconnect();

            }

        }

        // Reached only after a 200 reply; the body is cached under the URL so later failures or
        // 304 replies can return it.
        MyCache.saveCache(newUrl, content);
        return content;

    }

    /**
     * Builds the same URL string that sendGetRequest requests and caches under, without network
     * access, so MyCache.getCache(getUrl(p, m, x)) reads what sendGetRequest(p, m, x) stored.
     */
    public static String getUrl(String path, String method, String params) {

        String newUrl;

        if (params == null) {
            Log.d(TAG, "the params is null");

            newUrl = server() + path + "?" + METHOD + "=" + method;

        } else {

            Log.d(TAG, "the params is not null");

            newUrl = server() + path + "?" + METHOD + "=" + method + "&"
                    + PARAMS + "=" + params;

        }

        return newUrl;

    }

    /**
     * POSTs data as one multipart/form-data part named "data" (filename image.png, type image/png)
     * to server()+path?_m=method with the session cookie. It returns the response body on HTTP 200
     * or null otherwise. No timeouts are set here, so the platform defaults apply.
     */
    public static byte[] uploadHeadIcon(String path, String method, byte[] data) {

        byte[] content = null;
        HttpURLConnection conn = null;

        try {

            String newUrl = server() + path + "?" + METHOD + "=" + method;

            Log.d(TAG, "the url is:" + newUrl);

            URL url = new URL(newUrl);

            conn = (HttpURLConnection) url.openConnection();

            conn.setRequestProperty("Cookie", cookie);
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);

            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);

            conn.setDoOutput(true);
            conn.setDoInput(true);

            OutputStream outStream = conn.getOutputStream();

            // Closing delimiter: the boundary followed by two dashes, written after the file bytes
            // and their CRLF.
            byte[] endData = ("--" + BOUNDARY + "--" + "\r\n").getBytes();

            DataOutputStream dos = new DataOutputStream(outStream);

            StringBuffer sb = new StringBuffer();

            sb.append("--");
            sb.append(BOUNDARY);
            sb.append("\r\n");

            // Part headers, then a blank line before the raw bytes; with boundary B the whole body
            // is "--B\r\nheaders\r\n\r\n<data>\r\n--B--\r\n".
            sb.append("Content-Disposition: form-data; name=\"data\";" + "filename=\"image.png\"" + "\r\n");
            sb.append("Content-Type: " + "image/png" + "\r\n");
            sb.append("\r\n");

            dos.write(sb.toString().getBytes());

            dos.write(data);
            dos.writeBytes("\r\n");
            dos.write(endData);
            dos.flush();

            outStream.flush();
            outStream.close();

            // As in sendPostRequest, a Set-Cookie header in the upload reply replaces the shared
            // session cookie.
            if (conn.getHeaderField("Set-Cookie") != null) {

                cookie = conn.getHeaderField("Set-Cookie");

            }

            Log.d(TAG, "the cookie is set: " + (cookie != null));

            InputStream input = conn.getInputStream();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                Log.d(TAG, "succeed to connect !");

                if (input != null) {

                    Log.d(TAG, "input is not null");

                    byte[] buffer = new byte[1024];

                    ByteArrayOutputStream out = new ByteArrayOutputStream();

                    for (int count; (count = input.read(buffer)) > 0; ) {

                        out.write(buffer, 0, count);

                    }

                    content = out.toByteArray();

                    input.close();
                    out.close();

                }

            } else {

                Log.e(TAG, "failed to connect !" + conn.getResponseCode());

            }

        } catch (Exception exception) {

            Log.e(TAG, "failed to send post request:" + exception.toString());

        } finally {

            if (conn != null) {

                conn.disconnect();

            }

        }

        return content;

    }

    /**
     * Scans for a key equal to "error", ignoring case, and returns its value as a string, or null
     * if there is none. If several keys match (say "error" and "Error"), the one iterated last
     * wins; a getString failure is only logged.
     */
    public static String checkResult(JSONObject json) {

        String error = null;

        Iterator<String> it = json.keys();

        while (it.hasNext()) {

            String key = it.next();

            if (key.equalsIgnoreCase("error")) {

                try {
                    error = json.getString(key);
                } catch (JSONException e) {
                    Log.e(TAG, "check json error!!" + e.toString());
                }

            }

        }

        return error;

    }

    /**
     * Concatenates the values of the "field" and "message" keys (case-insensitive) with no
     * separator, in the object's key order; field "phone" and message " invalid" can give "phone
     * invalid". It returns "" when neither key exists, and on a lookup failure it returns what was
     * gathered so far.
     */
    public static String getErrorMessage(JSONObject error) {

        String ret = "";

        try {
            Iterator<String> it = error.keys();

            while (it.hasNext()) {

                String key = it.next();

                if (key.equalsIgnoreCase("field")) {

                    ret += error.get(key).toString();

                } else if (key.equalsIgnoreCase("message")) {

                    ret += error.get(key).toString();

                }
            }
        } catch (JSONException e) {

            Log.e(TAG, "get error message failed!!" + e.toString());

        }

        return ret;

    }

    public static String getCookie() {
        return cookie;
    }

    /**
     * Later requests send no stored cookie until a POST or upload reply sets a new one.
     */
    public static void clearCookie() {
        cookie = null;
    }

    // 生成分享商品页面的url
    public static final String SHARE_IP = "http://share.example:8080";
    private static final String GOOD_PATH = "/privilege/h5_good/good_share.jssp";

    /**
     * Share-page link on the share host, independent of server(); id 42 gives SHARE_IP + GOOD_PATH
     * + "?id=42".
     */
    public static String getGoodsH5Url(int id) {

        return SHARE_IP + GOOD_PATH + "?id=" + id;
    }

    public static String getPicUrl() {
        return SHARE_IP + "/privilege/uploadedFile/share.png";
    }

    /**
     * Returns its argument unchanged; no proxy prefix is added.
     */
    public static String getProxyIp(String ip) {

        return ip;
    }

    /**
     * Copies the shared session cookie into the WebView cookie store for url, so pages loaded
     * there use the same session. Session cookies already in that store are removed first, then
     * the cookie is set and sync() flushes it. createInstance must come before
     * CookieSyncManager.getInstance(), which fails when no instance exists.
     */
    public static void synCookies(Context context, String url) {

        CookieSyncManager.createInstance(context);

        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);

        cookieManager.removeSessionCookie();// 移除

        cookieManager.setCookie(url, getCookie());

        CookieSyncManager.getInstance().sync();

    }

    /**
     * Reflects only the Wi-Fi network's availability; mobile and other network types are not
     * consulted.
     */
    public static boolean checkNetworkConnection(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkInfo.isAvailable();
    }

}
