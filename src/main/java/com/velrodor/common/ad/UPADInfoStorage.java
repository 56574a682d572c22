/*
 * Persists ad data in the private SharedPreferences file "ad_config". Whole UPADResponse objects
 * are stored by Java-serializing them, Base64-encoding the bytes and saving the text under a key,
 * and restore reverses those steps. The other methods are plain typed get, put and remove calls.
 * Every public method catches its exceptions, so failures are printed and become no-op writes or
 * default reads of null, "" or 0.
 */
package com.velrodor.common.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class UPADInfoStorage {
    private static final String SP_FILE_AD = "ad_config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_FILE_AD, Context.MODE_PRIVATE);
    }

    /**
     * Any serialization error is swallowed, and the previous value under the key is left
     * unchanged.
     */
    public static void save(Context context, String key, UPADResponse response) {
        try {
            put(context, key, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UPADResponse restore(Context context, String key) {
        UPADResponse response = null;
        try {
            Object object = get(context, key);
            // A value of another type, one that fails to decode or deserialize, and a missing key
            // all yield null.
            if (object != null && object instanceof UPADResponse) {
                response = (UPADResponse) object;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    private static void put(Context context, String key, UPADResponse object) throws IOException {

        // A null response writes nothing, so any earlier value stays in place.
        if (object == null) {
            return;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        // UPADResponse and everything it references must be Serializable, otherwise writeObject
        // throws and save drops the call.
        oos.writeObject(object);

        // 将对象序列化为string
        String objectStr = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        baos.close();
        oos.close();

        putString(context, key, objectStr);
    }

    /**
     * 存储String
     *
     * @param key key
     * @param value value
     */
    public static void putString(Context context, String key, String value) {
        try {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a read right after sees the new value.
            getSp(context).edit().putString(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Object get(Context context, String key)throws IOException, ClassNotFoundException {

        String wordBase64 = getString(context, key);
        // A missing key reads as "", which is returned as null here instead of reaching the
        // decoder.
        if (TextUtils.isEmpty(wordBase64)) {
            return null;
        }

        // 将base64的string解码成字节数组
        byte[] objBytes = Base64.decode(wordBase64.getBytes(), Base64.DEFAULT);

        ByteArrayInputStream bais = new ByteArrayInputStream(objBytes);
        ObjectInputStream bis = new ObjectInputStream(bais);
        // 将字节数组转化成指定对象
        Object obj = bis.readObject();
        bais.close();
        bis.close();

        return obj;
    }

    /**
     * 读取String
     *
     * @param key key
     * @return 数值
     */
    public static String getString(Context context, String key) {
        String value = "";
        try {
            value = getSp(context).getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 删除数据
     *
     * @param key 键
     */
    public static void remove(Context context, String key) {
        try {
            getSp(context).edit().remove(key).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储Long
     *
     * @param key 键
     * @param value 值
     */
    public static void putLong(Context context, String key, long value) {
        try {
            getSp(context).edit().putLong(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取Long
     *
     * @param key 键
     * @return 值，默认为0
     */
    public static long getLong(Context context, String key) {
        // 0 is both the default and the home pop code's sign that no time was recorded.
        long value = 0;
        try {
            value = getSp(context).getLong(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * 存储Int
     *
     * @param key 键
     * @param value 值
     */
    public static void putInt(Context context, String key, int value) {
        try {
            getSp(context).edit().putInt(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取Int
     *
     * @param key 键
     * @return 值，默认为0
     */
    public static int getInt(Context context, String key) {
        int value = 0;
        try {
            value = getSp(context).getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }
}
