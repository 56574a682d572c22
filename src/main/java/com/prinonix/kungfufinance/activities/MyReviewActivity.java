/*
 * Lists the member's own comments in a pull-to-refresh scroll view, paging through the get_comment
 * method of the member service. onCreate first renders any cached reply for the first page and
 * then puts the view into its refreshing state. Pulling down resets the offset and sets refresh
 * mode so the next reply replaces the list. Pulling up asks for the next page from the current
 * offset. Both cached and network replies go through parseReviewData, which appends rows, advances
 * the offset and ends the refresh indicator.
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

/**
 * 我的评论
 * <p/>
 * <p>请求方式：get</p>
 * <p>请求参数：{"_page":{"start":0,"limit":5}}</p>
 */
public class MyReviewActivity extends CustomActionBarActivity implements HttpCallback {
	private static final String PATH = "/privilege/person/memberService.d2js";
	private static final String METHOD = "get_comment";

	private PullToRefreshScrollView mScrollView;
	private LinearLayout mContainer;

	/** 请求参数-start */
	private int mPage = 0;
	/** 请求参数-limit */
	private int mCount = 5;

	/**
	 * While true, each parsed reply clears the container first; it stays true until the next
	 * pull-up, so a cached or late reply in this mode also replaces the list.
	 */
	boolean isUpdate = false;//是否是刷新模式

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_review);

		initCustomActionBar();

		mContainer = (LinearLayout) findViewById(R.id.activity_my_review_container);
		mScrollView = (PullToRefreshScrollView) findViewById(R.id.activity_my_review_scroll_view);
		mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				isUpdate = true;
				mPage = 0;
				requestMessages(mPage, mCount);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				isUpdate = false;
				requestMessages(mPage, mCount);
			}
		});

		//加载缓存数据
		loadCacheData(mPage, mCount);

		mScrollView.setRefreshing();

		MobclickAgent.onEvent(this, MobEvent.COMMENT);
	}

	/**
	 * 初始化标题栏
	 */
	public void initCustomActionBar() {
		setCustomActionBar(true);
		setCustomActionBarTitle("我的评论");
		final int[] buttonVisibility = {View.VISIBLE, View.GONE};
		setButtonVisibility(buttonVisibility);
		setCustomActionBarListener(new CustomActionBarActivity.ActionBarListener() {
			@Override
			public void onLeftButtonClick() {
				finish();
			}
			@Override
			public void onRightButtonClick() {
			}
		});
	}

	/**
	 * 加载自己的评论缓存数据
	 *
	 * @param start 开始位置
	 * @param limit 条数
	 */
	public void loadCacheData(int start, int limit) {
		// The cache key is the same URL the first-page request uses, so it only finds a reply
		// stored for start 0 and limit 5.
		String cacheUrl = HttpRequestUtils.getUrl(PATH, METHOD, getParam(start, limit));
		byte[] cacheData = MyCache.getCache(cacheUrl);

		if (cacheData != null) {
			String cacheStr = new String(cacheData);
			parseReviewData(cacheStr);
		}
	}

	/**
	 * 向服务器请求自己的评论
	 *
	 * @param start 开始位置
	 * @param limit 条数
	 */
	public void requestMessages(int start, int limit) {
		String[] request = {"get", PATH, METHOD, getParam(start, limit)};
		new HttpAsyncTask(MyReviewActivity.this, MyReviewActivity.this, false).execute(request);
	}

	/**
	 * 获取请求参数
	 *
	 * @param start 开始位置
	 * @param limit 条数
	 * @return 请求参数字符串
	 */
	public String getParam(int start, int limit) {
		String param = null;
		try {
			JSONObject limitJson = new JSONObject();
			limitJson.put("start", start);
			limitJson.put("limit", limit);

			JSONObject json = new JSONObject();
			json.put("_page", limitJson);
			// Produces {"_page":{"start":0,"limit":5}} for the first page; the result stays null
			// if building fails.
			param = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return param;
	}

	/**
	 * 解析评论数据
	 *
	 * @param json 接收的json数据
	 */
	public void parseReviewData(String json) {
		try {
			JSONObject m = new JSONObject(json);
			JSONArray array = m.optJSONArray("rows");

			if (isUpdate) {//刷新模式则清空容器
				// Clearing happens before the rows check, so an empty refresh reply leaves the
				// list empty.
				mContainer.removeAllViews();
			}
			if (array != null && array.length() != 0) {

				for (int i = 0; i < array.length(); i++) {
					mContainer.addView(new MyConmentView(MyReviewActivity.this, array.getJSONObject(i), true));
					// Counts rows actually added, so a short last page moves the offset only by
					// its size.
					mPage++;
				}
				// 结束刷新
				if (mScrollView.isRefreshing()) {
					mScrollView.onRefreshComplete();
				}
			} else {

				if (mScrollView.isRefreshing() == true) {
					mScrollView.onRefreshComplete();
				}
			}

		} catch (JSONException e) {
			// Rows added before the bad element stay on screen and in mPage.
			e.printStackTrace();
			if (mScrollView.isRefreshing()) {
				mScrollView.onRefreshComplete();
			}
		}
	}

	@Override
	public void onHttpRequestSucceed(byte[] data, String method) {
		// Replies for any other method are ignored.
		if (method.equalsIgnoreCase(METHOD)) {
			parseReviewData(new String(data));
		}
	}

	@Override
	public void onHttpRequestFailed(byte[] data, String method) {
		// A failed request keeps the current list and offset and only stops the indicator.
		if (mScrollView.isRefreshing()) {
			mScrollView.onRefreshComplete();
		}
	}
}
