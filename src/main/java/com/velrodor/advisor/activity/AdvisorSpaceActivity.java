/*
 * Shows an advisor's personal page, opened from a URI that carries an advisor id directly or a
 * live or group id that must first be resolved to one. Requests go through AdvisorPresenter, and
 * results come back in onComplete, which parses the JSON: an id lookup chains into an info
 * request, and the info result fills the header and builds the tabbed ViewPager. Scroll callbacks
 * from the slide container fade a title layer and swap the back and follow icons between light and
 * dark sets. The follow state, name and avatar are cached from the info result and reused for
 * follow toggling and for the float-window check on back. A login-state broadcast reloads the info
 * and keeps the current tab.
 */
package com.velrodor.advisor.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.advisor.AdvisorPresenter;
import com.velrodor.advisor.adapter.AdvisorFragmentAdapter;
import com.velrodor.advisor.plugin.AdvisorPlugin;
import com.velrodor.advisor.util.AdvisorUtil;
import com.velrodor.advisor.widget.AdvisorSlideParentView;
import com.velrodor.advisor.widget.AdvisorSlideSubView;
import com.velrodor.advisor.widget.AdvisorSpaceHeadLayout;
import com.velrodor.advisor.window.util.AdvisorWindowUtil;
import com.velrodor.base.ui.widget.UPTabLayout;
import com.velrodor.base.utils.UPNetworkUtil;
import com.velrodor.common.advisor.UPAdvisorManager;
import com.velrodor.common.advisor.UPAdvisorResponse;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.common.widget.UPProgressDialog;
import com.velrodor.common.widget.UPStateImageView;
import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投顾个人页
 */
public class AdvisorSpaceActivity extends AdvisorBaseActivity implements View.OnClickListener,
                                                                         AdvisorPresenter.Callback, AdvisorSlideParentView.OnVerticalScrollListener,
                                                                         AdvisorPlugin.AdvisorPluginCallback {
    /**
     * Created lazily on the first networked request and reused afterwards; cancelling it finishes
     * the activity, and it is dismissed on each presenter result and in onDestroy.
     */
    private UPProgressDialog mProgressDialog;

    /**
     * Created and registered only once, so rebuilding the pager after a new intent or a login
     * reload does not stack duplicate listeners.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private AdvisorSpaceHeadLayout mTopLayout;
    private AdvisorSlideSubView mSubViewPager;
    private View mAlphaLayout;
    private ImageView mBackIcon;
    private UPStateImageView mFollowView;

    private AdvisorSlideParentView mContainerLayout;
    private UPEmptyView mErrorView;

    private UPTabLayout mTabLayout;
    private AdvisorFragmentAdapter mFragmentAdapter;
    private AdvisorPresenter mPresenter;

    private String mLiveId;
    private String mGroupId;
    private String mAdvisorId;
    /**
     * Holds a tab type string matched against moduleType, not a position; it is refreshed from the
     * current page on broadcast so the rebuilt tabs reopen the same tab.
     */
    private String mTabIndex;
    /**
     * The extraid from the URI; initTab appends it to the URL of the initially selected tab, and
     * it is cleared after the first page change.
     */
    private String mExtraId;
    // 辅助解决跳转传入extraid时tab切换时调用错误问题
    private String mExtraTabSrcUrl;
    /**
     * Position of the tab whose URL received extraid, paired with mExtraTabSrcUrl so the plain URL
     * can be restored.
     */
    private int mExtraTabPos;
    /**
     * True while the title layer alpha is above 0.5; selects the dark back and follow icons.
     */
    private boolean mIsDark;
    // 拿到投顾信息后缓存
    private boolean mIsFollowed;
    private String mAdvisorName;
    private String mAdvisorImage;

    // 解决异步同步问题导致的页面销毁已结束却同步属性时崩溃问题
    private boolean mIsDestroy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_advisor_space_activity);

        // initView must run first because it creates mPresenter and binds the views that
        // requestData and the result handlers use.
        initView();
        initData(getIntent());
        registerReceiver("USER_LOGIN_STATE_CHANGE_ACTION");
        mIsDestroy = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clears the previous advisor's cached state and views before loading the new URI; the
        // follow icon stays hidden until an info result carries a relation.
        mIsFollowed = false;
        mAdvisorName = null;
        mAdvisorImage = null;
        mFollowView.setVisibility(View.GONE);
        mContainerLayout.smoothToBottom();
        mTabLayout.removeAllViews();
        mTopLayout.setData(null);
        mSubViewPager.setAdapter(null);
        initData(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 本页面显示时隐藏悬浮窗
        AdvisorWindowUtil.hideFloatWindow(this);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver();
        mIsDestroy = true;
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (AdvisorWindowUtil.checkWindowAuthority(this, mAdvisorName, mAdvisorImage, mAdvisorId)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onBroadcastReceive(Context context, Intent intent) {
        if (mFragmentAdapter != null) {
            // Stores the type of the visible page so initTab selects it again when the info result
            // rebuilds the tabs.
            mTabIndex = mFragmentAdapter.getPageType(mSubViewPager.getCurrentItem());
        }
        if (mContainerLayout != null) {
            mContainerLayout.smoothToBottom();
        }

        // Only the info request is repeated; a page still resolving its id from a live or group id
        // makes no request here.
        if (!TextUtils.isEmpty(mAdvisorId)) {
            mPresenter.reqAdvisorInfo(this, mAdvisorId);
        }
    }

    private void initView() {
        mBackIcon = (ImageView) findViewById(R.id.up_advisor_back_icon);
        mBackIcon.setOnClickListener(this);
        mFollowView = (UPStateImageView) findViewById(R.id.up_advisor_follow_icon);
        mFollowView.setOnClickListener(this);
        mAlphaLayout = findViewById(R.id.up_advisor_alpha_layout);
        findViewById(R.id.up_advisor_top_info).setOnClickListener(this);
        ImageView headTopView = (ImageView) findViewById(R.id.up_advisor_head_top);
        TextView titleView = (TextView) findViewById(R.id.up_advisor_title);
        View moreIconView = findViewById(R.id.up_advisor_more_icon);

        mErrorView = (UPEmptyView) findViewById(R.id.up_advisor_error_view);
        mErrorView.setButtonClickListener(this);

        mContainerLayout = (AdvisorSlideParentView) findViewById(R.id.up_advisor_content_layout);
        mTopLayout = (AdvisorSpaceHeadLayout) findViewById(R.id.up_base_ui_nested_scroll_id_top);
        mTabLayout = (UPTabLayout) findViewById(R.id.up_base_ui_nested_scroll_id_tab);
        mSubViewPager = (AdvisorSlideSubView) findViewById(R.id.up_base_ui_nested_scroll_id_content);
        // Offsets the sliding content by the title bar height.
        mContainerLayout.setMarginTop((int) getResources().getDimension(R.dimen.up_base_ui_title_bar_height));
        mContainerLayout.setVerticalScrollListener(this);
        mTopLayout.bindView(headTopView, titleView, moreIconView);
        // Keeps two pages on each side of the current one alive while switching tabs.
        mSubViewPager.setOffscreenPageLimit(2);

        mPresenter = new AdvisorPresenter(this);
    }

    /**
     * 滑动回调
     *
     * @param cTop 当前滑动距离
     * @param mTop 滑动最远距离
     */
    @Override
    public void onScroll(int cTop, int mTop, int offset) {
        // Alpha grows from 0 to 1 as cTop approaches mTop. Example: mTop 400 and cTop 100 give 1 -
        // 300/400 = 0.25; cTop 400 gives 1, and values below 0 are clamped to 0.
        float alpha = Math.max(0, 1 - (mTop - cTop) * 1.0f / mTop);
        mAlphaLayout.setAlpha(alpha);
        mTopLayout.setStatusBarTintColor(alpha);
        // Icons are swapped only when alpha crosses 0.5 in either direction, not on every scroll
        // event; an alpha of exactly 0.5 leaves the current set unchanged.
        if (alpha > 0.5f && !mIsDark) {
            mIsDark = true;
            mBackIcon.setImageResource(R.drawable.up_common_back_arrow);
            updateFollowState();
        } else if (alpha < 0.5f && mIsDark) {
            mIsDark = false;
            mBackIcon.setImageResource(R.drawable.up_common_back_arrow_light);
            updateFollowState();
        }
    }

    @Override
    public void onSizeChanged(int height) {
    }

    /**
     * Picks one of four icons from the followed state and the light or dark set; the followed
     * icons get a default alpha of 0.5, the unfollowed ones 1.0.
     */
    private void updateFollowState() {
        if (mIsFollowed) {
            mFollowView.setDefaultAlpha(0.5f);
            if (mIsDark) {
                mFollowView.setImageResource(R.drawable.up_advisor_space_followed);
            } else {
                mFollowView.setImageResource(R.drawable.up_advisor_space_light_followed);
            }
        } else {
            mFollowView.setDefaultAlpha(1.0f);
            if (mIsDark) {
                mFollowView.setImageResource(R.drawable.up_advisor_space_follow);
            } else {
                mFollowView.setImageResource(R.drawable.up_advisor_space_light_follow);
            }
        }
    }

    private void initData(Intent intent) {
        // A null intent or one without a data URI keeps the previous fields and sends no request.
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        mLiveId = uri.getQueryParameter("liveId");
        mGroupId = uri.getQueryParameter("groupId");
        mAdvisorId = uri.getQueryParameter("advId");
        mTabIndex = uri.getQueryParameter("tab");
        mExtraId = uri.getQueryParameter("extraid");
        requestData();
    }

    private void requestData() {
        // When offline, no dialog is shown; the error view's button calls requestData again to
        // retry.
        if (!UPNetworkUtil.isNetworkAvailable(this)) {
            showErrorView(true);
            showToast(R.string.up_common_network_error_toast);
        } else {
            if (mProgressDialog == null) {
                mProgressDialog = new UPProgressDialog(this);
                mProgressDialog.setCancelable(true);
                mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                });
            }
            mProgressDialog.show();
            // Resolution order is advisor id first, then live id (request type 1), then group id
            // (request type 2); only the first non-empty one is used.
            if (!TextUtils.isEmpty(mAdvisorId)) {
                mPresenter.reqAdvisorInfo(this, mAdvisorId);
            } else if (!TextUtils.isEmpty(mLiveId)) {
                mPresenter.reqAdvisorId(this, 1, mLiveId);
            } else if (!TextUtils.isEmpty(mGroupId)) {
                mPresenter.reqAdvisorId(this, 2, mGroupId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_advisor_back_icon) {
            onBackPressed();
        } else if (v.getId() == R.id.up_advisor_follow_icon) {
            // The current state is passed in, and the new state is taken from the response rather
            // than toggled locally; the result is ignored if it fails or arrives after onDestroy.
            UPAdvisorManager.followAdvisor(this, mAdvisorId, mIsFollowed, new UPAdvisorManager.Callback() {

                @Override
                public void onComplete(UPAdvisorResponse result) {
                    if (!mIsDestroy && result.isSuccess()) {
                        mIsFollowed = result.isFollowed();
                        updateFollowState();
                    }
                }
            });
        } else if (v.getId() == R.id.up_advisor_error_view) {
            requestData();
        } else if (v.getId() == R.id.up_advisor_top_info) {
            if (mContainerLayout != null) {
                mContainerLayout.smoothToBottom();
            }
        }
    }

    @Override
    public void onComplete(int requestType, boolean success, String result, int resultCode, int innerCode) {
        // Dismissed before parsing so the dialog closes even when parsing throws.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // If parsing throws, the exception is printed and the error view is shown so the user can
        // retry.
        try {
            // success reflects only the request itself; a reply with a non-zero iRet still hides
            // the error view and merely skips the parsing in the deal methods.
            if (!success) {
                showToast(R.string.up_common_network_error_toast);
            }
            // 1001: 查询投顾ID, 1002: 查询投顾信息
            if (requestType == AdvisorPresenter.REQ_ADV_ID) {
                if (success) {
                    dealAdvIdResult(result);
                }
                showErrorView(!success);
            } else if (requestType == AdvisorPresenter.REQ_ADV_INFO) {
                if (success) {
                    dealAdvInfoResult(result);
                }
                showErrorView(!success);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorView(true);
        }
    }

    /**
     * true hides the content, shows the error view and makes the title layer fully opaque; false
     * reverses this and resets the layer to alpha 0.
     */
    private void showErrorView(boolean flag) {
        if (flag) {
            mContainerLayout.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
            mAlphaLayout.setAlpha(1);
        } else {
            mContainerLayout.setVisibility(View.VISIBLE);
            mErrorView.setVisibility(View.GONE);
            mAlphaLayout.setAlpha(0);
        }
    }

    /**
     * Expects an object with iRet "0" and value.tgId. optString also turns a numeric 0 into "0". A
     * found id triggers the info request, whose result arrives in onComplete again.
     */
    private void dealAdvIdResult(String result) throws JSONException {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        JSONObject jsonObject = new JSONObject(result);
        if (!"0".equals(jsonObject.optString("iRet"))) {
            return;
        }
        JSONObject value = jsonObject.optJSONObject("value");
        if (value == null) {
            return;
        }
        // isNull is true both for a missing key and for a JSON null.
        if (!value.isNull("tgId")) {
            mAdvisorId = value.optString("tgId");
            mPresenter.reqAdvisorInfo(this, mAdvisorId);
        }
    }

    /**
     * Expects iRet "0" and a data object; tgInfo and tabList are each optional, and the tabs are
     * rebuilt only when tabList has at least one element.
     */
    private void dealAdvInfoResult(String result) throws JSONException {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        JSONObject jsonObject = new JSONObject(result);
        if (!"0".equals(jsonObject.optString("iRet"))) {
            return;
        }
        JSONObject data = jsonObject.optJSONObject("data");
        if (data == null) {
            return;
        }
        if (!data.isNull("tgInfo")) {
            initAdvInfo(data.optJSONObject("tgInfo"));
        }

        JSONArray array = data.optJSONArray("tabList");
        if (array != null && array.length() > 0) {
            initTab(array);
        }
    }

    /**
     * Builds three parallel lists in which one index describes one tab. Null elements and entries
     * without moduleName are skipped, and an element that is not an object makes getJSONObject
     * throw, which onComplete turns into the error view.
     */
    private void initTab(JSONArray array) throws JSONException {
        List<String> tabName = new ArrayList<>();
        List<String> tabType = new ArrayList<>();
        List<String> tabUrl = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < array.length(); i++) {
            if (array.isNull(i)) {
                continue;
            }
            JSONObject object = array.getJSONObject(i);
            if (object.isNull("moduleName")) {
                continue;
            }
            tabName.add(object.optString("moduleName"));
            tabType.add(object.optString("moduleType"));
            tabUrl.add(object.optString("moduleUrl"));
        }
        // With no tab requested, type "1" is preferred.
        if (TextUtils.isEmpty(mTabIndex)) {
            mTabIndex = "1";
        }
        // Example: types ["2","1","3"] with mTabIndex "1" give index 1; a type that is not present
        // leaves index at 0, the first tab.
        if (tabType.contains(mTabIndex)) {
            index = tabType.indexOf(mTabIndex);
        }
        // The selected tab's URL gets an extraid query parameter appended, while the unmodified
        // URL and its position are kept so onPageSelected can put them back.
        if (!TextUtils.isEmpty(mExtraId)) {
            mExtraTabPos = index;
            mExtraTabSrcUrl = tabUrl.get(index);
            String replaceUrl = Uri.parse(mExtraTabSrcUrl).buildUpon().appendQueryParameter("extraid", mExtraId).toString();
            tabUrl.set(index, replaceUrl);
        }
        // The adapter must be set on the pager before setupWithViewPager so the tab layout can
        // read its pages.
        initViewPager(tabName, tabType, tabUrl, index);
        mTabLayout.setupWithViewPager(mSubViewPager);
    }

    private void initViewPager(List<String> tabName, List<String> tabType, List<String> tabUrl, int curIndex) {
        // A new adapter is made on each rebuild, so mFragmentAdapter always matches the tabs
        // currently shown.
        mFragmentAdapter = new AdvisorFragmentAdapter(getSupportFragmentManager(), tabName, tabType, tabUrl);
        mSubViewPager.setAdapter(mFragmentAdapter);
        mSubViewPager.setCurrentItem(curIndex);
        if (mOnPageChangeListener == null) {
            mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Hides the soft keyboard as soon as a page swipe starts.
                    AdvisorUtil.hideKeyBoard(AdvisorSpaceActivity.this, getCurrentFocus());
                }

                @Override
                public void onPageSelected(int position) {
                    // The first change to another page puts the plain URL back on the tab that got
                    // extraid and clears mExtraId, so extraid is applied only once.
                    if (!TextUtils.isEmpty(mExtraId) && position != mExtraTabPos) {
                        mFragmentAdapter.setUrl(mExtraTabPos, mExtraTabSrcUrl);
                        mExtraId = null;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            mSubViewPager.addOnPageChangeListener(mOnPageChangeListener);
        }

    }

    private void initAdvInfo(JSONObject object) throws JSONException {
        // The follow icon is shown only when relation is present; "0" means not followed and any
        // other value means followed.
        if (!object.isNull("relation")) {
            mIsFollowed = !TextUtils.equals(object.optString("relation"), "0");
            updateFollowState();
            mFollowView.setVisibility(View.VISIBLE);
        }
        // The header receives the whole tgInfo object.
        mTopLayout.setData(object);

        if (!object.isNull("userName")) {
            String userName = object.optString("userName");
            // Stored trimmed and later passed to the float-window check on back.
            mAdvisorName = TextUtils.isEmpty(userName) ? "" : userName.trim();
        }
        if (!object.isNull("avatar")) {
            mAdvisorImage = object.optString("avatar");
        }
    }

    @Override
    public void setRedDot(String tgId, List<String> types) {
        // Red-dot updates for any other advisor id are ignored.
        if (!TextUtils.equals(tgId, mAdvisorId)) {
            return;
        }
        if (types == null) {
            return;
        }
        if (mTabLayout != null && mFragmentAdapter != null) {
            // Each tab whose page type is listed in types gets the tips drawable, and every other
            // tab has its drawable cleared, so stale dots are removed.
            for (int i = 0; i < mFragmentAdapter.getCount(); i++) {
                if (types.contains(mFragmentAdapter.getPageType(i))) {
                    mTabLayout.setTextDrawable(i, ContextCompat.getDrawable(context, R.drawable.up_advisor_tips_icon));
                } else {
                    mTabLayout.setTextDrawable(i, null);
                }
            }
        }
    }
}
