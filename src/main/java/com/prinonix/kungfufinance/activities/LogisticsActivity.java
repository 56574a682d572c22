/*
 * Shows the logistics trace list for one order. onCreate takes the order number from the
 * FLAG_GET_JSON intent extra and sends a GET request through HttpAsyncTask, with this activity as
 * the callback. When the matching response arrives, parseJson reads the Traces array of the first
 * row and adds one LogisticsView per trace to the container. The first view added gets type 0, the
 * last gets type 2, and the others get type 1.
 */
package com.prinonix.kungfufinance.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.view.LogisticsView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsActivity extends CustomActionBarActivity implements HttpCallback {
    public static final String TAG = "LogisticsActivity";

    /**
     * Intent extra key under which callers pass the order number.
     */
    public static final String FLAG_GET_JSON = "LogisticsActivity_get_json";
    private static final String PATH = "/privilege/comment/commentService.d2js";
    private static final String METHOD = "getLogistical";

    private LinearLayout mContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        initCustomActionBar();
        mContainer = (LinearLayout) findViewById(R.id.activity_logistics_container);
        // Request array layout: HTTP verb, path, service method, query JSON.
        String[] strings = new String[]{"get", PATH, METHOD, getParam()};
        new HttpAsyncTask(this, this).execute(strings);
    }

    public void initCustomActionBar() {
        setCustomActionBar(true);
        setCustomActionBarTitle("订单详情");
        setButtonVisibility(new int[]{View.VISIBLE, View.GONE});
        setCustomActionBarListener(new ActionBarListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick() {

            }
        });
    }

    public String getParam() {
        // If the extra is absent, put with a null value leaves out the key, so the query becomes
        // an empty JSON object.
        String str = getIntent().getStringExtra(FLAG_GET_JSON);
        JSONObject object = new JSONObject();
        try {
            object.put("order_no", str);
        } catch (JSONException e) {
        }
        return object.toString();
    }

    public void parseJson(String jsonStr) {
        try {
            JSONObject object = new JSONObject(jsonStr);
            // A missing rows, first row or logistics_info throws into the catch below; a missing
            // Traces only yields null, which the check below handles.
            JSONArray array = object.getJSONArray("rows").getJSONObject(0)
                    .getJSONObject("logistics_info").optJSONArray("Traces");
            // Example with 4 traces: index 3 gets type 0, indices 2 and 1 get type 1, and index 0
            // gets type 2. With 2 traces the loop is skipped. With 1 trace only the type-0 view is
            // added.
            if (array != null && array.length() != 0) {
                // Newest trace first (type 0), then middle ones (type 1), oldest last (type 2)
                mContainer.addView(new LogisticsView(LogisticsActivity.this,
                        array.getJSONObject(array.length() - 1), 0));
                if (array.length() != 1) {
                    for (int i = array.length() - 2; i > 0; i--) {
                        mContainer.addView(new LogisticsView(LogisticsActivity.this,
                                array.getJSONObject(i), 1));
                    }
                    mContainer.addView(new LogisticsView(LogisticsActivity.this,
                            array.getJSONObject(0), 2));
                }
            }
        } catch (JSONException e) {
            // Views added before the exception stay in the container.
            Log.e(TAG, "parseJson", e);
        }
    }

    @Override
    public void onHttpRequestSucceed(byte[] responseBody, String method) {
        // Only responses for METHOD are parsed; the bytes are decoded with the platform default
        // charset.
        if (method.equalsIgnoreCase(METHOD)) {
            String jsonStr = new String(responseBody);
            parseJson(jsonStr);
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] responseBody, String method) {

    }
}
