/*
 * Hybrid plugin under the service name "Navigation" that handles three actions from web pages.
 * "userLogin" only stores the callback in mLoginCallback. "showImage" opens ImagePagerActivity
 * with a comma-separated image list and a start index, and "openUrl" asks the hosting
 * UpWebViewActivity to open a URL. These three return true even when their parameters are missing,
 * and any other action returns false.
 */
package com.velrodor.investmentadviser;

import android.content.Intent;
import android.text.TextUtils;

import com.velrodor.android.uphybrid.CallbackContext;
import com.velrodor.android.uphybrid.UPHybridPlugin;
import com.velrodor.investmentadviser.module.MaxImage;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationPlugin extends UPHybridPlugin {

    public static final int RETURN_FROM_LOGIN = 1;

    public static final String SERVICE_NAME = "Navigation";

    private CallbackContext mLoginCallback;

    @Override
    public boolean execute(String action, JSONObject params, CallbackContext callbackContext) throws JSONException {
        if (TextUtils.equals(action, "userLogin")) {
            mLoginCallback = callbackContext;
            return true;
        } else if (TextUtils.equals(action, "showImage")) {
            String imgStr = null;
            // A missing curIndex means the first image.
            int curIndex = 0;
            if (params.has("imgList")) {
                imgStr = params.getString("imgList");
            }
            if (params.has("curIndex")) {
                curIndex = params.getInt("curIndex");
            }
            if (!TextUtils.isEmpty(imgStr)) {
                // For example, "a.jpg,b.jpg" with curIndex 1 gives two pages and opens on b.jpg.
                String[] imgArr = imgStr.split(",");
                if (imgArr != null) {
                    MaxImage c = new MaxImage();
                    c.setUrl(imgArr);
                    // Passed as text because MaxImage holds the index as a string;
                    // ImagePagerActivity parses it back.
                    c.setIdx(String.valueOf(curIndex));
                    Intent i = new Intent(getContext(), ImagePagerActivity.class);
                    i.putExtra("maximg", c);
                    getContext().startActivity(i);

                }
            }
            // True is returned even when no image list was given and nothing opens.
            return true;
        } else if (TextUtils.equals(action, "openUrl")) {
            String url = null;
            if (params.has("url")) {
                url = params.getString("url");
            }
            // The plugin context is cast to UpWebViewActivity next, so this action needs the
            // plugin to run inside that activity.
            if (!TextUtils.isEmpty(url)) {
                ((UpWebViewActivity)getContext()).startWebFunc(getContext(), url, true);
            }
            return true;
        }
        return false;
    }
}
