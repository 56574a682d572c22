/*
 * Builds request signatures and decrypts server data, both using the key Constant.DEFAULT_KEY.
 * Each signing method passes its string arguments, in order, to sign. sign joins them, appends the
 * key and returns the MD5 of the result. decryptAes first undoes the Base64 encoding, then
 * decrypts the AES ciphertext.
 */
package com.velrodor.investmentadviser.util;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.investmentadviser.Constant;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 投顾接口签名和数据解密，密钥为 Constant.DEFAULT_KEY
 */
public class Encrypts {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * 页面签名：openid
     */
    public static String token(String openId, Context context) {
        return sign(openId);
    }

    /**
     * 页面签名：openid和产品类型
     */
    public static String token(String openId, String newsType, Context context) {
        return sign(openId, newsType);
    }

    /**
     * 支付结果页签名：openid、产品类型和订单号
     */
    public static String token(String openId, String newsType, String orderNo, Context context) {
        return sign(openId, newsType, orderNo);
    }

    /**
     * Produces the same signature as getUserRegisterSign for the same arguments.
     */
    public static String getQueryAuthSign(String openId, String openPlat) {
        return sign(openId, openPlat);
    }

    public static String getUserRegisterSign(String openId, String openPlat) {
        return sign(openId, openPlat);
    }

    public static String getFiveStarSign(String openPlat, String type) {
        return sign(openPlat, type);
    }

    /**
     * 解密服务器返回的数据：Base64编码的AES/ECB/PKCS5Padding密文
     */
    public static String decryptAes(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key is the UTF-8 bytes of the constant. AES accepts only 16, 24 or 32 key bytes, and
        // init throws for any other length.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Constant.DEFAULT_KEY.getBytes(UTF8), "AES"));
        // Bad Base64, broken padding or a wrong key makes this throw, so callers must handle
        // Exception.
        return new String(cipher.doFinal(Base64.decode(data)), UTF8);
    }

    /**
     * 各值按顺序拼接后加上密钥取MD5，空值按空串处理
     */
    private static String sign(String... values) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            // Null and empty values add nothing, and values are joined without a separator: ("a",
            // null, "b") signs the text "ab" followed by the key.
            builder.append(TextUtils.isEmpty(value) ? "" : value);
        }
        builder.append(Constant.DEFAULT_KEY);
        return MD5.MD5Encoder(builder.toString());
    }
}
