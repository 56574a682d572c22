/*
 * Decompresses a whole .lzma byte array in memory: the bytes are wrapped in an LZMAInputStream,
 * read in 4096-byte chunks into an output buffer first sized at four times the input, and returned
 * as one array; null or empty input comes back unchanged.
 */
package com.velrodor.sdk.market.lzma;

import org.tukaani.xz.LZMAInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * LZMA解压工具（.lzma格式：5字节属性 + 8字节原始长度 + 压缩数据）
 */
public final class LZMAUtil {

    public static byte[] decode(byte[] data) throws IOException {
        if (data == null || data.length == 0) {
            return data;
        }
        LZMAInputStream in = new LZMAInputStream(new ByteArrayInputStream(data));
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 4);
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
