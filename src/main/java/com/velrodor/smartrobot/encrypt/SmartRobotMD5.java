/*
 * Provides MD5-based helpers as static methods with no shared state: an HMAC-MD5 through the JCE
 * Mac class, a hand-built HMAC-MD5 over raw byte arrays, and an uppercase hex MD5 of a string.
 * Both HMAC methods return Base64 text. Each public method returns null when one of the exceptions
 * it catches occurs.
 */
package com.velrodor.smartrobot.encrypt;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SmartRobotMD5 {

    public static final String KEY_MAC = "HmacMD5";

    /**
     * 使用 HMAC-MD5 进行消息摘要
     */
    public static String encryptHMAC(byte[] data, String secretKey) {
        // Key bytes come from the default charset. Only the three listed exceptions are caught,
        // so, for example, a null secretKey throws to the caller. Base64.DEFAULT ends the output
        // with a line terminator after the 24 chars of a 16-byte MAC.
        try {
            SecretKey secretKeySpec = new SecretKeySpec(secretKey.getBytes(), KEY_MAC);
            Mac mac = Mac.getInstance(secretKeySpec.getAlgorithm());
            mac.init(secretKeySpec);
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

    /**
     * Builds HMAC by hand over MD5's 64-byte block. The key is normalized to 64 bytes, the inner
     * hash is md5((K xor 0x36 bytes) followed by message), and the result is md5((K xor 0x5c
     * bytes) followed by that inner hash).
     */
    public static String hmacMd5Encoder(byte[] key, byte[] message) {

        try {
            byte[] ipad = new byte[64];
            byte[] opad = new byte[64];
            for (int i = 0; i < 64; i++) {
                ipad[i] = 0x36;
                opad[i] = 0x5c;
            }
            byte[] actualKey = new byte[64];
            byte[] keyArr = key;
            // A key longer than 64 bytes is replaced by its 16-byte MD5. Example: a 100-byte key
            // becomes 16 bytes followed by zeros at positions 16 to 63. A key of exactly 64 bytes
            // is used as is.
            if (keyArr.length > 64) {
                keyArr = md5(keyArr);
            }
            for (int i = 0; i < keyArr.length; i++) {
                actualKey[i] = keyArr[i];
            }
            if (keyArr.length < 64) {
                for (int i = keyArr.length; i < actualKey.length; i++) {
                    actualKey[i] = 0;
                }
            }
            byte[] kIpad = new byte[64];
            for (int i = 0; i < 64; i++) {
                kIpad[i] = (byte) (actualKey[i] ^ ipad[i]);
            }
            byte[] kIpadTemp = new byte[kIpad.length + message.length];
            for (int i = 0; i < kIpad.length; i++) {
                kIpadTemp[i] = kIpad[i];
            }
            for (int i = 0; i < message.length; i++) {
                // The offset actualKey.length is 64, equal to kIpad.length, so the message follows
                // the 64 padded key bytes.
                kIpadTemp[actualKey.length + i] = message[i];
            }

            byte[] hash = md5(kIpadTemp);
            byte[] kOpad = new byte[64];
            for (int i = 0; i < 64; i++) {
                kOpad[i] = (byte) (actualKey[i] ^ opad[i]);
            }
            // Totals 64 + 16 = 80 bytes: the padded key, then the inner MD5 digest.
            byte[] md5Temp = new byte[kOpad.length + hash.length];
            for (int i = 0; i < kOpad.length; i++) {
                md5Temp[i] = kOpad[i];
            }

            for (int i = 0; i < hash.length; i++) {
                md5Temp[actualKey.length + i] = hash[i];
            }
            byte[] result = md5(md5Temp);
            return Base64.encodeToString(result, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the 16-byte MD5 of origin's default-charset bytes as 32 uppercase hex chars. A null
     * origin raises an exception that the catch turns into null.
     */
    public static String encode(String origin) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] btInput = origin.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to int, and the & 0xf keeps only the high nibble.
                // Example: byte 0xA7 (-89) gives 0xA, then the low nibble 0x7, so "A7".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Throws instead of catching, so each caller's own handler decides what a failure returns.
     */
    private static byte[] md5(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(data);
        return md.digest();
    }
}
