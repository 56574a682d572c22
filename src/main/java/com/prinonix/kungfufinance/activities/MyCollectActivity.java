/*
 * Shows the user's favourites: on creation it fetches fav_list once and adds one MyCollectView per
 * returned row to a vertical container. Nothing is cached or refreshed, and a failed request
 * leaves the list empty.
 */
package com.prinonix.kungfufinance.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.common.MobEvent;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.view.MyCollectView;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCollectActivity extends CustomActionBarActivity implements HttpCallback{

    private static final String PATH = "/privilege/person/memberService.d2js";

    private static final String METHOD = "fav_list";

    private LinearLayout mContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        initCustomActionBar();
        mContainer = (LinearLayout) findViewById(R.id.activity_my_collect_container);
        // The parameter slot is null because fav_list is called without arguments.
        String[] information = {"get",PATH,METHOD,null};
        new HttpAsyncTask(this,this).execute(information);
        // Logs an analytics event each time the screen opens.
        MobclickAgent.onEvent(this, MobEvent.COLLECT);
    }

    public void initCustomActionBar() {
        setCustomActionBar(true);
        setCustomActionBarTitle("我的收藏");
        setButtonVisibility(new int[]{View.VISIBLE,View.GONE});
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

    @Override
    public void onHttpRequestSucceed(byte[] bytes, String method) {
        try {
            // The body is decoded with the platform default charset and must be a JSON object;
            // anything else lands in the catch below with nothing added.
            JSONObject jsonObject = new JSONObject(new String(bytes));
            JSONArray jsonArray = jsonObject.optJSONArray("rows");
            // A missing or empty rows array leaves the container empty.
            if (jsonArray==null||jsonArray.length()==0){
                return;
            }
            for (int i=0;i<jsonArray.length();i++){
                // Rows are appended in the order the server returned them.
                MyCollectView myOrderView = new MyCollectView(this,jsonArray.getJSONObject(i));
                mContainer.addView(myOrderView);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] bytes, String method) {
    }
}
