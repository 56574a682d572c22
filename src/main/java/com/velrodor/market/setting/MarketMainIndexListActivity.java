/*
 * Lets the user pick the main-chart indicator for either the line or K-line chart, set how many
 * vice charts are shown, and choose price adjustment. onCreate reads the launch extras, then
 * initView loads stored values from MarketDBCache and builds the list from the "index_ids" extra.
 * Row taps change the selected id and settings taps open MarketIndexSettingActivity, whose result
 * replaces that row. Counter clicks only change the on-screen text, while the radio group writes
 * to the cache at once. On back, setResultAndFinish saves the count and any new index, then sends
 * one local broadcast if anything differs from how the screen opened.
 */
package com.velrodor.market.setting;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrodor.base.ui.recyclerview.UPDividerItemDecoration;
import com.velrodor.common.UPBaseFragmentActivity;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.UPRouter;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.sdk.R;

import java.util.ArrayList;

/**
 * 指标列表页
 *
 */
public class MarketMainIndexListActivity extends UPBaseFragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, MarketIndexListAdapter.onItemClickListener, MarketIndexListAdapter.onItemSettingClick {

    /**
     * Holds one model per id in the "index_ids" extra, in the same order; it stays null when that
     * extra is missing or empty.
     */
    private ArrayList<MarketIndexSettingModel> mIndexs;
    private RecyclerView mRecyclerView;
    private MarketIndexListAdapter mAdapter;
    private RelativeLayout mLineLayout;
    private LinearLayout mKLineLayout;
    private TextView mLineViceNumTv;
    private TextView mKLineViceNumTv;
    private ImageView mLineCutIv, mLineAddIv, mKLineCutIv, mKLineAddIv;
    /**
     * Chooses which counter layout, titles and stored vice-chart count are used; every count
     * branch below switches on it.
     */
    private boolean isKline;
    /**
     * Snapshot of the stored adjustment flag taken in initView. The radio group writes straight to
     * the cache, so on exit this is compared with the stored value to detect a change.
     */
    private boolean isXRXD;
    private RadioGroup mRadioGroup;
    private boolean isLandscape;
    /**
     * Adapter row whose settings screen was opened last; onActivityResult replaces the model at
     * this row.
     */
    private int mPosition;
    //点击进来时候的指标索引
    private int mIndexPosition;
    //点击进来时候的索引指标
    private int mEnterIndexId;
    //当前的指标
    private int mCurrentIndexId;
    //设置有改变
    private boolean isSettingChanged = false;
    private static final int REQUEST_CODE_INDEX = 1000;
    private AppCompatRadioButton mBeforeRightsRadio;
    private AppCompatRadioButton mNoRightsRadio;
    /**
     * Stored count as text when the screen opened, compared on exit with the visible counter; e.g.
     * "2" at open and "3" now counts as changed.
     */
    private String mViceNum;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation and the no-title and fullscreen window features are set before
        // super.onCreate and setContentView, because window features requested after content is
        // set throw.
        if (getIntent() != null) {
            isKline = getIntent().getBooleanExtra("is_kline", false);
            mIndexPosition = getIntent().getIntExtra("index_position", 0);
            // Defaults to -1 when no id is passed; because mCurrentIndexId starts equal, no index
            // change is reported until an available row is tapped.
            mEnterIndexId = getIntent().getIntExtra("index_id", -1);
            mCurrentIndexId = mEnterIndexId;
            isLandscape = getIntent().getBooleanExtra("landscape", false);
            if (isLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_market_setting_main_index_list_activity);
        initView();
    }

    private void initView() {
        findViewById(R.id.up_market_back_btn).setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.up_market_title_view);
        title.setText(isKline ? getString(R.string.up_market_index_setting_kline_main_title) : getString(R.string.up_market_index_setting_line_main_title));

        TextView funtionTitle = (TextView) findViewById(R.id.index_list_funtion_title_tv);
        funtionTitle.setText(isKline ? getString(R.string.up_market_index_setting_kline_text) : getString(R.string.up_market_index_setting_line_text));

        mLineLayout = (RelativeLayout) findViewById(R.id.index_list_line_function_layout);
        mKLineLayout = (LinearLayout) findViewById(R.id.index_list_kline_function_layout);


        mLineViceNumTv = (TextView) findViewById(R.id.index_setting_line_vice_num_tv);
        mKLineViceNumTv = (TextView) findViewById(R.id.index_setting_kline_vice_num_tv);
        //副图个数
        mLineCutIv = (ImageView) findViewById(R.id.index_setting_line_vice_num_cut_iv); //减号
        mLineAddIv = (ImageView) findViewById(R.id.index_setting_line_vice_num_add_iv); //加号
        mKLineCutIv = (ImageView) findViewById(R.id.index_setting_kline_vice_num_cut_iv); //减号
        mKLineAddIv = (ImageView) findViewById(R.id.index_setting_kline_vice_num_add_iv); //加号

        mLineCutIv.setOnClickListener(this);
        mLineAddIv.setOnClickListener(this);
        mKLineCutIv.setOnClickListener(this);
        mKLineAddIv.setOnClickListener(this);

        // Only the layout for the current chart kind is shown, so only one of the two counters
        // ever carries text.
        mViceNum = String.valueOf(MarketDBCache.getViceIndexNum(this, isKline));
        if (isKline) {
            mLineLayout.setVisibility(View.GONE);
            mKLineLayout.setVisibility(View.VISIBLE);
            mKLineViceNumTv.setText(mViceNum);
        } else {
            mLineLayout.setVisibility(View.VISIBLE);
            mKLineLayout.setVisibility(View.GONE);
            mLineViceNumTv.setText(mViceNum);
        }
        //复权
        mRadioGroup = (RadioGroup) findViewById(R.id.index_list_radio_group);
        // The listener is registered before the initial setChecked below, so that call fires
        // onCheckedChanged and writes the same flag back to the cache, leaving no difference at
        // exit.
        mRadioGroup.setOnCheckedChangeListener(this);

        mBeforeRightsRadio = (AppCompatRadioButton) findViewById(R.id.index_list_before_rights);
        mNoRightsRadio = (AppCompatRadioButton) findViewById(R.id.index_list_no_rights);

        isXRXD = MarketDBCache.isXRXD(this);

        if (isXRXD) {
            mBeforeRightsRadio.setChecked(true);
        } else {
            mNoRightsRadio.setChecked(true);
        }
        // Must run after the counter text is set, since it reads that text to decide the button
        // states.
        changeViceNumState();
        mAdapter = new MarketIndexListAdapter(this);
        mAdapter.setCurrentIndexId(mCurrentIndexId);
        mAdapter.setItemClick(this);
        mAdapter.setSettingClick(this);
        // Receives null when the intent has no ids.
        mAdapter.setData(initIndexs());

        mRecyclerView = (RecyclerView) findViewById(R.id.index_list_recycle);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new UPDividerItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    private ArrayList<MarketIndexSettingModel> initIndexs() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        ArrayList<Integer> ids = intent.getIntegerArrayListExtra("index_ids");
        if (ids == null || ids.isEmpty()) {
            return null;
        }
        mIndexs = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            mIndexs.add(MarketIndexUtil.buildBaseIndex(
                    this,
                    true,
                    isKline,
                    mIndexPosition,
                    ids.get(i)
            ));
        }
        return mIndexs;
    }

    /**
     * 改变副图按钮的状态
     */
    private void changeViceNumState() {
        // Reads the visible counter, treating empty as 2. Minus is disabled below 2 and plus above
        // 3, so clicking keeps a count that starts from 1 to 4 within that range; e.g. at 4 plus
        // turns grey and unclickable, and one minus click back to 3 enables it again.
        if (isKline) {
            int viceNum = Integer.valueOf(TextUtils.isEmpty(mKLineViceNumTv.getText()) ? "2" : mKLineViceNumTv.getText().toString());
            if (viceNum < 2) {
                setChangeIv(mKLineCutIv, R.drawable.up_market_vice_num_cut_disenable, false);
            } else {
                setChangeIv(mKLineCutIv, R.drawable.up_market_vice_num_cut_enable, true);
            }

            if (viceNum > 3) {
                setChangeIv(mKLineAddIv, R.drawable.up_market_vice_num_add_disenable, false);
            } else {
                setChangeIv(mKLineAddIv, R.drawable.up_market_vice_num_add_enable, true);
            }
        } else {
            int viceNum = Integer.valueOf(TextUtils.isEmpty(mLineViceNumTv.getText()) ? "2" : mLineViceNumTv.getText().toString());
            if (viceNum < 2) {
                setChangeIv(mLineCutIv, R.drawable.up_market_vice_num_cut_disenable, false);
            } else {
                setChangeIv(mLineCutIv, R.drawable.up_market_vice_num_cut_enable, true);
            }

            if (viceNum > 3) {
                setChangeIv(mLineAddIv, R.drawable.up_market_vice_num_add_disenable, false);
            } else {
                setChangeIv(mLineAddIv, R.drawable.up_market_vice_num_add_enable, true);
            }
        }
    }

    /**
     * A view set not clickable gets no click callbacks, which is how the limits in
     * changeViceNumState are enforced.
     */
    private void setChangeIv(ImageView imageView, int id, boolean clickable) {
        imageView.setImageResource(id);
        imageView.setClickable(clickable);
    }

    /**
     * 发送广播，告诉前面的界面，指标有所改变
     */
    private void setResultAndFinish() {
        // True only after an available row other than the entry one was tapped.
        boolean isIndexChanged = mEnterIndexId != mCurrentIndexId;
        boolean isViceNumChanged;
        if (isKline) {
            // The count is always saved, even when unchanged; empty text is saved as 2.
            MarketDBCache.setViceIndexNum(this, isKline, Integer.valueOf(TextUtils.isEmpty(mKLineViceNumTv.getText()) ? "2" : mKLineViceNumTv.getText().toString()));
            isViceNumChanged = !TextUtils.equals(mViceNum, mKLineViceNumTv.getText());
        } else {
            MarketDBCache.setViceIndexNum(this, isKline, Integer.valueOf(TextUtils.isEmpty(mLineViceNumTv.getText()) ? "2" : mLineViceNumTv.getText().toString()));
            isViceNumChanged = !TextUtils.equals(mViceNum, mLineViceNumTv.getText());
        }
        if (isIndexChanged) {
            // The new id is stored for the main chart at the entry position only when it differs.
            MarketDBCache.setCurrentIndexId(this, true, mIndexPosition, isKline, mCurrentIndexId);
        }
        // Sends at most one broadcast. Settings edits, a new index, a new count, or an adjustment
        // flag that now differs from the snapshot each trigger it.
        if (isSettingChanged || isIndexChanged || isViceNumChanged || isXRXD != MarketDBCache.isXRXD(this)) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action_index_setting_change"));
        }
        finish();
    }

    /**
     * Does nothing when the text is empty. It does not check bounds itself, and relies on
     * changeViceNumState disabling the button at a limit.
     */
    private void clickChangeBtn(TextView textView, boolean isAdd) {
        if (!TextUtils.isEmpty(textView.getText())) {
            int viceNum = Integer.valueOf(textView.getText().toString());
            if (isAdd) {
                viceNum++;
            } else {
                viceNum--;
            }
            textView.setText(String.valueOf(viceNum));
            changeViceNumState();
        }
    }

    @Override
    public void onClick(View v) {
        // The back button goes through the same save-and-notify path as the system back key.
        if (v.getId() == R.id.up_market_back_btn) {
            setResultAndFinish();
        } else if (v.getId() == R.id.index_setting_line_vice_num_cut_iv) {
            clickChangeBtn(mLineViceNumTv, false);
            // Each of the four counter buttons reports the same statistics code.
            UPStatistics.uiClick("1016059");
        } else if (v.getId() == R.id.index_setting_line_vice_num_add_iv) {
            clickChangeBtn(mLineViceNumTv, true);
            UPStatistics.uiClick("1016059");
        } else if (v.getId() == R.id.index_setting_kline_vice_num_cut_iv) {
            clickChangeBtn(mKLineViceNumTv, false);
            UPStatistics.uiClick("1016059");
        } else if (v.getId() == R.id.index_setting_kline_vice_num_add_iv) {
            clickChangeBtn(mKLineViceNumTv, true);
            UPStatistics.uiClick("1016059");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Saved immediately rather than on exit; the change is detected later against isXRXD.
        if (checkedId == mBeforeRightsRadio.getId()) {
            //前复权
            MarketDBCache.setXRXD(this, true);
        } else if (checkedId == mNoRightsRadio.getId()) {
            //不复权
            MarketDBCache.setXRXD(this, false);
        }
    }

    @Override
    public void onItemclick(MarketIndexSettingModel item, int position) {
        if (item != null) {
            // An available index becomes current and the adapter highlights it. Otherwise the
            // current selection stays and a web page opens: two specific ids each have their own
            // page, and any other id goes to the VIP center page.
            if (MarketIndexUtil.isIndexAvailable(item.indexId)) {
                mCurrentIndexId = item.indexId;
                mAdapter.setCurrentIndexId(mCurrentIndexId);
            } else {
                if (item.indexId == MarketConstant.MAIN_INDEX_XSBDW) {
                    UPRouter.navigate(this, "https://range.velrodor.com/index.html");
                } else if (item.indexId == MarketConstant.MAIN_INDEX_XSFSTP) {
                    UPRouter.navigate(this, "https://timeshare.velrodor.com/index.html");
                } else {
                    UPRouter.navigate(this, UPH5Address.VIP_CENTER_PAGE);
                }
            }
        }
    }

    @Override
    public void onSettingclick(MarketIndexSettingModel item, int position) {
        // Remembers the row so the returned model can replace it.
        this.mPosition = position;
        Intent intent = new Intent(this, MarketIndexSettingActivity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable("index", item);
        intent.putExtras(bundle);
        intent.putExtra("landscape", isLandscape);
        startActivityForResult(intent, REQUEST_CODE_INDEX);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_INDEX) {
            if (data != null) {
                // Applied only when result data is present. The "index_changed" flag is OR'ed in,
                // so once any visit reports a change, it is kept until exit.
                MarketIndexSettingModel settingModel = data.getExtras().getParcelable("index");
                isSettingChanged |= data.getExtras().getBoolean("index_changed", false);
                mAdapter.updateItemData(settingModel, mPosition);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Saves and broadcasts before the default back handling runs.
        setResultAndFinish();
        super.onBackPressed();
    }
}
