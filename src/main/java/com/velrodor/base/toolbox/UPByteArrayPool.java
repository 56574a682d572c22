/*
 * Keeps returned byte arrays for reuse under one lock, indexing the same arrays twice: by return
 * order for eviction and by length for lookup. The summed length of all pooled arrays stays at or
 * below the limit.
 */
package com.velrodor.base.toolbox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * byte[] 缓冲区池：用完的缓冲区归还后可被再次取出，池中总字节数不超过上限，超出时丢弃最久未用的
 */
public class UPByteArrayPool {

    private static final Comparator<byte[]> BUF_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] lhs, byte[] rhs) {
            // Orders arrays by length; the subtraction cannot overflow because lengths are never
            // negative.
            return lhs.length - rhs.length;
        }
    };

    private final List<byte[]> mBuffersByLastUse = new LinkedList<>();
    private final List<byte[]> mBuffersBySize = new ArrayList<>(64);
    private final int mSizeLimit;
    private int mCurrentSize = 0;

    public UPByteArrayPool(int sizeLimit) {
        mSizeLimit = sizeLimit;
    }

    /**
     * 取出一个长度不小于 len 的缓冲区，池中没有时新建
     */
    public synchronized byte[] getBuf(int len) {
        // The size list is ascending, so the first fit is the smallest pooled array at least len
        // long; it may be longer than asked.
        for (int i = 0; i < mBuffersBySize.size(); i++) {
            byte[] buf = mBuffersBySize.get(i);
            if (buf.length >= len) {
                mCurrentSize -= buf.length;
                mBuffersBySize.remove(i);
                mBuffersByLastUse.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    /**
     * 归还缓冲区；null 或超过上限的缓冲区不保留
     */
    public synchronized void returnBuf(byte[] buf) {
        if (buf == null || buf.length > mSizeLimit) {
            return;
        }
        // Identity scan: an array returned twice is pooled only once, so it cannot be handed out
        // to two callers.
        for (byte[] pooled : mBuffersByLastUse) {
            if (pooled == buf) {
                return;
            }
        }
        mBuffersByLastUse.add(buf);
        // The binary search gives the insertion point, encoded as -(pos)-1 when no equal length
        // exists, which keeps the size list sorted.
        int pos = Collections.binarySearch(mBuffersBySize, buf, BUF_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        mBuffersBySize.add(pos, buf);
        mCurrentSize += buf.length;
        // The oldest returns are dropped first. With a 100-byte limit holding 60 then 30,
        // returning 40 gives 130, so the 60 goes and 70 stays. The new array is last in line and
        // no longer than the limit, so it always survives.
        while (mCurrentSize > mSizeLimit) {
            byte[] oldest = mBuffersByLastUse.remove(0);
            mBuffersBySize.remove(oldest);
            mCurrentSize -= oldest.length;
        }
    }
}
