package com.velrodor.taf.http;

import java.io.IOException;
import java.io.OutputStream;

/**
 * HttpClient 发送 Http Post 请求所需要的RequestBody定义
 *
 */
public interface HttpRequestBody {
    /**
     * 往输出流写入RequestBody
     *
     * @param os {@link OutputStream}, 输出流
     * @throws IOException
     */
    void writeTo(OutputStream os) throws IOException;

    /**
     * 获得RequestBody的ContentType
     *
     * @return {@link String}, ContentType
     */
    String contentType();
}
