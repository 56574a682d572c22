/*
 * Shows two lists of subscription channels: the member's subscribed channels, and recommended ones
 * not yet subscribed. Each list is built from a JSON body holding a "rows" array. When the view is
 * created, both lists are first filled from cached responses, and then a pull-to-refresh requests
 * both from the server. Responses come back through the HttpCallback methods and go to the
 * matching parser by tag. The broadcast receiver only sets shouldUpdate; the next time the
 * fragment is resumed or shown with the flag set, it clears the flag and refreshes again.
 */
package com.prinonix.kungfufinance.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.activities.CustomActionBarActivity;
import com.prinonix.kungfufinance.activities.SearchActivity;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpExecutors;
import com.prinonix.kungfufinance.http.HttpRequestUtils;
import com.prinonix.kungfufinance.http.MyCache;
import com.prinonix.kungfufinance.view.SubscriptionLayoutView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionFragment extends CustomActionBarFragment implements HttpCallback {
    private static final String TAG = SubscriptionFragment.class.getSimpleName();
    private static final String PATH = "/privilege/channel/channel.d2js";
    private static final String METHOD_NOT_SUBSCRIPTION = "getNotSubscriber";
    private static final String METHOD_MEMBER_SUBSCRIPTION = "getMemberSubscriber";

    /**
     * Broadcast action that, like the payment and login actions registered in onCreate, only marks
     * the lists for reload.
     */
    public static final String ACTION_SHOULD_UPDATE = "action_update_number";
    /**
     * Holds the listener built by this instance in onCreate.
     * getCustomListener returns it.
     */
    private CustomActionBarActivity.ActionBarListener mListener;
    private LinearLayout mRecommendationContainer;
    private LinearLayout mSubscribedLayout;
    private LinearLayout mSubscribedContainer;
    private PullToRefreshScrollView mScrollView;
    /**
     * Registered on the host activity in onCreate and unregistered in onDestroy; the two calls
     * must stay paired, because unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    BroadcastReceiver receiver;
    /**
     * Set by the receiver at any time, but read and cleared only when the fragment becomes
     * visible, so several broadcasts in a row lead to a single refresh.
     */
    private boolean shouldUpdate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mListener = new CustomActionBarActivity.ActionBarListener() {
            // The left button does nothing, and getButtonVisibility hides it.
            @Override
            public void onLeftButtonClick() {

            }

            @Override
            public void onRightButtonClick() {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        };

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shouldUpdate = true;
            }
        };
        IntentFilter filter = new IntentFilter("action_pay_succeed");
        filter.addAction("LoginActivity_login_succeed");
        filter.addAction(ACTION_SHOULD_UPDATE);
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        // Unregistered through getActivity(), the same context it was registered on in onCreate.
        getActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_subscription, container, false);
        mSubscribedLayout = (LinearLayout) v.findViewById(R.id.fragment_subscription_subscribed);
        mSubscribedContainer = (LinearLayout) v.findViewById(R.id.fragment_subscription_subscribed_container);
        mRecommendationContainer = (LinearLayout) v.findViewById(R.id.fragment_subscription_recommendation_container);
        mScrollView = (PullToRefreshScrollView) v.findViewById(R.id.fragment_subscription_scroll_view);
        // A pull gesture reloads both lists from the server.
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                requestSubscriptions();
            }
        });
        // Cached copies are drawn first, so the lists are not empty while the network request
        // runs.
        loadNativeSubscriptions();
        // Posted so that setRefreshing runs from the view's message queue after this method has
        // returned the view, not while it is still being built.
        v.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.setRefreshing();
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isHidden is checked because a fragment hidden by show/hide still receives onResume along
        // with its activity.
        if (!isHidden() && shouldUpdate) {
            shouldUpdate = false;
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.setRefreshing();
                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Counterpart to onResume for show/hide switching, since being shown again does not call
        // onResume.
        if (!hidden && shouldUpdate) {
            shouldUpdate = false;
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.setRefreshing();
                }
            });
        }
    }

    @Override
    public String getCustomTitle() {
        return "订阅";
    }

    @Override
    public CustomActionBarActivity.ActionBarListener getCustomListener() {
        return mListener;
    }

    @Override
    public int[] getButtonVisibility() {
        // The first entry hides a button and the second shows one; only onRightButtonClick in
        // mListener has any effect.
        return new int[]{View.INVISIBLE, View.VISIBLE};
    }

    @Override
    public boolean isActionbarShow() {
        return true;
    }

    public void hideSubscribedLayout() {
        mSubscribedLayout.setVisibility(View.GONE);
    }

    public void requestSubscriptions() {
        // Both lists are fetched as two separate requests through the same callback;
        // onHttpRequestSucceed tells the responses apart by comparing the tag to these method
        // names.
        String[] string = {"get", PATH, METHOD_MEMBER_SUBSCRIPTION, null};
        HttpExecutors.request(string, this, getActivity(), false);
        string = new String[]{"get", PATH, METHOD_NOT_SUBSCRIPTION, null};
        HttpExecutors.request(string, this, getActivity(), false);
    }

    public void loadNativeSubscriptions() {
        // Cached bytes are looked up by the URL that HttpRequestUtils builds from the path and
        // method; a null means nothing is cached, and that list is left as it is.
        byte[] result = MyCache.getCache(HttpRequestUtils.getUrl(PATH, METHOD_MEMBER_SUBSCRIPTION, null));
        if (result != null) {
            parseSubscribed(new String(result));
        }
        result = MyCache.getCache(HttpRequestUtils.getUrl(PATH, METHOD_NOT_SUBSCRIPTION, null));
        if (result != null) {
            parseSubscriptions(new String(result));
        }
    }

    @Override
    public void onHttpRequestSucceed(byte[] result, String tag) {
        // Tags are matched ignoring case; any other tag is ignored.
        if (tag.equalsIgnoreCase(METHOD_MEMBER_SUBSCRIPTION)) {
            parseSubscribed(new String(result));
        } else if (tag.equalsIgnoreCase(METHOD_NOT_SUBSCRIPTION)) {
            parseSubscriptions(new String(result));
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] result, String tag) {
        // Only a failed recommendation request ends the refresh here, and parseSubscriptions ends
        // it on success, so the spinner is stopped only by the recommendation request's result.
        if (tag.equalsIgnoreCase(METHOD_NOT_SUBSCRIPTION)) {
            if (mScrollView.isRefreshing()) {
                mScrollView.onRefreshComplete();
            }
        }
    }

    public void parseSubscribed(String str) {
        try {
            JSONArray array = new JSONObject(str).getJSONArray("rows");
            // No subscribed rows hides the whole subscribed section instead of showing an empty
            // container.
            if (array.length() == 0) {
                mSubscribedLayout.setVisibility(View.GONE);
            } else {
                mSubscribedLayout.setVisibility(View.VISIBLE);
                // Old rows are removed first, so a refresh replaces the list instead of appending
                // to it.
                mSubscribedContainer.removeAllViews();
                for (int i = 0; i < array.length(); i++) {
                    // Only the first row added gets true as the last argument; for three rows the
                    // values are true, false, false.
                    if (mSubscribedContainer.getChildCount() == 0) {
                        mSubscribedContainer.addView(new SubscriptionLayoutView(getActivity(), array.getJSONObject(i), true, true));
                    } else {
                        mSubscribedContainer.addView(new SubscriptionLayoutView(getActivity(), array.getJSONObject(i), true, false));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void parseSubscriptions(String str) {
        try {
            JSONArray array = new JSONObject(str).getJSONArray("rows");
            // Unlike the subscribed list, an empty result leaves this section visible with no
            // rows.
            mRecommendationContainer.removeAllViews();
            for (int i = 0; i < array.length(); i++) {
                if (mRecommendationContainer.getChildCount() == 0) {
                    mRecommendationContainer.addView(new SubscriptionLayoutView(getActivity(), array.getJSONObject(i), false, true));
                } else {
                    mRecommendationContainer.addView(new SubscriptionLayoutView(getActivity(), array.getJSONObject(i), false, false));
                }
            }
            // Reached after both parse success and re-drawing, so the spinner stops only once the
            // new rows are in place.
            if (mScrollView.isRefreshing()) {
                mScrollView.onRefreshComplete();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
