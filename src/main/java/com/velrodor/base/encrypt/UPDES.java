/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, carrying ciphertext as
 * Base64 text. A key must be set through the string constructor or setKey before either direction
 * works. The one-argument methods use the class IV, and the two-argument ones take one from the
 * caller. Failures inside the helpers are printed and end as an empty-string result.
 */
package com.velrodor.base.encrypt;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES加密解密算法
 */
public class UPDES {
    /**
     * 密钥
     */
    private Key mKey;
    /**
     * iv数据
     */
    private static byte[] DEFAULT_IV = {0x75, 0x70, 0x63, 0x68, 0x69, 0x6e, 0x61, 0x31};  // {'u', 'p', 'c', 'h', 'i', 'n', 'a', '1'}

    /**
     * 构造方法
     */
    public UPDES() {
    }

    /**
     * 构造方法
     */
    public UPDES(String key) {
        setKey(key);
    }

    /**
     * 获取Key
     */
    public Key getKey() {
        return mKey;
    }

    /**
     * 根据参数生成Key
     */
    public void setKey(String key) {
        try {
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // DESKeySpec uses the first 8 bytes of the key's default-charset bytes and rejects
            // fewer than 8; that, a null key or any other failure surfaces as
            // IllegalArgumentException.
            DESKeySpec keySpec = new DESKeySpec(key.getBytes());
            keyFactory.generateSecret(keySpec);
            mKey = keyFactory.generateSecret(keySpec);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 正常加密
     */
    public String encryptStr(String encryptString) {
        return encryptStr(encryptString, DEFAULT_IV);
    }

    /**
     * 正常加密
     */
    public String encryptStr(String encryptString, byte[] iv) {
        String result = "";
        try {
            // Padding rounds up to whole 8-byte blocks, so 5 plaintext bytes give 8 cipher bytes
            // and 12 Base64 characters, and exactly 8 bytes give 16 and 24. If encryptByte returns
            // null, the encoding throws and result stays empty.
            result = Base64.encodeToString(encryptByte(encryptString.getBytes(), iv), Base64.NO_WRAP);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    /**
     * 加密
     */
    private byte[] encryptByte(byte[] srcByte, byte[] iv) {
        byte[] data = null;
        try {
            // DES needs an 8-byte IV; any other length makes init fail and the method return null.
            IvParameterSpec zeroIv = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, mKey, zeroIv);
            data = cipher.doFinal(srcByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 解密
     */
    public String decryptStr(String source) {
        return decryptStr(source, DEFAULT_IV);
    }

    /**
     * 解密
     */
    public String decryptStr(String source, byte[] iv) {
        String result = "";
        try {
            // DEFAULT decoding also accepts the unwrapped NO_WRAP text that encryptStr produces; a
            // null from decryptByte makes the String constructor throw, leaving result empty.
            byte[] data = decryptByte(Base64.decode(source, Base64.DEFAULT), iv);
            result = new String(data, "UTF8");
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    /**
     * 解密
     */
    private byte[] decryptByte(byte[] srcByte, byte[] iv) {
        byte[] data = null;
        try {
            IvParameterSpec zeroIv = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, mKey, zeroIv);
            data = cipher.doFinal(srcByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
