/*
 * Provides MD5-based helpers: an HMAC-MD5 through the platform Mac, the same HMAC built by hand
 * from raw MD5 digests, and a plain MD5 rendered as uppercase hex. Both HMAC methods Base64-encode
 * their 16-byte result with the DEFAULT flag and return null when they catch an exception. The
 * private md5 helper supplies the digests for the hand-built version.
 */
package com.velrodor.base.encrypt;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * MD5摘要算法
 */
public class UPMD5 {

    public static final String KEY_MAC = "HmacMD5";

    /**
     * HMAC MD5加密算法
     */
    public static String encryptHMAC(byte[] data, String key) {
        try {
            // The key string becomes bytes in the platform default charset; the result is 16
            // bytes, and DEFAULT Base64 ends the text with a line break.
            SecretKey secretKey = new SecretKeySpec(key.getBytes(), KEY_MAC);
            Mac mac = Mac.getInstance(secretKey.getAlgorithm());
            mac.init(secretKey);
            byte[] bytes = mac.doFinal(data);
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String hmacMd5Encoder(byte[] key, byte[] data) {
        try {
            // HMAC定义三个参数: 密钥K, 密钥K的长度B, 数据串M
            // HMAC(K,M) = MD5((K ^ opad) + MD5((K ^ ipad) + M))
            int b = 64;
            //ipad内部填充为00110110(0x36)重复B次，opad外部填充为01011100(0x5c)重复B次
            byte[] ipad = new byte[b];
            byte[] opad = new byte[b];
            for (int i = 0; i < b; i++) {
                ipad[i] = 0x36;
                opad[i] = 0x5C;
            }

            byte[] actualKey = new byte[b];
            // Keys longer than the 64-byte block are replaced by their 16-byte MD5 digest, so a
            // 100-byte key becomes 16 bytes followed by 48 zeros in actualKey.
            if (key.length > b) {
                // 密钥长度大于B，则MD5摘要作为实际密钥
                key = md5(key);
            }
            for (int i = 0; i < key.length; i++) {
                actualKey[i] = key[i];
            }
            // 短于B位 后补0
            if (key.length < b) {
                for (int i = key.length; i < actualKey.length; i++) {
                    actualKey[i] = 0;
                }
            }
            //与ipad异或运算
            byte[] kIpad = new byte[b];
            for (int i = 0; i < b; i++) {
                kIpad[i] = (byte) (actualKey[i] ^ ipad[i]);
            }
            //填充数据m
            byte[] keydata = new byte[kIpad.length + data.length];
            // The inner input is the 64 key-xor-ipad bytes followed by the message; the offsets
            // use actualKey.length, which equals kIpad.length at 64.
            for (int i = 0; i < kIpad.length; i++) {
                keydata[i] = kIpad[i];
            }
            for (int i = 0; i < data.length; i++) {
                keydata[actualKey.length + i] = data[i];
            }
            byte[] dk = md5(keydata);
            //与opad异或
            byte[] kOpad = new byte[b];
            for (int i = 0; i < b; i++) {
                kOpad[i] = (byte) (actualKey[i] ^ opad[i]);
            }
            //填充到k + opad
            byte[] opadKeyData = new byte[kOpad.length + dk.length];
            // The outer input is the 64 key-xor-opad bytes plus the 16-byte inner digest, 80 bytes
            // in all, hashed once more for the result.
            for (int i = 0; i < kOpad.length; i++) {
                opadKeyData[i] = kOpad[i];
            }
            for (int i = 0; i < dk.length; i++) {
                opadKeyData[actualKey.length + i] = dk[i];
            }
            // For the same key bytes and data this matches encryptHMAC, since both follow the
            // standard HMAC construction.
            return Base64.encodeToString(md5(opadKeyData), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encode(String cleartext) {
        char[] hexChar = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // The default-charset bytes of the text are hashed, and the 16-byte digest becomes 32
            // characters.
            byte[] btInput = cleartext.getBytes();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(btInput);
            byte[] output = digest.digest();
            char[] str = new char[output.length * 2];
            int k = 0;
            for (int i = 0; i < output.length; i++) {
                byte b = output[i];
                // Each byte gives two digits, high nibble first. For byte 0xA7 (-89), (b >>> 4) &
                // 15 is 10 and b & 15 is 7, giving A7; the mask removes the bits that sign
                // extension adds.
                str[k++] = hexChar[(b >>> 4) & 15];
                str[k++] = hexChar[b & 15];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] md5(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(data);
        return digest.digest();
    }

}
