/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, carrying ciphertext as
 * Base64 text. A key must be set, through the String constructor or either setKey, before any
 * encrypt or decrypt call, because every cipher is initialised from the key field. encryptStr and
 * the one-argument decryptStr share the static iv, so their output and input match; the
 * two-argument decryptStr takes its IV from the caller.
 */
package com.velrodor.investmentadviser.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Desc:加密解密
 */
public class DES {
  /**
   * Eight bytes because DES works on 8-byte blocks and CBC init rejects an IV of any other length.
   */
  private static byte[] iv = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};// 密钥向量   

  Key key;

  public DES() {}

  public DES(String str) {
    setKey(str);
  }

  public Key getKey() {
    return key;
  }

  public void setKey(Key key) {
    this.key = key;
  }

  /**
   * 根据参数生成KEY
   */
  public void setKey(String strKey) {
    // DESKeySpec uses only the first 8 bytes of the string's default-charset encoding; a shorter
    // string makes it throw, which is rethrown as a RuntimeException.
    try {
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      DESKeySpec spec = new DESKeySpec(strKey.getBytes());
      keyFactory.generateSecret(spec);
      key = keyFactory.generateSecret(spec);
    } catch (Exception e) {
      throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
    }
  }

  /**
   * 加密String明文输入,String密文输出
   */
  public String encryptStr(String strMing) {
    try {
      // PKCS5 padding rounds the ciphertext up to the next multiple of 8 bytes, e.g. 5 input bytes
      // give 8 and 8 give 16, before Base64 encoding.
      return Base64.encode(encryptByte(strMing.getBytes()));
    } catch (Exception e) {
      throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
    }
  }

  /**
   * 解密以String密文输入,String明文输出
   */
  public String decryptStr(String strMi) {
    String value = "";
    // Any failure here, such as a wrong key or bad padding, is printed and the initial value is
    // returned instead of an exception.
    try {
      byte[] decryptByte = Base64.decode(strMi);
      byte[] valueBytes = decryptByte(decryptByte);
      value = (new String(valueBytes, "UTF8"));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }

  /**
   * Works like decryptStr(String) but uses arr as the IV; arr must be 8 bytes, or the wrapped init
   * error leaves the initial value as the result.
   */
  public String decryptStr(String strMi, byte[] arr) {
    String value = "";
    try {
      byte[] decryptByte = Base64.decode(strMi);
      byte[] valueBytes = decryptByte(decryptByte, arr);
      value = (new String(valueBytes, "UTF8"));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }

  /**
   * 加密以byte[]明文输入byte[]密文输出
   */
  private byte[] encryptByte(byte[] arrB) {
    try {
      IvParameterSpec zeroIv = new IvParameterSpec(iv);
      // A new Cipher per call means no cipher state carries over between calls.
      Cipher encryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      encryptCipher.init(Cipher.ENCRYPT_MODE, key, zeroIv);
      return encryptCipher.doFinal(arrB);
    } catch (Exception e) {
      throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
    }
  }

  /**
   * 解密以byte[]密文输入byte[]明文输出
   */
  private byte[] decryptByte(byte[] arrB) {
    try {
      IvParameterSpec zeroIv = new IvParameterSpec(iv);
      Cipher encryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      encryptCipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
      return encryptCipher.doFinal(arrB);
    } catch (Exception e) {
      throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
    }
  }

  /**
   * 解密以byte[]密文输入byte[]明文输出
   */
  private byte[] decryptByte(byte[] arrB, byte[] arr) {
    try {
      IvParameterSpec zeroIv = new IvParameterSpec(arr);
      Cipher encryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      encryptCipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
      return encryptCipher.doFinal(arrB);
    } catch (Exception e) {
      throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
    }
  }
}
