/*
 * Collects ints and strings into a byte buffer and hashes the whole buffer on demand with 32-bit
 * MurmurHash3. Four-byte little-endian blocks are mixed in first, then the 1 to 3 tail bytes, then
 * the length and a final avalanche. The buffer keeps everything put since the last reset, so
 * hash() can be called repeatedly.
 */
package com.velrodor.base.hash;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * 增量式 MurmurHash3(x86 32 位)：依次放入数据后计算 hash，reset 后可复用。非线程安全
 */
public final class Murmur3Hash {

    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final int mSeed;
    private final ByteArrayOutputStream mBuffer = new ByteArrayOutputStream(64);

    private Murmur3Hash(int seed) {
        mSeed = seed;
    }

    /** 种子为 0 的 32 位 hash */
    public static Murmur3Hash hash32() {
        return new Murmur3Hash(0);
    }

    /** 清空已放入的数据 */
    public Murmur3Hash reset() {
        mBuffer.reset();
        return this;
    }

    /** 放入 int(小端 4 字节) */
    public Murmur3Hash putInt(int value) {
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so the four writes store the
        // value little-endian: 0x01020304 becomes the bytes 04 03 02 01.
        mBuffer.write(value);
        mBuffer.write(value >>> 8);
        mBuffer.write(value >>> 16);
        mBuffer.write(value >>> 24);
        return this;
    }

    /** 放入字符串(UTF-8 字节)，null 不放入 */
    public Murmur3Hash putString(String value) {
        if (value != null) {
            byte[] bytes = value.getBytes(UTF_8);
            mBuffer.write(bytes, 0, bytes.length);
        }
        return this;
    }

    /** 计算已放入数据的 hash */
    public HashCode hash() {
        byte[] data = mBuffer.toByteArray();
        int h1 = mSeed;
        int blocks = data.length / 4;
        for (int i = 0; i < blocks; i++) {
            // Each byte is masked with 0xff to undo sign extension before it is shifted into the
            // little-endian word.
            int k1 = (data[i * 4] & 0xff) | (data[i * 4 + 1] & 0xff) << 8
                    | (data[i * 4 + 2] & 0xff) << 16 | (data[i * 4 + 3] & 0xff) << 24;
            h1 ^= mixK1(k1);
            h1 = Integer.rotateLeft(h1, 13);
            h1 = h1 * 5 + 0xe6546b64;
        }
        int k1 = 0;
        int tail = blocks * 4;
        // The cases fall through on purpose. For 7 bytes there is one block, the tail starts at 4
        // and length&3 is 3, so bytes 6, 5 and 4 are xored into k1 before a single mix. With no
        // tail bytes h1 is left unchanged.
        switch (data.length & 3) {
            case 3:
                k1 ^= (data[tail + 2] & 0xff) << 16;
            case 2:
                k1 ^= (data[tail + 1] & 0xff) << 8;
            case 1:
                k1 ^= data[tail] & 0xff;
                h1 ^= mixK1(k1);
                break;
            default:
                break;
        }
        // The finalizer uses the total byte length, not the block count, so inputs that differ
        // only by trailing zero bytes still hash differently.
        h1 ^= data.length;
        h1 ^= h1 >>> 16;
        h1 *= 0x85ebca6b;
        h1 ^= h1 >>> 13;
        h1 *= 0xc2b2ae35;
        h1 ^= h1 >>> 16;
        return new HashCode(h1);
    }

    private static int mixK1(int k1) {
        // The multiplications wrap on overflow as Java ints do, which gives the unsigned 32-bit
        // arithmetic the algorithm expects.
        k1 *= C1;
        k1 = Integer.rotateLeft(k1, 15);
        k1 *= C2;
        return k1;
    }

    /** hash 结果 */
    public static final class HashCode {
        private final int mValue;

        HashCode(int value) {
            mValue = value;
        }

        public int toInt() {
            return mValue;
        }
    }
}
