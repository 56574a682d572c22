package com.velrodor.base.toolbox;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * This class is similar to {@link ByteArrayOutputStream}, but avoids unnecessary array allocation by
 * taking buffers from a pool.
 */
public class UPPoolingByteArrayOutputStream extends ByteArrayOutputStream {

    private static final int DEFAULT_SIZE = 256;
    private final UPByteArrayPool mPool;

    /**
     * Constructs a new {@code ByteArrayOutputStream} with a default size of 256 bytes.
     * If more bytes are written, the buffer grows automatically by allocating from the pool.
     *
     * @param pool The pool to allocate from. Buffers retrieved from this pool will be returned once the
     *             stream is closed.
     */
    public UPPoolingByteArrayOutputStream(UPByteArrayPool pool) {
        this(pool, DEFAULT_SIZE);
    }

    /**
     * Constructs a new {@code ByteArrayOutputStream} with a size large enough to hold {@code size}
     * bytes. If more bytes are written, the buffer grows automatically by allocating from the pool.
     *
     * @param pool The pool to allocate from. Buffers retrieved from this pool will be returned once
     *             the stream is closed.
     * @param size The initial size of the underlying buffer.
     */
    public UPPoolingByteArrayOutputStream(UPByteArrayPool pool, int size) {
        mPool = pool;
        // The buffer is never smaller than 256 bytes, even when a smaller size is asked for.
        buf = mPool.getBuf(Math.max(size, DEFAULT_SIZE));
    }

    @Override public void close() throws IOException {
        mPool.returnBuf(buf);
        // After close the array belongs to the pool again, so this stream must not be written to
        // anymore.
        buf = null;
        super.close();
    }

    @Override public void finalize() {
        mPool.returnBuf(buf);
    }

    /** Ensures there is enough space in the buffer for the given number of additional bytes. */
    private void expand(int i) {
        /* Can the buffer handle @i more bytes, if not expand it */
        if (count + i <= buf.length) {
            return;
        }

        // Asks for double the needed size. For example, count 200 plus 100 new bytes requests 600.
        // The old array goes back to the pool after its count bytes are copied.
        byte[] newbuf = mPool.getBuf((count + i) * 2);
        System.arraycopy(buf, 0, newbuf, 0, count);
        mPool.returnBuf(buf);
        buf = newbuf;
    }

    @Override public synchronized void write(byte[] buffer, int offset, int len) {
        // Capacity is ensured first, so the superclass never has to grow buf with a plain
        // allocation.
        expand(len);
        super.write(buffer, offset, len);
    }

    @Override public synchronized void write(int oneByte) {
        expand(1);
        super.write(oneByte);
    }
}
