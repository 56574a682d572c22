/*
 * Turns a parameter map into a signed, encrypted request body. The entries are copied into a JSON
 * object, and its text is encrypted by UPDES with ENCRYPT_KEY. Line breaks are stripped, and an
 * HMAC-MD5 is taken over the UTF-8 bytes of that ciphertext, keyed by the same ENCRYPT_KEY string.
 * The result is a two-entry map holding the ciphertext under "param" and the Base64 MAC under
 * "sign". Because one key string drives both the cipher and the MAC, changing ENCRYPT_KEY changes
 * both values.
 */
package com.velrodor.sdk.im.util;

import android.util.Base64;

import com.velrodor.base.encrypt.UPDES;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class UPIMEncryptUtil {

    public static final String ENCRYPT_KEY = "YOUR_KEY";
    public static final String KEY_MAC = "HmacMD5";
    public static final String PARAM = "param";
    public static final String SIGN = "sign";

    /**
     * Returns null when params is null or when building the JSON throws JSONException. An empty
     * map still yields an encrypted "{}" and its signature.
     */
    public static Map<String, String> encryptHttpParams(Map<String, Object> params) {
        if (params != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                for (Map.Entry<String, Object> entry: params.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
                String content = jsonObject.toString();
                UPDES des = new UPDES();
                des.setKey(ENCRYPT_KEY);
                // Line breaks are removed before signing, so the MAC covers exactly the
                // single-line text sent as "param". A receiver must verify against that stripped
                // value.
                String data = des.encryptStr(content).replaceAll("\r|\n", "");
                String sign = null;
                try {
                    sign = encryptHMAC(data.getBytes("utf-8"), ENCRYPT_KEY);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Base64.DEFAULT wraps long output and appends a newline. A 16-byte HMAC-MD5 gives
                // 24 Base64 characters plus "\n", and stripping leaves just the 24.
                sign = sign.replaceAll("\r|\n", "");
                Map<String, String> map = new HashMap<>();
                map.put(PARAM, data);
                map.put(SIGN, sign);
                return map;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Keys the MAC with the UTF-8 bytes of the key string and returns the Base64 digest. Any
     * exception is printed and turned into a null return.
     */
    public static String encryptHMAC(byte[] data, String key) {
        try {
            SecretKey secretKey = new SecretKeySpec(key.getBytes("utf-8"), KEY_MAC);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
