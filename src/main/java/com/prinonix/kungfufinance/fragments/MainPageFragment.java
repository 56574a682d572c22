/*
 * Builds the app's home screen: a looping, auto-advancing picture carousel, a circular cover flow
 * of subscription channels, and a paged pull-to-refresh list of daily items, all inside one list
 * whose header is the inflated layout. Each of the three data sets is first filled from the local
 * cache and then requested over HTTP. Every successful response returns through
 * onHttpRequestSucceed, which routes it by method name to the matching parse method, and those
 * methods rebuild views and adapters from the JSON "rows" array. A Handler message drives the
 * carousel timer, and onPageSelected re-arms it after each page change. Payment and login
 * broadcasts trigger reloads.
 */
package com.prinonix.kungfufinance.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;
import at.technikum.mti.fancycoverflow.FancyCoverFlowAdapter;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.common.MobEvent;
import com.prinonix.kungfufinance.activities.CustomActionBarActivity;
import com.prinonix.kungfufinance.activities.SearchActivity;
import com.prinonix.kungfufinance.activities.SubscribedActivity;
import com.prinonix.kungfufinance.activities.SubscriptionDetailActivity;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpExecutors;
import com.prinonix.kungfufinance.http.HttpRequestUtils;
import com.prinonix.kungfufinance.http.MyCache;
import com.prinonix.kungfufinance.view.BigDailyMaterialView;
import com.prinonix.kungfufinance.view.CustomImageView;
import com.prinonix.kungfufinance.view.SmallDailyMaterialView;
import com.prinonix.kungfufinance.view.SubscriptionView;
import com.prinonix.kungfufinance.view.ViewPagerLinearLayout;
import com.prinonix.kungfufinance.view.WrapContentHeightViewPager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own pager listener, click listener and HTTP callback, so all three network requests
 * report back to this one object.
 */
public class MainPageFragment extends CustomActionBarFragment implements
        ViewPager.OnPageChangeListener, View.OnClickListener, HttpCallback {
    /**
     * Delay in milliseconds before the carousel moves to the next picture; it is re-armed after
     * every page change.
     */
    private static final int PLAY_INTERVAL = 5000;
    /**
     * The only message code MainPageHandler reacts to; it is removed and re-sent whenever the
     * carousel timer restarts.
     */
    private static final int CHANGE_PICTURE_ON_TIME = 0;

    /**
     * The picture, subscription and daily requests each use a path plus a method name, and the
     * method name is also what comes back as requestType in the HTTP callbacks.
     */
    private static final String PATH_GET_PICTURE = "/privilege/advertisement/advertisement.d2js";
    private static final String PATH_GET_SUBSCRIPTION = "/privilege/channel/channel.d2js";
    private static final String PATH_GET_DAILY = "/privilege/channel/channel.d2js";
    private static final String METHOD_GET_PICTURE = "getCarouselFigure";
    private static final String METHOD_GET_SUBSCRIPTION = "getChannelAll";
    private static final String METHOD_GET_DAILY = "getHeadLine";
    private static final String TAG = "MainPageFragment";

    private ViewPager mViewPager;

    /**
     * Pager index of the last selected carousel page, counted in the padded list that has extra
     * copies at both ends.
     */
    private int mCurrentPosition;

    private ViewPagerLinearLayout mImageLayout;

    private PullToRefreshListView mListView;
    private FancyCoverFlow mFancyCoverFlow;

    private CustomActionBarActivity.ActionBarListener mListener;

    ImageViewPagerAdapter mImageViewPagerAdapter;
    DailyAdapter mAdapter;
    FancyCoverFlowSampleAdapter mFancyCoverFlowSampleAdapter;
    SubscriptionView[] mSubscriptionViews;
    List<CustomImageView> mImageViews;
    /**
     * Count of real pictures from the server, not counting the two wrap-around copies in
     * mImageViews.
     */
    private int mPictureNumber;
    BroadcastReceiver receiver;
    ArrayList<JSONObject> mJSONList;
    private ArrayList<JSONObject> mSubscriptionList;
    /**
     * Despite its name, this holds how many daily rows are loaded so far, and is sent as the
     * "start" offset of the next page.
     */
    private int mCurrentPage = 0;
    /**
     * Rank of the last daily row received, sent with the next page request; refreshAllData resets
     * it to 0.
     */
    private long mRank = 0;
    /**
     * Page size for daily requests.
     */
    private int mCount = 10;
    /**
     * True for a full refresh, where the daily list is cleared before new rows are added; false
     * when more rows are appended after a pull-up.
     */
    private boolean isUpdate;

    /**
     * Set to null in onDestroy, and onHttpRequestSucceed then treats the null as a sign to ignore
     * late responses.
     */
    MainPageHandler mHandler = new MainPageHandler();

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The right action bar button opens search; the left one does nothing.
        mListener = new CustomActionBarActivity.ActionBarListener() {

            @Override
            public void onLeftButtonClick() {

            }

            @Override
            public void onRightButtonClick() {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }

        };
        // A payment broadcast reloads only the subscriptions, while a login broadcast puts the
        // whole list into its refreshing state.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equalsIgnoreCase("action_pay_succeed")) {
                    requestSubscriptions();
                } else if (action.equalsIgnoreCase("LoginActivity_login_succeed")) {
                    mListView.setRefreshing();
                }
            }
        };
        // The same mJSONList object is handed to the adapter again in parseDailyData, so rows
        // parsed later are what the adapter shows.
        mJSONList = new ArrayList<JSONObject>();
        mAdapter = new DailyAdapter(mJSONList);
        mAdapter = new DailyAdapter(new ArrayList<JSONObject>());
        mImageViewPagerAdapter = new ImageViewPagerAdapter(new ArrayList<CustomImageView>());

        IntentFilter filter = new IntentFilter("action_pay_succeed");
        filter.addAction("LoginActivity_login_succeed");
        // Registered on the host activity here and unregistered in onDestroy; both calls must stay
        // paired to the same activity lifecycle.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        getActivity().unregisterReceiver(receiver);
        // Drops any pending carousel tick before the handler reference is cleared, so no delayed
        // message runs after destruction.
        mHandler.removeMessages(CHANGE_PICTURE_ON_TIME);
        mHandler = null;
        mAdapter = null;
        mFancyCoverFlowSampleAdapter = null;
        mImageViewPagerAdapter = null;
        Log.d(TAG, "all adapter has been set to null!");
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The whole inflated layout becomes a header of the pull-to-refresh list below, and the
        // list, not this view, is returned as the fragment's root.
        View v = inflater.inflate(R.layout.fragment_main_page, container, false);

        // Get the viewpager and set it's PagerAdapter so that it can display
        // items
        mViewPager = (WrapContentHeightViewPager) v.findViewById(R.id.fragment_main_page_top_view_pager);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setAdapter(mImageViewPagerAdapter);

        // get the listview and set it's adapter
        mListView = new PullToRefreshListView(getActivity(), PullToRefreshBase.Mode.BOTH);

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                refreshAllData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Pull-up appends, so the existing rows must not be cleared when the response
                // arrives.
                isUpdate = false;
                requestDailies(mCurrentPage, mCount);
            }
        });
        mImageLayout = (ViewPagerLinearLayout) v.findViewById(R.id.fragment_main_page_image_layout);
        mSubscriptionList = new ArrayList<JSONObject>();

        mFancyCoverFlow = (FancyCoverFlow) v.findViewById(R.id.fancy_cover_flow);

        // Unselected channels keep full opacity and color and are only scaled to 80%; the negative
        // spacing makes neighbours overlap.
        mFancyCoverFlow.setUnselectedAlpha(1.0f);
        mFancyCoverFlow.setUnselectedSaturation(1.0f);
        mFancyCoverFlow.setUnselectedScale(0.8f);
        mFancyCoverFlow.setSpacing(0 - getResources().getDimensionPixelOffset(R.dimen.cover_flow_space));
        mFancyCoverFlow.setMaxRotation(0);
        mFancyCoverFlow.setScaleDownGravity(0.5f);
        mFancyCoverFlow.setOnItemClickListener(new FancyCoverFlow.IOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.d(TAG, "the position is : " + position);
                MobclickAgent.onEvent(getActivity(), MobEvent.CHANNEL_CLICK);
                // Cover flow positions are virtual and can be very large, so the modulo maps them
                // back to a real channel; for example, with 4 channels position 400002 opens
                // channel 2.
                jumpToActivity(mSubscriptionList.get(position % mSubscriptionList.size()));
            }
        });

        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        mListView.getRefreshableView().addHeaderView(v);
        mListView.getRefreshableView().setDividerHeight(0);
        mListView.getRefreshableView().setBackgroundResource(R.color.subscription_detail_background);
        mListView.setAdapter(mAdapter);
        // Cached data is shown first so the screen is not empty while the network requests run.
        loadNativePictures();
        loadNativeSubscriptions();
        loadNativeDailies(mCurrentPage, mCount);
        // After a short delay the list is put into its refreshing state, so fresh data follows the
        // cached content already on screen.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                mListView.setRefreshing();
            }
        }, 500);
        return mListView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The page view event is logged only when the fragment is actually visible;
        // onHiddenChanged covers the case where it is shown again later.
        if (!isHidden()) {
            MobclickAgent.onEvent(getActivity(), MobEvent.MAIN_PAGE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            MobclickAgent.onEvent(getActivity(), MobEvent.MAIN_PAGE);
        }
    }

    /**
     * A full reload resets paging to the first page and the rank to 0, and sets isUpdate so the
     * daily response replaces the list rather than extending it.
     */
    public void refreshAllData() {
        mCurrentPage = 0;
        isUpdate = true;
        mRank = 0;
        requestPictures();
        requestSubscriptions();
        requestDailies(mCurrentPage, mCount);
    }

    @Override
    public void onDestroyView() {
        // Frees bitmaps before the views go away: each carousel image with a real bitmap is
        // detached and recycled, and each cover flow view is told to clear its own bitmap.
        Bitmap bitmap;
        if (mImageViews != null) {
            for (int i = 0; i < mImageViews.size(); i++) {
                // A view still showing its placeholder is skipped. Otherwise its bitmap is detached
                // from the view before it is recycled.
                if (!(mImageViews.get(i).getDrawable() instanceof BitmapDrawable)) {
                    continue;
                }
                bitmap = ((BitmapDrawable) mImageViews.get(i).getDrawable()).getBitmap();
                mImageViews.get(i).setImageDrawable(null);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        if (mSubscriptionViews != null) {
            for (SubscriptionView subscriptionView : mSubscriptionViews) {
                if (subscriptionView != null) {
                    subscriptionView.clearBitmap();
                }
            }
        }
        System.gc();
        super.onDestroyView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // When the sizes differ, the list is padded for looping (N real pictures plus one copy at
        // each end), so indexes 0 and size-1 are copies and only record the position. The
        // scroll-state handler then jumps away from them.
        if (mImageViews.size() != mPictureNumber) {
            if (position == 0) {
                mCurrentPosition = position;
            } else if (position == mImageViews.size() - 1) {
                mCurrentPosition = position;
            } else {
                mHandler.removeMessages(CHANGE_PICTURE_ON_TIME);
                mCurrentPosition = position;
                // Converts a padded index to a real picture index for the indicator, e.g. pager
                // page 2 lights dot 1.
                mImageLayout.setCurrentItem(position - 1);
                mHandler.sendEmptyMessageDelayed(CHANGE_PICTURE_ON_TIME, PLAY_INTERVAL);
            }
        } else {
            // With zero or one picture there is no padding, so the pager index is also the
            // indicator index.
            mHandler.removeMessages(CHANGE_PICTURE_ON_TIME);
            mCurrentPosition = position;
            mImageLayout.setCurrentItem(position);
            mHandler.sendEmptyMessageDelayed(CHANGE_PICTURE_ON_TIME, PLAY_INTERVAL);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Carries out the loop: once a copy page is reached, the pager jumps without animation to
        // the real page it copies. For example, with 3 pictures (5 pages), page 4 jumps to 1 and
        // page 0 jumps to 3.
        int index = mViewPager.getCurrentItem();
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (index == 0) {
                    mViewPager.setCurrentItem(mPictureNumber, false);
                } else if (index == mPictureNumber + 1) {
                    mViewPager.setCurrentItem(1, false);
                }
                break;
            // The same jump is made when a drag starts on a copy page, so the user never drags
            // past the end of the padded list.
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (index == mPictureNumber + 1) {
                    mViewPager.setCurrentItem(1, false);
                } else if (index == 0) {
                    mViewPager.setCurrentItem(mPictureNumber, false);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(getActivity(), SubscriptionDetailActivity.class));
    }

    @Override
    public String getCustomTitle() {
        return "功夫财经";
    }

    @Override
    public CustomActionBarActivity.ActionBarListener getCustomListener() {
        return mListener;
    }

    @Override
    public int[] getButtonVisibility() {
        return new int[]{View.INVISIBLE, View.VISIBLE};
    }

    @Override
    public boolean isActionbarShow() {
        return true;
    }

    public void requestPictures() {
        // The four request arguments are HTTP verb, path, method name and an optional JSON
        // parameter string; pictures take no parameter.
        String[] args = {"get", PATH_GET_PICTURE, METHOD_GET_PICTURE, null};
        HttpExecutors.request(args, this, getActivity(), false);
    }

    public void loadNativePictures() {
        // The cache is keyed by the same URL the network request uses, so this reads the last
        // stored response, if any.
        byte[] data = MyCache.getCache(HttpRequestUtils.getUrl(PATH_GET_PICTURE, METHOD_GET_PICTURE, null));
        if (data != null) {
            String result = new String(data);
            parsePictureData(result);
        }
    }

    public void requestSubscriptions() {
        String[] args = {"get", PATH_GET_SUBSCRIPTION, METHOD_GET_SUBSCRIPTION, null};
        HttpExecutors.request(args, this, getActivity(), false);
    }

    public void loadNativeSubscriptions() {
        byte[] data = MyCache.getCache(HttpRequestUtils.getUrl(PATH_GET_SUBSCRIPTION, METHOD_GET_SUBSCRIPTION, null));
        if (data != null) {
            String result = new String(data);
            parseSubscriptionData(result);
        }
    }

    /**
     * The request body is {"_page":{"start":start,"limit":limit},"rank":mRank}. For example, the
     * second page after ten rows is start 10, limit 10, with the last row's rank.
     */
    public void requestDailies(int start, int limit) {
        try {
            JSONObject pageJson = new JSONObject();
            pageJson.put("start", start);
            pageJson.put("limit", limit);
            JSONObject allJson = new JSONObject();
            allJson.put("_page", pageJson);
            allJson.put("rank", mRank);
            String[] args = {"get", PATH_GET_SUBSCRIPTION, METHOD_GET_DAILY, allJson.toString()};
            HttpExecutors.request(args, this, getActivity(), false);
        } catch (JSONException e) {
            Log.e(TAG, "");
        }
    }

    /**
     * The cache key here is built from the page object only, without "rank", and this is only
     * called for the first page in onCreateView.
     */
    public void loadNativeDailies(int start, int limit) {

        try {
            JSONObject pageJson = new JSONObject();
            pageJson.put("start", start);
            pageJson.put("limit", limit);
            JSONObject allJson = new JSONObject();
            allJson.put("_page", pageJson);
            byte[] data = MyCache.getCache(HttpRequestUtils.getUrl(PATH_GET_SUBSCRIPTION, METHOD_GET_DAILY, allJson.toString()));
            if (data != null) {
                String result = new String(data);
                parseDailyData(result);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void parsePictureData(String result) {
        try {
            // Stops the pending auto-advance while the page list is rebuilt, so the timer does not
            // step through stale indexes.
            mHandler.removeMessages(CHANGE_PICTURE_ON_TIME);
            JSONObject json = new JSONObject(result);
            JSONArray array = json.getJSONArray("rows");
            mImageViews = new ArrayList<CustomImageView>();
            JSONObject tmpObj;
            mPictureNumber = array.length();
            mImageLayout.setCount(mPictureNumber);
            // For more than one picture the list becomes [last, p0..pN-1, first]; e.g. pictures
            // A,B,C give C,A,B,C,A, so swiping past either end lands on a copy.
            if (mPictureNumber > 1) {
                mImageViews.add(new CustomImageView(getActivity(), array.getJSONObject(array.length() - 1), mSubscriptionList));
            }
            for (int i = 0; i < array.length(); i++) {
                tmpObj = array.getJSONObject(i);
                mImageViews.add(new CustomImageView(getActivity(), tmpObj, mSubscriptionList));
            }
            if (mPictureNumber > 1) {
                mImageViews.add(new CustomImageView(getActivity(), array.getJSONObject(0), mSubscriptionList));
            }
            mImageViewPagerAdapter.setData(mImageViews);
            mImageViewPagerAdapter.notifyDataSetChanged();
            // Starts on page 1, the first real picture; with one or no picture mCurrentPosition
            // keeps its previous value.
            if (mPictureNumber > 1) {
                mCurrentPosition = 1;
            }
            mViewPager.setCurrentItem(mCurrentPosition);
        } catch (JSONException e) {
            Log.e(TAG, "parse picture data error", e);
        }
    }

    public void parseSubscriptionData(String result) {
        try {
            JSONObject json = new JSONObject(result);
            JSONArray array = json.getJSONArray("rows");
            // The list object is cleared and refilled in place rather than replaced, so holders of
            // this list, such as the cover flow adapter, see the new rows.
            mSubscriptionList.clear();
            // A fresh array with one slot per channel; getCoverFlowItem fills it as views are
            // built, so onDestroyView can clear their bitmaps.
            mSubscriptionViews = new SubscriptionView[array.length()];
            for (int i = 0; i < array.length(); i++) {
                JSONObject tmpJson = array.getJSONObject(i);
                mSubscriptionList.add(tmpJson);
            }

            if (mFancyCoverFlowSampleAdapter == null) {
                mFancyCoverFlowSampleAdapter = new FancyCoverFlowSampleAdapter(mSubscriptionList);
                mFancyCoverFlow.setAdapter(mFancyCoverFlowSampleAdapter);
            } else {
                mFancyCoverFlowSampleAdapter.setData(mSubscriptionList);
                mFancyCoverFlowSampleAdapter.notifyDataSetChanged();
            }
            // Starts the infinite cover flow far from position 0 so it can be scrolled both ways;
            // with 4 channels it selects 400000, which maps to channel 0.
            if (mFancyCoverFlow.getSelectedItemPosition() == 0) {
                mFancyCoverFlow.setSelection(100000 * mSubscriptionList.size());
            }
        } catch (JSONException e) {
        }
    }

    public void parseDailyData(String result) {
        try {
            JSONObject allJson = new JSONObject(result);
            JSONArray array = allJson.getJSONArray("rows");
            // Adds the number of rows received, so the next request's start offset follows on from
            // the rows already loaded.
            mCurrentPage += array.length();
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                mJSONList.add(obj);
                // Only the last row's rank is kept, since the next page request carries it.
                if (i == array.length() - 1) {
                    mRank = obj.getLong("rank");
                }
            }
            mAdapter.setData(mJSONList);
            mAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // http response
    @Override
    public void onHttpRequestSucceed(byte[] data, String requestType) {
        if (mHandler == null) {
            return;
        }
        // requestType is matched against the method names; each method has its own parse path, and
        // only the daily response ends the refresh indicator.
        if (requestType.equalsIgnoreCase(METHOD_GET_PICTURE)) {
            String result = new String(data);
            parsePictureData(result);
        } else if (requestType.equalsIgnoreCase(METHOD_GET_SUBSCRIPTION)) {
            String result = new String(data);
            parseSubscriptionData(result);
        } else if (requestType.equalsIgnoreCase(METHOD_GET_DAILY)) {
            String result = new String(data);
            // On a full refresh the old rows are dropped just before the new first page is parsed;
            // on a pull-up they are kept.
            if (isUpdate) {
                mJSONList.clear();
            }
            parseDailyData(result);
            if (mListView.isRefreshing()) {
                mListView.onRefreshComplete();
            }
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] data, String requestType) {
        // Any failed request ends the refresh indicator, so the list is never left spinning.
        if (mListView.isRefreshing()) {
            mListView.onRefreshComplete();
        }
    }

    public void jumpToActivity(JSONObject jsonObject) {
        try {
            // A "member" value whose text is "null" marks a channel the user has not subscribed
            // to; otherwise the subscribed screen opens with the channel id.
            String temp = jsonObject.get("member").toString();
            int id = jsonObject.getInt("channel_id");
            if (!temp.equalsIgnoreCase("null")) {
                Intent intent = new Intent(getActivity(), SubscribedActivity.class);
                intent.putExtra("SubscribedActivity_id", id);
                getActivity().startActivity(intent);
            } else {
                // Builds a price label from the first suite: the duration number is written only
                // when above 1, followed by the unit for year, month or day. For example, price
                // 30, duration 3, unit "m" gives "30/3月", and price 200, duration 1, unit "y"
                // gives "200/年".
                JSONArray array = jsonObject.getJSONArray("channel_suites");
                JSONObject json = array.getJSONObject(0);
                String time = "";
                if (json.getInt("effectDuration") > 1) {
                    time += json.getInt("effectDuration");
                }
                if (json.getString("unit").equalsIgnoreCase("y")) {
                    time += "年";
                } else if (json.getString("unit").equalsIgnoreCase("m")) {
                    time += "月";
                } else if (json.getString("unit").equalsIgnoreCase("d")) {
                    time += "天";
                }
                String singlePrice = Integer.toString(json.getInt("price"))
                        + "/"
                        + time;
                Intent intent = new Intent(getActivity(), SubscriptionDetailActivity.class);
                intent.putExtra("SubscriptionDetailActivity_single_price", singlePrice);
                intent.putExtra("SubscriptionDetailActivity_id", id);
                getActivity().startActivity(intent);
            }
        } catch (JSONException e) {
            Log.e(TAG, "jump to channel error", e);
        }
    }

    /**
     * Pages are the prebuilt CustomImageView objects themselves, so each view doubles as its page
     * key.
     */
    private class ImageViewPagerAdapter extends PagerAdapter {
        private List<CustomImageView> mImages;
        private List<JSONObject> mList;

        public ImageViewPagerAdapter(List<CustomImageView> images) {
            mImages = images;
        }

        public void setData(List<CustomImageView> data) {
            mImages = data;
        }

        public void serJson(List<JSONObject> json) {
            mList = json;
        }

        @Override
        public int getCount() {
            // Return the number of views available.
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Return true if the the key(object) is associated with the View.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Adds the existing view for this position to the pager and returns it as the key that
            // isViewFromObject compares by identity.
            container.addView(mImages.get(position));
            return mImages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mImages.get(position));
        }
    }

    /**
     * Each tick moves the carousel one page; the next tick is scheduled by onPageSelected, not
     * here.
     */
    public class MainPageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHANGE_PICTURE_ON_TIME:
                    // Steps forward and wraps to 0 past the end. With 3 pictures, page 3 goes to 4
                    // (the copy of the first), and the scroll-state handler then jumps to page 1.
                    int currentItem = mCurrentPosition + 1;
                    if (currentItem >= mImageViews.size()) {
                        currentItem = 0;
                    }
                    mViewPager.setCurrentItem(currentItem);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Presents the channel list as an endless strip: any index maps to channel index % size.
     */
    public class FancyCoverFlowSampleAdapter extends FancyCoverFlowAdapter {
        private List<JSONObject> mList;
        public FancyCoverFlowSampleAdapter(List<JSONObject> JSONList) {
            mList = JSONList;
        }

        public void setData(List<JSONObject> JSONList) {
            mList = JSONList;
        }

        @Override
        public int getCount() {
            // An empty list reports no items; otherwise the count is effectively unlimited so the
            // flow never reaches an end.
            return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public Integer getItem(int i) {
            // Each item reports the transparent color; the channel data is taken from mList in
            // getCoverFlowItem instead.
            return getActivity().getResources().getColor(R.color.transparent);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getCoverFlowItem(int i, View reuseableView, ViewGroup viewGroup) {

            SubscriptionView subscriptionView;
            // A recycled view is rebound to the channel for this index, and a new one is created
            // at the flow's item size.
            if (reuseableView != null) {
                subscriptionView = (SubscriptionView) reuseableView;
                subscriptionView.bindJsonData(mList.get(i % mList.size()));
            } else {
                subscriptionView = new SubscriptionView(viewGroup.getContext(), mList.get(i % mList.size()));
                subscriptionView.setLayoutParams(new FancyCoverFlow.LayoutParams
                        (getResources().getDimensionPixelOffset(R.dimen.flow_width),
                                getResources().getDimensionPixelOffset(R.dimen.flow_height)));
            }
            // Keeps the latest view built for each channel so its bitmap can be cleared when the
            // view is destroyed.
            mSubscriptionViews[i % mList.size()] = subscriptionView;
            return subscriptionView;
        }
    }

    /**
     * Shows daily rows and picks the row view from each item's "view_mode" field.
     */
    public class DailyAdapter extends BaseAdapter {
        private ArrayList<JSONObject> mList;

        public DailyAdapter(ArrayList<JSONObject> list) {
            mList = list;
        }

        public void setData(ArrayList<JSONObject> json) {
            mList = json;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int id) {
            // Returns the position itself as the item; rows are read straight from mList in
            // getView.
            return id;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup container) {
            View v;
            JSONObject temp = mList.get(position);
            try {
                // "l" uses the big material view and "t" the small one; a recycled view is reused
                // only if it is already of the needed type, otherwise a new one is built.
                if (temp.getString("view_mode").equalsIgnoreCase("l")) {
                    if (view != null && view instanceof BigDailyMaterialView) {
                        ((BigDailyMaterialView) view).bindViewData(mList.get(position));
                        v = view;
                    } else {
                        v = new BigDailyMaterialView(getActivity(), mList.get(position));
                    }
                } else if (temp.getString("view_mode").equalsIgnoreCase("t")) {
                    if (view != null && view instanceof SmallDailyMaterialView) {
                        ((SmallDailyMaterialView) view).bindViewData(mList.get(position));
                        v = view;
                    } else {
                        v = new SmallDailyMaterialView(getActivity(), mList.get(position));
                    }
                } else {
                    // An unknown mode or a missing field yields an empty placeholder View, so one
                    // bad row does not break the list.
                    Log.e(TAG, "-----the view mode is error!!------");
                    v = new View(getActivity());
                }
            } catch (JSONException e) {
                Log.e(TAG, "-----new daily view error!!!------");
                v = new View(getActivity());
            }
            return v;
        }
    }
}
