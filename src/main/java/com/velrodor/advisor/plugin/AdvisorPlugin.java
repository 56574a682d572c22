/*
 * Bridges hybrid web calls named "Advisor" to native code. execute handles only the "setRedDot"
 * action: it turns the JSON arguments into an advisor id and a list of red-dot type strings, then
 * hands them to the callback registered through setAdvisorPluginCallback. If no callback is set
 * when the call arrives, the data is dropped but success is still reported.
 */
package com.velrodor.advisor.plugin;

import android.text.TextUtils;
import android.util.Log;

import com.velrodor.sdk.hybrid.UPHybridPlugin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdvisorPlugin extends UPHybridPlugin {

    private AdvisorPluginCallback mCallback;

    public AdvisorPlugin() {
        super("Advisor");
    }

    public void setAdvisorPluginCallback(AdvisorPluginCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean execute(String callbackId, String action, JSONObject args) throws JSONException {
        Log.d("Advisor", "callbackId : " + callbackId + " action: " + action);
        Log.d("Advisor", "args : " + args.toString());
        if (TextUtils.equals(action, "setRedDot")) {
            if (mCallback != null) {
                String advisorId = args.optString("advisorId");
                // Entries that are JSON null are skipped, and an entry with no "type" adds an
                // empty string. An entry that is not an object makes getJSONObject throw, which
                // ends execute before the callback runs or any result is sent.
                JSONArray redDotList = args.optJSONArray("redDotList");
                List<String> redDotArrayList = new ArrayList<>();
                if (redDotList != null && redDotList.length() > 0) {
                    for (int i = 0; i < redDotList.length(); i++) {
                        if (!redDotList.isNull(i)) {
                            JSONObject jsObj = redDotList.getJSONObject(i);
                            redDotArrayList.add(jsObj.optString("type"));
                        }
                    }
                }
                mCallback.setRedDot(advisorId, redDotArrayList);
            }
            sendSuccessResult(callbackId, null);
            return true;
        }
        // Any other action is declined by returning false, and no result is sent for it.
        return false;
    }

    public interface AdvisorPluginCallback {

        void setRedDot(String advisorId, List<String> redDotList);
    }
}
