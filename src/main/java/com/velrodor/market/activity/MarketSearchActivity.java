/*
 * Searches stocks as the user types and shows either sorted results or recent search history. Each
 * text change goes to doSearch, which debounces by 200 ms on a background HandlerThread.
 * SearchRunnable queries UPMarketCoreManager, sorts the hits with mSortComparator or falls back to
 * history for empty input, and hands the list to updateView. updateView posts UpdateViewRunnable
 * to the main thread, which fills the adapter and toggles the empty, no-result, history title and
 * clear-history views. The worker is started before any text listener exists and is quit in
 * onDestroy. Picking a result opens the stock, records it in history and closes the screen.
 */
package com.velrodor.market.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.velrodor.common.AppConfig;
import com.velrodor.common.UPBaseActivity;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.market.adapter.MarketSearchAdapter;
import com.velrodor.market.db.MarketDBManager;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.market.utils.MarketSearchKeyBoardUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.internal.UPMarketCoreManager;
import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPOptionalManager;
import com.velrodor.sdk.user.entity.UPOptional;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 搜索界面的中间主要部分内容
 * 
 */

public class MarketSearchActivity extends UPBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, UPOptionalCallback.UPOptionalObserver {
    private EditText mSearchEdit;
    private View mClearBtn;
    private View mClearHistoryBtn;
    private ListView mResultList;
    private View mEmptyView;
    private View mResultNoneView;
    private View mHistoryTitle;
    /**
     * Extra filter passed to the stock query; when it is set, history is neither loaded nor shown
     * and the default empty view stays hidden.
     */
    private String mCustomWhere;

    private MarketSearchAdapter mResultAdapter;
    private MarketSearchKeyBoardUtil mKeyBoardUtil;

    /**
     * Created on the main thread, so UpdateViewRunnable runs there even when updateView is called
     * from the worker.
     */
    private Handler mUIHandler = new Handler();
    /**
     * Background handler for searches; null before startWorker and after stopWorker.
     */
    private Handler mWorkHandler;
    /**
     * Single reused instances, so removeCallbacks can drop a pending search or view update before
     * the newer one is posted.
     */
    private SearchRunnable mSearchRunnable = new SearchRunnable();
    private UpdateViewRunnable mUpdateViewRunnable = new UpdateViewRunnable();

    // 按匹配度、市场分类等排序搜索结果
    private Comparator<UPMarketData> mSortComparator = new Comparator<UPMarketData>() {
        // Compares display names in Chinese locale order; used only as the last tie-break between
        // name matches.
        private Collator collator = Collator.getInstance(Locale.CHINA);

        @Override
        public int compare(UPMarketData m1, UPMarketData m2) {
            // If either side has no match info, the pair counts as equal.
            if (m1.matchInfo == null || m2.matchInfo == null) return 0;

            // Full matches (matchPercent 100) come first. After that, groups rank in this order:
            // isHSA categories, AH or HK, US, the SHJ set code, isHSB categories, bonds, indexes,
            // futures, metals, funds, then XSB. Each step decides only when exactly one side
            // belongs to its group.
            if (m1.matchInfo.matchPercent == 100 && m2.matchInfo.matchPercent != 100) {
                return -1;
            } else if (m1.matchInfo.matchPercent != 100 && m2.matchInfo.matchPercent == 100) {
                return 1;
            }

            if (MarketStockUtil.isHSA(m1.category) && !MarketStockUtil.isHSA(m2.category)) {
                return -1;
            } else if (MarketStockUtil.isHSA(m2.category) && !MarketStockUtil.isHSA(m1.category)) {
                return 1;
            }

            if ((m1.category == UPMarketConstant.CATEGORY_AH || m1.category == UPMarketConstant.CATEGORY_HK)
                    && !(m2.category == UPMarketConstant.CATEGORY_AH || m2.category == UPMarketConstant.CATEGORY_HK)) {
                return -1;
            } else if ((m2.category == UPMarketConstant.CATEGORY_AH || m2.category == UPMarketConstant.CATEGORY_HK)
                    && !(m1.category == UPMarketConstant.CATEGORY_AH || m1.category == UPMarketConstant.CATEGORY_HK)) {
                return 1;
            }


            if (m1.category == UPMarketConstant.CATEGORY_US && m2.category != UPMarketConstant.CATEGORY_US) {
                return -1;
            } else if (m2.category == UPMarketConstant.CATEGORY_US && m1.category != UPMarketConstant.CATEGORY_US) {
                return 1;
            }

            if (m1.setCode == UPMarketConstant.SETCODE_SHJ && m2.setCode != UPMarketConstant.SETCODE_SHJ) {
                return -1;
            } else if (m2.setCode == UPMarketConstant.SETCODE_SHJ && m1.setCode != UPMarketConstant.SETCODE_SHJ) {
                return 1;
            }

            if (MarketStockUtil.isHSB(m1.category) && !MarketStockUtil.isHSB(m2.category)) {
                return -1;
            } else if (MarketStockUtil.isHSB(m2.category) && !MarketStockUtil.isHSB(m1.category)) {
                return 1;
            }

            if (m1.category == UPMarketConstant.CATEGORY_BOND && m2.category != UPMarketConstant.CATEGORY_BOND) {
                return -1;
            } else if (m2.category == UPMarketConstant.CATEGORY_BOND && m1.category != UPMarketConstant.CATEGORY_BOND) {
                return 1;
            }
            // Two indexes are split by whether their set code passes isHSMarket. If that does not
            // decide, they fall through to the match checks below. An index against a non-index is
            // decided here, ahead of futures, metals, funds and XSB.
            if (m1.category == UPMarketConstant.CATEGORY_INDEX && m2.category == UPMarketConstant.CATEGORY_INDEX) {
                if (MarketStockUtil.isHSMarket(m1.setCode) && !MarketStockUtil.isHSMarket(m2.setCode)) {
                        return -1;
                    } else if (MarketStockUtil.isHSMarket(m2.setCode) && !MarketStockUtil.isHSMarket(m1.setCode)) {
                        return 1;
                    }
            } else {
                if (m1.category == UPMarketConstant.CATEGORY_INDEX) {
                    return -1;
                } else if (m2.category == UPMarketConstant.CATEGORY_INDEX) {
                    return 1;
                }
            }


            if (m1.category == UPMarketConstant.CATEGORY_FUTURE && m2.category != UPMarketConstant.CATEGORY_FUTURE) {
                return -1;
            } else if (m2.category == UPMarketConstant.CATEGORY_FUTURE && m1.category != UPMarketConstant.CATEGORY_FUTURE) {
                return 1;
            }

            if (m1.category == UPMarketConstant.CATEGORY_METAL && m2.category != UPMarketConstant.CATEGORY_METAL) {
                return -1;
            } else if (m2.category == UPMarketConstant.CATEGORY_METAL && m1.category != UPMarketConstant.CATEGORY_METAL) {
                return 1;
            }

            if (m1.category == UPMarketConstant.CATEGORY_FUND && m2.category != UPMarketConstant.CATEGORY_FUND) {
                return -1;
            } else if (m2.category == UPMarketConstant.CATEGORY_FUND && m1.category != UPMarketConstant.CATEGORY_FUND) {
                return 1;
            }

            if (m1.category == UPMarketConstant.CATEGORY_XSB && m2.category != UPMarketConstant.CATEGORY_XSB) {
                return -1;
            } else if (m2.category == UPMarketConstant.CATEGORY_XSB && m1.category != UPMarketConstant.CATEGORY_XSB) {
                return 1;
            }

            // Within the same group the earlier match position wins, then the higher match
            // percent, then code matches (matchType 0) over other matches. Example: matchStart 0
            // against matchStart 2 puts the first ahead, whatever the percent.
            if (m1.matchInfo.matchStart < m2.matchInfo.matchStart) {
                return -1;
            } else if (m1.matchInfo.matchStart > m2.matchInfo.matchStart) {
                return 1;
            }

            if (m1.matchInfo.matchPercent > m2.matchInfo.matchPercent) {
                return -1;
            } else if (m1.matchInfo.matchPercent < m2.matchInfo.matchPercent) {
                return 1;
            }

            if (m1.matchInfo.matchType == 0 && m2.matchInfo.matchType != 0) {
                return -1;
            } else if (m1.matchInfo.matchType != 0 && m2.matchInfo.matchType == 0) {
                return 1;
            }

            // Both sides share a match type at this point. Code matches compare normalized codes
            // lexically, and the rest compare normalized names with the collator.
            if (m1.matchInfo.matchType == 0) {
                return m1.matchInfo.normalizedCode.compareTo(m2.matchInfo.normalizedCode);
            } else {
                return collator.compare(m1.matchInfo.normalizedName, m2.matchInfo.normalizedName);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // Orientation and window features are set before super.onCreate and setContentView,
            // because requestWindowFeature has to run before any content is added.
            if (getIntent().getBooleanExtra("is_landscape", false)) {
                //添加横竖屏适配
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {//添加横竖屏适配
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            mCustomWhere = getIntent().getStringExtra("custom_where");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_market_search_activity);
        // The worker starts before the text watcher is attached, because doSearch dereferences
        // mWorkHandler.
        startWorker();

        mSearchEdit = (EditText) findViewById(R.id.up_market_search_input);
        mClearBtn = findViewById(R.id.up_market_clear_input);
        mResultList = (ListView) findViewById(R.id.up_market_result_list);
        mEmptyView = findViewById(R.id.up_market_empty_view);
        // The empty view appears only for a plain search, meaning no custom filter and not an
        // isUTGOrUTeachApp app; UpdateViewRunnable repeats this rule.
        mEmptyView.setVisibility(TextUtils.isEmpty(mCustomWhere) && !AppConfig.isUTGOrUTeachApp(this) ? View.VISIBLE : View.GONE);
        mResultNoneView = findViewById(R.id.up_market_result_none_view);
        mHistoryTitle = findViewById(R.id.up_market_history_title);

        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, schedules a debounced search.
                doSearch();
            }
        });
        mKeyBoardUtil = new MarketSearchKeyBoardUtil(this);
        mKeyBoardUtil.bindEditText(getWindow(), mSearchEdit);
        mKeyBoardUtil.bindBackView(findViewById(R.id.up_market_back_keyboard));
        mResultList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the soft keyboard; returning false lets the list still
                // scroll and handle item clicks.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideInputKeyboard(v);
                }
                return false;
            }
        });
        mResultList.setOnItemClickListener(this);
        mClearBtn.setOnClickListener(this);
        findViewById(R.id.up_market_cancel_btn).setOnClickListener(this);

        // The footer is added before setAdapter, which older platform ListViews require.
        addFooterView();

        mResultAdapter = new MarketSearchAdapter(this);
        mResultList.setAdapter(mResultAdapter);
        // Changes to optional stocks refresh the rows through onOptionalDataChange; the observer
        // is removed again in onDestroy.
        UPOptionalManager.addOptionalObserver(this, this);

        // Before any input the screen shows history, flagged so that the history title and clear
        // button appear.
        updateView(null, loadHistory(), true);
        UPStatistics.uiEnter("1015");
    }

    private void addFooterView() {
        View footerView = LayoutInflater.from(this).inflate(R.layout.up_market_search_list_footer, null);
        mClearHistoryBtn = footerView.findViewById(R.id.up_market_clear_history);
        mClearHistoryBtn.setOnClickListener(this);
        mResultList.addFooterView(footerView);
    }

    private void hideInputKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mKeyBoardUtil != null) {
            mKeyBoardUtil.onDestroy();
        }
        stopWorker();
        UPOptionalManager.removeOptionalObserver(this, this);
    }

    @Override
    public void onBackPressed() {
        // If the keyboard utility reports that it handled back, the activity stays open.
        if (mKeyBoardUtil == null || !mKeyBoardUtil.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private void startWorker() {
        // The null check lets a second call keep the existing thread.
        if (mWorkHandler == null) {
            HandlerThread thread = new HandlerThread("Search_WorkThread");
            thread.start();
            Looper looper = thread.getLooper();
            mWorkHandler = new Handler(looper);
        }
    }

    private void stopWorker() {
        if (mWorkHandler != null) {
            // Quitting the looper ends the worker thread and discards searches still queued on it.
            mWorkHandler.getLooper().quit();
            mWorkHandler = null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter key events are consumed here, so search runs only from text changes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_clear_input) {
            // setText(null) fires afterTextChanged, so an empty search runs and brings history
            // back.
            mSearchEdit.setText(null);
            mClearBtn.setVisibility(View.GONE);
        } else if (v.getId() == R.id.up_market_cancel_btn) {
            finish();
        } else if (v.getId() == R.id.up_market_clear_history) {
            MarketDBManager.getInstance(this).clearHistory();
            // Null data with no history flag empties the list and hides the history title and the
            // footer button.
            updateView(null, null, false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UPMarketData data = mResultAdapter.getItem(position);
        // Only a non-null item opens the stock page, is saved to history and closes the search.
        if (data != null) {
            MarketRouteUtil.startStockActivity(this, data);

            MarketDBManager.getInstance(this).insertHistoryToDB(data);
            finish();
        }
    }

    private void doSearch() {
        String text = mSearchEdit.getText().toString();

        mClearBtn.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);

        mSearchRunnable.setSearchText(text);
        // Debounce: each keystroke cancels the pending search and reschedules it 200 ms later.
        // Typing "600" quickly therefore runs one query for "600" instead of three.
        mWorkHandler.removeCallbacks(mSearchRunnable);
        mWorkHandler.postDelayed(mSearchRunnable, 200);
    }

    private List<UPMarketData> loadHistory() {
        // Loads at most 10 history entries, and none when a custom filter is set.
        if (TextUtils.isEmpty(mCustomWhere)) {
            return MarketDBManager.getInstance(this).loadHistoryFromDB(10);
        }
        return null;
    }

    private void updateView(String text, List<UPMarketData> resultList, boolean loadHistory) {
        // Called from the worker and from the main thread. The shared runnable keeps only the
        // latest data, and removing it before posting means a burst of updates is drawn once.
        mUpdateViewRunnable.setData(text, resultList, loadHistory);
        mUIHandler.removeCallbacks(mUpdateViewRunnable);
        mUIHandler.post(mUpdateViewRunnable);
    }

    private class SearchRunnable implements Runnable {
        String input;

        void setSearchText(String text) {
            input = text;
        }

        @Override
        public void run() {
            // Reads input once, so the query and the text reported to updateView match even if
            // setSearchText runs meanwhile.
            String s = input;
            List<UPMarketData> resultList = UPMarketCoreManager.queryStockList(MarketSearchActivity.this, s, false, mCustomWhere);
            boolean loadHistory = false;
            // Non-empty results are sorted. An empty result for empty input switches to history.
            // An empty result for real input stays empty, which leads to the no-result view.
            if (resultList != null && resultList.size() > 0) {
                Collections.sort(resultList, mSortComparator);
            } else {
                if (TextUtils.isEmpty(s)) {
                    loadHistory = true;
                    resultList = loadHistory();
                }
            }

            updateView(s, resultList, loadHistory);
        }
    }

    private class UpdateViewRunnable implements Runnable {
        List<UPMarketData> dataList;
        boolean isHistory;
        String input;

        void setData(String text, List<UPMarketData> dataList, boolean isHistory) {
            this.input = text;
            this.dataList = dataList;
            this.isHistory = isHistory;
        }

        @Override
        public void run() {
            mResultAdapter.setData(dataList);

            // The checks below use the adapter's emptiness after setData rather than dataList
            // itself.
            if (mResultAdapter.isEmpty()) {
                mHistoryTitle.setVisibility(View.GONE);
                mClearHistoryBtn.setVisibility(View.GONE);

                // Empty input with nothing to show gets the default empty view; non-empty input
                // with no hits gets the no-result view.
                if (TextUtils.isEmpty(input)) {
                    mEmptyView.setVisibility(TextUtils.isEmpty(mCustomWhere) && !AppConfig.isUTGOrUTeachApp(MarketSearchActivity.this) ? View.VISIBLE : View.GONE);
                    mResultNoneView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    mResultNoneView.setVisibility(View.VISIBLE);
                }
            } else {
                mEmptyView.setVisibility(View.GONE);
                mResultNoneView.setVisibility(View.GONE);

                // The history title and clear button appear only for history lists, not for search
                // hits.
                if (isHistory) {
                    mHistoryTitle.setVisibility(View.VISIBLE);
                    mClearHistoryBtn.setVisibility(View.VISIBLE);
                } else {
                    mHistoryTitle.setVisibility(View.GONE);
                    mClearHistoryBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onOptionalDataChange(List<UPOptional> options) {
        // Redraws the rows so they reflect the changed optional stocks; the result list itself is
        // not replaced.
        mResultAdapter.notifyDataSetChanged();

    }
}
