/*
 * Reads whole files or streams into byte arrays with a size cap, writes byte arrays to files,
 * copies streams and closes resources while ignoring errors. The read and copy loops borrow a
 * buffer from the shared BYTE_POOL and hand it back in a finally block, so the pool gets it back
 * on every exit path. The file and byte-array helpers turn failures into null or false rather than
 * exceptions; only copy lets IOException escape.
 */
package com.velrodor.taf.util;

import com.velrodor.base.toolbox.UPByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件与流的读写工具
 */
public final class IOUtil {

    /** 读写缓冲区的共享池 */
    public static final UPByteArrayPool BYTE_POOL = new UPByteArrayPool(64 * 1024);

    private IOUtil() {
    }

    /**
     * 读取整个文件；文件不存在、超过 maxSize 字节或读取失败时返回 null
     */
    public static byte[] toBytes(File file, int maxSize) {
        // The length check rejects an oversized file before it is opened; the stream read below
        // still enforces maxSize on the bytes actually read.
        if (file == null || !file.isFile() || file.length() > maxSize) {
            return null;
        }
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            return toBytes(is, maxSize);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * 读取流直到结束(不关闭流)；超过 maxSize 字节或读取失败时返回 null
     */
    public static byte[] toBytes(InputStream is, int maxSize) {
        if (is == null) {
            return null;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buf = BYTE_POOL.getBuf(4096);
        try {
            // total is a long, so adding read lengths cannot overflow. If each read returns 4096
            // bytes and maxSize is 5000, the second read brings total to 8192 and the method
            // returns null without copying those bytes.
            long total = 0;
            int len;
            while ((len = is.read(buf)) != -1) {
                total += len;
                if (total > maxSize) {
                    return null;
                }
                os.write(buf, 0, len);
            }
            return os.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            BYTE_POOL.returnBuf(buf);
        }
    }

    /**
     * 写入文件(覆盖)，必要时创建上级目录；成功返回 true
     */
    public static boolean toFile(byte[] data, File file) {
        if (data == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        // The mkdirs result is not checked; if the directory cannot be made, the FileOutputStream
        // constructor throws and the method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            os.write(data);
            os.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(os);
        }
    }

    /**
     * 把输入流全部复制到输出流(两个流都不关闭)，返回复制的字节数
     */
    public static long copy(InputStream is, OutputStream os) throws IOException {
        byte[] buf = BYTE_POOL.getBuf(4096);
        try {
            long total = 0;
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
                total += len;
            }
            return total;
        } finally {
            BYTE_POOL.returnBuf(buf);
        }
    }

    /**
     * 关闭并忽略异常，null 不做处理
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
