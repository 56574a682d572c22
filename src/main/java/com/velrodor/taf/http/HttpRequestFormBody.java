/*
 * Collects name-value pairs in order and writes them as one urlencoded UTF-8 string; contentType
 * names that format for HttpClient.
 */
package com.velrodor.taf.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 表单格式(application/x-www-form-urlencoded)的请求体，UTF-8 编码
 */
public class HttpRequestFormBody implements HttpRequestBody {

    private final List<String[]> mFields = new ArrayList<>();

    /**
     * 添加表单字段；值为 null 时按空字符串发送
     */
    public HttpRequestFormBody add(String name, String value) {
        if (name != null) {
            // Repeated names are kept, so each one is sent.
            mFields.add(new String[]{name, value != null ? value : ""});
        }
        return this;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String[] field : mFields) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // URLEncoder turns spaces into + and escapes & and =, e.g. fields a="x y" and b=null
            // give a=x+y&b=.
            sb.append(URLEncoder.encode(field[0], "UTF-8")).append('=').append(URLEncoder.encode(field[1], "UTF-8"));
        }
        out.write(sb.toString().getBytes("UTF-8"));
    }

    @Override
    public String contentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
