/*
 * Lists the user's messages in a pull-to-refresh scroll view, one MyConmentView per row. On
 * creation it first shows any cached response for the first rows, then starts a refresh; pulling
 * down reloads from offset 0 and replaces the list, while pulling up appends the next rows. mPage
 * and isUpdate are shared between the refresh listener and parseMessageData, which handles both
 * cached and network responses.
 */
package com.prinonix.kungfufinance.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.common.MobEvent;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpRequestUtils;
import com.prinonix.kungfufinance.http.MyCache;
import com.prinonix.kungfufinance.view.MyConmentView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageActivity extends CustomActionBarActivity implements HttpCallback {

    private static final String TAG = MyMessageActivity.class.getSimpleName();

    private static final String PATH = "/privilege/person/memberService.d2js";
    private static final String METHOD = "getMessage";

    /**
     * A row offset rather than a page number: parseMessageData adds one per row shown, and it is
     * sent as start.
     */
    private int mPage = 0;
    /**
     * Rows asked for per request, sent as limit.
     */
    private int mCount = 5;

    /**
     * True for a pull-down reload, telling parseMessageData to clear the list first; false for
     * cached data and pull-up loads, which append.
     */
    private boolean isUpdate;

    private PullToRefreshScrollView mScrollView;
    private LinearLayout mContainer;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        initCustomActionBar();
        mContainer = (LinearLayout) findViewById(R.id.activity_my_message_container);
        mScrollView = (PullToRefreshScrollView) findViewById(R.id.activity_my_message_scroll_view);
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                isUpdate = true;
                // Resetting the offset makes the reload start at the first row; old rows are
                // removed when the response is parsed.
                mPage = 0;
                requestMessages(mPage, mCount);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                isUpdate = false;
                requestMessages(mPage, mCount);
            }
        });
        // Cached rows also advance mPage, so a later pull-up asks for the rows after them.
        loadCacheData(mPage, mCount);
        mScrollView.setRefreshing();
        MobclickAgent.onEvent(this, MobEvent.NEWS);
    }

    public void initCustomActionBar() {
        setCustomActionBar(true);
        setCustomActionBarTitle("我的消息");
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

    public void loadCacheData(int page, int pageSize) {
        // The cache is looked up under the URL built from the same path, method and parameters
        // that requestMessages sends, so only a matching earlier response is shown.
        byte[] cache = MyCache.getCache(HttpRequestUtils.getUrl(PATH, METHOD, getParam(page, pageSize)));
        if (cache != null) {
            parseMessageData(new String(cache));
        }
    }

    public void requestMessages(int page, int count) {
        String[] infomation = {"get", PATH, METHOD, getParam(page, count)};
        new HttpAsyncTask(this, this, false).execute(infomation);
    }

    /**
     * Builds {"_page":{"start":page,"limit":pageSize}}; page 5 and size 5 give start 5, limit 5.
     * Returns null if building fails.
     */
    public String getParam(int page, int pageSize) {
        String pageString = null;
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("start", page);
            jsonObject1.put("limit", pageSize);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("_page", jsonObject1);
            pageString = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return pageString;
    }

    public void parseMessageData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.optJSONArray("rows");
            if (isUpdate) {
                mContainer.removeAllViews();
            }
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A first load of 5 rows leaves mPage at 5, so the next pull-up requests start
                    // 5, limit 5.
                    mContainer.addView(new MyConmentView(this, jsonArray.getJSONObject(i), false));
                    mPage += 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs after success, JSON errors and empty results alike, so the refresh indicator
            // always stops.
            if (mScrollView.isRefreshing()) {
                mScrollView.onRefreshComplete();
            }
        }
    }

    @Override
    public void onHttpRequestSucceed(byte[] bytes, String method) {
        if (method.equalsIgnoreCase(METHOD)) {
            parseMessageData(new String(bytes));
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] bytes, String method) {
        if (mScrollView.isRefreshing()) {
            mScrollView.onRefreshComplete();
        }
    }
}
