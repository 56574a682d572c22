/*
 * Request body that writes either a byte array or a file's contents to an output stream, always
 * typed application/octet-stream. Each constructor sets one source. writeTo prefers the array,
 * streams the file through IOUtil.copy otherwise, and writes nothing if both are null.
 */
package com.velrodor.taf.http;

import com.velrodor.taf.util.IOUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * HttpRequestBody实现类, 用于发送byte[]类型或文件中的数据
 *
 */
public class HttpRequestDataBody implements HttpRequestBody {
    private final byte[] mData;
    private final File mFile;

    public HttpRequestDataBody(byte[] data) {
        mData = data;
        mFile = null;
    }

    public HttpRequestDataBody(File file) {
        mData = null;
        mFile = file;
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        if (mData != null) {
            os.write(mData);
        } else if (mFile != null) {
            FileInputStream is = null;
            // The file stream is closed even if the copy throws, while the output stream is left
            // open for the caller.
            try {
                is = new FileInputStream(mFile);
                IOUtil.copy(is, os);
            } finally {
                IOUtil.closeQuietly(is);
            }
        }
    }

    @Override
    public String contentType() {
        return "application/octet-stream";
    }
}
