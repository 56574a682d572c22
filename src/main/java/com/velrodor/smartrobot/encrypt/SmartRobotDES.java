/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, writing and reading
 * Base64 text. A key string given to the constructor or setKey becomes the shared mKey that every
 * encrypt and decrypt call uses, so it must be set first. Callers may pass their own IV or use the
 * built-in default. Every failure is rethrown as RuntimeException.
 */
package com.velrodor.smartrobot.encrypt;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class SmartRobotDES {
    /**
     * Used by the one-argument encryptStr and decryptStr. CBC with DES needs exactly 8 IV bytes,
     * the DES block size.
     */
    private static byte[] DEFAULT_IV = {117, 112, 99, 104, 105, 110, 97, 49};
    private Key mKey;

    /**
     * Leaves mKey null, so setKey must run before any encrypt or decrypt call; otherwise
     * Cipher.init fails and the failure is rethrown.
     */
    public SmartRobotDES() {

    }

    public SmartRobotDES(String strKey) {
        this.setKey(strKey);
    }

    public Key getKey() {
        return mKey;
    }

    /**
     * DESKeySpec takes the first 8 bytes of the string in the default charset. A key shorter than
     * 8 bytes throws, and that is rethrown as RuntimeException.
     */
    public void setKey(String strKey) {
        try {
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            DESKeySpec desKeySpec = new DESKeySpec(strKey.getBytes());
            keyFactory.generateSecret(desKeySpec);
            this.mKey = keyFactory.generateSecret(desKeySpec);
        } catch (Exception e) {
            throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
        }
    }

    public String encryptStr(String strMing) {
        return this.encryptStr(strMing, DEFAULT_IV);
    }

    public String encryptStr(String strMing, byte[] byteIV) {
        try {
            byte[] byteMi = this.encryptByte(strMing.getBytes(), byteIV);
            // NO_WRAP keeps the output on one line. Example: 5 plaintext bytes pad to one 8-byte
            // block, which is 12 Base64 chars; 8 bytes pad to 16, which is 24 chars.
            return Base64.encodeToString(byteMi, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
        }
    }

    private byte[] encryptByte(byte[] byteMing, byte[] IV) {
        try {
            IvParameterSpec iv = new IvParameterSpec(IV);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. An IV that is not 8 bytes long makes init throw.
            cipher.init(1, mKey, iv);
            return cipher.doFinal(byteMing);
        } catch (Exception e) {
            throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
        }
    }

    public String decryptStr(String strMi) {
        return this.decryptStr(strMi, DEFAULT_IV);
    }

    public String decryptStr(String strMi, byte[] byteIV) {
        try {
            // DEFAULT decoding accepts text with or without line breaks, so NO_WRAP output from
            // encryptStr decodes here.
            byte[] byteMi = Base64.decode(strMi, Base64.DEFAULT);
            byte[] byteMing = this.decryptByte(byteMi, byteIV);
            return new String(byteMing, "UTF8");
        } catch (Exception e) {
            throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
        }
    }

    private byte[] decryptByte(byte[] byteMi, byte[] IV) {
        try {
            IvParameterSpec iv = new IvParameterSpec(IV);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE. In CBC the IV must match the one used to encrypt, or
            // the first block decrypts to different bytes.
            cipher.init(2, this.mKey, iv);
            return cipher.doFinal(byteMi);
        } catch (Exception e) {
            throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
        }
    }

}
