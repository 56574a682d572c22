/*
 * Holds either the status, content type, length and unread body stream of a completed request, or
 * the exception of a failed one. The body can be taken once as the raw stream, or read fully by
 * data(), which caches the bytes and closes the stream; after that stream() hands out fresh copies
 * of the cache. string() decodes the cached bytes with the charset named in contentType.
 */
package com.velrodor.taf.http;

import com.velrodor.taf.util.IOUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * HttpClient 的请求结果。响应体只能读取一次：data()/string() 读完后会缓存，stream() 交出原始流
 */
public class HttpResponse {
    /** HTTP 状态码，请求未完成时为 -1 */
    public final int code;
    /** 响应的 Content-Type，可能为 null */
    public final String contentType;
    /** 响应体长度，未知时为 -1 */
    public final long contentLength;

    private final Exception mError;
    private InputStream mStream;
    private byte[] mData;

    HttpResponse(int code, String contentType, long contentLength, InputStream stream) {
        this.code = code;
        this.contentType = contentType;
        this.contentLength = contentLength;
        mStream = stream;
        mError = null;
    }

    HttpResponse(Exception error) {
        this.code = -1;
        this.contentType = null;
        this.contentLength = -1;
        mError = error;
    }

    /**
     * 请求完成且状态码为 2xx
     */
    public boolean isSuccessful() {
        // For example 204 is successful, 301 and 404 are not, nor is any error response, whose
        // code is -1.
        return mError == null && code >= 200 && code < 300;
    }

    /**
     * 失败原因：请求异常，或非 2xx 状态码；成功时为 null
     */
    public Exception error() {
        if (mError != null) {
            return mError;
        }
        // Non-2xx codes get a new IOException on each call, e.g. HTTP 404.
        return isSuccessful() ? null : new IOException("HTTP " + code);
    }

    /**
     * 响应体的原始流，调用者负责关闭
     */
    public synchronized InputStream stream() {
        // Once data() has cached the body, each call returns a new stream over the same bytes.
        if (mData != null) {
            return new ByteArrayInputStream(mData);
        }
        InputStream stream = mStream;
        // Clearing the field hands the stream to the caller; a later data() then finds nothing to
        // read and returns null.
        mStream = null;
        return stream;
    }

    /**
     * 全部响应体，读取失败或无响应体时为 null
     */
    public synchronized byte[] data() {
        if (mData == null && mStream != null) {
            try {
                // The stream is closed and dropped even if reading throws, so a failed read is not
                // retried.
                mData = IOUtil.toBytes(mStream, Integer.MAX_VALUE);
            } finally {
                IOUtil.closeQuietly(mStream);
                mStream = null;
            }
        }
        return mData;
    }

    /**
     * 响应体文本，按 Content-Type 的 charset 解码(默认 UTF-8)；无响应体时为 null
     */
    public String string() {
        byte[] data = data();
        return data != null ? new String(data, charset()) : null;
    }

    private Charset charset() {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                // Matches charset= case-insensitively; e.g. text/html; Charset="gbk" yields gbk
                // after quotes and spaces are removed.
                if (part.regionMatches(true, 0, "charset=", 0, 8)) {
                    try {
                        return Charset.forName(part.substring(8).replace("\"", "").trim());
                    } catch (Exception e) {
                        // An unknown or malformed name stops the search and falls back to UTF-8.
                        break;
                    }
                }
            }
        }
        return Charset.forName("UTF-8");
    }
}
