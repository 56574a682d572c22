/*
 * Encrypts and decrypts UTF-8 text with Blowfish in ECB mode with PKCS5 padding, carrying the
 * ciphertext as Base64 text. Each call builds a new Cipher from the key string's UTF-8 bytes, and
 * any failure yields null instead of an exception.
 */
package com.velrodor.base.encrypt;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Blowfish(ECB/PKCS5Padding) 加解密，密文为 Base64 文本
 */
public final class UPBlowFish {

    /** 未指定密钥时使用的默认密钥 */
    private static final String DEFAULT_KEY = "<BLOWFISH_KEY>";

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private UPBlowFish() {
    }

    /** 用默认密钥加密 */
    public static String encrypt(String data) {
        return encrypt(DEFAULT_KEY, data);
    }

    /**
     * 用 key 加密 data(UTF-8)，返回 Base64 密文；失败返回 null
     */
    public static String encrypt(String key, String data) {
        // A null key or null data gives null without trying.
        if (key == null || data == null) {
            return null;
        }
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(UTF_8));
            // Base64.DEFAULT wraps long output into lines and ends it with a newline; decrypt
            // trims before decoding.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }

    /** 用默认密钥解密 */
    public static String decrypt(String data) {
        return decrypt(DEFAULT_KEY, data);
    }

    /**
     * 用 key 解密 Base64 密文，返回明文；失败返回 null
     */
    public static String decrypt(String key, String data) {
        if (key == null || data == null) {
            return null;
        }
        try {
            // The trim drops surrounding whitespace such as the trailing newline written by
            // encrypt. A bad Base64 string, a wrong key or bad padding all land in the catch and
            // give null.
            byte[] bytes = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data.trim(), Base64.DEFAULT));
            return new String(bytes, UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
        // The key string's UTF-8 bytes are used as the raw key; a length the provider rejects
        // makes init throw, and the public method then returns null.
        cipher.init(mode, new SecretKeySpec(key.getBytes(UTF_8), "Blowfish"));
        return cipher;
    }
}
