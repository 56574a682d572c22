/*
 * Builds a multipart/form-data body from text and file parts kept in insertion order. writeTo
 * emits each part as a boundary line, a Content-Disposition header, a blank line, the content and
 * a CRLF, then closes with the end boundary. contentType and writeTo share the same per-instance
 * boundary, so the header and the body must come from one object.
 */
package com.velrodor.taf.http;

import com.velrodor.taf.util.IOUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 描述: multipart/form-data 格式的请求体，字段可以是文本或文件
 */
public class HttpRequestMultipartBody implements HttpRequestBody {

    private static final String CRLF = "\r\n";

    /**
     * A random UUID without dashes makes the boundary unlikely to occur inside part content; it
     * stays fixed for the life of the body.
     */
    private final String mBoundary = "----UPBoundary" + UUID.randomUUID().toString().replace("-", "");
    /**
     * Each entry is {name, String or File}; writeTo tells the two kinds apart by type.
     */
    private final List<Object[]> mParts = new ArrayList<>();

    /** 添加文本字段；值为 null 时按空字符串发送 */
    public HttpRequestMultipartBody add(String name, String value) {
        if (name != null) {
            mParts.add(new Object[]{name, value != null ? value : ""});
        }
        return this;
    }

    /** 添加文件字段，文件内容在发送时读取 */
    public HttpRequestMultipartBody add(String name, File file) {
        if (name != null && file != null) {
            mParts.add(new Object[]{name, file});
        }
        return this;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (Object[] part : mParts) {
            StringBuilder head = new StringBuilder();
            head.append("--").append(mBoundary).append(CRLF);
            head.append("Content-Disposition: form-data; name=\"").append(part[0]).append('"');
            if (part[1] instanceof File) {
                File file = (File) part[1];
                // File parts add the file name and a generic binary content type; the file is
                // opened only now, so a missing file throws from writeTo.
                head.append("; filename=\"").append(file.getName()).append('"').append(CRLF);
                head.append("Content-Type: application/octet-stream").append(CRLF).append(CRLF);
                out.write(head.toString().getBytes("UTF-8"));
                InputStream is = null;
                try {
                    is = new FileInputStream(file);
                    IOUtil.copy(is, out);
                } finally {
                    IOUtil.closeQuietly(is);
                }
            } else {
                // A text part k=v is written as --boundary, CRLF, Content-Disposition: form-data;
                // name="k", CRLF, CRLF, v.
                head.append(CRLF).append(CRLF);
                out.write(head.toString().getBytes("UTF-8"));
                out.write(((String) part[1]).getBytes("UTF-8"));
            }
            out.write(CRLF.getBytes("UTF-8"));
        }
        // The final boundary carries two trailing dashes, marking the end of the body.
        out.write(("--" + mBoundary + "--" + CRLF).getBytes("UTF-8"));
    }

    @Override
    public String contentType() {
        return "multipart/form-data; boundary=" + mBoundary;
    }
}
