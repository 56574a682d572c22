/*
 * Gives the web side a string key-value store backed by the private SharedPreferences file named
 * by SP_NAME. set writes every non-empty key/value pair found in args, get reads one value by
 * "key", and delete removes one. Each replies with a JSON object whose "ret" holds a status code
 * or the value read. onInit opens the preferences, so it must run before execute.
 */
package com.velrodor.sdk.hybrid.plugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.velrodor.sdk.hybrid.UPHybridPlugin;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UpHybrid存储插件
 */
public class StoragePlugin extends UPHybridPlugin {
    private static final String SP_NAME = "com.velrodor.sdk.hybrid";

    SharedPreferences mSharedPreferences;

    public StoragePlugin() {
        super("Storage");
    }

    @Override
    public void onInit() {
        super.onInit();
        mSharedPreferences = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean execute(String callbackId, String action, JSONObject args) throws JSONException {
        Log.d("Storage", "callbackId : " + callbackId + " action: " + action);
        Log.d("Storage", "args : " + args.toString());

        if (TextUtils.equals(action, "set")) {
            // val stays -1 unless at least one pair is written; for example {"a":"1","b":""}
            // stores only "a" and returns 0.
            int val = -1;

            Iterator<String> iterator = args.keys();
            while(iterator.hasNext()) {
                String key = iterator.next();
                // JSONObject.getString converts non-string values, so a number 5 is stored as the
                // string "5".
                String data = args.getString(key);
                if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(data)) {
                    // Each pair gets its own editor and a synchronous commit, so pairs written
                    // before a failure stay written.
                    mSharedPreferences.edit().putString(key, data).commit();
                    val = 0;
                }
            }

            JSONObject obj = new JSONObject();
            obj.put("ret", val);

            sendSuccessResult(callbackId, obj);
            return true;

        } else if (TextUtils.equals(action, "get")) {
            String key = null;
            // A missing or empty key returns "" instead of an error; since set never stores empty
            // values, "" means the key is absent.
            if(args.has("key")) {
                key = args.getString("key");
            }

            String data = "";
            if(!TextUtils.isEmpty(key)) {
                data = mSharedPreferences.getString(key, "");
            }

            JSONObject retObj = new JSONObject();
            retObj.put("ret", data);

            sendSuccessResult(callbackId, retObj);

            return true;
        } else if (TextUtils.equals(action, "delete")) {
            // getString throws JSONException when "key" is missing, and that exception propagates
            // out of execute; otherwise ret is 0 whether or not the key existed.
            String key = args.getString("key");

            mSharedPreferences.edit().remove(key).commit();

            JSONObject obj = new JSONObject();
            obj.put("ret", 0);

            sendSuccessResult(callbackId, obj);
            return true;
        }
        return false;
    }
}
