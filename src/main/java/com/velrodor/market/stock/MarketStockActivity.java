/*
 * Shows a swipeable detail screen for a list of market items: a ViewPager holds one fragment per
 * UPMarketData entry, and a title bar and bottom action bar follow whichever page is selected. The
 * list comes either from a deep-link URI's query parameters or from Intent extras. Page selection,
 * the result of the landscape activity and data pushed by fragments through the Callback methods
 * all feed into updateCurrentData. That method replaces mCurrentData, redraws the title and
 * recomputes which bottom buttons show for the item's setCode and category. The activity registers
 * as an optional-list observer in onCreate and unregisters in onDestroy, so its add/remove buttons
 * follow optional-list changes made anywhere.
 */
package com.velrodor.market.stock;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.ui.widget.UPAlertDialog;
import com.velrodor.base.ui.widget.UPPopupWindow;
import com.velrodor.base.utils.UPNetworkUtil;
import com.velrodor.common.AppConfig;
import com.velrodor.common.UPBaseFragmentActivity;
import com.velrodor.common.share.UPGiftSharedDialog;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.alarm.activity.MarketAlarmSettingsActivity;
import com.velrodor.market.alarm.entity.MarketAlarmData;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.dialog.MarketAddOptionalLoginCheckDialog;
import com.velrodor.market.stock.host.MarketStockFactorHost;
import com.velrodor.market.stock.host.MarketStockTrendHost;
import com.velrodor.market.utils.MarketDataUtil;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketAdvisorADView;
import com.velrodor.market.view.adapter.MarketStockPagerAdapter;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.open.entity.UPShareParam;
import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPOptionalManager;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPOptional;
import com.velrodor.taf.TAFManager;
import com.welnetro.share.MEDIA;
import com.welnetro.share.ShareInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MarketStockActivity extends UPBaseFragmentActivity implements View.OnClickListener, UPOptionalCallback.UPOptionalObserver,
        ViewPager.OnPageChangeListener, MarketStockBaseFragment.Callback, UPGiftSharedDialog.OnItemClickListener {

    /**
     * Request code for the landscape activity, so onActivityResult handles only that activity's
     * result.
     */
    private static final int REQUEST_LAND = 1;

    /**
     * Pixel threshold, read from a dimension resource, against which setTitleBottomViewVisibility
     * compares the bottom height a fragment reports.
     */
    private int mHandicapHeight;
    private TextView mNameView;
    private TextView mCodeView;
    /**
     * Title bottom rows 1 and 2 are alternatives; setTitleBottomViewVisibility keeps exactly one
     * of them visible.
     */
    private View mTitleBottomView1;
    private TextView mFinanceTagView;
    private TextView mStockTypeView;
    private TextView mStockStatusView;
    private TextView mStockTimeView;
    private View mTitleBottomView2;
    private TextView mNowPriceView;
    private TextView mChangeValueView;
    private TextView mChangeRatioView;
    private View mAddOptionView;
    private View mRemoveOptionView;
    private View mBottomMoreView;
    private View mDecisionView;
    private View mTradeView;
    private View mPriceAlarmView;
    /**
     * Tip icons stay visible until their button has been clicked once; the clicked flag is
     * persisted in MarketDBCache, so they stay hidden on later launches.
     */
    private View mTradeTipsView;
    private View mFuturesOpenTipsView;
    private View mFuturesOpenView;
    private MarketAdvisorADView mAdvisorADView;

    /**
     * Popups are built lazily, and each is set back to null when dismissed, so the next show
     * inflates a fresh one.
     */
    private UPPopupWindow mDecisionPopupWindow;
    private UPPopupWindow mMorePopupWindow;

    private ViewPager mViewPager;
    private MarketStockPagerAdapter mAdapter;
    private UPGiftSharedDialog mGiftSharedDialog;
    private UPPopupWindow mShareTipPopupWindow;

    /**
     * One entry per pager page, and the index equals the pager position. Entries are replaced when
     * a fragment pushes newer data for the current page.
     */
    private ArrayList<UPMarketData> mDataList;
    /**
     * Page index to open on, later the index the landscape activity returned.
     */
    private int mDefaultItem;
    /**
     * Data of the selected page; set by updateCurrentData(int) during initView, before any click
     * handler or observer callback reads it.
     */
    private UPMarketData mCurrentData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Validation runs before setContentView, so a launch without usable data finishes without
        // inflating the layout.
        if (!checkAndInit(getIntent())) {
            finish();
            return;
        }
        setContentView(R.layout.up_market_stock_activity);
        initView();
        // Registered only after initView, because onOptionalDataChange reads mCurrentData and the
        // bottom views.
        UPOptionalManager.addOptionalObserver(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UPOptionalManager.removeOptionalObserver(this, this);
    }

    /**
     * Returns true only when a non-empty list was built. On the URI path, the setcode and code
     * parameters are underscore-separated lists paired by makeDataList; for example
     * setcode=a_b&code=x_y describes two items. Any exception, such as a missing parameter (null
     * before split) or a non-numeric current value, clears the list so the activity finishes. The
     * current value is not range-checked here.
     */
    private boolean checkAndInit(Intent intent) {
        if (intent == null) {
            return false;
        }
        if (intent.getData() != null) {
            try {
                mDataList = MarketDataUtil.makeDataList(intent.getData().getQueryParameter("setcode").split("_"), intent.getData().getQueryParameter("code").split("_"));
                String current = intent.getData().getQueryParameter("current");
                mDefaultItem = current != null ? Integer.parseInt(current) : 0;

                // The trend and tab parameters are handed to the hosts statically; either may be
                // null when the parameter is absent.
                MarketStockTrendHost.setForceShowTab(intent.getData().getQueryParameter("trend"));
                MarketStockFactorHost.setForceShowTab(intent.getData().getQueryParameter("tab"));
            } catch (Exception e) {
                mDataList = null;
            }
        } else {
            // Extras path, using the same "data" and "default" keys that enterLandMode sends and
            // onSaveInstanceState writes.
            mDataList = intent.getParcelableArrayListExtra("data");
            mDefaultItem = intent.getIntExtra("default", 0);
        }

        return mDataList != null && mDataList.size() > 0;
    }

    private void initView() {
        mHandicapHeight = getResources().getDimensionPixelSize(R.dimen.up_market_stock_handicap_height);

        mViewPager = (ViewPager) findViewById(R.id.up_market_view_pager);
        mNameView = (TextView) findViewById(R.id.up_market_stock_name);
        mCodeView = (TextView) findViewById(R.id.up_market_stock_code);
        mTitleBottomView1 = findViewById(R.id.up_market_title_bottom_1);
        mFinanceTagView = (TextView) findViewById(R.id.up_market_stock_finance_tag);
        mStockTypeView = (TextView) findViewById(R.id.up_market_stock_type);
        mStockStatusView = (TextView) findViewById(R.id.up_market_stock_status);
        mStockTimeView = (TextView) findViewById(R.id.up_market_stock_time);
        mTitleBottomView2 = findViewById(R.id.up_market_title_bottom_2);
        mNowPriceView = (TextView) findViewById(R.id.up_market_stock_now_price);
        mChangeValueView = (TextView) findViewById(R.id.up_market_stock_change_value);
        mChangeRatioView = (TextView) findViewById(R.id.up_market_stock_change_ratio);
        mAddOptionView = findViewById(R.id.up_market_add_optional);
        mRemoveOptionView = findViewById(R.id.up_market_remove_optional);
        mBottomMoreView = findViewById(R.id.up_market_bottom_more);
        mDecisionView = findViewById(R.id.up_market_bottom_decision);
        mTradeView = findViewById(R.id.up_market_bottom_trade);
        mTradeTipsView = findViewById(R.id.up_market_trade_tips_icon);
        // The tip icon shows until the trade button has been clicked once.
        if (MarketDBCache.isTradeBtnClicked(this)) {
            mTradeTipsView.setVisibility(View.GONE);
        } else {
            mTradeTipsView.setVisibility(View.VISIBLE);
        }
        mFuturesOpenView = findViewById(R.id.up_market_bottom_futures_open);
        mFuturesOpenTipsView = findViewById(R.id.up_market_futures_open_tips_icon);
        if (MarketDBCache.isFuturesOpenBtnClicked(this)) {
            mFuturesOpenTipsView.setVisibility(View.GONE);
        } else {
            mFuturesOpenTipsView.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.up_market_back_btn).setOnClickListener(this);
        findViewById(R.id.up_market_search_btn).setOnClickListener(this);
        View smartRobotView = findViewById(R.id.up_market_smart_robot_btn);
        smartRobotView.setVisibility(View.GONE);
        smartRobotView.setOnClickListener(null);
        mAddOptionView.setOnClickListener(this);
        mRemoveOptionView.setOnClickListener(this);
        mBottomMoreView.setOnClickListener(this);
        mDecisionView.setOnClickListener(this);
        mTradeView.setOnClickListener(this);
        mFuturesOpenView.setOnClickListener(this);
        mAdvisorADView = (MarketAdvisorADView) findViewById(R.id.up_market_bottom_advisor);
        mPriceAlarmView = findViewById(R.id.up_market_bottom_price_alarm);
        mPriceAlarmView.setOnClickListener(this);

        View diagnosticView = findViewById(R.id.up_market_bottom_diagnostic);
        // The diagnostic button appears only when isUTGOrUTeachApp is true. Its click opens the
        // same route as the znzg entry of the decision popup.
        if (AppConfig.isUTGOrUTeachApp(this)) {
            diagnosticView.setVisibility(View.VISIBLE);
            diagnosticView.setOnClickListener(this);
        } else {
            diagnosticView.setVisibility(View.GONE);
        }

        // The page-change listener is added only after setCurrentItem, so the initial selection is
        // never reported through onPageSelected. That is why the first page's data is applied
        // explicitly right after.
        initViewPager();
        updateCurrentData(mDefaultItem);

        if (!UPNetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(MarketStockActivity.this, R.string.up_common_network_error_toast, Toast.LENGTH_SHORT).show();
        }

        // The advisor view shows only outside the UTG/UTeach apps; updateAdvisorAD keeps it in
        // step on later page changes.
        if (!AppConfig.isUTGOrUTeachApp(this)) {
            mAdvisorADView.setVisibility(View.VISIBLE);
            mAdvisorADView.setData(mCurrentData);
        } else {
            mAdvisorADView.setVisibility(View.GONE);
        }

        UPStatistics.uiEnter("1016");
    }

    private void initViewPager() {
        // The adapter gets this activity as the Callback each fragment uses to push data and
        // request landscape mode.
        mAdapter = new MarketStockPagerAdapter(getSupportFragmentManager(), mDataList, this);
        mViewPager.setAdapter(mAdapter);
        // Keeps one page on each side of the current one alive, so swiping to a neighbour does not
        // recreate its fragment.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(mDefaultItem);
        // Removing before adding keeps a single registration even if initViewPager runs more than
        // once.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("data", mDataList);
        outState.putInt("default", mViewPager.getCurrentItem());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_LAND) {
            mDefaultItem = data.getIntExtra("default", 0);
            // setCurrentItem on the page already shown does not fire onPageSelected. So in that
            // case the refresh and the fragment's onActive are called by hand; otherwise changing
            // pages triggers updateCurrentData through onPageSelected.
            if (mDefaultItem == mViewPager.getCurrentItem()) {
                updateCurrentData(mDefaultItem);
                mAdapter.getItem(mDefaultItem).onActive();
            } else {
                mViewPager.setCurrentItem(mDefaultItem);
            }

            // The landscape activity's display arguments go back to the fragment at the returned
            // index; the bundle may be null if none was sent.
            Bundle bundle = data.getBundleExtra("display_index");
            mAdapter.getItem(mDefaultItem).setDisplayArguments(bundle);
        }
    }

    /**
     * Mirror of onActivityResult. It sends the full list, the current index and the current
     * fragment's display arguments (only when non-null) under the keys read back on return.
     */
    public void enterLandMode() {
        int current = mViewPager.getCurrentItem();

        Intent intent = new Intent(this, MarketStockLandActivity.class);
        intent.putParcelableArrayListExtra("data", mDataList);
        intent.putExtra("default", current);
        Bundle bundle = mAdapter.getItem(current).getDisplayArguments();
        if (bundle != null) {
            intent.putExtra("display_index", bundle);
        }
        startActivityForResult(intent, REQUEST_LAND);
    }

    /**
     * Matches by setCode and code rather than by object identity, so a new data object for the
     * same item counts as current. Null, or data from a neighbouring page's fragment, returns
     * false.
     */
    private boolean isCurrentItem(UPMarketData data) {
        return data != null && mCurrentData.setCode == data.setCode && mCurrentData.code.equals(data.code);
    }

    @Override
    public void updateCurrentData(UPMarketData data) {
        if (!isCurrentItem(data)) {
            return;
        }
        if (mCurrentData.category != data.category) {
            notifyCategoryChanged(data);
        }
        mCurrentData = data;
        updateTitleView(data);
        mDataList.set(mViewPager.getCurrentItem(), data);
    }

    @Override
    public void notifyCategoryChanged(UPMarketData data) {
        if (!isCurrentItem(data)) {
            return;
        }
        setDecisionViewVisibility(data);
        setPriceAlarmVisibility(data);
        setTradeViewVisibility(data);
    }

    @Override
    public void setTitleBottomViewVisibility(int bottomHeight) {
        if (bottomHeight > mHandicapHeight) {
            if (mTitleBottomView2.getVisibility() != View.VISIBLE) {
                mTitleBottomView2.setVisibility(View.VISIBLE);
                mTitleBottomView1.setVisibility(View.GONE);
            }
        } else {
            if (mTitleBottomView1.getVisibility() != View.VISIBLE) {
                mTitleBottomView1.setVisibility(View.VISIBLE);
                mTitleBottomView2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSwitchLandPort() {
        enterLandMode();
    }

    @Override
    public void onOptionalDataChange(List<UPOptional> optionalList) {
        setOptionalViewVisibility(mCurrentData);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_back_btn) {
            finish();
        } else if (v.getId() == R.id.up_market_search_btn) {
            MarketRouteUtil.startSearchActivity(this);
        } else if (v.getId() == R.id.up_market_smart_robot_btn) {
            if (MarketStockUtil.isHSAB(mCurrentData.category)) {
                UPRouterUtil.gotoSmartRobotActivity(this, getResources().getString(R.string.up_market_smartrobot_question, mCurrentData.name));
            } else {
                UPRouterUtil.gotoSmartRobotActivity(this, "");
            }
            UPStatistics.uiClick("1016003");
        } else if (v.getId() == R.id.up_market_add_optional) {
            UPOptionalManager.addOptional(this, mCurrentData.setCode, mCurrentData.code, mCurrentData.name, new UPOptionalCallback.UPOptionalOperateCallback() {
                @Override
                public void onOptionalOperated(int ret) {
                    int msgResId = R.string.up_market_optional_add_success;
                    if (ret == 0) {
                        if (!AppConfig.isUTGOrUTeachApp(MarketStockActivity.this)) {
                            showShareTipPopWindow();
                        }
                    } else if (ret == -1) {
                        msgResId = R.string.up_market_optional_add_failed;
                    } else if (ret == -2) {
                        msgResId = R.string.up_market_optional_add_more_than_limit;
                    } else {
                        MarketAddOptionalLoginCheckDialog.checkAndShow(MarketStockActivity.this);
                    }
                    Toast.makeText(MarketStockActivity.this, msgResId, Toast.LENGTH_SHORT).show();
                }
            });
        } else if (v.getId() == R.id.up_market_bottom_more) {
            // The share tip is anchored at the same spot as the more popup, so it is closed first.
            dismissShareTipPopWindow();
            showMorePopWindow();
        } else if (v.getId() == R.id.up_market_remove_optional || v.getId() == R.id.up_market_stock_more_pop_del_layout) {
            dismissMorePopWindow();
            UPOptionalManager.removeOptional(this, mCurrentData.setCode, mCurrentData.code, new UPOptionalCallback.UPOptionalOperateCallback() {
                @Override
                public void onOptionalOperated(int ret) {
                    int msgResId = ret == -1 ? R.string.up_market_optional_remove_failed : R.string.up_market_optional_remove_success;
                    Toast.makeText(MarketStockActivity.this, msgResId, Toast.LENGTH_SHORT).show();
                }
            });
        }  else if (v.getId() == R.id.up_market_stock_more_pop_share_layout) {
            clickGiftShare();
            UPStatistics.uiClick("1016081");
        } else if (v.getId() == R.id.up_market_bottom_zncm) {
            MarketRouteUtil.gotoStockZncm(this, mCurrentData);
            UPStatistics.uiClick("1016071");
            dismissDecisionPopWindow();
        } else if (v.getId() == R.id.up_market_bottom_znzg) {
            MarketRouteUtil.gotoStockZnzg(this, mCurrentData);
            UPStatistics.uiClick("1016068");
            dismissDecisionPopWindow();
        } else if (v.getId() == R.id.up_market_bottom_znkx) {
            MarketRouteUtil.gotoStockZnkx(this, mCurrentData);
            UPStatistics.uiClick("1016070");
            dismissDecisionPopWindow();
        } else if (v.getId() == R.id.up_market_bottom_gjyc) {
            MarketRouteUtil.gotoStockGjyc(this, mCurrentData);
            UPStatistics.uiClick("1016069");
            dismissDecisionPopWindow();
        } else if (v.getId() == R.id.up_market_bottom_zycl) {
            MarketRouteUtil.gotoStockZycl(this, mCurrentData);
            UPStatistics.uiClick("1016027");
            dismissDecisionPopWindow();
        } else if (v.getId() == R.id.up_market_bottom_decision) {
            showDecisionPopWindow();
            UPStatistics.uiClick("1016067");
        } else if (v.getId() == R.id.up_market_shader_view || v.getId() == R.id.up_market_bottom_decision_close) {
            dismissDecisionPopWindow();
        } else if (v.getId() == R.id.up_market_bottom_trade) {
            // Saving the clicked flag keeps the trade tip hidden on later launches as well.
            dismissDecisionPopWindow();
            UPRouterUtil.gotoTradeMenuActivity(this, mCurrentData.setCode, mCurrentData.code);
            UPStatistics.uiClick("1016014");
            mTradeTipsView.setVisibility(View.GONE);
            MarketDBCache.setTradeBtnClicked(this, true);
        } else if (v.getId() == R.id.up_market_bottom_price_alarm) {
            // Alarm settings need a logged-in user; without one the login screen opens instead.
            // The click is logged either way.
            if (UPUserManager.getUser(this) != null) {
                Intent intent = new Intent(this, MarketAlarmSettingsActivity.class);
                intent.putExtra("data", new MarketAlarmData(mCurrentData));
                startActivity(intent);
            } else {
                UPRouterUtil.gotoUserLoginActivity(this);
            }
            UPStatistics.uiClick("1016034");
        } else if (v.getId() == R.id.up_market_bottom_futures_open) {
            // Opens the trade-open screen for the item's setCode and persists the flag that hides
            // its tip icon.
            UPRouterUtil.gotoTradeOpenActivity(this, mCurrentData.setCode, 0, null, "xjy");
            mFuturesOpenTipsView.setVisibility(View.GONE);
            MarketDBCache.setFuturesOpenBtnClicked(this, true);
            UPStatistics.uiClick("1016060");
        } else if (v.getId() == R.id.up_market_bottom_diagnostic) {
            MarketRouteUtil.gotoStockZnzg(this, mCurrentData);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateCurrentData(position);
        dismissShareTipPopWindow();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Order matters: mCurrentData is set first because every step after it reads it. The index
     * must be valid for mDataList, since get throws otherwise. Callers are initView,
     * onPageSelected and onActivityResult.
     */
    private void updateCurrentData(int index) {
        mCurrentData = mDataList.get(index);
        updateTitleView(mCurrentData);
        setOptionalViewVisibility(mCurrentData);
        setDecisionViewVisibility(mCurrentData);
        setPriceAlarmVisibility(mCurrentData);
        setTradeViewVisibility(mCurrentData);
        setOpenAccountViewVisibility(mCurrentData);
        showDialogIfNecessary(mCurrentData);
        updateAdvisorAD(mCurrentData);
    }

    private void updateAdvisorAD(UPMarketData data) {
        if (!AppConfig.isUTGOrUTeachApp(this)) {
            if (mAdvisorADView != null) {
                mAdvisorADView.setData(data);
            }
        }
    }

    /**
     * At most one dialog per call, because of the else-if: the HK setCode is checked first, then
     * the US markets. Each flag is set right after the dialog is shown, so each explanation
     * appears once until its MarketDBCache flag is reset.
     */
    private void showDialogIfNecessary(UPMarketData data) {
        if (data.setCode == UPMarketConstant.SETCODE_HK && !MarketDBCache.isHkStockHqExplained(this)) {
            UPAlertDialog dlg = new UPAlertDialog(this);
            dlg.setMessage(getString(R.string.up_market_hq_explain_message));
            dlg.setConfirmButton(getString(R.string.up_market_i_got_it), null);
            dlg.show();

            MarketDBCache.setHkStockHqExplained(this, true);
        }  else if (MarketStockUtil.isUSMarket(data.setCode) && !MarketDBCache.isUsStockHqExplained(this)) {
            UPAlertDialog dlg = new UPAlertDialog(this);
            dlg.setMessage(getString(R.string.up_market_hq_explain_message));
            dlg.setConfirmButton(getString(R.string.up_market_i_got_it), null);
            dlg.show();

            MarketDBCache.setUsStockHqExplained(this, true);
        }
    }

    /**
     * An item already in the optional list hides the add button. The UTG/UTeach apps then show a
     * direct remove button, while other apps show the more button, whose popup holds delete and
     * share. An item not in the list shows only the add button and also closes any share tip.
     */
    private void setOptionalViewVisibility(UPMarketData data) {
        if (UPOptionalManager.isInOptional(this, data.setCode, data.code)) {
            mAddOptionView.setVisibility(View.GONE);
            if (AppConfig.isUTGOrUTeachApp(this)) {
                mRemoveOptionView.setVisibility(View.VISIBLE);
            } else {
                mBottomMoreView.setVisibility(View.VISIBLE);
            }
        } else {
            mAddOptionView.setVisibility(View.VISIBLE);
            mRemoveOptionView.setVisibility(View.GONE);
            mBottomMoreView.setVisibility(View.GONE);
            dismissShareTipPopWindow();
        }
    }

    /**
     * The decision button shows only for isHSAB categories and never in the UTG/UTeach apps.
     */
    private void setDecisionViewVisibility(UPMarketData data) {
        if (AppConfig.isUTGOrUTeachApp(this) || !MarketStockUtil.isHSAB(data.category)) {
            mDecisionView.setVisibility(View.GONE);
        } else {
            mDecisionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Outside the UTG/UTeach apps, the price alarm shows for isHSAB categories or isHSIndex items;
     * in those apps it is always hidden.
     */
    private void setPriceAlarmVisibility(UPMarketData data) {
        if (AppConfig.isUTGOrUTeachApp(this)) {
            mPriceAlarmView.setVisibility(View.GONE);
        } else {
            if (MarketStockUtil.isHSAB(data.category) || MarketStockUtil.isHSIndex(data.setCode, data.category)) {
                mPriceAlarmView.setVisibility(View.VISIBLE);
            } else {
                mPriceAlarmView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The trade button shows for isHSA categories, for setCodes that isUSMarket accepts, or for
     * the HK setCode.
     */
    private void setTradeViewVisibility(UPMarketData data) {
        if (MarketStockUtil.isHSA(data.category) || MarketStockUtil.isUSMarket(data.setCode) || data.setCode == UPMarketConstant.SETCODE_HK) {
            mTradeView.setVisibility(View.VISIBLE);
        } else {
            mTradeView.setVisibility(View.GONE);
        }
    }

    /**
     * The open-account button shows only for the four setCodes SF, SC, DC and ZC.
     */
    private void setOpenAccountViewVisibility(UPMarketData data) {
        if (data.setCode == UPMarketConstant.SETCODE_SF || data.setCode == UPMarketConstant.SETCODE_SC || data.setCode == UPMarketConstant.SETCODE_DC || data.setCode == UPMarketConstant.SETCODE_ZC) {
            mFuturesOpenView.setVisibility(View.VISIBLE);
        } else {
            mFuturesOpenView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the title bar from one data object. An empty name shows "--", and the code is wrapped
     * in parentheses. Price and change values are formatted by the util methods using
     * data.precise. The type and status views are hidden when their util returns an empty string.
     * The time line is the date string, a space, then the time string.
     */
    private void updateTitleView(UPMarketData data) {
        mNameView.setText(TextUtils.isEmpty(data.name) ? "--" : data.name);
        mCodeView.setText("(" + data.code + ")");
        mNowPriceView.setText(UPStockUtil.getValidText(data.nowPrice, data.precise));
        mChangeValueView.setText(MarketStockUtil.getValidChangeValue(data.changeValue, data.precise, data.nowPrice));
        mChangeRatioView.setText(MarketStockUtil.getValidChangeRatio(data.changeRatio, data.changeValue, data.nowPrice));
        if (data.hasMarginMark || data.hasSecuritiesMark) {
            mFinanceTagView.setVisibility(View.VISIBLE);
        } else {
            mFinanceTagView.setVisibility(View.GONE);
        }
        String type = MarketStockUtil.getStockTypeStr(this, data.category);
        if (TextUtils.isEmpty(type)) {
            mStockTypeView.setVisibility(View.GONE);
        } else {
            mStockTypeView.setVisibility(View.VISIBLE);
            mStockTypeView.setText(type);
        }
        String stockStatus = MarketStockUtil.getTradeStatusStr(this, data.tradeStatus);
        if (TextUtils.isEmpty(stockStatus)) {
            mStockStatusView.setVisibility(View.GONE);
        } else {
            mStockStatusView.setVisibility(View.VISIBLE);
            mStockStatusView.setText(stockStatus);
        }
        mStockTimeView.setText(MarketStockUtil.getTradeDateStr(data.tradeDate).concat(" ").concat(MarketStockUtil.getTradeTimeStr(data.tradeTime)));
    }

    /**
     * Dismissing also nulls the field, so the next showDecisionPopWindow inflates the layout and
     * rebinds all listeners again.
     */
    private void dismissDecisionPopWindow() {
        if (mDecisionPopupWindow != null && mDecisionPopupWindow.isShowing()) {
            mDecisionPopupWindow.dismiss();
            mDecisionPopupWindow = null;
        }
    }

    /**
     * A full-screen, focusable popup; its shader view covers the rest of the screen and closes it
     * when tapped. A background drawable is set because a PopupWindow uses it to handle outside
     * touches.
     */
    private void showDecisionPopWindow() {
        View contentView;
        if (mDecisionPopupWindow == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.up_market_stock_bottom_decision_popup_view, null);
            contentView.findViewById(R.id.up_market_bottom_zncm).setOnClickListener(this);
            contentView.findViewById(R.id.up_market_bottom_znzg).setOnClickListener(this);
            contentView.findViewById(R.id.up_market_bottom_znkx).setOnClickListener(this);
            contentView.findViewById(R.id.up_market_bottom_gjyc).setOnClickListener(this);
            contentView.findViewById(R.id.up_market_bottom_zycl).setOnClickListener(this);
            contentView.findViewById(R.id.up_market_shader_view).setOnClickListener(this);
            contentView.findViewById(R.id.up_market_bottom_decision_close).setOnClickListener(this);
            mDecisionPopupWindow = new UPPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mDecisionPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mDecisionPopupWindow.setOutsideTouchable(true);
            mDecisionPopupWindow.setAnimationStyle(R.style.UPMarketPopupWindowAnimStyle);
        } else {
            contentView = mDecisionPopupWindow.getContentView();
        }
        mDecisionPopupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
    }

    private void dismissMorePopWindow() {
        if (mMorePopupWindow != null && mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
            mMorePopupWindow = null;
        }
    }

    private void showMorePopWindow() {
        View contentView;
        if (mMorePopupWindow == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.up_market_stock_bottom_more_pop_view, null);
            contentView.findViewById(R.id.up_market_stock_more_pop_del_layout).setOnClickListener(this);
            contentView.findViewById(R.id.up_market_stock_more_pop_share_layout).setOnClickListener(this);
            mMorePopupWindow = new UPPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setAnimationStyle(R.style.UPMarketPopupWindowAnimStyle);
            // measure(0, 0) passes UNSPECIFIED specs, giving the content its natural size before
            // it is shown; that size is used to place the popup above the anchor.
            contentView.measure(0, 0);
        } else {
            contentView = mMorePopupWindow.getContentView();
        }
        if (mBottomMoreView != null) {
            int[] location = new int[2];
            mBottomMoreView.getLocationOnScreen(location);
            // Aligns the popup with the more button. The x value is the button's left edge, plus
            // half the button width, minus three quarters of the popup width, plus 20. For
            // example, a button at x=600 that is 120 wide, with a popup 200 wide, gives
            // 600+60-150+20=530. The y value places the popup's bottom edge at the button's top.
            int x = location[0] + getBottomRightViewWidth() / 2 - contentView.getMeasuredWidth() / 4 * 3 + 20;
            mMorePopupWindow.showAtLocation(mBottomMoreView, Gravity.NO_GRAVITY, x, location[1] - contentView.getMeasuredHeight());
        }
    }
    private void dismissShareTipPopWindow() {
        if (mShareTipPopupWindow != null && mShareTipPopupWindow.isShowing()) {
            mShareTipPopupWindow.dismiss();
            mShareTipPopupWindow = null;
        }
    }

    /**
     * Non-focusable and not outside-touchable, so the tip stays until code dismisses it: on a page
     * change, a more-button click or when the item leaves the optional list. It uses the more
     * popup's formula with -20 instead of +20 on x, and sits 10 pixels lower.
     */
    private void showShareTipPopWindow() {
        View contentView;
        if (mShareTipPopupWindow == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.up_market_stock_share_tip_pop, null);
            mShareTipPopupWindow = new UPPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            mShareTipPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mShareTipPopupWindow.setOutsideTouchable(false);
            mShareTipPopupWindow.setAnimationStyle(R.style.UPMarketPopupWindowAnimStyle);
            contentView.measure(0, 0);
        } else {
            contentView = mShareTipPopupWindow.getContentView();
        }
        if (mShareTipPopupWindow != null) {
            int[] location = new int[2];
            mBottomMoreView.getLocationOnScreen(location);
            int x = location[0] + getBottomRightViewWidth() / 2 - contentView.getMeasuredWidth() / 4 * 3 - 20;
            mShareTipPopupWindow.showAtLocation(mBottomMoreView, Gravity.NO_GRAVITY, x, location[1] - contentView.getMeasuredHeight() + 10);
        }
    }

    /**
     * The more button may not have been measured yet, for example right after it becomes visible
     * when an add succeeds. A measured width of 0 therefore falls back to the add button's width.
     */
    private int getBottomRightViewWidth() {
        if (mBottomMoreView != null && mBottomMoreView.getMeasuredWidth() != 0) {
            return mBottomMoreView.getMeasuredWidth();
        }
        return mAddOptionView.getMeasuredWidth();
    }

    /**
     * Callback methods with no effect in this activity.
     */
    @Override
    public void requestAd() {
        // NOOP
    }

    @Override
    public void goPrePage() {
        // NOOP
    }

    @Override
    public void goNextPage() {
        // NOOP
    }

    @Override
    public void onItemClick(int index) {
        try {
            String platform = "weChat";
            if (index == 1) {
                platform = "weChat";
            } else if (index == 2) {
                platform = "circle";
            } else if (index == 0) {
                platform = "qq";
            }

            // The title combines the item name and its change ratio, formatted without the now
            // price, unlike the title bar.
            String title = getString(R.string.up_market_stock_bottom_share_title, mCurrentData.name, MarketStockUtil.getValidChangeRatio(mCurrentData.changeRatio, mCurrentData.changeValue));
            String summary = getString(R.string.up_market_stock_bottom_share_summary);
            // The test environment switches both URLs to their test hosts. The item link carries
            // market and scode, and is then URL-encoded as the url parameter of the target link,
            // together with the encoded title, summary and the first element of the user's token
            // array.
            String linkUrl = (TAFManager.isTestEnv(this) ? "http://cdn.share-host.example/front/up_share_res/stock_details.test.html?" : "https://cdn.share-host.example/front/up_share_res/stock_details.html?")
                    + "market=" + mCurrentData.setCode + "&scode=" + mCurrentData.code;
            String targetUrl = (TAFManager.isTestEnv(this) ? "http://sharetest.share-host.example/share" : "https://sharecomm.share-host.example/share")
                    + "?" + "source=1001" + "&authornickname=stock" + "&summary=" + URLEncoder.encode(summary, "UTF-8") + "&id=1"
                    + "&platform=" + platform + "&title=" + URLEncoder.encode(title, "UTF-8")
                    + "&authorname=stock" + "&token=" + URLEncoder.encode(UPUserManager.getUser(this).getUidTokenAndSign()[0], "UTF-8")
                    + "&business=appshare" + "&url=" + URLEncoder.encode(linkUrl, "UTF-8");

            UPShareParam shareParam = new UPShareParam(1);
            shareParam.title = title;
            shareParam.summary = summary;
            shareParam.linkUrl = targetUrl;
            shareParam.thumbData = getGiftShareDialog().getDefaultIcon(this);
            // The share itself goes out through ShareInfo, built from the title, summary and
            // target link.
            new ShareInfo.Builder(this).setTitle(shareParam.title).setContent(shareParam.summary).setUrl(shareParam.linkUrl)
                    .build().shareTo(index == 2 ? MEDIA.WX_CIRCLE : index == 0 ? MEDIA.QQ : MEDIA.WX);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sharing requires network access and a logged-in user; otherwise it shows a toast or opens
     * login, and returns. The dialog is shown before the invite-count request, and the callback
     * rewrites its title once the count arrives.
     */
    private void clickGiftShare() {
        dismissMorePopWindow();
        if (!UPNetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(MarketStockActivity.this, getString(R.string.up_common_network_error_toast), Toast.LENGTH_SHORT).show();
            return;
        }
        if (UPUserManager.getUser(this) == null) {
            UPRouterUtil.gotoUserLoginActivity(this);
            return;
        }
        getGiftShareDialog().show(this);
        MarketInviteData.requestInviteCount(this, new MarketInviteData.InviteCountCallback() {
            @Override
            public void callback(MarketInviteData data) {
                // A failed request still updates the title, showing 0 after a failure toast.
                int number = 0;
                if (data.isSuccessful()) {
                    number = data.getCount();
                } else {
                    Toast.makeText(MarketStockActivity.this, getString(R.string.up_market_stock_get_share_count_fail), Toast.LENGTH_SHORT).show();
                }
                // Highlights the count inside the formatted string. The span starts at the first
                // occurrence of the count text and covers its length; for example, a count of "3"
                // colours and resizes that one character.
                String count = String.valueOf(number);
                String allStr = getString(R.string.up_market_stock_bottom_share_count, count);
                int start = allStr.indexOf(count);
                int textSize = getResources().getDimensionPixelSize(R.dimen.up_market_share_count_text_size);

                SpannableString span = new SpannableString(allStr);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#fce208")), start, start + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(textSize), start, start + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                TextView titleTextView = getGiftShareDialog().getTitleTextView();
                if (titleTextView != null) {
                    titleTextView.setText(span);
                }
            }
        });
    }

    /**
     * A single dialog, created on first use and reused by later shares; onItemClick also reads its
     * default icon.
     */
    private UPGiftSharedDialog getGiftShareDialog() {
        if (mGiftSharedDialog == null) {
            mGiftSharedDialog = new UPGiftSharedDialog(this);
        }
        return mGiftSharedDialog;
    }
}
