/*
 * Lets the user pick the indicator for one numbered vice chart of the line or K-line chart.
 * onCreate reads the launch extras, and initView titles the screen with the one-based chart number
 * and builds the list from the "index_ids" extra. Row taps change the selected id and settings
 * taps open MarketIndexSettingActivity, whose result replaces that row. On back,
 * setResultAndFinish stores a new index for this chart slot and sends a local broadcast if the
 * index or any indicator setting changed.
 */
package com.velrodor.market.setting;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velrodor.base.ui.recyclerview.UPDividerItemDecoration;
import com.velrodor.common.UPBaseFragmentActivity;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.UPRouter;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.sdk.R;

import java.util.ArrayList;

/**
 * 副图指标列表页
 *
 */
public class MarketViceIndexListActivity extends UPBaseFragmentActivity implements View.OnClickListener, MarketIndexListAdapter.onItemClickListener, MarketIndexListAdapter.onItemSettingClick {

    private ArrayList<MarketIndexSettingModel> mIndexs;
    private MarketIndexListAdapter mAdapter;
    private boolean isKline;
    private boolean isLandscape;
    private int mPosition;
    /**
     * Zero-based slot of the vice chart. It also selects the stored slot that setCurrentIndexId
     * writes on exit.
     */
    private int mIndexPosition;//点击进来时候的指标索引
    /**
     * Defaults to -1; no change is reported until an available row other than this one is tapped.
     */
    private int mEnterIndexId;//点击进来时候的索引指标
    private int mCurrentIndexId;//当前的指标
    private boolean isSettingChanged = false;//设置有改变
    private static final int REQUEST_CODE_INDEX = 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            isKline = getIntent().getBooleanExtra("is_kline", false);
            mIndexPosition = getIntent().getIntExtra("index_position", 0);
            mEnterIndexId = getIntent().getIntExtra("index_id", -1);
            mCurrentIndexId = mEnterIndexId;
            isLandscape = getIntent().getBooleanExtra("landscape", false);
            // Must run before super.onCreate and setContentView, because window features requested
            // after content is set throw.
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
        setContentView(R.layout.up_market_setting_vice_index_list_activity);
        initView();
    }

    private void initView() {
        findViewById(R.id.up_market_back_btn).setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.up_market_title_view);
        // Appends the one-based slot to the base title, so slot 0 shows the base title followed by
        // 1.
        title.setText(new StringBuilder().append(isKline ? getString(R.string.up_market_index_setting_kline_vice_title) : getString(R.string.up_market_index_setting_line_vice_title)).append(mIndexPosition + 1).toString());

        mAdapter = new MarketIndexListAdapter(this);
        mAdapter.setCurrentIndexId(mCurrentIndexId);
        mAdapter.setItemClick(this);
        mAdapter.setSettingClick(this);
        // Receives null when the intent has no ids.
        mAdapter.setData(initIndexs());

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.index_list_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new UPDividerItemDecoration(this));
        recyclerView.setAdapter(mAdapter);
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
                    false,
                    isKline,
                    mIndexPosition,
                    ids.get(i)
            ));
        }
        return mIndexs;
    }

    private void setResultAndFinish() {
        // Only index and settings changes are tracked here; this screen has no count or adjustment
        // controls.
        boolean isIndexChanged = mEnterIndexId != mCurrentIndexId;
        if (isIndexChanged) {
            MarketDBCache.setCurrentIndexId(this, false, mIndexPosition, isKline, mCurrentIndexId);
        }
        // At most one broadcast per exit.
        if (isSettingChanged || isIndexChanged) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action_index_setting_change"));
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_back_btn) {
            setResultAndFinish();
        }
    }


    @Override
    public void onItemclick(MarketIndexSettingModel item, int position) {
        if (item != null) {
            // An available index becomes current. Any unavailable one opens the VIP center page
            // and leaves the selection unchanged.
            if (MarketIndexUtil.isIndexAvailable(item.indexId)) {
                mCurrentIndexId = item.indexId;
                mAdapter.setCurrentIndexId(mCurrentIndexId);
            } else {
                UPRouter.navigate(this, UPH5Address.VIP_CENTER_PAGE);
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
        // Unlike the main-chart list, this also passes the chart kind to the settings screen.
        bundle.putBoolean("is_kline", isKline);
        intent.putExtras(bundle);
        intent.putExtra("landscape", isLandscape);
        startActivityForResult(intent, REQUEST_CODE_INDEX);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_INDEX) {
            if (data != null) {
                MarketIndexSettingModel settingModel = data.getExtras().getParcelable("index");
                // Applied only when result data is present; the OR keeps "index_changed" true once
                // any visit reports it.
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
